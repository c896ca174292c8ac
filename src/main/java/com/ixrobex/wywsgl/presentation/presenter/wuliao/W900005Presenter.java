/*
 * Declares how a Wuliao order is placed for a goods code and quantity with contact name, phone,
 * address and remark, with a view callback for the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900005Presenter extends BasePresenter {

    void WuliaoOrderAdd(int goodCode, int quantity, String name, String phone, String address,String remark);


    interface W900005View extends BaseView {

        void W900005SuccessInfo(BaseList<Object> object);

    }
}
