/*
 * Contract for deleting one expense claim by its id; a successful deletion reaches the view
 * through OnBXDelSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 功能描述: 报销删除presenter
 */

public interface BXDelPresenter extends BasePresenter {


    interface BXDelView extends BaseView{
        void OnBXDelSuccessInfo(BaseList baseList);
    }

    /**
     * 删除报销
     * @param id
     */
    void FeeDel(int id);
}
