/*
 * Runs a list query for one jcdid, filtered by a keyword, and gives the reply to CheckListView.
 * The keyword is passed to jcdListQry as received and the id is sent as a string. The call runs on
 * an IO thread and is observed on the main thread, and errors go to the inherited onFailed.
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

public class CheckListPresenterImpl extends AbstractPresenter implements CheckListPresenter {
    private CheckListView mView;

    private Activity activity;

    public CheckListPresenterImpl(Activity activity, CheckListView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void JcdListQry(int jcdid, String keyWord) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jcdListQry(String.valueOf(jcdid),keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jcdListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "jcdListQry" tag reaches OnCheckListSuccessInfo, and the default branch drops
        // every other tag.
        switch (tag) {
            case "jcdListQry":
                mView.OnCheckListSuccessInfo(list);
                break;
            default:
                break;
        }
    }
}
