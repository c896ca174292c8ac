/*
 * Queries the paged list of responsible-person change requests and hands it to the B700006View.
 * ZenrenListQry shows a loading message, converts page, rows and status to strings and passes
 * deptname as given. It sends them in that order to the API on an IO thread. The response returns
 * on the main thread through onBaseSuccess tagged "zenrenListQry", which onSuccess maps to
 * B700006SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import android.app.Activity;

import com.ixrobex.wywsgl.api.ApiManager;
import com.ixrobex.wywsgl.base.AbstractPresenter;
import com.ixrobex.wywsgl.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700006PresenterImpl extends AbstractPresenter implements B700006Presenter {

    private Activity activity;

    private B700006View mView;

    public B700006PresenterImpl(Activity activity, B700006View view){
        super(activity,view);
        mView = view;
        this.activity = activity;
    }

    /**
     * 责任人变更申请列表查询
     */
    @Override
    public void ZenrenListQry(int page, int rows, int status, String deptname) {
        mView.showLoading("正在加载中...");
        // Page comes before row count here, the reverse of the pageSize-then-pageNum order used by
        // B700001.
        ApiManager.getApiInstance().getBaseApiService().zenrenListQry(String.valueOf(page),String.valueOf(rows),String.valueOf(status),deptname)
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 结果返回转主线程
                .subscribe(list -> onBaseSuccess(list, "zenrenListQry"), this::onFailed); // 订阅和错误处理
    }

    /**
     * 根据标识判断成功走成功回调
     */
    @Override
    public void onSuccess(BaseList t, String tag) {
        switch (tag) {
            case "zenrenListQry":
                mView.B700006SuccessInfo(t);
                break;

        }
    }
}
