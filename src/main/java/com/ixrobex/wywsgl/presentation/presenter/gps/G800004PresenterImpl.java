/*
 * Requests ShebeiDetailQry on an IO thread and delivers the BaseList to the view on the main
 * thread. onSuccess calls the typed view kept by the constructor once the action tag equals
 * "shebeiDetailQry". Errors go to the inherited onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800004PresenterImpl extends AbstractPresenter implements G800004Presenter {
    private G800004View mView;
    private Activity activity;

    public G800004PresenterImpl(Activity activity, G800004View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ShebeiDetailQry(int id, int shenShebei) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .shebeiDetailQry(String.valueOf(id), String.valueOf(shenShebei))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataItemBaseList -> onBaseSuccess(dataItemBaseList, "shebeiDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String action) {
        // Any other action is ignored here, so no view callback runs for it.
        switch (action) {
            case "shebeiDetailQry":
                mView.G800004SuccessInfo(baseList);
                break;
        }
    }

}
