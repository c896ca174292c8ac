/*
 * Queries the list for one jciid and hands the reply to CheckNormalView. NormalListQry shows a
 * loading prompt and sends jciid as a string to normalListQry. It subscribes on an IO thread and
 * observes on the main thread, so the view callback can update the UI.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 常规整改
 */

public class CheckNormalPresenterImpl extends AbstractPresenter implements CheckNormalPresenter {
    private CheckNormalView mView;

    private Activity activity;

    public CheckNormalPresenterImpl(Activity activity, CheckNormalView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void NormalListQry(int jciid) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .normalListQry(String.valueOf(jciid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "normalListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Replies tagged "normalListQry" go to OnCheckNormalSuccessInfo, and any other tag is
        // dropped by the default branch.
        switch (tag) {
            case "normalListQry":
                mView.OnCheckNormalSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
