/*
 * Loads material details for one transfer record and hands them to a W900030View. WuliaoMsg shows
 * a loading message, sends the id as a string through wuliaoMsg, and tags the reply "wuliaoMsg"
 * for onBaseSuccess, with errors going to onFailed. onSuccess passes a reply with that tag to
 * W900030SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料信息
 */
public class W900030PresenterImpl extends AbstractPresenter
        implements W900030Presenter {

    private W900030View mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public W900030PresenterImpl(Activity activity, W900030View
            mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void WuliaoMsg(int tranRecordId) {
        mView.showLoading("正在加载中...");
        // The id 9 is sent as "9"; the call runs on the IO scheduler and the result is observed on
        // the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .wuliaoMsg(String.valueOf(tranRecordId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"wuliaoMsg") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // The case label must equal the tag passed to onBaseSuccess above; otherwise the switch
        // falls to default and the view is not called.
        switch (flag) {
            case "wuliaoMsg":
                mView.W900030SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
