/*
 * Submits a single examine decision. WuliaoExamine shows a loading message and sends id and status
 * as strings, along with username, nickname and remark. The call runs on an io thread and the
 * reply arrives on the main thread. A reply tagged wuliaoExamine is passed to SH200013SuccessInfo,
 * and errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SH200013PresenterImpl extends AbstractPresenter implements SH200013Presenter{

    private SH200013View mView;
    private Activity activity;

    public SH200013PresenterImpl(Activity activity, SH200013View view) {
        super(activity, view);
        mView=view;
        this.activity=activity;
    }

    @Override
    public void WuliaoExamine(int id, int status, String username, String nickname, String remark) {

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoExamine(String.valueOf(id),String.valueOf(status),username,nickname,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseList list)->{onBaseSuccess((BaseList)list,"wuliaoExamine");},this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Any tag other than wuliaoExamine leaves the view uninformed.
        switch (tag){
            case "wuliaoExamine":
                mView.SH200013SuccessInfo(baseList);

                break;
            default:
                break;
        }
    }
}
