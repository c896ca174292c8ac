/*
 * Sends a multipart request with an image to kaoqinCheckSign and reports the reply to a SignView.
 * kaoqinCheckSign shows a loading message and converts the four int arguments to decimal text. It
 * passes the remark and the image part unchanged. The request runs on the IO scheduler and its
 * result arrives on the main thread. It is tagged "kaoqinCheckSign" for onBaseSuccess, and
 * onSuccess forwards it to the view; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMonthSignPresenterImpl extends AbstractPresenter implements KaoqinMonthSignPresenter {

    private Activity activity;
    private SignView mView;

    public KaoqinMonthSignPresenterImpl(Activity activity, SignView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void kaoqinCheckSign(int exceptionId,int userId, int shiftId, int type, String remark, MultipartBody.Part image) {
        mView.showLoading("正在加载中...");
        // The arguments go in order exceptionId, userId, shiftId, type, remark, image. For
        // example, 8, 2, 1 and 0 become "8", "2", "1" and "0", followed by the remark and the
        // part.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinCheckSign(String.valueOf(exceptionId),String.valueOf(userId), String.valueOf(shiftId), String.valueOf(type), remark, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinCheckSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only the "kaoqinCheckSign" flag is handled here, and an unmatched flag leaves the view
        // unchanged.
        switch (flag) {
            case "kaoqinCheckSign":
                mView.OnSignSuccessInfo(baseList);
                break;
        }
    }
}
