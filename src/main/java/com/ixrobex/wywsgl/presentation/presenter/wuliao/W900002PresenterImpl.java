/*
 * Loads the Wuliao list twenty rows a page, filtered by category and type and sent with orderType
 * and sortType, with a page counter that follows the view's refresh and load-more state.
 * WuliaoListQry picks the page and sends the query without showing a loading message. onSuccess
 * passes the reply to W900002SuccessInfo, and onFailed resets the page to 1 and stops both
 * indicators.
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

public class W900002PresenterImpl extends AbstractPresenter implements W900002Presenter {


    private W900002Presenter.W900002View mView;
    private Activity activity;
    private int mPage = 1;


    public List<Object> mItems = new ArrayList<>();


    public W900002PresenterImpl(Activity activity, W900002Presenter.W900002View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        this.activity = activity;
        mItems = mView.getItems();

    }



    @Override
    public void WuliaoListQry(int categoryId,int typeId,int orderType,int sortType,int totalCount) {
        // A pull-to-refresh with network available restarts at page 1 without clearing mItems;
        // with no network the page is kept.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {//下拉刷新
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {//上拉加载更多
                // Advances the page up to totalCount + 1: with mPage 1 and totalCount 5, ++ makes
                // 2 and the test 5 >= 2 keeps it.
                if (totalCount >= ++mPage) {
                    //加载更多

                } else {
                    mPage = totalCount + 1;
                }

        }
        if (totalCount== 0) {
            mPage = 1;
        }

        ApiManager.getApiInstance().getBaseApiService().wuliaoListQry(String.valueOf(categoryId), String.valueOf(typeId), String.valueOf(orderType),String.valueOf(sortType),String.valueOf(20),String.valueOf(mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "wuliaoListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "wuliaoListQry":
                mView.W900002SuccessInfo(object);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }



}
