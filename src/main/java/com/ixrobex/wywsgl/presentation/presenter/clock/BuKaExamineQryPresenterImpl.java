/*
 * Loads make-up clock-in requests for approval in pages of 20 items. BukaExamineListQry chooses
 * the page from the view's flags and may show a loading message. It sends reviewer, state, page
 * size and page as strings on an io thread and delivers the result on the main thread. onSuccess
 * passes tagged results to StaffSuccessInfo, and onFailed resets the page and stops the view's
 * indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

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

/**
 * 补卡审批
 */

public class BuKaExamineQryPresenterImpl extends AbstractPresenter implements BuKaExamineQryPresenter
{
    private BuKaView mView;
    private Activity activity;
    /**
     * Current page, shared between successive calls; starts at 1.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();
    public BuKaExamineQryPresenterImpl(Activity context, BuKaView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 补卡列表（审批）
     */
    @Override
    public void BukaExamineListQry(String reviewer,int state)
    {
        if (mView.isRefreshing())
        {//下拉刷新
            // With no network, the page and items stay as they were.
            if (NetworkUtil.isAvailable(activity))
            {
                mItems.clear();
                mPage = 1;
            }
        }
        else
        {//上拉加载更多：页码加一
            // No upper bound is applied here: starting from page 1, three load-mores request pages
            // 2, 3 and 4.
            if (mView.isLoadMore())
                mPage++;
        }
        // The loading message is shown only while AppContext.isShowToast is false.
        if(!AppContext.isShowToast) mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .BukaExamineListQry(reviewer,String.valueOf(state),String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "bukaExamineListQry"), this::onFailed);

    }


    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Lower-case tag set in BukaExamineListQry; the API method name differs in case, so
            // match the tag and not the method.
            case "bukaExamineListQry":
                mView.StaffSuccessInfo(baseList);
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
            // After a failure, the next load-more requests page 2.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
