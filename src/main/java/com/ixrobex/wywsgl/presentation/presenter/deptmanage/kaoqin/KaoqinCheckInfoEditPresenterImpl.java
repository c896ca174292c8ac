/*
 * Submits an edited record for a user and reports the outcome to an InfoEditView. InfoEdit shows a
 * loading message and turns the three int ids into text. It sends them with the seven string
 * fields, in declared order, to kaoqinCheckInfoEdit. The call runs on an IO thread and returns on
 * the main thread. The response is tagged "kaoqinCheckInfoEdit" for onBaseSuccess, and onSuccess
 * forwards it to the view; errors reach onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinCheckInfoEditPresenterImpl extends AbstractPresenter implements KaoqinCheckInfoEditPresenter {

    private Activity activity;
    private InfoEditView mView;

    public KaoqinCheckInfoEditPresenterImpl(Activity activity, InfoEditView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void InfoEdit(int id, int user_id, String data, int shift_id, String work_start_at, String work_end_at, String work_start_remark, String work_end_remark, String type, String remark) {
        mView.showLoading("正在加载中...");
        // Only id, user_id and shift_id are converted, so shift_id 3 becomes "3". The strings,
        // including type, pass through unchanged, and their order must match the service method's
        // parameters.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinCheckInfoEdit(String.valueOf(id), String.valueOf(user_id), data, String.valueOf(shift_id), work_start_at, work_end_at, work_start_remark, work_end_remark, type, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinCheckInfoEdit"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must equal the flag given to onBaseSuccess above, or the view never
        // receives the response.
        switch (flag) {
            case "kaoqinCheckInfoEdit":
                mView.OnInfoEditSuccessInfo(baseList);
                break;
        }
    }
}
