/*
 * Declares a presenter for a count query with no parameters, and the view callback that receives
 * its BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface CountPresenter extends BasePresenter {

    void ExamineCountQry();


    interface CountView extends BaseView {

        void CountSuccessInfo(BaseList baseList);

    }
}
