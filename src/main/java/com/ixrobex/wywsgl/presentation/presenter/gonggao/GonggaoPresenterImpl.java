/*
 * Loads announcements of one type a page at a time, 20 per page, and delivers each page to
 * OnGonggaoSuccessInfo. The page number follows the view's refresh and load-more state and is
 * capped at pageCount+1. The item list is the view's own, so clearing it clears the screen.
 * Failures reset paging and switch off the view's indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.gonggao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GonggaoPresenterImpl extends AbstractPresenter  implements GonggaoPresenter {
    private GonggaoView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems= new ArrayList<>();

    public GonggaoPresenterImpl(Activity activity, GonggaoView view) {
        super(activity, view);
        this.mView = view;
        this.activity=activity;
        // Uses the view's list by reference, so the clear() on refresh also clears what the view
        // displays.
        mItems=view.getItems();
    }

    public void GonggaoQry( int typeid,int pageCount){
        // A refresh resets paging only when the network is available; otherwise the current items
        // and page stay.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // With pageCount 5 and mPage 5, load more makes it 6; a further load more would give
            // 7, which is cut back to 6.
            if(pageCount < mPage){
                mPage = pageCount+1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (pageCount == 0) {
            mPage = 1;
        }
        // The loading dialog always appears here, with no isShowToast check.
        mView.showLoading("正在加载中...");
        // Page size is fixed at 20, and the "gonggaoQry" tag must match the case in onSuccess.
        ApiManager.getApiInstance().getBaseApiService().gonggaoQry(
                String.valueOf(typeid),
                String.valueOf(20),String.valueOf(mPage)
        ).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> onBaseSuccess(baseList, "gonggaoQry"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList o, String url) {
        switch (url) {
            case "gonggaoQry":
                mView.OnGonggaoSuccessInfo(o);
                break;
        }
    }
    @Override
    public void onFailed(Throwable throwable) {

        super.onFailed(throwable);
        if(mView!=null) {
            // Resetting to page 1 means the next load more after an error asks for page 2, however
            // far paging had got.
            mPage =1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
