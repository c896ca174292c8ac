/*
 * Sends one status update for a user of a KaoQinJi record, turning every number into a string for
 * the service call. The network work runs on an IO thread and the reply is observed on the main
 * thread. A reply tagged "updateKaoQinJiUser" goes to KQJSuccessInfo, and errors go to the
 * inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJDoPresenterImpl extends AbstractPresenter implements KQJDoPresenter {

    private KQJDoPresenter.KQJView mView;
    private Activity activity;

    public KQJDoPresenterImpl(Activity context, KQJDoPresenter.KQJView staffView) {
        super(context, staffView);
        mView = staffView;
        activity = context;
    }

    @Override
    public void updateKaoQinJiUser(int kaoQinJiId, int type, int userId, int status) {
        mView.showLoading("正在加载中...");
        // The returned subscription is not stored, so each call runs to completion and two quick
        // calls each deliver their own reply.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoQinJiUser(String.valueOf(kaoQinJiId),String.valueOf(type),String.valueOf(userId),String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "updateKaoQinJiUser"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // The case label must equal the tag given to onBaseSuccess above; any other tag falls
        // through unhandled.
        switch (behavior){
            case "updateKaoQinJiUser":
                mView.KQJSuccessInfo(example);
                break;
        }
    }
}
