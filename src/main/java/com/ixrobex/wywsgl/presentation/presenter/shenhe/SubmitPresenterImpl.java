/*
 * UserExamine shows a loading message and sends userId, status and caigouType as strings, plus the
 * remark. It subscribes on an io thread and observes on the main thread. The reply carries the tag
 * userExamine, the one case onSuccess passes to SubmitSuccessInfo, and errors go to the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitPresenterImpl extends AbstractPresenter  implements SubmitPresenter{

    private SubmitView mView;
    private Activity activity;

    public SubmitPresenterImpl(Activity activity, SubmitView view) {
        super(activity, view);
        this.mView=view;
        this.activity=activity;

    }
    @Override
    public void UserExamine(int userId, int status, int caigouType, String remark) {
        mView.showLoading("正在加载中...");
        // Each call starts a new request and cancels nothing, so two quick calls send two
        // submissions.
        ApiManager.getApiInstance().getBaseApiService()
                .UserExamine(String.valueOf(userId),String.valueOf(status),String.valueOf(caigouType),remark)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list)-> onBaseSuccess(list,"userExamine"),this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag){
            case "userExamine":
                mView.SubmitSuccessInfo(baseList);

                break;
            default:
                break;
        }
    }
}
