/*
 * Requests one page of monthly reports, 20 rows per page, for a user, a date range and an int
 * status. mPage persists between calls and is chosen from the view's refresh and load-more state.
 * The tagged result reaches onReportMonthlyQrySuccess, and onFailed adjusts mPage and turns both
 * indicators off.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportMonthlyQryPresenterImpl extends AbstractPresenter implements ReportMonthlyQryPresenter {

    private ReportMonthlyQryView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ReportMonthlyQryPresenterImpl(Activity activity, ReportMonthlyQryView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = view.getItems();
    }

    @Override
    public void ReportMonthlyQry(int userId, String begin, String end, int status, int totalPage, int status2) {
        // The list is cleared and the page reset only on a refresh with a network available. A
        // refresh while offline, or a call that is neither refresh nor load-more, reuses the
        // current page and items.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            // A status2 above 1 makes the refresh start from that page rather than page 1.
            if (status2 > 1)
                mPage = status2;
            else
                mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // keep the page at most one past the last page
            if (totalPage < ++mPage) {
                // Example: with totalPage 2 and mPage 3, the increment yields 4, so mPage is set
                // back to 3.
                mPage = totalPage + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .userReportMonthlyQry(String.valueOf(userId), begin, end,  String.valueOf(status),  String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "userReportMonthlyQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data, String tag) {
        switch (tag) {
            case "userReportMonthlyQry":
                mView.onReportMonthlyQrySuccess(data);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        // Example: a load-more that moved mPage from 2 to 3 fails, so mPage goes back to 2, and
        // the next load-more asks for page 3 again.
        if (mView != null) {
            // A failed load-more steps back so the same page is asked again; any other error returns
            // paging to page 1. Refresh and load-more indicators are turned off.
            if (mView.isLoadMore() && mPage > 1)
                mPage--;
            else
                mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
