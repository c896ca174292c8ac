/*
 * Loads pages of a list through the API service's wuliaoPandianListQry call, keeping the page
 * number in mPage between calls. Each query picks the page from the view's refresh and load-more
 * flags and the curPage limit. It then runs the request on an IO thread, and results tagged
 * wuliaoPandianListQry reach the view on the main thread. A failure steps mPage back and stops the
 * view's indicators.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900018PresenterImpl extends AbstractPresenter implements W900018Presenter {
    private W900018View mView;
    private Activity activity;
    /**
     * Next page to request. It is reset to 1 on refresh and when curPage is 0, and stepped back on failure.
     */
    private int mPage = 1;
    /**
     * Replaced in the constructor by the view's own item collection from getItems.
     */
    public List<Object> mItems = new ArrayList<>();

    public W900018PresenterImpl(Activity activity, W900018View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        this.activity = activity;
        mItems = mView.getItems();
    }

    /**
     *查询已盘点物料列表
     */
    @Override
    public void WuliaoPandianListQry(int pageSize, String sortType, int sortOrder, String keyword, int curPage) {

        // Refreshing with no network leaves mPage as it was.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mPage = 1;
        } else if (!mView.isRefreshing()) {
            // Because && short-circuits, mPage is bumped only on load-more, and the bumped page is
            // capped at curPage + 1. With curPage 3 and mPage 1, successive load-mores request 2,
            // 3, then 4, and stay at 4 after that.
            if (mView.isLoadMore() && (curPage < ++mPage)) {
                mPage = curPage + 1;
            }
        }
        // Checked after the branches above, so curPage 0 overrides any load-more step.
        if(curPage == 0){
            mPage = 1;
        }
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        String method = "wuliaoPandianListQry";

        // A fixed 20 goes in the second-to-last slot; pageSize is sent first and mPage last.
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoPandianListQry(String.valueOf(pageSize),sortType,String.valueOf(sortOrder),keyword ,String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }




    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            case "wuliaoPandianListQry":
                mView.W900018SuccessInfo(model);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (null != mView) {
            // After a failure, the next request asks for the failed page again.
            mPage = Math.max(1, mPage - 1);
            // Both indicators are cleared whichever kind of request failed.
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
