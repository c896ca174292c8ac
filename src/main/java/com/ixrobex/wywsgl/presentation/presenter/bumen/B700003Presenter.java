/*
 * Declares the contract for deleting a department or team by its id and reporting the server reply
 * to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.bumen;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 删除部门及班组
 */

public interface B700003Presenter extends BasePresenter {

    void DelDepartment(int Id);

    interface B700003View extends BaseView{

        void B700003SuccessInfo(BaseList t);

    }

}
