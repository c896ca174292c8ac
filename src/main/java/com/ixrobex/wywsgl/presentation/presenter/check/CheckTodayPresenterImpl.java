/*
 * Queries the list for one deptId and passes the reply to CheckTodayView. JianchaListQry shows a
 * loading prompt and sends deptId as a string. It runs the call on an IO thread and observes it on
 * the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查信息
 */

public class CheckTodayPresenterImpl extends AbstractPresenter implements CheckTodayPresenter {
    private CheckTodayView mView;

    private Activity activity;

    public CheckTodayPresenterImpl(Activity activity, CheckTodayView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void JianchaListQry(int deptId ) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jianchaListQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jianchaListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only "jianchaListQry" is routed to OnCheckTodaySuccessInfo. The default branch ignores
        // other tags, so a renamed subscription tag would leave the view without its result.
        switch (tag) {
            case "jianchaListQry":
                mView.OnCheckTodaySuccessInfo(list);
                break;
            default:
                break;
        }
    }
}
