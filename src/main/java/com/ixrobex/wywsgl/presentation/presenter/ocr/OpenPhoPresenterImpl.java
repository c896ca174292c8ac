/*
 * Uploads a photo part with five text values through the OCR API manager's other service and
 * routes the CardList reply back to the view. OPENPho shows a loading message and fires the
 * request. The reply reaches onBaseSuccess tagged "api/", and onSuccess forwards a result with
 * that tag to OPENPhoSuccess. Failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.ocr;

import android.app.Activity;

import com.ixrobex.wywsgl.api.OpenOcrApiManager;
import com.ixrobex.wywsgl.base.OCRAbstractPresenter;
import com.ixrobex.wywsgl.model.CardList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPhoPresenterImpl extends OCRAbstractPresenter implements OpenPhoPresenter {

    private Activity activity;
    private OPENPhoView mCenterView;

    public OpenPhoPresenterImpl(Activity context, OPENPhoView paramView) {
        super(context, paramView);
        this.mCenterView = paramView;
        this.activity = context;
    }

    @Override
    public void OPENPho(String enterpriseid, String enterprisetype, String usertoken, String imei, String name, MultipartBody.Part photo) {
        mCenterView.showLoading("加载中， 请稍等...");

        // The request runs on the IO scheduler and its results are observed on the Android main
        // thread, where view updates must happen. The six arguments are forwarded to openpho in
        // the order received.
        OpenOcrApiManager
                .getApiInstance()
                .getOtherApiService()
                .openpho(enterpriseid, enterprisetype, usertoken, imei, name, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> onBaseSuccess(dto, "api/"), this::onFailed);
    }

    @Override
    public void onSuccess(CardList dto, String api) {
        // Only the tag "api/" reaches the view and any other tag is ignored, so this label must
        // stay equal to the string given to onBaseSuccess above.
        switch (api) {
            case "api/":
                mCenterView.OPENPhoSuccess(dto);
                break;
        }
    }
}
