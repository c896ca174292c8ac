/*
 * Contract for listing history records for one id; the HistoryView receives the BaseList reply in
 * onHistorySuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface HistoryPresenter extends BasePresenter {
    interface HistoryView extends BaseView{
        void onHistorySuccess(BaseList baseList);
    }

    void zuoyeRecordListQry(String id);
}
