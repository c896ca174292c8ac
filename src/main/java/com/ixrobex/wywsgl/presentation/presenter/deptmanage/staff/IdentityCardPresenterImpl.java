/*
 * Runs the identity card lookup against the base API service and returns the BaseList to the view.
 * IdentityCardQry shows the loading indicator, starts the request and tags a success with
 * "identityCardQry". onSuccess checks that tag before calling IdentityCardSuccessInfo. Errors go
 * to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.MainAbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdentityCardPresenterImpl extends MainAbstractPresenter implements IdentityCardPresenter {

    private IdentityCardView mIdentityCardView;
    private Activity activity;

    public IdentityCardPresenterImpl(Activity context, IdentityCardView identityCardView) {
        super(context, identityCardView);
        mIdentityCardView = identityCardView;
        activity = context;
    }

    @Override
    public void IdentityCardQry(String cardNumber, int cardType) {
        mIdentityCardView.showLoading("正在加载中...");
        // The card number is passed as given, and cardType is turned into text, so 1 becomes "1".
        // The request runs on an IO thread, and its result comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .IdentityCardQry(cardNumber,String.valueOf(cardType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> onBaseSuccess(ret, "identityCardQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList body, String action) {

        // Only the "identityCardQry" action reaches the view. If the tag in IdentityCardQry is
        // renamed without this case, the success body is ignored.
        switch (action) {
            case "identityCardQry":
                mIdentityCardView.IdentityCardSuccessInfo(body);
                break;

        }
    }
}
