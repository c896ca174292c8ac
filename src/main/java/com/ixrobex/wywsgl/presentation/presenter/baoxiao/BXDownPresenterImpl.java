/*
 * Requests one page of expense download data for a time range through DownApiManager, a separate
 * API entry from the ApiManager used by the other presenters here. getDown shows a loading message
 * and sends the page number and page size as strings. It runs the call on the IO scheduler and
 * handles the reply on the main thread under the tag "api/", which onSuccess maps to the view
 * callback.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.DownApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BXDownPresenterImpl extends AbstractPresenter implements BXDownPresenter {
    private Activity activity;
    private BXDownView mCardView;

    public BXDownPresenterImpl(Activity activity, BXDownView mCardView) {
        super(activity, mCardView);
        this.mCardView= mCardView;
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        switch (type) {
            // This label has to match the "api/" tag in getDown exactly, or the view is never
            // notified.
            case "api/":     //获取成功
                mCardView.OnBXDownSuccessInfo(baseList);
                break;

            default:
                break;
        }
    }



    @Override
    public void getDown(String beginTime,String endTime,int pageNo,int pageSize) {
        mCardView.showLoading("正在加载中...");
        DownApiManager.getApiInstance().getBaseApiService().BXDown(beginTime, endTime, String.valueOf(pageNo), String.valueOf(pageSize)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> {
                onBaseSuccess(baseList, "api/"); //成功之后的回调
            }, this::onFailed //失败之后的回调
        );
    }




}
