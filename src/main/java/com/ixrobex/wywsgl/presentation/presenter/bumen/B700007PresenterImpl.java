/*
 * Submits a change of a department's responsible person and reports the server reply to the
 * B700007View. DepartmentZeRenChange shows a loading message, turns depid, empid and status into
 * decimal strings and passes remark unchanged. It calls the API on an IO thread, and results are
 * observed on the main thread. They go to onBaseSuccess tagged "departmentZeRenChange", which
 * onSuccess matches to call B700007SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700007PresenterImpl extends AbstractPresenter implements B700007Presenter {

    private Activity activity;

    private B700007View mView;

    public B700007PresenterImpl(Activity activity, B700007View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 部门责任人变更申请接口
     */
    @Override
    public void DepartmentZeRenChange(int depid, int empid, int status, String remark) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().departmentZeRenChange(String.valueOf(depid),String.valueOf(empid),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentZeRenChange"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Only the exact "departmentZeRenChange" tag reaches the view; any other tag is dropped.
        switch (tag) {
            case "departmentZeRenChange":
                mView.B700007SuccessInfo(t);
                break;
        }
    }
}
