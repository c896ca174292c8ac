/*
 * Uploads a user's avatar as a multipart part through the personalImg endpoint and passes the
 * response to the view. The request runs on the IO scheduler and the result is handled on the main
 * thread. onSuccess forwards it to StaffPhoSuccessInfo by matching the "userInfoEdit" tag.
 * Failures go to the inherited onFailed, since this class does not override it.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffPhoPresenterImpl extends AbstractPresenter implements StaffPhoPresenter {
    private StaffPhoView mStaffPhoView;//定义自己声明的接口名
    private Activity activity;

    public StaffPhoPresenterImpl(Activity activity, StaffPhoView view) {
        super(activity, view);
        this.mStaffPhoView = view;
        this.activity=activity;
    }
    //3 个人头像修改 StaffPhoPresenter.StaffPhoView StaffPhoSuccessInfo
    public void userInfoEdit(int userId,MultipartBody.Part body){
        // Unlike the staff list, this always shows the loading dialog, whatever
        // AppContext.isShowToast is.
        mStaffPhoView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().personalImg(String.valueOf(userId),body).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> onBaseSuccess(baseList,
                "userInfoEdit"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList o, String url) {
        // Only the "userInfoEdit" tag reaches the view; any other tag is ignored.
        switch (url) {
            case "userInfoEdit":
                mStaffPhoView.StaffPhoSuccessInfo(o);
                break;
        }
    }
}
