/*
 * Sends a department information change request and reports the reply to the B700008View.
 * DepartmentInfoChange shows a loading message, converts depid and parentid to decimal strings
 * (parentid 0 becomes "0") and passes deptname unchanged. It calls the API on an IO thread, with
 * results observed on the main thread. Success goes to onBaseSuccess tagged
 * "departmentInfoChange", which onSuccess matches to call B700008SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700008PresenterImpl extends AbstractPresenter implements B700008Presenter {

    private Activity activity;

    private B700008View mView;

    public B700008PresenterImpl(Activity activity, B700008View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 部门信息变更申请信息发送
     */
    @Override
    public void DepartmentInfoChange(int depid, int parentid, String deptname) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().departmentInfoChange(String.valueOf(depid),String.valueOf(parentid),deptname)
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentInfoChange"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Any other tag is ignored, and a null tag throws NullPointerException.
        switch (tag) {
            case "departmentInfoChange":
                mView.B700008SuccessInfo(t);
                break;
        }
    }
}
