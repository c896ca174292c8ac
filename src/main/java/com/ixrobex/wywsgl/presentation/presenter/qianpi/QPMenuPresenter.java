/*
 * Contract for a no-argument menu query; the view receives the BaseList reply through
 * OnQPMenuSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface QPMenuPresenter extends BasePresenter {
    interface QPMenuView extends BaseView {
        void OnQPMenuSuccessInfo(BaseList dto);
    }

    void QPMenu();
}
