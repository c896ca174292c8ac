/*
 * Loads a paged list of stock-in records for one material. WuliaoRukuRecord updates the page
 * counter from the view's refresh and load-more state and greaterCount, shows a loading message,
 * and requests 20 rows. The reply goes to onBaseSuccess tagged "wuliaoRukuRecord", the tag
 * onSuccess matches to call W900014SuccessInfo. onFailed resets the counter to 1 and clears the
 * view's refresh and load-more states.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900014PresenterImpl extends AbstractPresenter implements W900014Presenter {
    private W900014View mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public W900014PresenterImpl(Activity activity, W900014View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        this.activity = activity;

        mItems =   mView.getItems();
    }

    @Override
    public void WuliaoRukuRecord(int wuliaoId, int page, int greaterCount) {

        /************分页处理***********/
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            // 处于刷新状态且用网络能用
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // 不是刷新状态且允许加载更多
            if (greaterCount < ++mPage) {
                //判断更多Result就算更新后也已小于当前页
                mPage = greaterCount+1;
            }
        }
        // Before this check, a refresh with a network connection set the page to 1, and load-more
        // advanced it by one, capped at greaterCount + 1. A zero greaterCount then overrides both
        // and sends page 1.
        if (greaterCount == 0) {
            mPage = 1;
        }




        mView.showLoading("正在加载中...");
        // The arguments go in this order: wuliaoId, the caller's page value, a fixed size of "20",
        // then the computed mPage.
        ApiManager.getApiInstance().getBaseApiService().wuliaoRukuRecord(String.valueOf(wuliaoId),
                String.valueOf(page), String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoRukuRecord"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        switch (taskType) {
            case "wuliaoRukuRecord":
                mView.W900014SuccessInfo(list);
                break;
        }

    }

    /**
     * 失败结束下拉刷新操作
     */
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // Any failure restarts paging. If loading page 3 fails, mPage becomes 1 and the next
            // load-more asks for page 2.
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
