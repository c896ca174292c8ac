/*
 * Declares the ShebeiDetailQry request for an id and a shenShebei value, plus the view callback
 * for its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800004Presenter extends BasePresenter {
    void ShebeiDetailQry(int id, int shenShebei);

    interface G800004View extends BaseView {
        void G800004SuccessInfo(BaseList baseList);
    }
}
