/*
 * Loads pushed messages of one push type page by page, 20 per page. It keeps the page number in
 * mPage and clears the view's own item list on refresh. PushMsgListQry chooses the page, requests
 * it on the IO scheduler and handles the reply on the main thread under the tag "pushMsgListQry"
 * for onSuccess. onFailed resets to page 1 and stops both indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.briefing;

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
 * 功能描述: 简报Presenter
 */
public class BriefingMainPresenterImpl extends AbstractPresenter implements BriefingMainPresenter {
    private Activity activity;
    /**
     * One-based page index sent with each query. It is reset to 1 on a refresh with network access
     * and on any failure.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();
    private BriefingView mView;

    public BriefingMainPresenterImpl(Activity activity, BriefingView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // Shares the view's Items instance, so clearing mItems empties the list the screen shows.
        mItems = mView.getItems();
    }

    @Override
    public void onSuccess(BaseList baseList, String type) {
        switch (type) {
            case "pushMsgListQry":     //获取消息列表成功
                mView.OnBriefingSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void PushMsgListQry(String pushType, int mCurrentCounter) {
        // A refresh without network access matches neither branch, so the page and the items are
        // kept.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {  //如果当前是重置状态
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {       //如果不是重置状态并且是上拉刷新
            mPage++;
            // Caps the page at count + 1: mPage 4 with a count of 2 becomes 5, then 3. A count of
            // 0 lands on page 1 through this same cap.
            if (mCurrentCounter < mPage) {
                mPage = mCurrentCounter + 1;
            }
        }

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().pushMsgListQry(pushType, String.valueOf(20), String.valueOf(mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList ->
                onBaseSuccess(baseList, "pushMsgListQry"), this::onFailed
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
