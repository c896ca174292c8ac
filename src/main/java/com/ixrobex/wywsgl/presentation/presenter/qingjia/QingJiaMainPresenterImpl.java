/*
 * Requests one page of the leave list and works out the page number from the view's refresh and
 * load-more state. The page lives in mPage between calls. A refresh resets it to 1 and clears the
 * shared item list. A load-more advances it, and a failure puts it back to 1. Results go back on
 * the main thread to QingjiaSuccessInfo. It matches the tag "qingjiaListQry".
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingJiaMainPresenterImpl extends AbstractPresenter implements QingJiaMainPresenter {

    private QingJiaView mView;
    private Activity activity;
    /**
     * After construction this refers to the view's own Items list, so clearing it here empties the
     * list the view returned.
     */
    public List<Object> mItems = new ArrayList<Object>();
    /**
     * 1-based page number that carries over between calls, so each load-more builds on the last
     * page requested.
     */
    private int mPage = 1;

    public QingJiaMainPresenterImpl(Activity activity, QingJiaView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
        this.mItems = view.getItems();

    }

    @Override
    public void QingjiaListQry(String startTime, int leaveType, int status, int totalPages) {
        // 下拉刷新
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            // Clearing and resetting happen only when the network is available. Offline, a refresh
            // keeps both the items and the page. The else branch needs a non-refreshing view, so
            // mPage does not move either.
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // advance to the next page, capped at one past the last page
            if (totalPages < ++mPage) {
                // With totalPages 3 and mPage 3, ++mPage gives 4, which is above 3, so mPage is
                // set to 4. A further load-more would make it 5, and it drops back to 4.
                mPage = totalPages + 1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (totalPages == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        // Page size is fixed at 20. Leave type, status and page go out as decimal strings.
        ApiManager.getApiInstance().getBaseApiService()
                .QingjiaListQry(startTime, String.valueOf(leaveType), String.valueOf(status),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "qingjiaListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList response, String msg) {
        switch (msg) {
            case "qingjiaListQry":
                mView.QingjiaSuccessInfo(response);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // Dropping back to page 1 means the next load-more asks for page 2. Ending both the
            // refresh and load-more states stops the view waiting on a response that will not
            // come.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
