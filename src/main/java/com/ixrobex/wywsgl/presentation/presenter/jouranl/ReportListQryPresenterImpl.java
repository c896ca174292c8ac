/*
 * Requests one page of the filtered report list, 20 rows per page. The page number mPage is kept
 * between calls. ReportListQry picks it from the view's refresh and load-more state, the tagged
 * result goes to onReportListQrySuccess, and a failure resets paging to page 1 and turns both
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

public class ReportListQryPresenterImpl extends AbstractPresenter implements ReportListQryPresenter {

    private ReportListQryView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ReportListQryPresenterImpl(Activity activity, ReportListQryView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = view.getItems();
    }

    @Override
    public void ReportListQry(int userId, int oper, String begin, String end, String keyword, String status,int totalPage,int status2) {
        // The list is cleared and the page reset only when refreshing with a network available. A
        // refresh without a network, or a call that is neither refresh nor load-more, keeps the
        // current page and items.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            // A status2 above 1 starts the refresh at that page instead of page 1.
            if (status2>1)
                mPage=status2;
            else
                mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // keep the page at most one past the last page
            if (totalPage < ++mPage) {
                // Example: with totalPage 3 and mPage 4, the increment gives 5, so mPage is set
                // back to 4.
                mPage=totalPage+1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .reportListQry(String.valueOf(userId), String.valueOf(oper), begin, end, keyword, status,String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> onBaseSuccess(data, "reportListQry"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList data, String tag) {
        switch (tag) {
            case "reportListQry":
                mView.onReportListQrySuccess(data);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
