/*
 * Contract for AddJianChaDianPinDu, which submits seven values: checkId, tf, score, startLevel,
 * levelContent, settingId and checkAssessmentId. The view receives the reply as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptJCDelPresenter extends BasePresenter {

    void AddJianChaDianPinDu(int checkId, int tf, int score, int startLevel, String levelContent, int settingId, int checkAssessmentId);

    interface DeptDelView extends BaseView {
        void DeptJCDelSuccessInfo(BaseList data);
    }
}
