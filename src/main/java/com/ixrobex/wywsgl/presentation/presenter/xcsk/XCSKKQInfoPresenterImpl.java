/*
 * Checks user information and hands the result to a KaoqinInfoView. UserInfoCheck shows a loading
 * message and calls userInfoCheck with the int id turned into a string and the user id unchanged.
 * The reply is tagged "userInfoCheck" for onBaseSuccess and errors go to onFailed. onSuccess
 * routes a reply with that tag through getSuccessInfo to onKaoqinInfoSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKKQInfoPresenterImpl extends AbstractPresenter
        implements XCSKKQInfoPresenter {
    private KaoqinInfoView mView;
    private Activity activity;

    /**
     * 构造函数
     * @param activity 上下文
     * @param mView 共通mview
     */
    public XCSKKQInfoPresenterImpl(Activity activity, KaoqinInfoView mView) {
        super(activity, mView);
        this.mView=mView;
        this.activity=activity;
    }

    @Override
    public void UserInfoCheck(int dimissionId,String userId) {
        mView.showLoading("正在加载中...");
        // dimissionId 4 becomes "4" and goes first, ahead of userId; the request runs on the IO
        // scheduler and the result arrives on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userInfoCheck(String.valueOf(dimissionId),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hairsubscriber -> onBaseSuccess(hairsubscriber,"userInfoCheck") ,
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String flag) {
        // Flags other than "userInfoCheck" fall to default and no view callback happens.
        switch (flag) {
            case "userInfoCheck":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
    /**
     * 共通方法
     * @param baseList baseList
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onKaoqinInfoSuccess(baseList);
    }
}
