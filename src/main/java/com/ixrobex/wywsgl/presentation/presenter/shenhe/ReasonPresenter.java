/*
 * Declares a presenter whose query takes an int zbBxslEnterpriseId, and whose view receives the
 * resulting BaseList through onReasonSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReasonPresenter extends BasePresenter {

    void   RenshiReasonListQry(int zbBxslEnterpriseId);


    interface ReasontView extends BaseView {

        //查询列表
        void onReasonSuccessInfo(BaseList baseList);

    }
}
