/*
 * Loads the KaoQinJi user list 20 rows per page, choosing the page number from the view's refresh
 * and load-more flags and the total passed in. Each request runs on an IO thread and reports on
 * the main thread. There, onSuccess passes the "kaoQinJiUserListQry" reply to StaffSuccessInfo,
 * while a failure resets paging and stops both of the view's loading indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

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

public class KQJDetailsPresenterImpl extends AbstractPresenter implements KQJDetailsPresenter {

    private KQJDetailsPresenter.KQJDView mStaffView;
    private Activity activity;
    /**
     * Page number sent with the next request. It starts at 1 and goes back to 1 on refresh, on a
     * total of 0 and on any failure.
     */
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    public List<Object> mItems = new ArrayList<>();

    public KQJDetailsPresenterImpl(Activity context, KQJDetailsPresenter.KQJDView staffView) {
        super(context, staffView);
        mStaffView = staffView;
        activity = context;
        // Holds the view's own list object, so the clear on refresh empties what the screen shows
        // before the new page arrives.
        mItems = staffView.getItems();
    }

    @Override
    public void KaoQinJiUserListQry(int kaoQinJiInfoId, int type, String nodeName, int deptId, int total) {
        // Refreshing without a network matches neither branch, so the list is kept and the current
        // page is requested again.
        if (mStaffView.isRefreshing()&& NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing()&&mStaffView.isLoadMore()) {
            // Advances first, then caps the page at total + 1. For example, mPage 2 with total 5
            // requests page 3, while mPage 5 with total 5 becomes 6.
            if (total >= ++mPage) {

            } else {
                mPage = total + 1;
            }
        }
        // A count of 0 (the screen searching from the start) always requests page 1.
        if (total == 0) {
            mPage = 1;
        }
        mStaffView.showLoading("正在加载中...");
        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        mQuery = ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiUserListQry(String.valueOf(kaoQinJiInfoId),String.valueOf(type),nodeName,String.valueOf(deptId),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "kaoQinJiUserListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        // Only the tag passed to onBaseSuccess by KaoQinJiUserListQry is handled; any other tag is
        // ignored.
        switch (behavior){
            case "kaoQinJiUserListQry":
                mStaffView.StaffSuccessInfo(example);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mStaffView != null) {
            mPage = 1;
            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }

}
