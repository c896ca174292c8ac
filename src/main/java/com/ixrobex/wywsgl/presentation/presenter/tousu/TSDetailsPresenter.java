/*
 * Declares the request for one complaint's details by numeric id and the view callback that
 * receives the loaded result.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TSDetailsPresenter extends BasePresenter {

    //投诉详情
    void TousuDetail(int id);

    interface TSDetailsView extends BaseView {
        void onTSDetailsSuccess(BaseList list);
    }

}
