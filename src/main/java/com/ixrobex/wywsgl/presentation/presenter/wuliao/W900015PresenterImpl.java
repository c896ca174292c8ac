/*
 * Posts a comment on a material. WuliaoComment shows a loading message, converts the material id,
 * ratio and warehouse id to strings, and passes the remark and the request-body map through
 * unchanged. The reply goes to onBaseSuccess tagged "wuliaoComment", which onSuccess matches to
 * call W900015SuccessInfo. Errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900015PresenterImpl extends AbstractPresenter implements W900015Presenter {
    private W900015View mView;
    private Activity activity;

    public W900015PresenterImpl(Activity activity, W900015View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;

    }

    @Override
    public void WuliaoComment(int wuliaoId, int ratio, String remark, int warehouseId, Map<String,RequestBody> requestBodyMap ) {


        mView.showLoading("正在加载中...");
        // The argument order is wuliaoId, ratio, remark, warehouseId, then the map; a ratio of 5
        // is sent as "5".
        ApiManager.getApiInstance().getBaseApiService().wuliaoComment(String.valueOf(wuliaoId),
                String.valueOf(ratio), remark,String.valueOf(warehouseId), requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "wuliaoComment"), this::onFailed);


    }

    @Override
    public void onSuccess(BaseList list, String taskType) {
        // The case string must equal the tag set in WuliaoComment, or the view is never told of
        // the reply.
        switch (taskType) {
            case "wuliaoComment":
                mView.W900015SuccessInfo(list);
                break;
        }

    }
}
