/*
 * Requests a list 20 rows per page with six string arguments: accno and ywState converted from
 * int, the State and totalPage strings as given, the page size, and mPage. mPage restarts at 1 on
 * a refresh with network or after any failure, and grows by one on each load-more. The loading
 * message shows only while AppContext.isShowToast is false. Results tagged "qianpiExamineListQry"
 * reach StaffSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QianPiExamineQryPresenterImpl extends AbstractPresenter implements QianPiExamineQryPresenter {
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();
    private Activity activity;
    private QianPiView mView;


    public QianPiExamineQryPresenterImpl(Activity activity, QianPiView BXView) {
        super(activity, BXView);
        this.mView = BXView;
        this.activity = activity;
    }


    @Override
    public void qianpiExamineListQry(int accno, String State, int ywState, String totalPage) {
        //列表刷新
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {//列表加载更多
            // totalPage is not consulted, so the page keeps rising: after a refresh, three
            // load-mores request page 4.
            mPage++;
        }
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }

        ApiManager.getApiInstance().getBaseApiService()
                .QianpiExamineListQry(String.valueOf(accno),State,String.valueOf(ywState),totalPage,String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qianpiExamineListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        switch (method) {
            case "qianpiExamineListQry":
                mView.StaffSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
