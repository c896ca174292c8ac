/*
 * Deletes one expense claim. FeeDel shows a loading message and sends the id as a string on the IO
 * scheduler. It handles the reply on the main thread under the tag "feeDel", and onSuccess
 * forwards only that tag to the view's OnBXDelSuccessInfo. Failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 删除PersenterImpl
 */
public class BXDelPresenterImpl extends AbstractPresenter implements BXDelPresenter {
    private Activity activity;
    private BXDelView mView;

    public BXDelPresenterImpl(Activity activity, BXDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        // This label must stay equal to the tag FeeDel passes to onBaseSuccess, or the result is
        // dropped in default.
        switch (type) {
            case "feeDel":
                mView.OnBXDelSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void FeeDel(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().feeDel(String.valueOf(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "feeDel"), this::onFailed
        );
    }
}
