/*
 * Loads the detail record of a single department and passes it to the B700005View.
 * DepartmentDetailInfoQry shows a loading message and sends the id as a decimal string, so Id 12
 * becomes "12". It subscribes on an IO thread and delivers results on the main thread, where the
 * view callback can update widgets. onSuccess forwards only the "departmentDetailInfoQry" tag to
 * B700005SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700005PresenterImpl extends AbstractPresenter implements B700005Presenter {

    private Activity activity;

    private B700005View mView;

    public B700005PresenterImpl(Activity activity, B700005View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 部门详情信息查询接口
     */
    @Override
    public void DepartmentDetailInfoQry(int Id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().departmentDetailInfoQry(String.valueOf(Id))
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "departmentDetailInfoQry"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // Other tags are ignored; a null tag throws NullPointerException from the String switch.
        switch (tag) {
            case "departmentDetailInfoQry":
                mView.B700005SuccessInfo(t);
                break;

        }
    }
}
