/*
 * Loads the complaint list one page at a time, 20 rows per request, and hands each reply to the
 * list view. The view's refreshing and load-more flags choose the page. A refresh with the network
 * up clears the view's own item list and restarts at page 1, while a load-more steps forward. A
 * totalPages of 0 always forces page 1. A failure resets the page to 1 and calls the view's two
 * flag setters with false.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TousuMainPresenterImpl extends AbstractPresenter implements TousuMainPresenter {
    private Activity activity;
    private TousuView mView;
    /**
     * Page number sent with the next query; it starts at 1.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public TousuMainPresenterImpl(Activity activity, TousuView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // The view's list replaces the empty one above, so clearing on refresh empties the list
        // the view holds.
        mItems = mView.getItems();
    }

    @Override
    public void TousuListQry(int userId, String company, int mess, int orderType, int totalPages) {
        // If neither branch applies (not refreshing and not loading more, or refreshing without
        // network), mPage stays as it is and the same page is fetched again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // The page advances first and is then capped at totalPages + 1. With totalPages 3 and
            // mPage 3 it becomes 4. The next call computes 5, which is cut back to 4.
            if (totalPages < ++mPage)
                mPage = totalPages + 1;
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (totalPages == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        // The page size is fixed at 20 and is sent as text along with the page number.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .tousuListQry(String.valueOf(userId), company, String.valueOf(mess), String.valueOf(orderType), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "tousuListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "tousuListQry":
                mView.OnTousuSuccessInfo(list);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // After a failure the next load-more asks for page 2, because ++mPage starts from 1.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
