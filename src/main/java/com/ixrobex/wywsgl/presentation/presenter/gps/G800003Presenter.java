/*
 * Declares the AddShebei request, taking equId, userId, a remark and a type, and the view callback
 * for its BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800003Presenter extends BasePresenter {
    void AddShebei(int equId, int userId, String remark, int type);

    interface G800003View extends BaseView {
        void G800003SuccessInfo(BaseList baseList);
    }
}
