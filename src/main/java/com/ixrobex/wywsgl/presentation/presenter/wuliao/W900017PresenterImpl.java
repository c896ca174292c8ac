/*
 * Sends three int arguments to the API service's wuliaoSetHide call and passes the BaseList reply
 * back to the view. WuliaoSetHide shows a loading indicator and turns each int into its decimal
 * string. It hands each reply to onBaseSuccess with the tag wuliaoSetHide and each error to
 * onFailed, and onSuccess forwards a result carrying that tag to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900017PresenterImpl extends AbstractPresenter implements W900017Presenter {
    private W900017View mView;
    private Activity activity;

    public W900017PresenterImpl(Activity activity, W900017View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 物料显示/隐藏设置
     */
    @Override
    public void WuliaoSetHide(int id,int ability,int op) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoSetHide";

        // The request runs on Rx's IO scheduler and both callbacks run on the Android main thread,
        // so they may update the view directly.
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoSetHide(String.valueOf(id),String.valueOf(ability),String.valueOf(op))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        // A tag other than wuliaoSetHide falls to default and is dropped.
        switch (tag) {
            case "wuliaoSetHide":
                mView.W900017SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
