/*
 * Stand-in for the unpublished com.i100c.openlib base library: the base of the app's screens.
 * onCreate sets the layout that setLayoutResourceID() gives, binds the views with ButterKnife
 * (the *_ViewBinding classes are in the app), then calls setUpView() and then setUpData().
 * The BaseView calls are answered with a WaitDialog and toasts.
 */
package com.i100c.openlib.common.base.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private WaitDialog mWaitDialog;

    /** The layout of the screen. */
    protected abstract int setLayoutResourceID();

    /** Sets up the views; runs after the layout is set and bound. */
    protected abstract void setUpView();

    /** Creates presenters and loads data; runs after setUpView. */
    protected abstract void setUpData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    /** Layout, binding, setUpView, setUpData, in that order. Subclasses may add to it after super. */
    protected void init(Bundle savedInstanceState) {
        int layoutId = setLayoutResourceID();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ButterKnife.bind(this);
        setUpView();
        setUpData();
    }

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    /** One wait dialog at a time; nothing is shown on a finishing screen. */
    @Override
    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.setMessage(message);
            return;
        }
        mWaitDialog = new WaitDialog(this);
        mWaitDialog.setCanceledOnTouchOutside(false);
        mWaitDialog.setMessage(message);
        mWaitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = null;
    }

    @Override
    public void showError(String message) {
        hideLoading();
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
