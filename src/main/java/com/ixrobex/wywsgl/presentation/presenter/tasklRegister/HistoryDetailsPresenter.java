/*
 * Contract for querying one history record: zuoyeRecordQry takes a string and an int, and the
 * RecordView receives the result through onRecordSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.tasklRegister;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface HistoryDetailsPresenter extends BasePresenter {

    interface RecordView extends BaseView{
        void onRecordSuccess(BaseList baseList);
    }

    void zuoyeRecordQry(String userId , int jobId);

}
