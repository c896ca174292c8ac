/*
 * Fetches a staff member's details and passes them to the view. RuZhiDetails shows the loading
 * indicator, then calls the userInfoDetail endpoint on an IO thread with both ids as text and tags
 * a success with "userInfoDetail". onSuccess forwards only that tag to StaffDetailsSuccessInfo,
 * and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffDetailsPresenterImpl extends AbstractPresenter implements StaffDetailsPresenter {

    private StaffDetailsView mStaffDetailsView;
    private Activity activity;

    public StaffDetailsPresenterImpl(Activity context, StaffDetailsView identityCardView) {
        super(context, identityCardView);
        mStaffDetailsView = identityCardView;
        activity = context;
    }

    @Override
    public void RuZhiDetails(int userInfoId, int typeId) {
        mStaffDetailsView.showLoading("正在加载中...");
        // Both ints are converted with String.valueOf, so an id of 7 and a type of 1 are sent as
        // "7" and "1", in that order.
        ApiManager.getApiInstance().getBaseApiService()
                .userInfoDetail(String.valueOf(userInfoId),String.valueOf(typeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "userInfoDetail")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case string must match the tag used in RuZhiDetails, or the details never reach the
        // view.
        switch (action) {
            case "userInfoDetail":
                mStaffDetailsView.StaffDetailsSuccessInfo(body);
                break;

        }
    }
}
