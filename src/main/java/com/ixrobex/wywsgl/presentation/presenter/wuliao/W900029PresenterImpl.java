/*
 * Sends the stock-in quantity for a material allotment and relays the reply to a W900029View.
 * WuliaoAllotRukuNum shows a loading message, converts its three ints to strings and calls
 * wuliaoAllotRukuNum. The reply is tagged "wuliaoAllotRukuNum" for onBaseSuccess, failures go to
 * onFailed, and onSuccess passes a matching reply to W900029SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料分配入库数量
 */
public class W900029PresenterImpl extends AbstractPresenter
        implements W900029Presenter {

    private W900029View mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public W900029PresenterImpl(Activity activity, W900029View
            mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void WuliaoAllotRukuNum(int tranRecordId, int tranRecordDstInNum, int wuliaoAmountEnd) {
        mView.showLoading("正在加载中...");
        // Arguments keep their order when converted, so (12, 5, 40) becomes "12", "5", "40"; work
        // runs on the IO scheduler and results come back on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .wuliaoAllotRukuNum(String.valueOf(tranRecordId),String.valueOf(tranRecordDstInNum),String.valueOf(wuliaoAmountEnd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"wuliaoAllotRukuNum") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Any flag other than the tag used above falls to default and no view method is called.
        switch (flag) {
            case "wuliaoAllotRukuNum":
                mView.W900029SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
