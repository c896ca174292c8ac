/*
 * Declares the training-detail request, keyed by id, training type and order type, with its
 * success callback.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TrainDetailPresenter extends BasePresenter {

    //培训详情
    void PeixunDetail(int id, int peixunType, int orderType);

    interface TrainDetailView extends BaseView {
        void onTrainDetailSuccess(BaseList list);
    }

}
