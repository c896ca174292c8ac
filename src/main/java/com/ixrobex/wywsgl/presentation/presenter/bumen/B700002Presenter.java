/*
 * Declares the contract for adding a department or team under a parent, with the presenter sending
 * the request and the view receiving the server's reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 新增部门及班组接口
 */

public interface B700002Presenter extends BasePresenter {

    void AddDepartment(int parentId, int level, String name, int mode);

    interface B700002View extends BaseView{

        void B700002SuccessInfo(BaseList t);

    }

}
