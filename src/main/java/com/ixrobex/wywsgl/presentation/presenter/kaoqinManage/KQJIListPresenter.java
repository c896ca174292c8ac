/*
 * Declares the contract for loading attendance punch records by a numeric id, with the view
 * callback that receives the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinManage;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/*
 * 功能作用：考勤记录
 */
public interface KQJIListPresenter extends BasePresenter{
    void KaoQinJiDakaListQry(int id);
    interface KQJView extends BaseView {
        void KQJLSuccessInfo(BaseList result);
    }
}
