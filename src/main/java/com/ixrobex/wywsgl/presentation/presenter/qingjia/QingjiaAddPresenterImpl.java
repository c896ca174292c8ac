/*
 * Submits a leave request with its attachments on an IO thread and delivers the reply on the main
 * thread. The tag "qingjiaAdd" links onBaseSuccess to the matching case in onSuccess, which
 * forwards the BaseList to the view. Errors are handled by the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaAddPresenterImpl extends AbstractPresenter implements QingjiaAddPresenter {

    private QingjiaAddView mView;
    private Activity activity;

    public QingjiaAddPresenterImpl(Activity activity, QingjiaAddView AddView) {
        super(activity, AddView);
        this.mView = AddView;
        this.activity = activity;
    }

    @Override
    public void qingjiaAdd(int type, int day, int startDay, int endDay, int hours, String area, String ID, String startTime, String endTime, Map<String, RequestBody> parts) {
        mView.showLoading("正在加载中...");
        // The order must match the service method's parameters: type, day, startDay, endDay and
        // hours, each as a string, then area, ID, startTime, endTime and parts, unchanged.
        // Swapping two string arguments would still compile.
        ApiManager.getApiInstance().getBaseApiService()
                .qingjiaAdd(String.valueOf(type), String.valueOf(day), String.valueOf(startDay), String.valueOf(endDay),String.valueOf(hours), area, ID, startTime, endTime,parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qingjiaAdd"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        // Replies carrying any tag other than "qingjiaAdd" are ignored.
        switch (msg) {
            case "qingjiaAdd":
                getSuccessInfo(response);
                break;

        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaAddSuccess(baseList);
    }

}
