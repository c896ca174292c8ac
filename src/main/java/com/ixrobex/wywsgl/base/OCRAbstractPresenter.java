/*
 * Presenter base for CardList responses that, unlike CardAbstractPresenter, accepts three codes.
 * onBaseSuccess forwards "000000", "000007" and "000008" alike to onSuccess, so an overriding
 * onSuccess must check data.getCode() itself to tell them apart. Code "000010" leads to the login
 * screen, and other codes show the server message unless showErrorMessage is false. Every failure
 * also opens the login screen.
 */
package com.ixrobex.wywsgl.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.CardList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;

public class OCRAbstractPresenter implements CardCallback, BasePresenter{
    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public OCRAbstractPresenter(Context context, BaseView baseView) {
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
    public void onSuccess(CardList data, String msg) {
        Log.e("AbstractPresenter", "data::" + data.toString());
    }

    @Override
    public void onBaseSuccess(CardList data, String msg) {
        baseView.hideLoading();
        // A response with code "000008", for example, skips showError entirely and arrives in
        // onSuccess exactly like "000000".
        if(TextUtils.equals(data.getCode(), "000000")
                || TextUtils.equals(data.getCode(), "000007")
                || TextUtils.equals(data.getCode(), "000008")){
            onSuccess(data, msg);
        }else if (TextUtils.equals(data.getCode(), "000010")) {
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
