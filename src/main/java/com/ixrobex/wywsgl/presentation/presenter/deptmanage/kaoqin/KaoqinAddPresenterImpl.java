/*
 * Turns one addKaoqinUser call into a request through ApiManager's base service. The three int
 * arguments become decimal strings, and the rest are passed on as given. A loading message is
 * shown first. The request runs on the IO scheduler, and its result is observed on the main
 * thread. A reply goes to onBaseSuccess with the flag "addKaoqinUser", and an error goes to
 * onFailed. onSuccess, when called with that flag, hands the reply to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the attendance sheet of one date and shift (addKaoqinUser) and passes the reply to
 * KaoqinAddView.
 */
public class KaoqinAddPresenterImpl extends AbstractPresenter implements KaoqinAddPresenter {

    private Activity activity;
    /**
     * The screen that shows the loading message and receives the reply through
     * KaoqinAddSuccessInfo.
     */
    private KaoqinAddView mView;

    public KaoqinAddPresenterImpl(Activity activity, KaoqinAddView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void addKaoqinUser(int dataId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr,
                              String jiabanStr, String jiabanIdStr, String jiabanBzStr,
                              String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr,
                              String jiabieStr, String jiabieIdStr, String jiabieBzStr,
                              String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr,
                              String dinggangStr, String dinggangIdStr, String dinggangBzStr,
                              String jijianStr, String jijianIdStr, String jijianBzStr,
                              String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr,
                              String zaotuiStr) {
        // Shown before the request is built, so it is visible while the request runs on the IO
        // thread.
        mView.showLoading("正在加载中...");
        // The order must match addKaoqinUser exactly: all 29 values are strings there, so a swap
        // would not be caught by the compiler.
        ApiManager.getApiInstance().getBaseApiService()
                .addKaoqinUser(String.valueOf(dataId), String.valueOf(type), dateShift, String.valueOf(shiftId),
                        userIdStr, chuqinStr,
                        jiabanStr, jiabanIdStr, jiabanBzStr,
                        jiafangJiabanStr, jiafangJiabanIdStr, jiafangJiabanBzStr,
                        jiabieStr, jiabieIdStr, jiabieBzStr,
                        tiaoxiuStr, tiaoxiuIdStr, tiaoxiuBzStr,
                        dinggangStr, dinggangIdStr, dinggangBzStr,
                        jijianStr, jijianIdStr, jijianBzStr,
                        chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr,
                        zaotuiStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addKaoqinUser"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Only "addKaoqinUser" is handled, matching the flag given to onBaseSuccess.
        switch (flag) {
            case "addKaoqinUser":
                // The reply is passed unchanged; the view decides what its content means.
                mView.KaoqinAddSuccessInfo(baseList);
                break;
        }
    }
}
