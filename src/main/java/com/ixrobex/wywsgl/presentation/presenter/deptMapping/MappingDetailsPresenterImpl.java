/*
 * Loads linked mapping details for an id. JcdLinkedMap shows a loading message, sends the id as a
 * decimal string through the service on an IO thread, and observes the reply on the main thread.
 * The reply carries the tag "jcdLinkedMap", which onSuccess routes to OnMappingDetailsSuccessInfo,
 * and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MappingDetailsPresenterImpl extends AbstractPresenter implements MappingDetailsPresenter {

    private MappingDetailsView mView;
    private Activity activity;

    public MappingDetailsPresenterImpl(Activity activity, MappingDetailsView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void JcdLinkedMap(int id) {
        mView.showLoading("正在加载中...");
        // String.valueOf turns an id of 7 into "7"; zero or negative ids are sent unchanged, with
        // no check here.
        ApiManager.getApiInstance().getBaseApiService().jcdLinkedMap(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mapping -> onBaseSuccess(mapping, "jcdLinkedMap"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String type) {
        switch (type) {
            case "jcdLinkedMap":
                mView.OnMappingDetailsSuccessInfo(data);
                break;
        }
    }
}
