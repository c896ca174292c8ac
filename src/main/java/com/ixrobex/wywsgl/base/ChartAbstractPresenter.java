/*
 * Presenter base for ChartList responses. onBaseSuccess hides loading and forwards code "000000"
 * to the overridable onSuccess. Code "000010" gets a log-in-first toast and the login screen, and
 * any other code shows the server message unless showErrorMessage is false. Unlike
 * AbstractPresenter, onFailed ignores AppContext.ErrorStr and treats every failure, whatever the
 * throwable, as needing a new login.
 */
package com.ixrobex.wywsgl.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.ChartList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;

public class ChartAbstractPresenter implements ChartCallback, BasePresenter{
    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public ChartAbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    public void onCanceled() {}

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
        ToastUtil.showToast(context,"请先登录", "");
        UIHelper.showLoginF(context, String.valueOf(0));
    }

    @Override
    public void onSuccess(ChartList data, String msg) {
        Log.e("AbstractPresenter", "data::" + data.toString());
    }

    @Override
    public void onBaseSuccess(ChartList data, String msg) {
        baseView.hideLoading();
        if(TextUtils.equals(data.getCode(), "000000")){
            onSuccess(data, msg);
        } else if (TextUtils.equals(data.getCode(), "000010")) {
            ToastUtil.showToast(context,"请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        }else {
            // When showErrorMessage is false, the view receives only hideLoading for these codes,
            // so nothing tells the user the request was rejected.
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
