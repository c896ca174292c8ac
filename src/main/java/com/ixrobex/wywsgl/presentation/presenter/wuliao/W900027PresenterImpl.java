/*
 * Submits a material allotment sign-off and hands the server's reply to a W900027View.
 * WuliaoAllotSign shows a loading message and turns the record id into a string. It sends that id
 * with the sign value, the file part and the extra multipart fields through wuliaoAllotSign. The
 * reply is tagged "wuliaoAllotSign" for onBaseSuccess and errors go to onFailed. onSuccess
 * forwards a reply carrying that tag to W900027SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料分配签收
 */
public class W900027PresenterImpl extends AbstractPresenter
        implements W900027Presenter {

    private W900027View mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public W900027PresenterImpl(Activity activity, W900027View
            mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void WuliaoAllotSign(int tranRecordId,String tranRecordSign,MultipartBody.Part file,Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // The request runs on the RxJava IO scheduler and its result is observed on the Android
        // main thread, so the view callback can touch the UI; tranRecordId 15 is sent as "15".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .wuliaoAllotSign(String.valueOf(tranRecordId),tranRecordSign,file,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"wuliaoAllotSign") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the tag set in WuliaoAllotSign is handled; any other flag falls to default and the
        // view hears nothing, so rename both together.
        switch (flag) {
            case "wuliaoAllotSign":
                mView.W900027SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
