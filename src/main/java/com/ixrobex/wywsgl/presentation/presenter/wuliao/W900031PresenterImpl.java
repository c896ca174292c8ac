/*
 * Queries the departments still waiting to sign and gives the list to a W900031View.
 * RecevieDeptListQry shows a loading message and calls recevieDeptListQry. The reply is tagged
 * "recevieDeptListQry" for onBaseSuccess and errors go to onFailed. onSuccess forwards a reply
 * with that tag to W900031SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 待签收的部门列表查询
 */
public class W900031PresenterImpl extends AbstractPresenter
        implements W900031Presenter {

    private W900031View mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public W900031PresenterImpl(Activity activity, W900031View
            mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void RecevieDeptListQry(int tranPerId,String receviedDeptCode) {
        mView.showLoading("正在加载中...");
        // Only tranPerId is converted, so 21 becomes "21", while receviedDeptCode is passed on
        // unchanged; the call runs on the IO scheduler and results arrive on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .recevieDeptListQry(String.valueOf(tranPerId),receviedDeptCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"recevieDeptListQry") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // A flag other than "recevieDeptListQry" reaches default and the view gets no callback.
        switch (flag) {
            case "recevieDeptListQry":
                mView.W900031SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
