/*
 * Updates a kaoqinji entry through the base API service and reports the BaseList to the view.
 * UpdateKaoqinJiInfo shows the loading indicator, sends the three ints as text on an IO thread and
 * tags a success with "updateKaoqinJiInfo". onSuccess calls StaffDelSuccessInfo only for that tag,
 * and errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffKQJDelPresenterImpl extends AbstractPresenter implements StaffKQJDelPresenter {

    /**
     * StaffDelView here resolves to the nested interface inherited from StaffKQJDelPresenter, not
     * to StaffDelPresenter's.
     */
    private StaffDelView mStaffDelView;
    private Activity activity;

    public StaffKQJDelPresenterImpl(Activity context, StaffDelView identityCardView) {
        super(context, identityCardView);
        mStaffDelView = identityCardView;
        activity = context;
    }

    @Override
    public void UpdateKaoqinJiInfo(int type, int id, int checkin_status) {
        mStaffDelView.showLoading("正在加载中...");
        // The values are sent in the order type, id, checkin_status, each converted with
        // String.valueOf, so (1, 9, 0) becomes "1", "9", "0".
        ApiManager.getApiInstance().getBaseApiService()
                .updateKaoqinJiInfo(String.valueOf(type),String.valueOf(id),String.valueOf(checkin_status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "updateKaoqinJiInfo")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // The case string must equal the tag used in UpdateKaoqinJiInfo. Any other action is
        // ignored.
        switch (action) {
            case "updateKaoqinJiInfo":
                mStaffDelView.StaffDelSuccessInfo(body);
                break;

        }
    }
}
