/*
 * Contract for a per-department query: DeptKaoqinQry takes an int id and a string, and KaoqinView
 * receives the BaseList result through onKaoqinSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface XCSKKaoqinPresenter extends BasePresenter {

    void DeptKaoqinQry(int dimissionId, String date);

    interface KaoqinView extends BaseView {
        void onKaoqinSuccess(BaseList baseList);
    }
}
