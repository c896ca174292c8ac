/*
 * Runs a department list query and hands the result to a DeptView. DeptShiKuangListQry shows a
 * loading message and calls deptShiKuangListQry. The reply is tagged "deptShiKuangListQry" for
 * onBaseSuccess, with failures sent to onFailed. onSuccess routes a reply with that tag through
 * getSuccessInfo to onDeptSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKDeptPresenterImpl extends AbstractPresenter
        implements XCSKDeptPresenter {

    private DeptView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKDeptPresenterImpl(Activity activity, DeptView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void DeptShiKuangListQry(String userId) {
        mView.showLoading("正在加载中...");
        // The user id is already a String and is passed on unchanged; the call runs on the IO
        // scheduler and the result is observed on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptShiKuangListQry(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"deptShiKuangListQry") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must equal the tag used in DeptShiKuangListQry, or the switch falls to
        // default and the view is not called.
        switch (flag) {
            case "deptShiKuangListQry":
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
        mView.onDeptSuccess(baseList);
    }
}
