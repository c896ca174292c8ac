/*
 * Loads the kaoqinji list for a type and returns it to the view. KaoqinjiListQry shows the loading
 * indicator, queries kaoqinjiListQry on an IO thread with the type as text and tags a success with
 * "kaoqinjiListQry". onSuccess forwards only that tag to StaffKQJSuccessInfo, and errors go to
 * onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffKQJChoosePresenterImpl extends AbstractPresenter implements StaffKQJChoosePresenter {

    private StaffKQJView mStaffKQJView;
    private Activity activity;

    public StaffKQJChoosePresenterImpl(Activity context, StaffKQJView identityCardView) {
        super(context, identityCardView);
        mStaffKQJView = identityCardView;
        activity = context;
    }

    @Override
    public void KaoqinjiListQry(int type) {
        mStaffKQJView.showLoading("正在加载中...");
        // type is sent as text, so 2 becomes "2". The response comes back on the main thread so
        // that the view can show the list.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinjiListQry(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "kaoqinjiListQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // Only the "kaoqinjiListQry" action reaches the view. A mismatched tag would drop the
        // list.
        switch (action) {
            case "kaoqinjiListQry":
                mStaffKQJView.StaffKQJSuccessInfo(body);
                break;

        }
    }
}
