/*
 * Runs one monthly query for a department and month: the int id is sent as a string, the request
 * runs on the RxJava io scheduler, and the result comes back on the Android main thread for the
 * MonthView.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKMonthPresenterImpl extends AbstractPresenter implements XCSKMonthPresenter {


    private MonthView mView;
    private Activity activity;

    public XCSKMonthPresenterImpl(Activity activity, MonthView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void DeptJianChaMonthlyQry(int deptid, String yearmonth) {
        mView.showLoading("正在加载中...");
        // A loading message is shown before the request starts. The tag given to onBaseSuccess
        // must match the case label in onSuccess, and errors go to onFailed.
        ApiManager.getApiInstance().getBaseApiService()
                .deptJianChaMonthlyQry(String.valueOf(deptid),yearmonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "deptJianChaMonthlyQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String action) {

        // Any action other than the query's tag is ignored, so a tag renamed in only one place
        // drops the result.
        switch (action) {
            case "deptJianChaMonthlyQry":
                getSuccessInfo(baseList);
                break;
        }

    }
    private void getSuccessInfo(BaseList baseList){
        mView.onMonthSuccess(baseList);
    }


}
