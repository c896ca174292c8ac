/*
 * Runs a paged meal query through the base API service and delivers the response to the view.
 * QueryMeal shows a loading message and passes the four filter strings unchanged, with the page
 * number converted to text. It runs the call on an IO thread and observes on the main thread, and
 * onSuccess routes the "queryMeal" tag to OnQueryMealSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryMealPresenterImpl extends AbstractPresenter implements QueryMealPresenter {

    private QueryMealView mView;
    private Activity activity;
    public QueryMealPresenterImpl(Activity activity, QueryMealView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void QueryMeal(String month, String storey, String stage, String grade, int page) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .queryMeal(month, storey, stage, grade, String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "queryMeal");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "queryMeal":
                mView.OnQueryMealSuccessInfo(baseList);
                break;

        }
    }
}
