/*
 * Shows a dialog with a title, a message and one button, whose texts can be set before or after
 * the dialog is created. Each setter stores its text in a field and calls refresh(). refresh()
 * copies the fields into the views only once onCreate has found them, and onCreate calls refresh()
 * itself, so text set before show() is also applied. With a listener set, a button press runs only
 * that listener and the dialog stays open unless the listener closes it; without one, the press
 * just dismisses the dialog.
 */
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
 * Notice dialog with a single button: a title, a message and one button whose text and action
 * the caller gives. An empty title or message is not shown.
 */
public class SelfOnlyDialog extends Dialog {

    private Button yes;
    private TextView titleTv;
    private TextView messageTv;
    /**
     * Texts kept between a setter call and the next refresh(); they outlive the views, so values
     * set before onCreate are not lost.
     */
    private String titleStr;
    private String messageStr;
    private String yesStr;
    private onYesOnlyOnclickListener yesOnclickListener;

    public SelfOnlyDialog(Context context) {
        super(context);
    }

    /** Sets the button's text and what it does. */
    public void setYesOnclickListener(String str, onYesOnlyOnclickListener listener) {
        // A null text keeps the earlier button text, but the listener is replaced even when it is
        // null, which turns the button back into a plain close button.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = listener;
        refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content is
        // set. Removing the system title is why setTitle below writes into the layout's own
        // TextView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diy_self_only_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Taps outside no longer close the dialog; the back key still can, because cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.self_only_dialog_title);
        messageTv = findViewById(R.id.self_only_dialog_message);
        yes = findViewById(R.id.self_only_dialog_yes);
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnlyClick();
            } else {
                dismiss();
            }
        });
        refresh();
    }

    private void refresh() {
        // Before onCreate the views are null, so the texts wait in the fields for the refresh()
        // that onCreate makes.
        if (titleTv == null) {
            return;
        }
        titleTv.setText(titleStr);
        // The title hides when it is null, empty or only whitespace. The message hides only when
        // null or empty, so a message of "  " still shows.
        titleTv.setVisibility(TextUtils.isEmpty(titleStr) || titleStr.trim().isEmpty() ? View.GONE : View.VISIBLE);
        messageTv.setText(messageStr);
        messageTv.setVisibility(TextUtils.isEmpty(messageStr) ? View.GONE : View.VISIBLE);
        if (yesStr != null) {
            yes.setText(yesStr);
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

    /** Called when the button is pressed. */
    public interface onYesOnlyOnclickListener {
        void onYesOnlyClick();
    }
}
