/*
 * Deletes a department or team by id and reports the result to the B700003View. DelDepartment
 * shows a loading message first and sends the id as a decimal string. It subscribes with a success
 * handler tagged "delDepartment" and with onFailed for errors. onSuccess matches that same tag to
 * call B700003SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700003PresenterImpl extends AbstractPresenter implements B700003Presenter {

    private Activity activity;

    private B700003View mView;

    public B700003PresenterImpl(Activity activity, B700003View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 删除部门及班组
     */
    @Override
    public void DelDepartment(int Id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().delDepartment(String.valueOf(Id))
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "delDepartment"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        // The case string must stay identical to the tag used in DelDepartment, or the view
        // callback will not fire.
        switch (tag) {
            case "delDepartment":
                mView.B700003SuccessInfo(t);
                break;
        }
    }
}
