/*
 * Submits deptId, gangweiId and jcjp to editDeptGangwei and passes the reply to CheckSetAddView.
 * No loading prompt is shown before this request. The call runs on an IO thread and is observed on
 * the main thread. Its result is tagged "editDeptGangwei" so onSuccess can route it.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置岗位
 */

public class CheckGWSetAddPresenterImpl extends AbstractPresenter implements CheckGWSetAddPresenter {
    private CheckSetAddView mView;
    private Activity activity;

    public CheckGWSetAddPresenterImpl(Activity activity, CheckSetAddView view){
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void EditDeptGangwei(int deptId, int gangweiId, int jcjp) {
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editDeptGangwei(String.valueOf(deptId),String.valueOf(gangweiId),String.valueOf(jcjp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "editDeptGangwei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only "editDeptGangwei" is forwarded to OnCheckSetAddSuccessInfo, and it must match the
        // tag given to onBaseSuccess above.
        switch (tag) {
            case "editDeptGangwei":
                mView.OnCheckSetAddSuccessInfo(list);
                break;
            default:
                break;
        }
    }

}
