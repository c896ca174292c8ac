/*
 * Contract for changing a linked mapping: the call takes an assessment detail id, a setting id and
 * level text, and the view receives the server's reply as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptMapping;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface MappingDoPresenter extends BasePresenter {
    void JcdLinkedChange(int asssessmentDetailId, int settingId, String levelContent);

    interface MappingDoView extends BaseView {
        void OnMappingDoSuccessInfo(BaseList date);
    }
}
