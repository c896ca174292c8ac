/*
 * Sends a material return-to-stock request and relays the reply to a W900028View. WuliaAllotRuku
 * shows a loading message, turns both int arguments into strings and calls wuliaAllotRuku. The
 * reply is tagged "wuliaoAllotRuku" for onBaseSuccess, and onSuccess passes a reply with that tag
 * to W900028SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料回库
 */
public class W900028PresenterImpl extends AbstractPresenter
        implements W900028Presenter {

    private W900028View mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public W900028PresenterImpl(Activity activity, W900028View
            mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void WuliaAllotRuku(int tranRecordId,int tranRecordDstInNumBack) {
        mView.showLoading("正在加载中...");
        // Record 7 with count 3 goes out as "7" and "3"; the call runs on the IO scheduler and
        // results come back on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .wuliaAllotRuku(String.valueOf(tranRecordId),String.valueOf(tranRecordDstInNumBack))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"wuliaoAllotRuku") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label is spelled like the tag in WuliaAllotRuku, not like the API method, and
        // must stay equal to that tag or this switch falls to default.
        switch (flag) {
            case "wuliaoAllotRuku":
                mView.W900028SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
