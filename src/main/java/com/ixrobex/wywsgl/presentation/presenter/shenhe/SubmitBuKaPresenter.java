/*
 * Contract for submitting one KaoqinExamine decision, with a status, a bukaTime value and a
 * remark, and handing the reply to the view.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SubmitBuKaPresenter extends BasePresenter {
    interface SubmitBuKaView extends BaseView{

        void SubmitBuKaSuccessInfo(BaseList baseList);
    }

    //考勤审核
    void KaoqinExamine(int kaoqinId, int status, int bukaTime, String remark);
}
