/*
 * Loads the reason list for one reason id and hands it to the view. RenshiReasonListQry shows a
 * loading message, sends the id as a string, runs the call on an io thread and takes the reply on
 * the main thread. It passes the reply to onBaseSuccess with the tag renshiReasonListQry, which
 * onSuccess matches in order to call onReasonSuccessInfo. Errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReasonPresenterImpl extends AbstractPresenter implements ReasonPresenter{


    private ReasontView mView;
    private Activity activity;

    public ReasonPresenterImpl(Activity activity, ReasontView view) {
        super(activity, view);
        this.mView=view;
        this.activity=activity;
    }

    @Override
    public void RenshiReasonListQry(int reasonId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .renshiReasonListQry(String.valueOf(reasonId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list)->{onBaseSuccess((BaseList)list,"renshiReasonListQry");},this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only the tag renshiReasonListQry reaches the view, and any other tag is dropped.
        switch (tag){
            case "renshiReasonListQry":
                mView.onReasonSuccessInfo(baseList);
                break;
            default:
                break;
        }

    }
}
