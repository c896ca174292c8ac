/*
 * Declares the Wuliao detail query by user and type, with a view callback that receives the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900003Presenter extends BasePresenter {

    void WuliaoDetailInfo(int userId,int typeId);


    interface W900003View extends BaseView {

        void W900003SuccessInfo(BaseList<Object> object);

    }
}
