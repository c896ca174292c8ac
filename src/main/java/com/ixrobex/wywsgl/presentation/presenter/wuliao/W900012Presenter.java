/*
 * Defines the single-material stock-in contract: a material id, a scanned count and a warehouse id
 * go in, and the reply comes back through W900012SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * @description: WuliaoRuku（物资入库）
 */
public interface W900012Presenter extends BasePresenter{
    void WuliaoRuku(int wuliaoId, int scanNum, int warehouseId);



    interface W900012View extends BaseView{

        void W900012SuccessInfo(BaseList list);

    }

}
