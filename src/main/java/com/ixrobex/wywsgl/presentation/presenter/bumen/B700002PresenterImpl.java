/*
 * Sends a request to add a department or team and reports the reply to the B700002View.
 * AddDepartment shows a loading message and turns each int argument into its decimal string, so
 * parentId 5 becomes "5". It calls the API on an IO thread. Results are switched back to the main
 * thread and passed to onBaseSuccess tagged "addDepartment".
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700002PresenterImpl extends AbstractPresenter implements B700002Presenter {

    private Activity activity;

    private B700002View mView;

    public B700002PresenterImpl(Activity activity, B700002View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 新增部门及班组接口
     */
    @Override
    public void AddDepartment(int parentId, int level, String name, int mode) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().addDepartment(String.valueOf(parentId),String.valueOf(level),name,String.valueOf(mode))
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "addDepartment"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Only the "addDepartment" tag reaches the view; any other tag falls through silently, and
        // a null tag would throw NullPointerException from the String switch.
        switch (tag) {
            case "addDepartment":
                mView.B700002SuccessInfo(t);
                break;
        }
    }
}
