/*
 * Declares the EditShebei request for equId, type and id, and the view callback that receives its
 * BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.gps;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface G800005Presenter extends BasePresenter {
    void EditShebei(int equId, int type, int id);

    interface G800005View extends BaseView {
        void G800005SuccessInfo(BaseList baseList);
    }
}
