/*
 * Submits a new staff record through the base API service and returns the server's BaseList to the
 * view. StaffAdd shows the loading indicator, sends the fields on an IO thread and tags a success
 * with "identityCardQry". onSuccess calls StaffAddSuccessInfo only for that tag, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffAddPresenterImpl extends AbstractPresenter implements StaffAddPresenter {

    private StaffAddView mStaffAddView;
    private Activity activity;

    public StaffAddPresenterImpl(Activity context, StaffAddView identityCardView) {
        super(context, identityCardView);
        mStaffAddView = identityCardView;
        activity = context;
    }

    @Override
    public void StaffAdd(Map<String, RequestBody> map, int type_id, String join_time, String real_name, String sex, String age, String hobby, String remarks, int kaoqinji_status) {
        mStaffAddView.showLoading("正在加载中...");
        // Arguments keep the order in which they are declared. The two ints are converted with
        // String.valueOf, so a type_id of 3 is sent as "3", and the string fields and the map are
        // passed through unchanged.
        ApiManager.getApiInstance().getBaseApiService()
                .StaffAdd(map,String.valueOf(type_id),join_time,real_name,sex,age,hobby,remarks,String.valueOf(kaoqinji_status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "identityCardQry")
                        , this::onFailed);

    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // This case label has to stay equal to the tag passed in StaffAdd. Any other action skips
        // StaffAddSuccessInfo.
        switch (action) {
            case "identityCardQry":
                mStaffAddView.StaffAddSuccessInfo(body);
                break;

        }
    }
}
