/*
 * Shows details of a person's departure in a layout chosen at construction, with two buttons.
 * Setters store their text in fields and call refresh, which copies the fields into the views.
 * Before onCreate the views are null, so refresh returns early and onCreate calls it once the
 * views exist; values can therefore be set before or after show. Each button runs its listener
 * when one is set and otherwise dismisses the dialog.
 */
package com.ixrobex.wywsgl.Diy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

/**
 * Dialog shown when an ID-card number belongs to a former employee: the title, the department, the leave date, the leave reason and its description, with a continue button and a cancel button.
 * The title may hold simple HTML (a font colour).
 */
public class OCRDialog extends Dialog {

    /**
     * View fields stay null until onCreate finds them in the layout.
     */
    private TextView titleTv;
    private TextView deptNameTv;
    private TextView dateLeaveTv;
    private TextView leaveReasonTv;
    private TextView leaveDescriptionTv;
    private Button yes;
    private Button no;

    /**
     * Text waits here until the views exist; a null button text keeps the layout's own text.
     */
    private String titleStr;
    private String deptName;
    private String dateLeave;
    private String leaveReason;
    private String leaveDescription;
    private String yesStr;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    /**
     * Every layout passed in must hold all the view ids looked up in onCreate.
     */
    private final int layout;

    public OCRDialog(Context context) {
        this(context, R.layout.diy_ocr_dialog);
    }

    /** The same dialog in another layout that holds the same view ids. */
    protected OCRDialog(Context context, int layout) {
        super(context);
        this.layout = layout;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener listener) {
        // A null text leaves the previous text in place.
        if (str != null) {
            yesStr = str;
        }
        // A null listener makes the button just dismiss the dialog.
        yesOnclickListener = listener;
        refresh();
    }

    public void setNoOnclickListener(String str, onNoOnclickListener listener) {
        if (str != null) {
            noStr = str;
        }
        noOnclickListener = listener;
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(layout);
        if (getWindow() != null) {
            // The default dialog background is replaced with transparent, so only what the layout
            // draws is shown.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A tap outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.ocr_dialog_title);
        deptNameTv = findViewById(R.id.ocr_dialog_dept_name);
        dateLeaveTv = findViewById(R.id.ocr_dialog_date_leave);
        leaveReasonTv = findViewById(R.id.ocr_dialog_leave_reason);
        leaveDescriptionTv = findViewById(R.id.ocr_dialog_leave_description);
        yes = findViewById(R.id.ocr_dialog_yes);
        no = findViewById(R.id.ocr_dialog_no);
        // When a listener is set, the dialog stays open unless that listener dismisses it.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            } else {
                dismiss();
            }
        });
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            } else {
                dismiss();
            }
        });
        // Applies every value that was set before the dialog was first shown.
        refresh();
    }

    private void refresh() {
        // titleTv being null means onCreate has not run yet.
        if (titleTv == null) {
            return;
        }
        // Html.fromHtml turns markup such as a font colour tag into styled text; a null title
        // shows nothing.
        titleTv.setText(titleStr == null ? "" : Html.fromHtml(titleStr));
        // A null or empty title removes the title view from the layout instead of leaving blank
        // space.
        titleTv.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        deptNameTv.setText(orEmpty(deptName));
        dateLeaveTv.setText(orEmpty(dateLeave));
        leaveReasonTv.setText(orEmpty(leaveReason));
        leaveDescriptionTv.setText(orEmpty(leaveDescription));
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The window title feature is turned off, so the title is sent to the dialog's own title
        // view.
        titleStr = title == null ? null : title.toString();
        refresh();
    }

    /** Department the person left. */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
        refresh();
    }

    /** Date the person left. */
    public void setDate_leave(String dateLeave) {
        this.dateLeave = dateLeave;
        refresh();
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
        refresh();
    }

    public void setLeaveDescription(String leaveDescription) {
        this.leaveDescription = leaveDescription;
        refresh();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
