/*
 * Logs a user in through the base API service. userLogin first validates the input with verLogin
 * and returns early if it fails, so no loading message is shown and no request is made. Otherwise
 * it shows a loading message, calls login on an IO thread and delivers the result on the main
 * thread. onSuccess maps the tag "j_spring_security_check" to getloginSuccessInfo, which forwards
 * the BaseList to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录业务
 */
public class LoginPresenterImpl extends AbstractPresenter implements LoginPresenter {

    private Activity activity;
    private LoginView mLoginView;

    public LoginPresenterImpl(Activity activity, LoginView mLoginView) {
        super(activity, mLoginView);
        this.activity = activity;
        this.mLoginView = mLoginView;
    }

    @Override
    public void userLogin(String userXH, String userPwd) {
        // When the account is null or empty, verLogin shows a toast and returns false, and
        // execution stops here.
        if (!verLogin(userXH, userPwd)) {
            return;
        }

        mLoginView.showLoading("正在登录...");

        ApiManager.getApiInstance().getBaseApiService()
                .login(userXH, userPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "j_spring_security_check");
                }, this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String where) {
        switch ((where)) {
            case "j_spring_security_check":
                getloginSuccessInfo(baseList);
                break;

        }
    }

    private void getloginSuccessInfo(BaseList baseList) {
        mLoginView.loginSuccessInfo(baseList);
    }

    /**
     * Only the account is checked, so an empty password still passes.
     */
    private boolean verLogin(String userXH, String userPwd) {
        if (TextUtils.isEmpty(userXH)) {
            ToastUtil.showToast(activity, "账号不能为空！", "");
            return false;
        }
        return true;
    }

}
