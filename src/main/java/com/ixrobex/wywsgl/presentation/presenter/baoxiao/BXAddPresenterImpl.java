/*
 * Sends a new expense claim, built from form fields and attachment parts, and reports success to
 * the screen. FeiYongApplyAdd shows a loading message and turns the numeric id and amountGrant
 * into strings. It runs the call on the IO scheduler and handles the reply on the main thread
 * under the tag "feiYongApplyAdd". onSuccess matches that tag and passes the result to the view
 * through getSuccessInfo, and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 报销添加Presenter
 */
public class BXAddPresenterImpl extends AbstractPresenter implements BXAddPresenter {
    private Activity activity;
    private BXAddView mView;

    public BXAddPresenterImpl(Activity activity, BXAddView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        // The case label must equal the tag that FeiYongApplyAdd passes to onBaseSuccess; any
        // other tag falls into default and the view gets no callback.
        switch (type) {
            case "feiYongApplyAdd":     //报销添加成功
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void FeiYongApplyAdd(int id, String title, String amount, String date, String remark, String category, String approver, int amountGrant, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().feiYongApplyAdd(String.valueOf(id), title, amount, date, remark, category, approver, String.valueOf(amountGrant), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "feiYongApplyAdd"), this::onFailed
        );
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onBXAddSuccess(baseList);
    }
}
