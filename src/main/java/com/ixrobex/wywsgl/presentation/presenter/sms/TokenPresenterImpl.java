/*
 * Sends a password change request through the shared API service and hands the server's reply to
 * the SMSTokenView. smsToken subscribes to the request so the network work runs on an IO thread
 * and the result arrives on the Android main thread. A reply goes to onBaseSuccess with the tag
 * "editPassword", and onSuccess routes that tag to the view. Errors go to onFailed from the base
 * class.
 */
package com.ixrobex.wywsgl.presentation.presenter.sms;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenPresenterImpl extends AbstractPresenter implements TokenPresenter{
    private static final String TAG = TokenPresenterImpl.class.getName();
    private Activity activity;
    private SMSTokenView mSMSTokenView;
    /**
     * The activity and view go to the base class and are also kept here, so the view can receive
     * success callbacks.
     */
    public TokenPresenterImpl(Activity activity, SMSTokenView SMSTokenView) {
        super(activity, SMSTokenView);
        this.activity = activity;
        this.mSMSTokenView = SMSTokenView;
    }

    /**
     * 确认修改密码
     * @param session 当前用户凭证(token)
     * @param userId 用户id
     * @param oldPWD 旧密码
     * @param newPWD 新密码
     */
    @Override
    public void smsToken(String session, String userId, String oldPWD, String newPWD) {
        // Unlike the other presenters in this package, no loading message is shown before this
        // request.
        ApiManager.getApiInstance().getBaseApiService().editPassword(session, userId, oldPWD, newPWD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "editPassword"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only "editPassword" is handled; any other tag matches no case and is ignored.
        switch (tag){
            case "editPassword":
                onSMSTokenSuccess(baseList);
                break;
        }
    }

    public void onSMSTokenSuccess(BaseList baseList) {
        mSMSTokenView.smsTokenSuccess(baseList);
    }
}
