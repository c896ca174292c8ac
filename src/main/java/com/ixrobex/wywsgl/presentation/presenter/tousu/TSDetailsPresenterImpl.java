/*
 * Fetches one complaint's details by id and passes the reply to the details view. The call runs on
 * the IO scheduler and its result is observed on the main thread. Success is routed through
 * onBaseSuccess with the tag "tousuDetail", and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TSDetailsPresenterImpl extends AbstractPresenter implements TSDetailsPresenter {
    private Activity activity;
    private TSDetailsView mView;

    public TSDetailsPresenterImpl(Activity activity, TSDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void TousuDetail(int id) {
        mView.showLoading("正在加载中...");
        // The id is sent as text, so id 42 becomes "42".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .tousuDetail(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "tousuDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The case label must match the tag given to onBaseSuccess above, or the view is never
        // notified.
        switch (tag) {
            case "tousuDetail":
                getSuccessInfo(list);
                break;
        }
    }

    /**
     * A single view call; the reply is not changed on the way.
     */
    private void getSuccessInfo(BaseList list) {
        mView.onTSDetailsSuccess(list);
    }
}
