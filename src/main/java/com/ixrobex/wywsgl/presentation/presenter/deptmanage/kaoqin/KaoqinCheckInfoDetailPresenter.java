/*
 * Declares how to fetch one detail record from an id, a user id, a date string and a status, and
 * the view callback that receives the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinCheckInfoDetailPresenter extends BasePresenter {

    void InfoDetail(int id, int userId, String date, int status);

    interface InfoDetailView extends BaseView {
        void OnInfoDetailSuccessInfo(BaseList baseList);
    }
}
