/*
 * Converts staffId to a string and sends it with encpt to the API's baojieListQry call, which runs
 * on an IO thread and is observed on the Android main thread. The success tag "baojieListQry"
 * leads onSuccess to pass the BaseList to DeptSuccessInfo. Errors fall to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJPresenterImpl extends AbstractPresenter implements RCBJPresenter {
    private Activity activity;
    private DeptView mDeptView;


    public RCBJPresenterImpl(Activity activity, DeptView deptView) {
        super(activity, deptView);
        this.mDeptView = deptView;
        this.activity = activity;
    }


    @Override
    public void BaojieListQry(int staffId, String encpt) {
        mDeptView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .baojieListQry(String.valueOf(staffId),encpt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baojieListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        // Only the "baojieListQry" tag is forwarded. The switch compares exact strings, so any
        // mismatch in the tag silently drops the result.
        switch (method) {
            case "baojieListQry":
                mDeptView.DeptSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
