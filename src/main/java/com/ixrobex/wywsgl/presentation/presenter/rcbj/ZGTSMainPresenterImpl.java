/*
 * Fetches a list 20 rows per page, choosing the page from the view's refresh and load-more state
 * before each request. A refresh with network clears the view's Items, which mItems aliases, and
 * resets mPage to 1. A load-more advances mPage but not past totalPage + 1. Results tagged
 * "tsAndzgListQry" go to TrainSignSuccessInfo, and a failure resets mPage to 1 and switches both
 * indicators off.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZGTSMainPresenterImpl extends AbstractPresenter implements ZGTSMainPresenter {
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();
    private Activity activity;
    private ZGTSView mView;


    public ZGTSMainPresenterImpl(Activity activity, ZGTSView deptView) {
        super(activity, deptView);
        this.mView = deptView;
        this.activity = activity;
        this.mItems = mView.getItems();
    }


    @Override
    public void TsAndzgListQry(int staffId,String encpt,int totalPage) {
        //列表刷新
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {//列表加载更多
            // Example: with mPage 2 and totalPage 3, the page becomes 3. With mPage 3 and
            // totalPage 3, it becomes 4, and further calls keep it at 4.
            if (totalPage >= mPage + 1) {
                mPage++;
            } else {
                mPage = totalPage + 1;
            }
        }
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .tsAndzgListQry(String.valueOf(staffId),encpt,String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tsAndzgListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String method) {
        switch (method) {
            case "tsAndzgListQry":
                mView.TrainSignSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
