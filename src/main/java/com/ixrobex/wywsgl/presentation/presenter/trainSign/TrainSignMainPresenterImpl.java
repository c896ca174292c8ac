/*
 * Loads the Qiandao list twenty rows a page, keeping a page counter in step with the view's
 * refresh and load-more state. QiandaoListQry picks the page and sends the query, onSuccess passes
 * the reply to TrainSignSuccessInfo, and onFailed resets the page to 1 and stops both indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainSignMainPresenterImpl extends AbstractPresenter implements TrainSignMainPresenter {


    private TrainSignMainPresenter.TrainSignView mView;
    private Activity activity;
    private int mPage = 1;


    /**
     * Holds the list the view's getItems returned at construction, so clearing it here clears that
     * same list object.
     */
    public List<Object> mItems = new ArrayList<>();


    public TrainSignMainPresenterImpl(Activity activity, TrainSignMainPresenter.TrainSignView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        mItems = mView.getItems();

    }



    @Override
    public void QiandaoListQry(int trainId,int userId,int status,String keyword,int totalCount) {
        // A pull-to-refresh with network available empties the list and restarts at page 1;
        // without network neither branch runs and the page is kept.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {//下拉刷新
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {//上拉加载更多
                // Advances the page but caps it at totalCount + 1: with mPage 3 and totalCount 3,
                // ++ makes 4, the test 3 >= 4 fails and mPage becomes 3 + 1 = 4.
                if (totalCount >= ++mPage) {
                    //加载更多

                } else {
                    mPage = totalCount + 1;
                }

        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (totalCount == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().QiandaoListQry(String.valueOf(trainId),String.valueOf(userId), String.valueOf(status),keyword,String.valueOf(20),String.valueOf(mPage)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> onBaseSuccess(it, "qiandaoListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList object, String tag) {
        switch (tag) {
            case "qiandaoListQry":
                mView.TrainSignSuccessInfo(object);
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
