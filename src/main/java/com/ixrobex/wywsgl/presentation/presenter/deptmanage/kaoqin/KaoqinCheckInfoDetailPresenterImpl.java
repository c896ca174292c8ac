/*
 * Requests a single detail record and passes it to an InfoDetailView. InfoDetail turns the id, the
 * user id and the int type into text and passes the time string unchanged, in that order, to
 * kaoqinCheckInfoDetail. The request runs on the IO scheduler and results come back on the main
 * thread. They are tagged "kaoqinCheckInfoDetail" for onBaseSuccess, and onSuccess matches that
 * tag to call the view; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinCheckInfoDetailPresenterImpl extends AbstractPresenter implements KaoqinCheckInfoDetailPresenter {

    private Activity activity;
    private InfoDetailView mView;

    public KaoqinCheckInfoDetailPresenterImpl(Activity activity, InfoDetailView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void InfoDetail(int id, int userId, String time, int type) {
        // The loading message is shown first, before any network work starts.
        mView.showLoading("正在加载中...");
        // The four values go in positional order, so id 5, user 9, time as given and type 1 are
        // sent as "5", "9", the time and "1".
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinCheckInfoDetail(String.valueOf(id), String.valueOf(userId), time, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinCheckInfoDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the "kaoqinCheckInfoDetail" flag is handled, and an unmatched flag leaves the view
        // untouched.
        switch (flag) {
            case "kaoqinCheckInfoDetail":
                mView.OnInfoDetailSuccessInfo(baseList);
                break;
        }
    }
}
