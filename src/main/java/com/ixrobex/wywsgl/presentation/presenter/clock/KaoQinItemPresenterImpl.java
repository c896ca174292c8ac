/*
 * Queries attendance items. KaoQinItemList shows a loading message and sends reviewer, dept_id and
 * staffId unchanged, with state as a string. The call runs on an io thread and is observed on the
 * main thread. Results tagged "kaoQinItemList" go through onSuccess to KaoQinItemSuccessInfo;
 * errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤打卡
 */

public class KaoQinItemPresenterImpl extends AbstractPresenter implements KaoQinItemPresenter
{

    private KaoQinItemView mView;
    private Activity activity;


    public KaoQinItemPresenterImpl(Activity context, KaoQinItemView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 考勤项列表
     */
    @Override
    public void KaoQinItemList(String reviewer,String dept_id,String staffId,int state) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .KaoQinItemList(reviewer,dept_id,staffId,String.valueOf(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoQinItemList"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // The tag starts in lower case, unlike the method name that sets it.
            case "kaoQinItemList":
                mView.KaoQinItemSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
