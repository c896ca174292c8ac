/*
 * QianpiExamine shows a loading message and sends id and status as strings with the remark on an
 * io thread. It returns to the main thread for the reply. onSuccess passes only the reply tagged
 * qianpiExamine to SubmitQPSuccessInfo, and failures go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitQPPresenterImpl extends AbstractPresenter implements SubmitQPPresenter{

    private SubmitQPView mView;
    private Activity activity;

    public SubmitQPPresenterImpl(Activity activity, SubmitQPView view) {
        super(activity, view);
        this.mView=view;
        this.activity=activity;

    }


    @Override
    public void QianpiExamine(int id, int status, String remark) {

        mView.showLoading("正在加载中...");
        // The tag qianpiExamine given to onBaseSuccess must match the case label in onSuccess, or
        // the view is not told.
        ApiManager.getApiInstance().getBaseApiService()
                .qianpiExamine(String.valueOf(id),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list)->{onBaseSuccess((BaseList)list,"qianpiExamine");},this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag){
            case "qianpiExamine":
                mView.SubmitQPSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
