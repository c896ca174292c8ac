/*
 * Loads the inspection and rectification history for the ZGView in pages of 20 items.
 * JianchaZhengGaiQry picks the page from the view's refresh and load-more flags, then shows a
 * loading message. It runs the request on an io thread and delivers the result on the main thread.
 * onSuccess passes a result tagged "jianchaZhengGaiQry" to the view, and onFailed resets paging
 * and stops the view's indicators. The page counter and the item list taken from the view stay
 * shared across calls.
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

public class ZGMainPresenterImpl extends AbstractPresenter implements ZGMainPresenter
{
    private ZGView mView;
    private Activity activity;
    /**
     * Page number sent with the next request; starts at 1.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public ZGMainPresenterImpl(Activity context, ZGView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
        // mItems now refers to the list the view returns, so clearing it below empties that same
        // list.
        mItems = view.getItems();

    }

    /**
     * 获取检查整改历史信息
     */
    @Override
    public void JianchaZhengGaiQry(int userId, String keyword, int state,int totalPages)
    {
        if (mView.isRefreshing())
        {//下拉刷新
            if (NetworkUtil.isAvailable(activity))
            {
                // Items are cleared and paging restarts only when the network is available; an
                // offline refresh keeps the old list and page.
                mItems.clear();
                mPage = 1;
            }
        }
        else
        {//上拉加载更多：页码加一，超过总页数时停在最后一页之后
            // ++mPage runs only when load-more is true, because && short-circuits. With totalPages
            // 3 and mPage 4, the page rises to 5 and is set back to 4, so it never goes past
            // totalPages + 1.
            if (mView.isLoadMore() && totalPages < ++mPage)
                mPage = totalPages + 1;
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaZhengGaiQry(String.valueOf(userId), keyword, String.valueOf(state), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jianchaZhengGaiQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String requestName) {
        switch (requestName)
        {
            case "jianchaZhengGaiQry":
                mView.OnZGSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null)
        {
            // After a failure the page is back at 1, so the next load-more asks for page 2.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
