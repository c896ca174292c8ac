/*
 * Sends an edited staff record through the base API service and returns the BaseList to the view.
 * userInfoEdit shows the loading indicator, posts all fields on an IO thread and tags a success
 * with "userInfoEdit". onSuccess calls StaffEditSuccessInfo only for that tag, and errors go to
 * onFailed.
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

public class StaffEditPresenterImpl extends AbstractPresenter implements StaffEditPresenter {

    private StaffEditView mView;
    private Activity activity;

    public StaffEditPresenterImpl(Activity context, StaffEditView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void userInfoEdit(int user_id, Map<String, RequestBody> map, int type_id, String join_time, int is_leaving, String real_name, String id_type, String id_number, String id_address, String id_html, String id_back, String id_front, String sex, int job, int job_rank, String birthday, String age, String hobby, String remarks, String permission, String first_time, String fast_time, int kaoqinji_status) {
        mView.showLoading("正在加载中...");
        // The arguments follow the declared order, and user_id comes before map. Each int is
        // converted with String.valueOf, so an is_leaving of 0 is sent as "0". The strings and the
        // map go through unchanged. Swapping two neighbouring string arguments still compiles but
        // sends the values under the wrong fields. The response is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .infoEdit(String.valueOf(user_id),map,String.valueOf(type_id),join_time,String.valueOf(is_leaving),real_name,id_type,id_number,id_address,id_html,id_back,id_front,sex,String.valueOf(job),String.valueOf(job_rank),birthday,age,hobby,remarks,permission,first_time,fast_time,String.valueOf(kaoqinji_status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "userInfoEdit")
                        , this::onFailed);

    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case string equals the tag given to onBaseSuccess in userInfoEdit. Any other action
        // leaves the view untouched.
        switch (action) {
            case "userInfoEdit":
                mView.StaffEditSuccessInfo(body);
                break;

        }
    }
}
