/*
 * Declares how to fetch a check list by id and a time string, and the view callback that receives
 * the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinMonthPresenter extends BasePresenter {

    void KaoqinCheckList(int id, String time);

    interface KaoqinMonthView extends BaseView {
        void KaoqinMonthSuccessInfo(BaseList baseList);
    }
}
