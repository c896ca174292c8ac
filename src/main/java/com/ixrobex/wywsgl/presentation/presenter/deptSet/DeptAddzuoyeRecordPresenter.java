/*
 * Contract for UpdateGuideContent, which saves guide text against a setting id; the view callback
 * receives the server's reply as a BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptSet;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DeptAddzuoyeRecordPresenter extends BasePresenter {
    /**
     * 作业记录添加说明
     */
    void UpdateGuideContent(int settingId, String guideContent);

    interface DeptView extends BaseView {
        void DeptSuccessInfo(BaseList data);
    }
}
