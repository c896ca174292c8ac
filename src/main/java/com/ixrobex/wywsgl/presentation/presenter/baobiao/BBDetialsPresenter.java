/*
 * Declares how one department's report detail is loaded, by type, date string and department id,
 * and the view callback that receives the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.baobiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface BBDetialsPresenter extends BasePresenter{
    void DeptReportDetail(int type,String date,int deptId);
    interface  BBDView extends BaseView{
        void OnBBDSuccessInfo(BaseList baseList);
    }
}
