/*
 * Defines the add-to-cart contract: a material id, a quantity and a warehouse id go in, and the
 * view gets the reply through W900009SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * @description: WuliaoAddCar（物资add到购物车）
 */
public interface W900009Presenter extends BasePresenter{
    void WuliaoAddCar(int wuliaoId, int buyNumber, int warehouseId);



    interface W900009View extends BaseView{

        void W900009SuccessInfo(BaseList list);

    }

}
