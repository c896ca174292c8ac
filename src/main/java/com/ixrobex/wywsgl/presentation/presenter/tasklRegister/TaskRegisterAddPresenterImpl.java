/*
 * Submits a new work registration, including multipart parts, and hands the reply to the
 * AddZuoyeView. AddZuoye shows a loading message and converts the int id to a decimal string. The
 * other fields and the part map go to the service unchanged. The request runs on an IO thread and
 * results arrive on the main thread; a reply tagged "addZuoye" reaches the view through onSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskRegisterAddPresenterImpl extends AbstractPresenter implements TaskRegisterAddPresenter {

    private Activity activity;
    private AddZuoyeView mView;

    public TaskRegisterAddPresenterImpl(Activity activity, AddZuoyeView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void AddZuoye(int id, String workId, String workType, String workTime, String description, Map<String, RequestBody> part) {
        mView.showLoading("正在加载中...");
        // Argument order must match the service method: id, work id, type, time, description, then
        // the part map. For example, id 3 is sent as "3".
        ApiManager.getApiInstance().getBaseApiService().addZuoye(String.valueOf(id),workId,workType,workTime,description,part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TaskRegisterAddList -> onBaseSuccess(TaskRegisterAddList, "addZuoye"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The view is called directly here, and only for the "addZuoye" tag.
        switch (tag){
            case "addZuoye":
                mView.OnAddZuoyeSuccessInfo(baseList);
                break;
        }
    }
}
