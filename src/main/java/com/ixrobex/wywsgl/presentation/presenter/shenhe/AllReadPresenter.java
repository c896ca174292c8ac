/*
 * Declares a presenter that sends an int yflb to the server, and the view callback that receives
 * the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface AllReadPresenter extends BasePresenter {

    void AllRead(int yflb);


    interface AllReadView extends BaseView {

        void onAllReadSuccessInfo(BaseList baseList);

    }
}
