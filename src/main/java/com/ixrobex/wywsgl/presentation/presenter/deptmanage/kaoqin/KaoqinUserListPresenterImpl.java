/*
 * Requests one page of a user list by id, keyword, page and time, and delivers it to a
 * KaoqinUserListView. kaoqinUserList shows a loading message and converts the id and page to text.
 * It passes the keyword and time unchanged to the API service. The request runs on the IO
 * scheduler and results return on the main thread. Results are tagged "kaoqinUserList" for
 * onBaseSuccess, and onSuccess forwards them; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinUserListPresenterImpl extends AbstractPresenter implements KaoqinUserListPresenter {

    private Activity activity;
    private KaoqinUserListView mView;

    public KaoqinUserListPresenterImpl(Activity activity, KaoqinUserListView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void kaoqinUserList(int id, String keyword,int page,String time) {
        mView.showLoading("正在加载中...");
        // The argument order is id, keyword, page and time, so id 6 with page 2 sends "6", the
        // keyword, "2" and the time. Each call shows the loading message, including calls for
        // later pages.
        ApiManager.getApiInstance().getBaseApiService().kaoqinUserList(String.valueOf(id), keyword,String.valueOf(page),time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinUserList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the "kaoqinUserList" flag reaches the view, and each matching result is passed to
        // KaoqinUserListSuccessInfo as delivered.
        switch (flag) {
            case "kaoqinUserList":
                mView.KaoqinUserListSuccessInfo(baseList);
                break;
        }
    }
}
