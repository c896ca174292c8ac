/*
 * Runs the department list query off the main thread and hands the server result back to the
 * B700001View on the main thread. DepartmentListQry turns the numeric arguments into strings for
 * the API call. The success handler passes the result to onBaseSuccess with a tag. onSuccess then
 * switches on that tag to pick the view callback.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700001PresenterImpl extends AbstractPresenter implements B700001Presenter {

    private Activity activity;

    private B700001View mView;

    public B700001PresenterImpl(Activity activity, B700001View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 部门列表查询接口
     */
    @Override
    public void DepartmentListQry(int pageSize, int pageNum, String keyword, int parentId) {
        // The loading indicator appears only when AppContext.isShowToast is false; when it is true
        // the request runs without it.
        if (!AppContext.isShowToast){
            mView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService().departmentListQry(String.valueOf(pageSize),String.valueOf(pageNum),keyword,String.valueOf(parentId))
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentListQry"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Only the "departmentListQry" tag reaches the view; other tags are ignored, and a null
        // tag would throw NullPointerException from the String switch.
        switch (tag) {
            case "departmentListQry":
                mView.B700001SuccessInfo(t);
                break;
        }
    }
}
