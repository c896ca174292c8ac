/*
 * Loads the departments used for attendance. kaoQinDeptQry shows a loading message and calls the
 * parameterless endpoint on an io thread, observing on the main thread. onSuccess passes the
 * reply, tagged "kaoQinDeptQry", to DeptQrySuccessInfo; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤部门
 */

public class DeptQryPresenterImpl extends AbstractPresenter implements DeptQryPresenter
{

    private DeptQryView mView;
    private Activity activity;


    public DeptQryPresenterImpl(Activity context, DeptQryView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 考勤初始化部门
     */
    @Override
    public void kaoQinDeptQry() {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .kaoQinDeptQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoQinDeptQry"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Tag set in kaoQinDeptQry; unmatched names are ignored.
            case "kaoQinDeptQry":
                mView.DeptQrySuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
