/*
 * Connects ForgetPwdActivity's annotated fields and click handler to the views of its layout, in
 * the form ButterKnife uses. The constructor looks up each view by id and assigns it to the
 * activity's package-visible field. It also sends clicks on the two eye icons and the OK button to
 * onViewClick through debouncing listeners. unbind undoes this by clearing the fields and
 * listeners, and may be called only once.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.VerificationCodeView;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    private ForgetPwdActivity target;

    /**
     * Kept so unbind can detach the listeners. btn_ok has no field in the activity, so this is the
     * only reference to it.
     */
    private View imgPwd1ClickView, imgPwd2ClickView, btnOkClickView;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", ClearEditText.class);
        target.ed_sms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'ed_sms'", ClearEditText.class);
        target.view_sms_code = Utils.findRequiredViewAsType(source, R.id.view_sms_code, "field 'view_sms_code'", VerificationCodeView.class);
        target.ed_pwd_1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_1, "field 'ed_pwd_1'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_pwd_1, "field 'img_pwd_1' and method 'onViewClick'");
        target.img_pwd_1 = Utils.castView(view, R.id.img_pwd_1, "field 'img_pwd_1'", ImageView.class);
        imgPwd1ClickView = view;
        // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap does not
        // run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.ed_pwd_2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_2, "field 'ed_pwd_2'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.img_pwd_2, "field 'img_pwd_2' and method 'onViewClick'");
        target.img_pwd_2 = Utils.castView(view, R.id.img_pwd_2, "field 'img_pwd_2'", ImageView.class);
        imgPwd2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
        btnOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is set to null
        // just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed_phone = null;
        target.ed_sms = null;
        target.view_sms_code = null;
        target.ed_pwd_1 = null;
        target.img_pwd_1 = null;
        target.ed_pwd_2 = null;
        target.img_pwd_2 = null;

        // Removing the listeners stops the views from holding anonymous classes that refer to the
        // activity.
        imgPwd1ClickView.setOnClickListener(null);
        imgPwd1ClickView = null;
        imgPwd2ClickView.setOnClickListener(null);
        imgPwd2ClickView = null;
        btnOkClickView.setOnClickListener(null);
        btnOkClickView = null;
    }
}
