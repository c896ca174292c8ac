/*
 * Runs a per-department query and hands the result to a KaoqinView. DeptKaoqinQry shows a loading
 * message and calls deptKaoqinQry with the int id as a string and the second argument unchanged.
 * The reply is tagged "deptKaoqinQry" for onBaseSuccess, with failures going to onFailed.
 * onSuccess routes a reply with that tag through getSuccessInfo to onKaoqinSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKKaoqinPresenterImpl extends AbstractPresenter
        implements XCSKKaoqinPresenter {
    private KaoqinView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKKaoqinPresenterImpl(Activity activity, KaoqinView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void DeptKaoqinQry(int dimissionId,String deptId) {
        mView.showLoading("正在加载中...");
        // The string argument is passed through unchanged while dimissionId 6 is sent as "6"; work
        // runs on the IO scheduler and results come back on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptKaoqinQry(String.valueOf(dimissionId),deptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"deptKaoqinQry") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must match the tag used in DeptKaoqinQry; any other flag falls to default
        // and the view gets nothing.
        switch (flag) {
            case "deptKaoqinQry":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
    /**
     * 共通方法
     * @param baseList baseList
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onKaoqinSuccess(baseList);
    }
}
