/*
 * Fetches one page for a zgid and passes the reply to HLView. JianchaZhuGuanQry shows a loading
 * prompt, sends zgid as a string and passes the page string through as given. The call runs on an
 * IO thread and is observed on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 历史主管
 */

public class CheckHistoryListPresenterImpl extends AbstractPresenter implements CheckHistoryListPresenter {
    private HLView mView;
    private Activity activity;

    public CheckHistoryListPresenterImpl(Activity activity, HLView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void JianchaZhuGuanQry(int zgid, String page) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jianchaZhuGuanQry(String.valueOf(zgid),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jianchaZhuGuanQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The "jianchaZhuGuanQry" tag set by the subscription is the only one forwarded to
        // OnHLSuccessInfo, and other tags are ignored.
        switch (tag) {
            case "jianchaZhuGuanQry":
                mView.OnHLSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
