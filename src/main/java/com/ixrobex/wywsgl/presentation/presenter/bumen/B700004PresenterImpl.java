/*
 * Fetches the child departments of one department, including team level, and gives the list to the
 * B700004View. DepartmentByIdListQry shows a loading message, converts departmentId and level to
 * strings and passes keyword unchanged. The call runs on an IO thread, and results are observed on
 * the main thread. Success goes to onBaseSuccess tagged "departmentByIdListQry", which onSuccess
 * matches to call B700004SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700004PresenterImpl extends AbstractPresenter implements B700004Presenter {

    private Activity activity;

    private B700004View mView;

    public B700004PresenterImpl(Activity activity, B700004View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 下级部门列表查询接口(含班组级)
     */
    @Override
    public void DepartmentByIdListQry(int departmentId, String keyword, int level) {
        // Loading is shown on every call here, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().departmentByIdListQry(String.valueOf(departmentId), keyword,String.valueOf(level))
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentByIdListQry"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Other tags are dropped; a null tag throws NullPointerException from the String switch.
        switch (tag) {
            case "departmentByIdListQry":
                mView.B700004SuccessInfo(t);
                break;
        }
    }
}
