/*
 * Submits a written report and hands the reply to the view. WriteReport shows a loading message
 * and converts the numeric fields to strings. It then sends every text field together with the
 * file parts in one request and tags each result "writeReport". onSuccess matches that tag before
 * calling onWriteReportSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WriteReportPresenterImpl extends AbstractPresenter implements WriteReportPresenter {

    private WriteReportView mView;
    private Activity activity;

    public WriteReportPresenterImpl(Activity activity, WriteReportView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WriteReport(int reportType, int tempId, String group, String recUserId, String status, String startTime, String endTime, String createTime, String endCreateTime,
                            String title, String content, String recUids, String copyUids, String remark, String names,  Map<String, RequestBody> files){
        mView.showLoading("正在加载中...");
        // reportType and tempId become decimal strings (type 2 and template 15 go out as "2" and
        // "15"). All other strings pass through unchanged in the same order as the parameters, and
        // files is a map of OkHttp RequestBody parts sent with them. The call runs on the IO
        // scheduler and its result is observed on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .writeReport(String.valueOf(reportType),String.valueOf(tempId),group,recUserId,status,startTime,endTime,createTime,endCreateTime,title,content,recUids,copyUids,remark,names,files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "writeReport"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // Only a result tagged "writeReport" reaches the view; any other name falls through
        // without effect.
        switch (apiName) {
            case "writeReport":
                getSuccessInfo(result);
                break;
        }
    }

    private void getSuccessInfo(BaseList result) {
        mView.onWriteReportSuccess(result);
    }
}
