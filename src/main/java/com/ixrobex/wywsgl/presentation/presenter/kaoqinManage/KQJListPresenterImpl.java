/*
 * Loads attendance punch records for an id and gives the reply to the view. KaoQinJiDakaListQry
 * shows a loading message, sends the id as a string and tags each result "kaoQinJiDakaListQry".
 * onSuccess calls the view directly for that tag.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinManage;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 功能作用：考勤记录请求实现
 */
public class KQJListPresenterImpl extends AbstractPresenter implements KQJIListPresenter {
    private KQJView mView;
    private Activity activity;

    public KQJListPresenterImpl(Activity activity, KQJView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoQinJiDakaListQry(int id) {
        mView.showLoading("正在加载中...");
        // The id goes out as its decimal string, so 42 becomes "42". The request runs on the IO
        // scheduler and its result is observed on the main thread, with errors going to onFailed.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiDakaListQry(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> onBaseSuccess(result, "kaoQinJiDakaListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String apiName) {
        // The case label has to equal the tag passed to onBaseSuccess; other names leave the view
        // untouched.
        switch (apiName) {
            case "kaoQinJiDakaListQry":
                mView.KQJLSuccessInfo(result);
                break;
        }
    }
}
