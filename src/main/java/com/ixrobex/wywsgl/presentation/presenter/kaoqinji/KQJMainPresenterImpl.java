/*
 * Queries the KaoQinJi records for a department id, sent as a string, after showing the loading
 * message. The request runs on an IO thread and its reply is observed on the main thread. A reply
 * tagged "kaoQinJiInfoListQry" is passed unchanged to KQJSuccessInfo, and errors go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJMainPresenterImpl extends AbstractPresenter implements KQJMainPresenter {

    private KQJView mView;
    private Activity activity;

    public KQJMainPresenterImpl(Activity context, KQJView staffView) {
        super(context, staffView);
        mView = staffView;
        activity = context;
    }

    @Override
    public void KaoQinJiInfoListQry(int departmentId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiInfoListQry(String.valueOf(departmentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "kaoQinJiInfoListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // Dispatches on the tag string, so renaming the tag in KaoQinJiInfoListQry requires the
        // same change here.
        switch (behavior){
            case "kaoQinJiInfoListQry":
                mView.KQJSuccessInfo(example);
                break;
        }
    }
}
