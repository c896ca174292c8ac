/*
 * Fetches a paged cost-profit list, 20 rows per request, and keeps the page counter in step with
 * the view's refresh and load-more state. CostProfitDetails chooses the page before calling the
 * API, onSuccess passes the BaseList to the view, and onFailed moves the counter back to
 * mFailPage. mItems is the view's own Items object, taken once in the constructor, so clearing it
 * on refresh empties the view's list.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CostProfitPresenterImpl extends AbstractPresenter implements CostProfitPresenter{
    private Activity activity;
    private CostProfitView mView;
    private int mPage = 1;
    /** The page to return to when the current request fails. */
    private int mFailPage = 1;
    public List<Object> mItems = new ArrayList<>();
    public CostProfitPresenterImpl(Activity context,CostProfitView view) {
        super(context, view);
        this.mView =view;
        this.activity = context;
        mItems=mView.getItems();
    }

    @Override
    public void CostProfitDetails(String sD, String eD, int type, int totalPages) {
        mFailPage = 1;
        // A refresh restarts at page 1 and drops old items only when the network is available;
        // offline, the page and items stay as they were.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage=1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mFailPage = mPage;
            ++mPage;
            // The page is capped at totalPages + 1: with totalPages 3, going from page 3 gives 4
            // and is kept, while going from page 4 gives 5 and is set back to 4.
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }
        mView.showLoading("正在加载中...");
        // The page size is fixed at 20 and, like type and mPage, is sent as a string.
        ApiManager.getApiInstance().getBaseApiService().costProfitDetails(sD,eD,String.valueOf(type),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"costProfitDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String logId) {
        switch (logId){
            case "costProfitDetails":
                mView.OnCostProfitSuccessInfo(baseList);
                break;
        }
    }
    @Override
    public void onFailed(Throwable e) {
        // After a failed load-more, paging returns to the page held before it; after any other
        // failure it restarts at 1. Both the refresh and load-more indicators are switched off.
        super.onFailed(e);
        if (mView != null) {
            mPage =mFailPage;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
