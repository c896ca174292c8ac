/*
 * Drives a paged list query in which mPage carries the page number between calls. QianpiListQry
 * picks the page from the view's refresh or load-more state, shows a loader and requests that
 * page, tagging success "qianpiListQry" so that onSuccess hands the reply to QPSuccessInfo.
 * onFailed resets the page to 1 and clears both indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPMainPresenterImpl extends AbstractPresenter implements QPMainPresenter {
    private int mPage = 1;
    private QPView mView;
    private Activity activity;
    public List<Object> mItems = new ArrayList<>();

    public QPMainPresenterImpl(Activity context, QPView mStaffView) {
        super(context, mStaffView);
        this.mView = mStaffView;
        this.activity = context;
        // mItems now refers to the view's own list, because Items is assignable to List<Object>,
        // so clearing it below empties the data the view displays.
        mItems = mView.getItems();
    }

    @Override
    public void onSuccess(BaseList dto, String api) {
        switch (api) {
            case "qianpiListQry":
                mView.QPSuccessInfo(dto);
                break;
        }
    }

    @Override
    public void QianpiListQry(int pageIndex, String keyword, int pageSize,int pageTotal) {
        // A refresh restarts from page 1 and drops the current rows only when the network is
        // available; offline, both the rows and the page number are kept.
        if (mView.isRefreshing()) {
            if (NetworkUtil.isAvailable(activity)) {
                mItems.clear();
                mPage = 1;
            }
        } else if (!mView.isRefreshing()) {
            if (mView.isLoadMore()) {
                // advance the page, capping it just past the last page
                if (pageTotal < ++mPage) {
                    // With a pageTotal of 3 and mPage at 3, the increment gives 4, which is kept;
                    // a further load-more gives 5, which is capped back to 4.
                    mPage = pageTotal + 1;
                }
            }
        }

        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (pageTotal == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        ApiManager
                .getApiInstance()
                .getBaseApiService()
                .qianpiListQry(String.valueOf(pageIndex),keyword,String.valueOf(pageSize),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "qianpiListQry"), this::onFailed);
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // After a failure the next load-more starts again from page 2, since mPage returns to 1
        // here.
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
