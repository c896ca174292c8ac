/*
 * Uploads photos through the Photos endpoint using a user id, a type, a file string and a map of
 * multipart parts. The view is notified through StaffPhotosSuccessInfo. The request runs on the IO
 * scheduler, and the result comes back on the main thread through onBaseSuccess with the tag
 * "userInfoEdit". That same literal is what onSuccess matches, so both must change together.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffPhotosPresenterImpl extends AbstractPresenter implements StaffPhotosPresenter {
    private StaffPhotosView mStaffPhoView;//定义自己声明的接口名
    private Activity activity;

    public StaffPhotosPresenterImpl(Activity activity, StaffPhotosView view) {
        super(activity, view);
        this.mStaffPhoView = view;
        this.activity=activity;
    }
    public void Photos(int uid, int type ,String file,Map<String, RequestBody> params){
        mStaffPhoView.showLoading("正在加载中...");
        // The arguments go to the service unchanged, except that uid and type are converted with
        // String.valueOf.
        ApiManager.getApiInstance().getBaseApiService().Photos(String.valueOf(uid),String.valueOf(type),file,params)
                .subscribeOn(Schedulers
                        .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> onBaseSuccess(baseList,
                "userInfoEdit"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList o, String url) {
        // The "userInfoEdit" case here must match the tag given in Photos; a mismatch would drop
        // the response.
        switch (url) {
            case "userInfoEdit":
                mStaffPhoView.StaffPhotosSuccessInfo(o);
                break;
        }
    }
}
