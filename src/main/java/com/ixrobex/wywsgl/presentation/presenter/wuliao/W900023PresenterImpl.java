/*
 * Loads pages of a list through the API service's wuliaoAllotListQry call, keeping the next page
 * in mPage and the live request in mQuery. Each query picks the page from the view's flags and
 * totalPage, unsubscribes the earlier request, and subscribes the new one on an IO thread with
 * results on the main thread. A failure adjusts mPage and stops the view's indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900023PresenterImpl extends AbstractPresenter implements W900023Presenter {
    private W900023View mView;
    private Activity activity;
    /**
     * Starts at 1 and is changed only by the query and by onFailed.
     */
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    public List<Object> mItems = new ArrayList<>();

    public W900023PresenterImpl(Activity activity, W900023View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        this.activity = activity;
        mItems = mView.getItems();
    }

    /**
     * 查询调拨单列表
     */
    @Override
    public void WuliaoAllotListQry(int warehouseId, int fromType ,int toType, String wuliaoName, String status,int totalPage) {

        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {

            mPage = 1;
        } else if (!mView.isRefreshing()) {
            // mPage advances only on load-more, since && skips the increment otherwise, and is
            // capped at totalPage + 1. With totalPage 2 and mPage 1, load-mores ask for 2, then 3,
            // then 3 again.
            if (mView.isLoadMore() && (totalPage < (++mPage))) {
                mPage = totalPage+1;
            }
        }
        // Checked after the paging branches, so totalPage 0 requests page 1.
        if(totalPage == 0){

            mPage = 1;
        }
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        String method = "wuliaoAllotListQry";

        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        // Sent in this order: warehouseId, fromType, wuliaoName, toType, status, a fixed 20, then
        // mPage.
        mQuery = ApiManager.getApiInstance().getBaseApiService()
                .wuliaoAllotListQry(String.valueOf(warehouseId),String.valueOf(fromType),wuliaoName,String.valueOf(toType),status ,String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }




    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoAllotListQry":
                mView.W900023SuccessInfo(model);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (null != mView) {
            // A failed load-more steps paging back so the next request asks for the same page;
            // any other failure resets paging to page 1.
            if (mView.isLoadMore() && mPage > 1) {
                // Example: a load-more for page 3 fails, mPage drops to 2, and the next
                // load-more's increment asks for 3 again.
                mPage--;
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
