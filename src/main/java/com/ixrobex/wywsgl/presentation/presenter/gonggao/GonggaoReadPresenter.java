/*
 * Declares the contract for recording that an announcement has been read and notifying the view of
 * the result.
 */
package com.ixrobex.wywsgl.presentation.presenter.gonggao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface GonggaoReadPresenter extends BasePresenter {
    //已读记录添加 GonggaoReadPresenter.GonggaoReadView onGonggaoReadSuccess
    void GonggaoReadAdd(int gonggaoid );
    /**
     * The result of the read-record request comes back through onGonggaoReadSuccess.
     */
    interface GonggaoReadView extends BaseView {
        void onGonggaoReadSuccess(BaseList baseList);

    }
}
