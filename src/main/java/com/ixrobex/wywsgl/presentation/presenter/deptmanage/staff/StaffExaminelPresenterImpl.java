/*
 * Resubmits an examination through the base API service and passes the BaseList to the view.
 * resubmitExamine shows the loading indicator, sends the checker id as text on an IO thread and
 * tags a success with "resubmitExamine". onSuccess forwards only that tag to
 * StaffExamineSuccessInfo, and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffExaminelPresenterImpl extends AbstractPresenter implements StaffExaminePresenter {

    private StaffExamineView mView;
    private Activity activity;

    public StaffExaminelPresenterImpl(Activity context, StaffExamineView identityCardView) {
        super(context, identityCardView);
        mView = identityCardView;
        activity = context;
    }

    @Override
    public void resubmitExamine(int checker_id) {
        mView.showLoading("正在加载中...");
        // checker_id is converted with String.valueOf, so 15 becomes "15". The result is observed
        // on the main thread for the view.
        ApiManager.getApiInstance().getBaseApiService()
                .resubmitExamine(String.valueOf(checker_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "resubmitExamine")
                        , this::onFailed);


    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case label must match the "resubmitExamine" tag, or the view is not told of the
        // result.
        switch (action) {
            case "resubmitExamine":
                mView.StaffExamineSuccessInfo(body);
                break;

        }
    }
}
