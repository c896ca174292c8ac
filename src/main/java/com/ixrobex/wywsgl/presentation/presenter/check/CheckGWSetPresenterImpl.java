/*
 * Queries the gangwei list for one deptId and hands the reply to CheckSetView. The request runs on
 * an IO thread and is observed on the main thread. It is tagged "gangweiListQry" so onSuccess can
 * route it to OnCheckSetSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置岗位
 */

public class CheckGWSetPresenterImpl extends AbstractPresenter implements CheckGWSetPresenter {
    private CheckSetView mView;
    private Activity activity;

    public CheckGWSetPresenterImpl(Activity activity, CheckSetView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void GangweiListQry(int deptId) {
        // The loading prompt is shown only while the shared flag AppContext.isShowToast is false.
        // When the flag is true the request still goes out, just without the prompt.
        if (!AppContext.isShowToast)
            mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .gangweiListQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "gangweiListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "gangweiListQry":
                mView.OnCheckSetSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
