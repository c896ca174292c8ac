/*
 * Sends a scan with three int values and delivers the reply to CheckCodeView. JcdScanCode shows a
 * loading prompt and turns jcriid, jcdid and jcstate into strings, in that order, for jcdScanCode.
 * It subscribes on an IO thread and observes on the main thread, so the view callback runs on the
 * UI thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查扫码
 */

public class CheckCodePresenterImpl extends AbstractPresenter implements CheckCodePresenter {
    private CheckCodeView mView;

    private Activity activity;

    public CheckCodePresenterImpl(Activity activity, CheckCodeView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void JcdScanCode(int jcriid,int jcdid,int jcstate) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jcdScanCode(String.valueOf(jcriid),String.valueOf(jcdid),String.valueOf(jcstate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jcdScanCode"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "jcdScanCode" tag, the one the subscription passes to onBaseSuccess, reaches
        // OnCheckCodeSuccessInfo. Changing one of the two strings without the other stops this
        // branch from matching.
        switch (tag) {
            case "jcdScanCode":
                mView.OnCheckCodeSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
