/*
 * Deletes one Qiandao record and reports the reply to the view. DelQiandao shows the loading
 * message and sends both ids as strings. The reply is handed to onBaseSuccess tagged "delQiandao",
 * which onSuccess matches to call DelQiandaoSuccessInfo, while errors go to the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DelQiandaoPresenterImpl extends AbstractPresenter implements DelQiandaoPresenter {


    private DelQiandaoPresenter.DelQiandaoView mView;
    private Activity activity;
    public DelQiandaoPresenterImpl(Activity activity, DelQiandaoPresenter.DelQiandaoView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }


    @Override
    public void  DelQiandao(int trainId,int signId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().delQiandao(String.valueOf(trainId),String.valueOf(signId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "delQiandao"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            // Must stay equal to the tag given in DelQiandao; with any other tag the switch calls
            // nothing.
            case "delQiandao":
                mView.DelQiandaoSuccessInfo(object);
                break;
        }
    }


}
