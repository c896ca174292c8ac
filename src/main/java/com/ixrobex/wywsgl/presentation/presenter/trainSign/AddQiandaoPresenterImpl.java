/*
 * Submits one new Qiandao record and hands the reply to the view. addQiandao shows the loading
 * message, turns each int argument into a string for the API service and subscribes to the call. A
 * reply is passed to onBaseSuccess tagged "addQiandao", which is the tag onSuccess matches to call
 * AddQiandaoSuccessInfo, and any error goes to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddQiandaoPresenterImpl extends AbstractPresenter implements AddQiandaoPresenter {


    private AddQiandaoPresenter.AddQiandaoView mView;
    private Activity activity;
    public AddQiandaoPresenterImpl(Activity activity, AddQiandaoPresenter.AddQiandaoView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void addQiandao(int trainId, int userId, String signDate, int signType, int signStatus, String signPlace, int signOrder, String text , String name,String code ,String signImg, String yuyin,Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        // The call runs on the IO scheduler and its reply is observed on the Android main thread,
        // so view methods are invoked on the UI thread.
        ApiManager.getApiInstance().getBaseApiService().addQiandao( String.valueOf(trainId),String.valueOf(userId),signDate,String.valueOf(signType),  String.valueOf(signStatus), signPlace, String.valueOf(signOrder), text,name,code,signImg,yuyin,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "addQiandao"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "addQiandao":
                mView.AddQiandaoSuccessInfo(object);
                break;
        }
    }


}
