/*
 * Connects LoginActivity's fields and click handler to the views of its layout. The constructor
 * looks up each view by id and stores it in the activity's fields. It routes clicks on the five
 * clickable views to onViewClick through debouncing listeners and keeps references to those views.
 * unbind reverses this: it clears the fields and detaches the listeners, and it can run only once.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private LoginActivity target;
    private View statusClickViewView;
    private View backClickViewView;
    private View loginClickViewView;
    private View hideClickViewView;
    private View forgetPwdClickView;

    /**
     * Binds against the activity window's decor view, so any view in the layout can be found.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Required lookups throw when a view is missing or has the wrong type; the quoted text names
     * the field or method in that error.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.l_ed_name, "field 'mName'", ClearEditText.class);
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.l_ed_pwd, "field 'mPwd'", ClearEditText.class);
        View statusView = Utils.findRequiredView(source, R.id.l_img_status, "field 'mStatus' and method 'onViewClick'");
        target.mStatus = Utils.castView(statusView, R.id.l_img_status, "field 'mStatus'", ImageView.class);
        this.statusClickViewView = statusView;
        // The debouncing listener drops a rapid second click, so one quick double tap calls
        // onViewClick once.
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mDown = Utils.findRequiredViewAsType(source, R.id.l_btn_down, "field 'mDown'", ImageView.class);
        View backView = Utils.findRequiredView(source, R.id.l_btn_back, "field 'l_btn_back' and method 'onViewClick'");
        target.l_btn_back = Utils.castView(backView, R.id.l_btn_back, "field 'l_btn_back'", TextView.class);
        this.backClickViewView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
        // The login, privacy and forgot-password views are only clicked and are not stored in
        // fields, so only their listener view is kept.
        View loginView = Utils.findRequiredView(source, R.id.l_btn_login, "method 'onViewClick'");
        this.loginClickViewView = loginView;
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View hideView = Utils.findRequiredView(source, R.id.btn_hide, "method 'onViewClick'");
        this.hideClickViewView = hideView;
        hideView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View forgetPwdView = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'onViewClick'");
        this.forgetPwdClickView = forgetPwdView;
        forgetPwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mName = null;
            target.mPwd = null;
            target.mStatus = null;
            target.mDown = null;
            target.l_btn_back = null;
            target.img_logo = null;
            // Each listener is detached, so the views no longer reach the activity through the
            // click closures.
            this.statusClickViewView.setOnClickListener((View.OnClickListener) null);
            this.statusClickViewView = null;
            this.backClickViewView.setOnClickListener((View.OnClickListener) null);
            this.backClickViewView = null;
            this.loginClickViewView.setOnClickListener((View.OnClickListener) null);
            this.loginClickViewView = null;
            this.hideClickViewView.setOnClickListener((View.OnClickListener) null);
            this.hideClickViewView = null;
            this.forgetPwdClickView.setOnClickListener((View.OnClickListener) null);
            this.forgetPwdClickView = null;
        }
    }
}
