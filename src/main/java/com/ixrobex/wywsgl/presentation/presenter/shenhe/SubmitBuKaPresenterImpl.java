/*
 * KaoqinExamine shows a loading message and converts kaoqinId, status and bukaTime to strings. It
 * sends them with the remark on an io thread and handles the reply on the main thread. The reply
 * is tagged kaoqinExamine, which onSuccess forwards to SubmitBuKaSuccessInfo, and errors fall to
 * the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitBuKaPresenterImpl extends AbstractPresenter implements SubmitBuKaPresenter{

    private SubmitBuKaView mView;
    private Activity activity;

    public SubmitBuKaPresenterImpl(Activity activity, SubmitBuKaView view) {
        super(activity, view);
        this.mView=view;
        this.activity=activity;

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Tags other than kaoqinExamine are ignored. Renaming the tag in KaoqinExamine without
        // changing this label would stop updates to the view.
        switch (tag){
            case "kaoqinExamine":
                mView.SubmitBuKaSuccessInfo(baseList);

                break;

            default:
                break;
        }

    }

    @Override
    public void KaoqinExamine(int kaoqinId, int status, int bukaTime, String remark) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .KaoqinExamine(String.valueOf(kaoqinId),String.valueOf(status),String.valueOf(bukaTime),remark)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list)-> onBaseSuccess(list,"kaoqinExamine"),this::onFailed);


    }
}
