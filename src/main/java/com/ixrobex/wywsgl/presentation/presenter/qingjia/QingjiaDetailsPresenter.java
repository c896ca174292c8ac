/*
 * Declares a lookup of one leave record by numeric ID. The result reaches the view through
 * onQingjiaDetailsSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QingjiaDetailsPresenter extends BasePresenter {

    interface QingjiaDetailsView extends BaseView {
        void onQingjiaDetailsSuccess(BaseList response);
    }

    /**
     * The ID is an int here and is sent to the service as its decimal string.
     */
    void QingjiaDetailQry(int ID);
}
