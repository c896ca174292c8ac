/*
 * Declares how to request a user's records by id, user id and a string, and the view callback that
 * receives the BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinDateListPresenter extends BasePresenter {

    void UserKaoqinDetails(int id, int userId, String data);

    interface DateListView extends BaseView {
        void OnDateListSuccessInfo(BaseList baseList);
    }
}
