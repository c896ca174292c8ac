/*
 * Loads the expense-claim list page by page, keeping the page number between calls and sharing the
 * view's item list. FeiYongListQry picks the page from the view's refresh and load-more state and
 * the caller's count. It then requests 20 rows on the IO scheduler and handles them on the main
 * thread under the tag "feiYongListQry", which onSuccess hands to the view. The overridden
 * onFailed resets paging and turns both list indicators off.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述: 报销列表Presenter
 */
public class BXMainPresenterImpl extends AbstractPresenter implements BXMainPresenter {
    private Activity activity;
    /**
     * One-based page index sent with every query. It is reset to 1 on a network-backed refresh, on
     * a count of 0 and on any failure.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();
    private BXView mView;

    public BXMainPresenterImpl(Activity activity, BXView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // Replaces the initial ArrayList with the view's own Items, so the clear() in
        // FeiYongListQry empties the very list the screen shows.
        mItems = mView.getItems();
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        switch (type) {
            case "feiYongListQry":     //获取报销列表成功
                mView.OnBXSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void FeiYongListQry(int totalElements, int isAllExpense, String searchName, int mCurrentCounter) {
        // A refresh while offline matches neither branch, so the page and the items stay as they
        // were. On load more the page is capped at count + 1: with mPage 3 and a count of 2 it
        // becomes 4, then is pulled back to 3.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {  //如果当前是重置状态
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {       //如果不是重置状态并且是上拉刷新
            mPage++;
            if (mCurrentCounter < mPage) {
                mPage = mCurrentCounter + 1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (mCurrentCounter == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().feiYongListQry(String.valueOf(totalElements), String.valueOf(isAllExpense), searchName, String.valueOf(20), String.valueOf(mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "feiYongListQry"), this::onFailed
        );
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (null != mView) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
