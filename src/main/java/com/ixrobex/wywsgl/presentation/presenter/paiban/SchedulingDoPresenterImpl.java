/*
 * Sends a schedule update through the base API service and relays the BaseList reply to the view
 * under the "updatePaiBan" tag, which onSuccess matches to call SchedulingDoSuccessInfo. Unlike
 * the list and detail scheduling presenters, it shows no loading message before the request.
 */
package com.ixrobex.wywsgl.presentation.presenter.paiban;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingDoPresenterImpl extends AbstractPresenter implements SchedulingDoPresenter {
    private SchedulingDoView mView;
    private Activity activity;

    public SchedulingDoPresenterImpl(Activity context, SchedulingDoView mView) {
        super(context, mView);
        this.mView = mView;
        this.activity = context;
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        switch (api) {
            case "updatePaiBan":
                mView.SchedulingDoSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void UpdatePaiBan(int userId,String loginPass,int teamId,int type) {
        // userId, teamId and type are converted to strings, so a type of 1 becomes "1", while
        // loginPass passes through unchanged. The work runs on the IO scheduler and the callbacks
        // run on the main thread.
        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .updatePaiBan(String.valueOf(userId),loginPass,String.valueOf(teamId),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "updatePaiBan"), this::onFailed);
    }
}
