/*
 * Base presenter that turns BaseList network results into view updates. onBaseSuccess is the entry
 * point for a completed response: it first hides the loading indicator on the shared BaseView,
 * then routes by the response code. Only code "000000" reaches onSuccess, which subclasses
 * override. Code "000010" sends the user to the login screen, and any other code shows the server
 * message while showErrorMessage is true. onFailed also hides loading and always ends at the login
 * screen, choosing its toast from the global AppContext.ErrorStr.
 */
package com.ixrobex.wywsgl.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;

public class AbstractPresenter implements Callback, BasePresenter{
    protected Context context;
    protected BaseView baseView;
    /**
     * Starts as true; subclasses call setShowErrorMessage(false) to hide the message for
     * unrecognised codes, but code "000010" still opens the login screen.
     */
    protected boolean showErrorMessage = true;

    public AbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    public void onCanceled() {}

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
        // ErrorStr is read at failure time. Only the value 1 picks the signed-in-on-another-device
        // toast, and any other value falls back to the log-in-first toast. Both branches open the
        // same login screen.
        if (AppContext.ErrorStr == 1) {
            ToastUtil.showToast(context,"您的账号已在其他设备登录，请重新登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        } else {
            ToastUtil.showToast(context,"请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        }
    }

    @Override
    public void onSuccess(BaseList data, String msg) {
        // The default handler only logs, and it calls data.toString(), so data must be non-null
        // here.
        Log.e("AbstractPresenter", "data::" + data.toString());
    }

    @Override
    public void onBaseSuccess(BaseList data, String msg) {
        // Done before any branch, so the indicator is cleared on every outcome, including codes
        // that trigger nothing else.
        baseView.hideLoading();
        if(TextUtils.equals(data.getCode(), "000000")){
            onSuccess(data, msg);
        } else if (TextUtils.equals(data.getCode(), "000010")) {
            ToastUtil.showToast(context,"请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        }else {
            if (showErrorMessage) {
                baseView.showError(data.getMsg());
            }
        }
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    protected void setShowErrorMessage(boolean showErrorMessage) {
        this.showErrorMessage = showErrorMessage;
    }
}
