/*
 * Saves guide text for a setting. UpdateGuideContent shows a loading message, sends the setting id
 * as a string together with the text to the service on an IO thread, and observes the reply on the
 * main thread. onSuccess sends data tagged "updateGuideContent" to DeptSuccessInfo, and onFailed
 * handles errors.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptAddzuoyeRecordPresenterImpl extends AbstractPresenter implements DeptAddzuoyeRecordPresenter {

    private DeptView mDeptView;
    private Activity activity;

    public DeptAddzuoyeRecordPresenterImpl(Activity activity, DeptView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void UpdateGuideContent(int settingId, String guideContent) {
        mDeptView.showLoading("正在加载中...");
        // guideContent is forwarded without trimming or length checks, so empty text is sent as
        // is.
        ApiManager.getApiInstance().getBaseApiService().updateGuideContent(String.valueOf(settingId), guideContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iconItem -> onBaseSuccess(iconItem, "updateGuideContent"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "updateGuideContent":
                mDeptView.DeptSuccessInfo(data);
                break;

        }
    }
}
