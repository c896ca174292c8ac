/*
 * Sends a team information change request and reports the reply to the B700009View.
 * DepartmentShiftChange shows a loading message, converts depid, parentid and shiftid to decimal
 * strings, and passes deptname, stg, etg and remark unchanged. It calls the API on an IO thread,
 * with results observed on the main thread. Success goes to onBaseSuccess tagged
 * "departmentInfoChange", and onSuccess matches that tag to call B700009SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700009PresenterImpl extends AbstractPresenter implements B700009Presenter {

    private Activity activity;

    private B700009View mView;

    public B700009PresenterImpl(Activity activity, B700009View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 班组信息变更申请接口
     */
    @Override
    public void DepartmentShiftChange(int depid, int parentid, String deptname,int shiftid,String stg,String etg,String remark) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().departmentShiftChange(String.valueOf(depid),String.valueOf(parentid),deptname,String.valueOf(shiftid),stg,etg,remark)
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentInfoChange"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // This case must keep the same string as the tag in DepartmentShiftChange, since that is
        // the only tag this presenter sends.
        switch (tag) {
            case "departmentInfoChange":
                mView.B700009SuccessInfo(t);
                break;
        }
    }
}
