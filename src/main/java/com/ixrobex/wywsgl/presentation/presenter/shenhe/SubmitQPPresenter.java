/*
 * Contract for submitting a QianpiExamine decision by id and status with a remark, and getting the
 * reply back in the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SubmitQPPresenter extends BasePresenter {
    interface SubmitQPView extends BaseView{

        void SubmitQPSuccessInfo(BaseList baseList);
    }

    void QianpiExamine(int id, int status, String remark);
}
