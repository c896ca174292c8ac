/*
 * Implements KaoqinDateListPresenter and fetches a user's records by id, user id and a year string
 * for a DateListView. UserKaoqinDetails shows a loading message and sends the two ids as text with
 * the year unchanged to userKaoqinDetails. It runs the call on an IO thread and delivers on the
 * main thread. Results are tagged "userKaoqinDetails" for onBaseSuccess, and onSuccess hands them
 * to the view; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinUserDatePresenterImpl extends AbstractPresenter implements KaoqinDateListPresenter{

    private Activity activity;
    private DateListView mView;

    public KaoqinUserDatePresenterImpl(Activity activity, DateListView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }
    @Override
    public void UserKaoqinDetails(int id, int user_id, String year) {
        mView.showLoading("正在加载中...");
        // The ids become decimal text, so id 3 and user 15 become "3" and "15". The year string is
        // forwarded as the third argument without change.
        ApiManager.getApiInstance().getBaseApiService().userKaoqinDetails(String.valueOf(id), String.valueOf(user_id), year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userKaoqinDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The flag checked here is "userKaoqinDetails", not the interface's method name, and it
        // must match the tag set in UserKaoqinDetails.
        switch (flag) {
            case "userKaoqinDetails":
                mView.OnDateListSuccessInfo(baseList);
                break;
        }
    }
}
