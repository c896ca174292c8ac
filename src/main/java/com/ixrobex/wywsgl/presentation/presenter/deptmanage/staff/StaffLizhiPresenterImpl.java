/*
 * Submits a staff departure record through the base API service and returns the BaseList to the
 * view. userQuitAdd shows the loading indicator, uploads the fields and image on an IO thread and
 * tags a success with "userQuitAdd". onSuccess forwards only that tag to StaffLizhiSuccessInfo,
 * and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffLizhiPresenterImpl extends AbstractPresenter implements StaffLizhiPresenter {

    private StaffLizhiView mView;
    private Activity activity;

    public StaffLizhiPresenterImpl(Activity context, StaffLizhiView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void userQuitAdd(int user_id, int type_id, String quit_time, String reason, MultipartBody.Part PartIdImg, int remark, int status, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // The arguments keep the declared order. user_id, type_id, remark and status are converted
        // with String.valueOf, so a status of 1 becomes "1". The strings, the image part and the
        // map are passed as given. The result is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .userQuitAdd(String.valueOf(user_id),String.valueOf(type_id),quit_time,reason,PartIdImg,String.valueOf(remark),String.valueOf(status),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "userQuitAdd")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case label matches the "userQuitAdd" tag, and any other action skips the view
        // callback.
        switch (action) {
            case "userQuitAdd":
                mView.StaffLizhiSuccessInfo(body);
                break;

        }
    }
}
