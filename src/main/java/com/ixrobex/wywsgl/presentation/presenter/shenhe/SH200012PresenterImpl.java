/*
 * Fetches a paged list of 20 rows per page, filtered by query type, status and keyword. Each
 * WuliaoExamineListQry call asks the view whether it is refreshing or loading more to set mPage,
 * then cancels any query still running. It subscribes on an io thread and handles the answer on
 * the main thread. Replies reach SH200012SuccessInfo, and a failure resets paging and the view's
 * indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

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

public class SH200012PresenterImpl extends AbstractPresenter implements SH200012Presenter {

    private SH200012View mView;
    private Activity activity;
    /**
     * Page number sent with the next query. It starts at 1, and a refresh or any failure sets it
     * back to 1.
     */
    private int mPage = 1;
    /** The list query in flight; a newer query unsubscribes it, so its stale reply never reaches the list. */
    private Subscription mQuery;
    public List<Object> mItems = new ArrayList<>();

    public SH200012PresenterImpl(Activity activity, SH200012View view) {
        super(activity, view);
        this.mView=view;
        this.activity=activity;
    }
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // After this reset the next load-more asks for page 2. For example, if the request for
            // page 3 fails, the following load-more fetches page 2, not page 3.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }

    }
    @Override
    public void WuliaoExamineListQry(String queryType, int status, final String keyword) {
        // A refresh restarts at page 1 only when the network is up. A refresh while offline, or a
        // call that is neither a refresh nor a load-more, sends the current page again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
        }
        // When AppContext.isShowToast is true, the query runs without showing the loading message.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        mQuery = ApiManager.getApiInstance().getBaseApiService()
                .wuliaoExamineListQry(queryType, String.valueOf(status), keyword, String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list) -> onBaseSuccess(list, "wuliaoExamineListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "wuliaoExamineListQry":
                mView.SH200012SuccessInfo(baseList);
                break;
            default:
                break;
        }


    }
}
