/*
 * Declares the ShebeiListQry request, built from status, equName, shenShebei and shenToken, and
 * the view callback receiving its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800002Presenter extends BasePresenter {
    void ShebeiListQry(int status, String equName, int shenShebei, int shenToken);

    interface G800002View extends BaseView {
        void G800002SuccessInfo(BaseList baseList);
    }
}
