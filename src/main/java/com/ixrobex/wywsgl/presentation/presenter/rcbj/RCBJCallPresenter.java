/*
 * Declares a presenter that takes an int refId for a callMobile request, and the view callback
 * that receives the returned BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface RCBJCallPresenter extends BasePresenter {

    void CallMobile(int refId);


    interface CALLView extends BaseView {

        void CALLSuccessInfo(BaseList baseList);


    }
}
