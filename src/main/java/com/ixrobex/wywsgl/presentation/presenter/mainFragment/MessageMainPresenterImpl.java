/*
 * Loads the user's messages 20 per page, choosing the page from the view's refresh and load-more
 * flags and the total page count passed in. The request runs on an IO thread and its reply is
 * observed on the main thread. There, a "myMsgListQry" reply goes to OnMessageSuccessInfo, and a
 * failure resets paging and turns off both loading indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageMainPresenterImpl extends AbstractPresenter implements MessageMainPresenter{

    private MessageView mView;
    private Activity activity;
    /**
     * Page number for the next request. It is reset to 1 on refresh, on a total of 0 and after any
     * failure.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();


    public MessageMainPresenterImpl(Activity context, MessageView view) {
        super(context, view);
        mView = view;
        activity = context;
        // Uses the view's own list object, so the clear on refresh empties the screen's list
        // before the new page loads.
        mItems = view.getItems();
    }

    @Override
    public void MyMsgListQry(int total) {
        // A refresh while the network is unavailable matches neither branch, so the list stays and
        // the same page is requested again.
        if (mView.isRefreshing()&& NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing()&&mView.isLoadMore()) {
            // Increments before comparing: page 3 with total 5 moves to 4, while page 5 with total
            // 5 becomes 6, which is total + 1.
            if (total >= ++mPage) {

            } else {
                mPage = total + 1;
            }
        }
        // A count of 0 (the screen reloading its list from the start) always requests page 1.
        if (total == 0) {
            mPage = 1;
        }
        mView.showLoading("正在加载中...");
        // The subscription is not kept, so a newer query does not cancel an older one and replies
        // may arrive in either order.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .myMsgListQry(String.valueOf(20),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> onBaseSuccess(message, "myMsgListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList example, String behavior) {
        switch (behavior){
            case "myMsgListQry":
                mView.OnMessageSuccessInfo(example);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // Resetting the page and both indicators lets the next pull start over from page 1.
        if (mView != null) {
            mPage = 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }


}
