/*
 * Loads a paged list of 20 rows per page for a query type and status. RenshiExamineListQry sets
 * mPage from the view's refresh and load-more state and shows a loading message unless
 * AppContext.isShowToast is set. It queries on an io thread and delivers results on the main
 * thread. Replies reach StaffSuccessInfo, and a failure resets the page and the view's indicators.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffExamineQryPresenterImpl extends AbstractPresenter implements StaffExamineQryPresenter {

    private StaffView mStaffView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public StaffExamineQryPresenterImpl(Activity activity, StaffExamineQryPresenter.StaffView staffView) {
        super(activity, staffView);
        this.mStaffView = staffView;
        this.activity = activity;
    }

    @Override
    public void RenshiExamineListQry(String queryType, int status) {

        // The first load and any refresh send page 1, and each load-more after that sends 2, 3 and
        // so on. A refresh without network keeps the current page.
        if (mStaffView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
            mPage++;
        }
        if (!AppContext.isShowToast) {
            mStaffView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService()
                .RenshiExamineListQry(queryType, String.valueOf(status), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list) -> onBaseSuccess(list, "renshiExamineListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "renshiExamineListQry":
                mStaffView.StaffSuccessInfo(baseList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mStaffView != null) {
            // After a failure mPage is 1, so the next load-more requests page 2 whichever page
            // failed.
            mPage = 1;
            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }
}
