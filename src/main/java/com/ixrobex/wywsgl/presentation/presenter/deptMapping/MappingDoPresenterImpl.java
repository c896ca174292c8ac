/*
 * Submits a mapping change. JcdLinkedChange shows a loading message, then sends both ids as
 * decimal strings plus the level text to the service on an IO thread, and delivers the reply on
 * the main thread. onSuccess matches the "jcdLinkedChange" tag and forwards the data to
 * OnMappingDoSuccessInfo, while errors reach onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MappingDoPresenterImpl extends AbstractPresenter implements MappingDoPresenter {

    private MappingDoView mView;
    private Activity activity;

    public MappingDoPresenterImpl(Activity activity, MappingDoView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void JcdLinkedChange(int asssessmentDetailId, int settingId, String levelContent) {
        mView.showLoading("正在加载中...");
        // Argument order matters: detail id first, then setting id, then levelContent, which is
        // passed as is, even when it is empty or null.
        ApiManager.getApiInstance().getBaseApiService().jcdLinkedChange(String.valueOf(asssessmentDetailId), String.valueOf(settingId), levelContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mappingdo -> onBaseSuccess(mappingdo, "jcdLinkedChange"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "jcdLinkedChange":
                mView.OnMappingDoSuccessInfo(data);
                break;
        }
    }
}
