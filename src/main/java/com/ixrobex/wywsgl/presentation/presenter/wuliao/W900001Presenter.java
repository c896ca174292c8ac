/*
 * Declares the Wuliao category query for one user and the view callback that receives its reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface W900001Presenter extends BasePresenter {

    void WuliaoCategoryQry(int userId);


    interface W900001View extends BaseView {

        void W900001SuccessInfo(BaseList<Object> object);

    }
}
