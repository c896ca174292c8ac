/*
 * Loads pages of history records into a list it shares with HistoryView. Each query first picks
 * the page from the view's refresh and load-more flags. It then requests 20 rows for that page on
 * an IO thread and delivers the tagged reply on the main thread. A failure resets paging to page
 * one and clears both view flags.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryMainPresenterImpl extends AbstractPresenter implements HistoryMainPresenter {
    private HistoryView mView;
    private Activity activity;

    public List<Object> mItems = new ArrayList<>();
    private int mPage = 1;


    public HistoryMainPresenterImpl(Activity activity, HistoryView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
        // mItems becomes the view's own list, so clearing it on refresh also empties what the view
        // displays.
        mItems = view.getHItems();
    }


    @Override
    public void JianchaHistoryListQry(int mbid,String zgids,int jcqk,int page ) {

        // Refreshing with a network available restarts at page one. When loading more, ++mPage
        // runs only after the first two tests pass, so mPage ends as min(page, old mPage) + 1. For
        // example, mPage 3 with page 1 gives 2, and mPage 1 with page 5 gives 2. Refreshing
        // offline changes nothing, and with neither flag set the same page is requested again.
        if (mView.HisRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.HisRefreshing() && mView.HisLoadMore() && page < ++mPage) {
            mPage = page + 1;
        }

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .jianchaHistoryListQry(String.valueOf(mbid),zgids,String.valueOf(jcqk),String.valueOf(20),mPage+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "jianchaHistoryListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "jianchaHistoryListQry":
                mView.onHistorySuccessInfo(list);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            mPage = 1;
            mView.setHDataRefresh(false);
            mView.HloadMore(false);
        }
    }
}
