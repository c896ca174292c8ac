/*
 * Runs the per-day query for a user and date and hands the result to a DayDetaiView.
 * DeptJcdListQry shows a loading message and sends the user id as a string with the unchanged date
 * through deptJcdListQry. The reply is tagged "deptJcdListQry" for onBaseSuccess, and failures go
 * to onFailed. onSuccess routes a reply with that tag through getSuccessInfo to onDayDetaiSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKDayDetailPresenterImpl extends AbstractPresenter
        implements XCSKDayDetailPresenter {

    private DayDetaiView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKDayDetailPresenterImpl(Activity activity, DayDetaiView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void DeptJcdListQry(int userId,String date) {
        mView.showLoading("正在加载中...");
        // User 3 with a given date string goes out as "3" plus that same string; the request runs
        // on the IO scheduler and the result is observed on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptJcdListQry(String.valueOf(userId),date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"deptJcdListQry") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must match the tag used in DeptJcdListQry; any other flag falls to
        // default and the view is not told.
        switch (flag) {
            case "deptJcdListQry":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
    /**
     * 共通方法
     * @param baseList baseList
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onDayDetaiSuccess(baseList);
    }
}
