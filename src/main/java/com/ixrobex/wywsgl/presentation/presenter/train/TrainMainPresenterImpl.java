package com.ixrobex.wywsgl.presentation.presenter.train;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainMainPresenterImpl extends AbstractPresenter implements TrainMainPresenter {
    private Activity activity;
    private TrainView mView;
    /**
     * Next page to request, starting at 1. The page size is fixed at 20.
     */
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    public List<Object> mItems = new ArrayList<>();

    public TrainMainPresenterImpl(Activity activity, TrainView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // Uses the view's Items as the backing list, so clearing it here empties what the view
        // shows.
        mItems = mView.getItems();
    }

    @Override
    public void PeixunIndexQry(int userId, String company, int peixunType, int ordersType, int status, String name, int categoryId, int totalPages) {
        // A refresh clears items and returns to page 1 only when the network is available.
        // Otherwise the items and the page are kept.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Steps one page, capped at totalPages + 1. With totalPages 5, a page of 6 stays 6. If
            // neither branch applies and the count is not 0, the same page is fetched again.
            if (totalPages < ++mPage)
                mPage = totalPages + 1;
        }
        // A count of 0 (the screen searching from the start) always requests page 1.
        if (totalPages == 0) {
            mPage = 1;
        }

        mView.showLoading("正在加载中...");
        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        mQuery = ApiManager.getApiInstance()
                .getBaseApiService()
                .peixunIndexQry(String.valueOf(userId), company, String.valueOf(peixunType), String.valueOf(ordersType), String.valueOf(status), name, String.valueOf(categoryId), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "peixunIndexQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "peixunIndexQry":
                mView.OnTrainSuccessInfo(list);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // Failure sets the page back to 1, so the next load-more requests page 2. It also stops
        // both the refresh and the load-more indicators.
        super.onFailed(e);
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
