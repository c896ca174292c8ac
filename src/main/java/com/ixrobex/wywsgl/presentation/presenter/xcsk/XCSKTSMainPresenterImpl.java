/*
 * Loads a paged list, 20 rows per request, filtered by department, xiaoqumc, type and status. The
 * view's refreshing and load-more flags decide whether the page counter kept between calls
 * restarts or advances. The request runs off the main thread, and its result or failure returns to
 * the TousuView on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKTSMainPresenterImpl extends AbstractPresenter implements XCSKTSMainPresenter {


    private int mPage = 1;
    private TousuView mView;
    private Activity activity;

    /**
     * The constructor replaces this with the view's Items object, so clearing it empties that same
     * object.
     */
    public List<Object> mItems = new ArrayList<>();

    public XCSKTSMainPresenterImpl(Activity activity, TousuView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = view.getItems();
    }

    @Override
    public void DeptShiKuangTsQry(int deptid, String xiaoqumc,int tousuType,int status, int totalPages) {

        // A refresh clears rows only while the network is available; a refresh while offline keeps
        // the old rows and page.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Limits the counter to one past the last page: with totalPages 2, page 2 becomes 3
            // and a further load-more stays at 3.
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (totalPages == 0) {
            mPage = 1;
        }


        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .deptShiKuangTsQry(String.valueOf(deptid),xiaoqumc, String.valueOf(tousuType),String.valueOf(status), String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "deptShiKuangTsQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String action) {

        switch (action) {
            case "deptShiKuangTsQry":
                mView.OnTousuSuccessInfo(baseList);
                break;
        }

    }


    @Override
    public void onFailed(Throwable exception) {
        super.onFailed(exception);
        if (mView != null) {
            // Any failure resets paging, so the next load-more asks for page 2 rather than the
            // page after the one that failed.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }


}
