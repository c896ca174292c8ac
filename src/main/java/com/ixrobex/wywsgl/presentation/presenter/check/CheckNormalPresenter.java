/*
 * Declares NormalListQry, which queries by a single int jciid, and the CheckNormalView callback
 * that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 检查扫码
 */

public interface CheckNormalPresenter extends BasePresenter {


    /**
     * 常规整改
     *
     */

    void NormalListQry(int jciid);
    interface CheckNormalView extends BaseView {
        void OnCheckNormalSuccessInfo(BaseList msg);
    }

}
