/*
 * Queries a list by id and keyword and delivers it to a KaoqinMainView. kaoqinListQry shows a
 * loading message and sends the id as text with the keyword unchanged. The request runs on the IO
 * scheduler with results on the main thread. A result is tagged "kaoqinListQry" for onBaseSuccess,
 * and onSuccess matches that tag to call the view; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMainPresenterImpl extends AbstractPresenter implements KaoqinMainPresenter {

    private Activity activity;
    private KaoqinMainView mView;

    public KaoqinMainPresenterImpl(Activity activity, KaoqinMainView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void kaoqinListQry(int id, String keyword) {
        mView.showLoading("正在加载中...");
        // The id becomes decimal text, so 4 becomes "4", and the keyword is passed exactly as
        // given.
        ApiManager.getApiInstance().getBaseApiService().kaoqinListQry(String.valueOf(id), keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the "kaoqinListQry" flag reaches the view, and a null flag throws
        // NullPointerException in the switch.
        switch (flag) {
            case "kaoqinListQry":
                mView.KaoqinMainSuccessInfo(baseList);
                break;
        }
    }
}
