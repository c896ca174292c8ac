/*
 * Deletes a staff member through the base API service and reports the BaseList to the view.
 * userDel shows the loading indicator, sends the id on an IO thread and tags a success with
 * "userDel". onSuccess forwards only that tag to StaffDelSuccessInfo, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffDelPresenterImpl extends AbstractPresenter implements StaffDelPresenter {

    private StaffDelView mStaffDelView;
    private Activity activity;

    public StaffDelPresenterImpl(Activity context, StaffDelView identityCardView) {
        super(context, identityCardView);
        mStaffDelView = identityCardView;
        activity = context;
    }

    @Override
    public void userDel(int user_id) {
        mStaffDelView.showLoading("正在加载中...");
        // user_id is sent as text, so 42 becomes "42". The response is observed on the main thread
        // so that the view callback can update the UI.
        ApiManager.getApiInstance().getBaseApiService()
                .userDel(String.valueOf(user_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "userDel")
                        , this::onFailed);

    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case label matches the "userDel" tag passed above. Any other action is ignored.
        switch (action) {
            case "userDel":
                mStaffDelView.StaffDelSuccessInfo(body);
                break;

        }
    }
}
