/*
 * Loads a paged list of comments for one material. WuliaoCommentListQry sets the page counter from
 * the view's refresh and load-more state and greaterCount, shows a loading message, and requests
 * 20 comments for that page. The reply goes to onBaseSuccess tagged "wuliaoCommentListQry", which
 * onSuccess matches to call W900016SuccessInfo. On failure, onFailed steps back one page or
 * returns to page 1.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900016PresenterImpl extends AbstractPresenter implements W900016Presenter {
    private W900016View mView;
    private Activity activity;
    /**
     * Holds the page requested next, starting at 1; only WuliaoCommentListQry and onFailed change
     * it.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public W900016PresenterImpl(Activity activity, W900016View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        this.activity = activity;

        mItems =   mView.getItems();
    }


    @Override
    public void WuliaoCommentListQry(int wuliaoId, int greaterCount) {

        /************分页处理***********/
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
        // A refresh with a network connection has already set page 1, and load-more has moved up
        // one page, capped at greaterCount + 1. For example, mPage 2 with greaterCount 1 becomes 3
        // and is then capped back to 2. A zero greaterCount overrides all of this with page 1.
        if (greaterCount == 0) {
            mPage = 1;
        }


        mView.showLoading("正在加载中...");
        // The arguments are the material id, a fixed page size of "20" and the computed page
        // number.
        ApiManager.getApiInstance().getBaseApiService().wuliaoCommentListQry(String.valueOf(wuliaoId),
                String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoCommentListQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        switch (taskType) {
            case "wuliaoCommentListQry":
                mView.W900016SuccessInfo(list);
                break;
        }

    }

    /**
     * 失败结束下拉刷新操作
     */
    @Override
    public void onFailed(Throwable e) {
        // The superclass handling runs before the page is adjusted.
        super.onFailed(e);
        // The page change and the view resets are both skipped when there is no view.
        if (mView != null) {
            // A failed load-more steps back so the next one asks for the same page again; any
            // other error returns to page 1 so the next query starts over.
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) {
                // For example, a failed load-more of page 3 leaves mPage at 2, so the next
                // load-more asks for page 3 again. The view's state is read when the error
                // arrives, not when the request was sent.
                mPage--;
            } else {
                // This covers a failed refresh and a failure while already on page 1.
                mPage = 1;
            }
            // Both view states are cleared in every case handled here.
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
