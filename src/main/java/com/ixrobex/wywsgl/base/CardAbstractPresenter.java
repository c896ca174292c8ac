/*
 * Presenter base for CardList responses, built like AbstractPresenter but with no login redirect
 * anywhere. onBaseSuccess hides loading and passes only code "000000" to the overridable
 * onSuccess. Every other code, "000010" included, is shown as an error when showErrorMessage is
 * true and is otherwise dropped. onFailed only hides loading and shows a network-error toast.
 */
package com.ixrobex.wywsgl.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixrobex.wywsgl.model.CardList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;

public class CardAbstractPresenter implements CardCallback, BasePresenter{
    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public CardAbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    public void onCanceled() {}

    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
        ToastUtil.showToast(context,"网络异常，请稍后重试", "");
    }

    @Override
    public void onSuccess(CardList data, String msg) {
        // The default only logs the response; subclasses override it to consume the card data.
        Log.e("AbstractPresenter", "data::" + data.toString());
    }

    @Override
    public void onBaseSuccess(CardList data, String msg) {
        baseView.hideLoading();
        if(TextUtils.equals(data.getCode(), "000000")){
            onSuccess(data, msg);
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
