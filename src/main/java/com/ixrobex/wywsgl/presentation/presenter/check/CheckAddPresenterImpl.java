/*
 * Sends a new check entry to the server and hands the reply to CheckAddView. addJianchaInfo shows
 * a loading prompt and turns jcid and type into strings. It runs the call on an IO thread and
 * observes it on the main thread, then passes the result to onBaseSuccess tagged "addJianchaInfo".
 * onSuccess routes that tag to OnCheckAddSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查新增
 */

public class CheckAddPresenterImpl extends AbstractPresenter implements CheckAddPresenter {
    private CheckAddView mView;
    private Activity activity;

    public CheckAddPresenterImpl(Activity activity, CheckAddView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * The photo map is handed to the service unchanged, and errors go to the inherited onFailed.
     */
    @Override
    public void addJianchaInfo(int jcid, int type, String jcmx, String xcmx, String date, String time, String jcdz, Map<String, RequestBody> mPhotoList) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .addJianchaInfo(String.valueOf(jcid),String.valueOf(type),jcmx,xcmx,date,time,jcdz,mPhotoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "addJianchaInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Tags other than "addJianchaInfo" fall to the default branch and are ignored.
        switch (tag) {
            case "addJianchaInfo":
                mView.OnCheckAddSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
