/*
 * Contract for a received-list query: one request method taking an id and a date string, and a
 * view callback that receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface AllReceiveListQryPresenter extends BasePresenter {
    void ReportDelete(int reportId, String date);

    interface AllReceiveView extends BaseView {
        void onAllReceiveSuccess(BaseList data);
    }

}
