/*
 * Loads a paged list, 20 rows per request, filtered by department, xiaoqumc and status. The view's
 * refreshing and load-more flags, read both when a request starts and when it fails, move one page
 * counter kept between calls. The request runs off the main thread, and results or errors return
 * to the ZGView on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKZGMainPresenterImpl extends AbstractPresenter implements XCSKZGMainPresenter {


    private int mPage = 1;
    private ZGView mView;
    private Activity activity;

    /**
     * The constructor replaces this with the view's Items object, so clearing it empties that same
     * object.
     */
    public List<Object> mItems = new ArrayList<>();

    public XCSKZGMainPresenterImpl(Activity activity, ZGView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = view.getItems();
    }

    @Override
    public void DeptShiKuangZgQry(int deptid, String xiaoqumc, int status, int totalPages) {

        // A refresh clears rows only while the network is available; while offline a refresh keeps
        // the old rows and page.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Caps the counter at one past the last page: with totalPages 4, page 4 becomes 5 and
            // stays 5.
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (totalPages == 0) {
            mPage = 1;
        }


        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .deptShiKuangZgQry(String.valueOf(deptid),xiaoqumc, String.valueOf(status), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "deptShiKuangZgQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String action) {

        switch (action) {
            case "deptShiKuangZgQry":
                mView.OnZGSuccessInfo(baseList);
                break;
        }

    }


    @Override
    public void onFailed(Throwable exception) {
        super.onFailed(exception);
        if (mView != null) {
            // A failed load-more steps back so the same page is requested again; any other failure
            // sends the next request back to page 1. Both stop the refresh and load-more
            // indicators.
            if (!mView.isRefreshing() && mView.isLoadMore()) {
                // The guard keeps the counter at 1 or above: a failure on page 3 goes back to 2,
                // and a failure on page 1 stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }


}
