/*
 * Declares the Wuliao shopping-details query by goods code, user id, orderType and sortType, with
 * a view callback for the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900004Presenter extends BasePresenter {

    void WuliaoShoppingDetails(int goodCode, String userId, int orderType,int sortType);


    interface W900004View extends BaseView {

        void W900004SuccessInfo(BaseList<Object> object);

    }
}
