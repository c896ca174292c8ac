/*
 * Runs a paged stock query for a list screen. Each call to WuliaoInventoryQry saves the current
 * page and picks the next one from the view's refresh and load-more state and from greaterCount.
 * It then cancels any query still running and asks for 20 rows of that page. The reply goes to
 * onBaseSuccess tagged "wuliaoInventoryQry", the tag onSuccess matches to call W900013SuccessInfo.
 * On failure, onFailed puts the page back to its value before the latest query and clears the
 * view's refresh and load-more states.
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

public class W900013PresenterImpl extends AbstractPresenter implements W900013Presenter {
    private W900013View mView;
    private Activity activity;
    /**
     * Holds the page number sent with the next request, starting at 1; only WuliaoInventoryQry and
     * onFailed change it.
     */
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    /**
     * Page value held before the latest query changed mPage.
     */
    private int mPrevPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public W900013PresenterImpl(Activity activity, W900013View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        this.activity = activity;

        // Replaced once, here, by the list the view returns from getItems; nothing in this class
        // reassigns it later.
        mItems =   mView.getItems();

    }


    @Override
    public void WuliaoInventoryQry(int currentUserId, int type, int wuliaoId, int warehouseId,
                                   String wuliaoName, int greaterCount) {

        /************分页处理***********/
        mPrevPage = mPage;
        // A refresh with a network connection restarts at page 1, while a refresh without one
        // keeps the current page. Load-more advances one page but caps it at greaterCount + 1. For
        // example, with mPage 3 and greaterCount 2 the increment gives 4, which is capped back to
        // 3, so the same page is requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            // 处于刷新状态且用网络能用
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // 不是刷新状态且允许加载更多
            if (greaterCount < ++mPage) {
                //判断更多Result就算更新后也已小于当前页
                mPage = greaterCount+1;
            }
        }
        // This runs after the branches above, so a zero greaterCount sends page 1 even for a
        // load-more from page 4.
        if (greaterCount == 0) {
            mPage = 1;
        }

        // The loading message is skipped while AppContext.isShowToast is true.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");

        }

        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        // The page size is fixed at "20" and the computed mPage is the last argument; the ints go
        // as decimal text, so warehouse 7 becomes "7".
        mQuery = ApiManager.getApiInstance().getBaseApiService().wuliaoInventoryQry(String.valueOf(currentUserId),
                String.valueOf(type),String.valueOf(wuliaoId),
                String.valueOf(warehouseId), wuliaoName,String.valueOf(20),
                String.valueOf(mPage))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "wuliaoInventoryQry");
                }, this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        switch (taskType) {
            case "wuliaoInventoryQry":
                mView.W900013SuccessInfo(list);
                break;
        }

    }
    /**
     * 失败结束下拉刷新操作
     */
    @Override
    public void onFailed(Throwable e) {
        // The superclass handling runs first, and the page rollback and view resets are skipped
        // entirely when mView is null. For example, a load-more from page 2 saves 2 and asks for
        // 3; if it fails, mPage is 2 again and the next load-more asks for 3 once more.
        super.onFailed(e);
        if (mView != null) {
            // After a failure the page counter returns to its value before the query, and both the refresh
            // and load-more states of the view are turned off.
            mPage = mPrevPage;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
