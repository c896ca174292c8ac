/*
 * Presenter base for BaseList responses that behaves like AbstractPresenter, plus one extra branch
 * for code "000007". That branch splits on the exact server message. The employee-already-exists
 * message, which asks for a different ID number, is handed to onSuccess as if accepted. Any other
 * "000007" message is shown as an error even when showErrorMessage is false. Failures open the
 * login screen with a toast chosen by AppContext.ErrorStr.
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

public class MainAbstractPresenter implements Callback, BasePresenter{
    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public MainAbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    public void onCanceled() {}

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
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
        Log.e("AbstractPresenter", "data::" + data.toString());
    }

    @Override
    public void onBaseSuccess(BaseList data, String msg) {
        baseView.hideLoading();
        if(TextUtils.equals(data.getCode(), "000000")){
            onSuccess(data, msg);
        } else if (TextUtils.equals(data.getCode(), "000010")) {
            ToastUtil.showToast(context,"请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        }else if (TextUtils.equals(data.getCode(), "000007")){
            // This is an exact string comparison, so any change in the server's wording sends this
            // case to showError instead of onSuccess. A null message would throw here.
            if (data.getMsg().equals("该员工已存在,请修改身份证号码")){
                onSuccess(data, msg);
            }else {
                // Unlike the final branch, this one ignores showErrorMessage.
                baseView.showError(data.getMsg());
            }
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
