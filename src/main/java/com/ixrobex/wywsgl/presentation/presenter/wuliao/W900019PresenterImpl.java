/*
 * Requests one record from the API service's wuliaoPandianDetail call and forwards the BaseList
 * reply to the view. The id and sortOrder ints become decimal strings and sortType is passed as
 * given. The call runs on an IO thread and replies arrive on the main thread.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class W900019PresenterImpl extends AbstractPresenter implements W900019Presenter {
    private W900019View mView;
    private Activity activity;

    public W900019PresenterImpl(Activity activity, W900019View view) {

        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 盘点明细
     */
    @Override
    public void WuliaoPandianDetail(int id,String sortType,int sortOrder) {
        mView.showLoading("正在加载中...");
        String method = "wuliaoPandianDetail";

        ApiManager.getApiInstance().getBaseApiService()
                .wuliaoPandianDetail(String.valueOf(id),sortType,String.valueOf(sortOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, method), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {

        switch (tag) {
            // Only a tag equal to wuliaoPandianDetail reaches the view; any other tag is ignored.
            case "wuliaoPandianDetail":
                mView.W900019SuccessInfo(model);
                break;
            default:
                break;
        }
    }
}
