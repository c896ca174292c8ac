/*
 * Loads a paged list, 20 rows per request, using the filter values the screen passes in. The
 * view's refreshing and load-more flags decide whether the page counter kept between calls
 * restarts or advances. The request runs off the main thread, and its result or failure returns to
 * the PXView on the main thread.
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

public class XCSKPXMainPresenterImpl extends AbstractPresenter implements XCSKPXMainPresenter {


    private int mPage = 1;
    private PXView mView;
    private Activity activity;

    /**
     * The constructor replaces this with the view's Items object, so clearing it empties that same
     * object.
     */
    public List<Object> mItems = new ArrayList<>();

    public XCSKPXMainPresenterImpl(Activity activity, PXView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = view.getItems();
    }

    @Override
    public void DeptPeixunListQry(int deptid, int kcpxzl,String sffk,int totalPages) {

        // A refresh clears rows only while the network is available; a refresh while offline
        // leaves both the rows and the page unchanged.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Caps the counter at one past the last page: with totalPages 3, page 3 becomes 4 and
            // stays 4 on later load-more calls.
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
                .deptPeixunListQry(String.valueOf(deptid), String.valueOf(kcpxzl), sffk, String.valueOf(20), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "deptPeixunListQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String action) {

        switch (action) {
            case "deptPeixunListQry":
                mView.OnPXSuccessInfo(baseList);
                break;
        }

    }


    @Override
    public void onFailed(Throwable exception) {
        super.onFailed(exception);
        if (mView != null) {
            // Every failure sends the next request back to page 1, including a failed load-more.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }


}
