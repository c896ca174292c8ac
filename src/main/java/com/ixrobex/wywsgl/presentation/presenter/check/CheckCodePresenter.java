/*
 * Declares the scan call, which takes three ints (jcriid, jcdid, jcstate), and the view callback
 * that receives its BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 检查扫码
 */

public interface CheckCodePresenter extends BasePresenter {

    /**
     * 检查扫码
     *
     */

    void JcdScanCode(int jcriid , int jcdid,int jcstate);
    interface CheckCodeView extends BaseView {
        void OnCheckCodeSuccessInfo(BaseList msg);
    }

}
