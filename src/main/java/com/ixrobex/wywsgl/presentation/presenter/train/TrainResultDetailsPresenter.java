/*
 * Declares the request for one exam result's details by id, and the callback that receives it.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TrainResultDetailsPresenter extends BasePresenter {

    //考试结果详情
    void KaoShiResultDetails(int id);

    interface ResultDetailsView extends BaseView {
        void onResultDetailsSuccess(BaseList list);
    }

}
