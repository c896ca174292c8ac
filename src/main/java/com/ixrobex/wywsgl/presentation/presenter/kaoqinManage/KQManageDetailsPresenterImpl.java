/*
 * Runs a paged attendance list query, picking the page number from the view's refresh and
 * load-more state before each request. A refresh with network available clears the shared item
 * list and restarts at page 1. A load-more advances the page up to one past maxPageNumber. Results
 * tagged "kaoqinUserListQry" go to KQMDSuccessInfo. A failure adjusts the page so the next attempt
 * repeats sensibly, and it stops both indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinManage;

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

/*
 * 功能作用：考勤管理数据请求实现
 */
public class KQManageDetailsPresenterImpl extends AbstractPresenter implements KQManageDetailsPresenter {
    private KQMDView mView;
    private Activity activity;

    public KQManageDetailsPresenterImpl(Activity activity, KQMDView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        // Instance initializers run before this line, so the ArrayList created at the mItems
        // declaration is replaced by the view's own list. Clearing mItems therefore clears the
        // view's data.
        mItems = mView.getItems();
    }


    /**
     * Shared between the request and onFailed, which must undo a failed load-more step.
     */
    private int mPage = 1;   //表示第几页，从1开始
    public List<Object> mItems = new ArrayList<>();

    @Override
    public void KaoqinUserListQry(int departmentId, String dateStrStart, String dateStrEnd, int type, int totalCount,int maxPageNumber) {
        // A refresh without network keeps the old items and the current page. When the view is
        // neither refreshing nor loading more, the page also stays unchanged. Each request asks
        // for 20 rows per page.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;  // 下拉刷新 page数为第一页
        }else if (!mView.isRefreshing() && mView.isLoadMore()){
            // With maxPageNumber 3 and mPage 3, the increment gives 4 and the check leaves 4. From
            // mPage 4 the increment gives 5, which is reset to 4, so the page never passes
            // maxPageNumber + 1.
            if (maxPageNumber < ++mPage){
                mPage = maxPageNumber + 1;
            }
        }
        // The loading message is shown only while the static AppContext.isShowToast flag is false.
        if (!AppContext.isShowToast){
            mView.showLoading("正在加载中...");
        }
        // 每页20条
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinUserListQry(String.valueOf(departmentId),dateStrStart,dateStrEnd, String.valueOf(type), String.valueOf(totalCount),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "kaoqinUserListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        switch (apiName) {
            case "kaoqinUserListQry":
                mView.KQMDSuccessInfo(result);
                break;
        }
    }

    /**
     * For example, if a load-more fails after advancing to page 3, mPage drops to 2, and the next
     * load-more increments it back to 3.
     */
    @Override
    public void onFailed(Throwable throwable) {
        // A failed load-more steps the page back so the next load-more asks for the same page again;
        // any other failure returns paging to page 1. Any failure stops both the refresh and
        // load-more indicators.
        super.onFailed(throwable);
        // The null check keeps failures arriving without a view from touching paging or
        // indicators.
        if (mView != null){
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1){
                mPage--;
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }

    }
}
