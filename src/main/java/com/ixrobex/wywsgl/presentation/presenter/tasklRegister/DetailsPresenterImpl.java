/*
 * Fetches details for one record and passes the reply to the DetailsView. zuoyeDetailQry shows a
 * loading message and turns both int arguments into strings. It runs the request on an IO thread
 * and delivers results on the main thread. A reply goes to onBaseSuccess tagged "zuoyeDetailQry",
 * and onSuccess sends it on to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailsPresenterImpl extends AbstractPresenter implements DetailsPresenter {

    private Activity activity;
    private DetailsView mView;

    public DetailsPresenterImpl(Activity activity, DetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * Arguments keep their order: the first int becomes the service's first argument and the
     * second int its second, each as a decimal string, so (12, 5) sends "12" and "5".
     */
    @Override
    public void zuoyeDetailQry(int id, int session) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().zuoyeDetailQry(String.valueOf(id), String.valueOf(session))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TasklRegisterDetails -> onBaseSuccess(TasklRegisterDetails, "zuoyeDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // A tag other than "zuoyeDetailQry" matches no case and is dropped without calling the
        // view.
        switch (tag){
            case "zuoyeDetailQry":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList success) {
        mView.onDetailsSuccess(success);
    }
}
