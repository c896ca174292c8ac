/*
 * Submits a complaint form to the base API service and hands the reply to the add view. The
 * request is subscribed on the IO scheduler and observed on the Android main thread. The reply
 * goes to the inherited onBaseSuccess under the tag "tousuHandle", and errors go to onFailed.
 * onSuccess forwards a reply to the view only for that same tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TSAddPresenterImpl extends AbstractPresenter implements TSAddPresenter {
    private Activity activity;
    private TSAddView mView;

    public TSAddPresenterImpl(Activity activity, TSAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void TousuHandle(int orderType, int caseId, String bTel, String bName, String content, String distributeId, Map<String, RequestBody> files) {
        // The loading message is shown before the request is built, so the view is busy for the
        // whole upload.
        mView.showLoading("正在加载中...");
        // For example, orderType 3 and caseId 15 go out as "3" and "15". The strings bTel, bName,
        // content and distributeId pass through untouched.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .tousuHandle(String.valueOf(orderType), String.valueOf(caseId), bTel, bName, content, distributeId, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "tousuHandle"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "tousuHandle" tag reaches the view; any other tag matches no case and is
        // ignored.
        switch (tag) {
            case "tousuHandle":
                mView.OnTSAddSuccessInfo(list);
                break;
        }
    }
}
