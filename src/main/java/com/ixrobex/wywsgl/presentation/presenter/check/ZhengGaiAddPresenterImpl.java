/*
 * Submits a new rectification record. addZhengGai shows a loading message and sends the first int
 * as a string, with the text fields and file parts. The call runs on an io thread and its result
 * is observed on the main thread. The reply is tagged "addZhengGai", and onSuccess forwards a
 * reply with that tag to OnZGAddSuccessInfo; errors go to onFailed.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhengGaiAddPresenterImpl extends AbstractPresenter implements ZhengGaiAddPresenter
{
    private ZGAddView mView;
    private Activity activity;

    public ZhengGaiAddPresenterImpl(Activity context, ZGAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    /**
     * 添加检查整改信息
     */
    @Override
    public void addZhengGai(int user_id, String content ,String deadline,String checker, String check_items,Map<String, RequestBody> file)
    {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance().getBaseApiService()
                .addZhengGai(String.valueOf(user_id),content,deadline,checker,check_items,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addZhengGai"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String requestName) {
        switch (requestName)
        {
            // This label must equal the tag set in addZhengGai; any other name falls to default
            // and the view is not told.
            case "addZhengGai":
                mView.OnZGAddSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }
}
