/*
 * Declares a presenter for the baojieListQry request, keyed by staffId and an encpt string, plus
 * the view callback that receives its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface RCBJPresenter extends BasePresenter {

    void BaojieListQry(int staffId, String encpt);


    interface DeptView extends BaseView {

        //查询列表
        void DeptSuccessInfo(BaseList baseList);

    }
}
