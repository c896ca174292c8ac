/*
 * Loads the staff list one page at a time for the view, using the view's refresh and load-more
 * state to pick the page number. Results come back on the main thread and are routed through
 * onSuccess to StaffSuccessInfo. On failure, onFailed resets paging and stops the view's
 * indicators. The presenter and view share one item list, so clearing it here empties what the
 * view shows.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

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

public class StaffMainPresenterImpl extends AbstractPresenter implements StaffMainPresenter {
    private StaffView mStaffView;//定义自己声明的接口名
    private Activity activity;
    /**
     * 1-based page number of the next request; reset to 1 on refresh and on failure.
     */
    private int mPage = 1;
    public List<Object> mItems= new ArrayList<>();

    public StaffMainPresenterImpl(Activity activity, StaffView view) {
        super(activity, view);
        this.mStaffView = view;
        this.activity=activity;
        // Takes the view's own list by reference, so a later clear() empties the view's data
        // without a copy.
        mItems=view.getItems();

    }

    //1、	人事信息 StaffMainPresenter.StaffView StaffSuccessInfo
    public void RenshiListQry(int departId,String word,int posttype,int type,int pageCount){
        // A refresh starts over only when the network is up; offline, the items and page stay as
        // they were.
        if (mStaffView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
            mPage++;
            // Caps the page at pageCount+1; with pageCount 3 and mPage 3, load more gives 4, and
            // every further load more stays at 4.
            if(pageCount < mPage){
                mPage = pageCount+1;
            }
        }
        // The loading dialog is shown only while AppContext.isShowToast is false.
        if(!AppContext.isShowToast){
            mStaffView.showLoading("正在加载中...");
        }
        // Numeric filters go out as strings with a fixed page size of 20; "renshiListQry" must
        // match the case in onSuccess or the result is dropped.
        ApiManager.getApiInstance().getBaseApiService().RenshiListQry(String.valueOf(departId),word,String.valueOf
                (posttype),String.valueOf(type),String.valueOf(20),String.valueOf(mPage)).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseList -> onBaseSuccess(baseList,
                "renshiListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList o, String url) {
            switch (url) {
            case "renshiListQry":
                mStaffView.StaffSuccessInfo(o);
            break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {

        super.onFailed(throwable);
        if(mStaffView!=null) {
            // Failure resets paging to the first page and switches off both the refresh and
            // load-more indicators.
            mPage =1;
            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }

}
