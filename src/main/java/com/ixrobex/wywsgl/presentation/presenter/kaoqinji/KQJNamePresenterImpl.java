/*
 * Renames one KaoQinJi record. The id is turned into a string, while the name is passed to the
 * service as given. The call runs on an IO thread and its reply is observed on the main thread. A
 * reply tagged "updateKaoQinJiName" reaches KQJEDSuccessInfo, and errors go to the inherited
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJNamePresenterImpl extends AbstractPresenter implements KQJNamePresenter {

    private KQJEDView mView;
    private Activity activity;

    public KQJNamePresenterImpl(Activity context, KQJEDView staffView) {
        super(context, staffView);
        mView = staffView;
        activity = context;
    }

    @Override
    public void UpdateKaoQinJiName(int id, String kaoQinJiName) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoQinJiName(String.valueOf(id),kaoQinJiName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "updateKaoQinJiName"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // Only the "updateKaoQinJiName" tag is acted on; the switch ignores any other tag.
        switch (behavior){
            case "updateKaoQinJiName":
                mView.KQJEDSuccessInfo(example);
                break;
        }
    }
}
