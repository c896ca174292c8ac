/*
 * Records a clock-in. userClockAdd shows a loading message and converts userId, clock_item,
 * user_clock_state and user_clock_flag to strings. It sends them with the coordinate, address and
 * remark strings and the file parts on an io thread, observing on the main thread. onSuccess
 * routes the reply, tagged "userClockAdd", to UserClockAddSuccessInfo; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打卡
 */

public class UserClockAddPresenterImpl extends AbstractPresenter implements UserClockAddPresenter
{

    private UserClockAddView mView;
    private Activity activity;


    public UserClockAddPresenterImpl(Activity context, UserClockAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 开始打卡
     */
    @Override
    public void userClockAdd(int userId, int clock_item, String user_longitude, String user_latitude, String user_clock_address, int user_clock_state, int user_clock_flag, String user_clock_remark, Map<String, RequestBody> file) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .userClockAdd(String.valueOf(userId), String.valueOf(clock_item), user_longitude, user_latitude, user_clock_address, String.valueOf(user_clock_state), String.valueOf(user_clock_flag), user_clock_remark, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userClockAdd"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Tag set in userClockAdd; other names fall to default.
            case "userClockAdd":
                mView.UserClockAddSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
