/*
 * Fetches app function status for sharing and reports it to a ShareView. Share shows a loading
 * message, runs appFunctionStatus on an IO thread, and returns on the main thread. A success is
 * tagged "appFunctionStatus" and an error goes to onFailed. onSuccess matches that tag and calls
 * OnShareSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharePresenterImpl extends AbstractPresenter implements SharePresenter {


    private SharePresenter.ShareView mView;
    private Activity activity;
    public SharePresenterImpl(Activity activity,SharePresenter.ShareView view){
        super(activity,view);
        this.mView = view;
        this.activity=activity;
    }
    @Override
    public void Share() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService().appFunctionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList,"appFunctionStatus"),
                        this::onFailed
                );

    }


    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Switching on a String throws NullPointerException for a null flag, and any tag other
        // than "appFunctionStatus" falls through without calling the view.
        switch (flag) {
            case "appFunctionStatus":
                mView.OnShareSuccessInfo(baseList);
                break;
        }
    }
}
