/*
 * Calls the API's ExamineCountQry with no arguments on an IO thread and delivers the result on the
 * Android main thread, after showing the loading message. A success is tagged "examineCountQry",
 * which onSuccess matches to pass the BaseList to CountSuccessInfo. Failures take the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountPresenterImpl extends AbstractPresenter implements CountPresenter {
    private Activity activity;
    private CountPresenter.CountView mView;


    public CountPresenterImpl(Activity activity, CountPresenter.CountView countView) {
        super(activity, countView);
        this.mView = countView;
        this.activity = activity;
    }


    @Override
    public void ExamineCountQry( ) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .ExamineCountQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "examineCountQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        // Dispatch is by exact string. The lowercase "examineCountQry" label must match the tag
        // passed to onBaseSuccess above, not the API method name.
        switch (method) {
            case "examineCountQry":
                mView.CountSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
