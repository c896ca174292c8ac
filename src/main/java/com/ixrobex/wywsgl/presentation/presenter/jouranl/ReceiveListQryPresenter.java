/*
 * Contract for a receive-list query keyed by two ints, an id and a date, with a view callback that
 * receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReceiveListQryPresenter extends BasePresenter {
    void ReceiveListQry(int userId, int date);

    interface ReceiveListView extends BaseView {
        void onReceiveListSuccess(BaseList data);
    }

}
