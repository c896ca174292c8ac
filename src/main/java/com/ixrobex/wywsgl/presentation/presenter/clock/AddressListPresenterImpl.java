/*
 * Queries the contact list for a department and keyword. addressListQry shows a loading message
 * and passes both strings to the API unchanged. The call runs on an io thread and is observed on
 * the main thread. Results come back tagged "addressListQry", which onSuccess routes to
 * AddressListSuccessInfo; failures go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 通讯录
 */

public class AddressListPresenterImpl extends AbstractPresenter implements AddressListPresenter
{

    private AddressListView mView;
    private Activity activity;


    public AddressListPresenterImpl(Activity context, AddressListView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 联系人
     */
    @Override
    public void addressListQry(String dept_id, String keyword) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .addressListQry(dept_id, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addressListQry"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String requestName)
    {
        switch (requestName)
        {
            // Must equal the tag set in addressListQry; unmatched names reach default and are
            // ignored.
            case "addressListQry":
                mView.AddressListSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
