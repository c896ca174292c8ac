/*
 * Loads the Wuliao order list twenty rows a page and keeps two page counters: mPage, the page to
 * ask for next, and mLoadedPage, the last page whose reply arrived. WuliaoOrderListQry picks the
 * page from the view's refresh and load-more state, cancels any query still running and sends a
 * new one. onSuccess records the page and passes the reply to W900006SuccessInfo, while onFailed
 * rolls mPage back to mLoadedPage.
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

public class W900006PresenterImpl extends AbstractPresenter implements W900006Presenter {


    private W900006Presenter.W900006View mView;
    private Activity activity;
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    /**
     * Set to mPage each time a list reply arrives, and onFailed restores mPage from it. For
     * example, page 3 is loaded, load-more asks for page 4 and fails, mPage returns to 3, and the
     * next load-more asks for 4 again.
     */
    private int mLoadedPage = 1;


    public List<Object> mItems = new ArrayList<>();


    public W900006PresenterImpl(Activity activity, W900006Presenter.W900006View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        this.activity = activity;
        mItems = mView.getItems();

    }



    @Override
    public void WuliaoOrderListQry(int userId,String code,int status,int quantity,String sortField,int totalCount) {
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {//下拉刷新
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {//上拉加载更多
            // Advances the page but caps it at totalCount + 1, so with totalCount 2 a load-more
            // never requests a page above 3.
            if (totalCount >= ++mPage) {
                //加载更多

            } else {
                mPage = totalCount + 1;
            }

        }
        if (totalCount == 0) {
            mPage = 1;
        }
        // The loading message is shown only while AppContext.isShowToast is false.
        if(!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        mQuery = ApiManager.getApiInstance().getBaseApiService().wuliaoOrderListQry(String.valueOf(userId), code, String.valueOf(status),String.valueOf(quantity),sortField,String.valueOf(20),String.valueOf(mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoOrderListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "wuliaoOrderListQry":
                mLoadedPage = mPage;
                mView.W900006SuccessInfo(object);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        if (mView != null) {
            // A failure returns to the last page loaded and stops both the refresh and load-more indicators.
            mPage = mLoadedPage;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }



}
