package com.ixrobex.wywsgl.Diy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

/**
 * Confirmation dialog: a title, a message, a confirm button whose text and action the caller
 * gives, and a cancel button that closes the dialog. An empty title or message is not shown.
 */
public class SelfDialog extends Dialog {

    private Button yes;
    private Button no;
    private TextView titleTv;
    private TextView messageTv;
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private String noStr;

    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public SelfDialog(Context context) {
        super(context);
    }

    /** Sets the confirm button's text and what it does. */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
        refresh();
    }

    /** Sets the cancel button's text and what it does (by default it closes the dialog). */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_self_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.self_dialog_title);
        messageTv = findViewById(R.id.self_dialog_message);
        yes = findViewById(R.id.self_dialog_yes);
        no = findViewById(R.id.self_dialog_no);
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
        refresh();
    }

    private void refresh() {
        if (titleTv == null) {
            return;
        }
        titleTv.setText(titleStr);
        titleTv.setVisibility(TextUtils.isEmpty(titleStr) || titleStr.trim().isEmpty() ? View.GONE : View.VISIBLE);
        messageTv.setText(messageStr);
        messageTv.setVisibility(TextUtils.isEmpty(messageStr) ? View.GONE : View.VISIBLE);
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleStr = title == null ? null : title.toString();
        refresh();
    }

    public void setMessage(String message) {
        messageStr = message;
        refresh();
    }

    /** Called when the confirm button is pressed. */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    /** Called when the cancel button is pressed. */
    public interface onNoOnclickListener {
        void onNoClick();
    }
}
