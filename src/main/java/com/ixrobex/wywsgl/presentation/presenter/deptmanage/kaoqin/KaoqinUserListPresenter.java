/*
 * Declares a paged list query by id, keyword, page number and time string, and the view that
 * receives each page.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinUserListPresenter extends BasePresenter {

    void kaoqinUserList(int id, String keyword,int page,String time);

    interface KaoqinUserListView extends BaseView {
        void KaoqinUserListSuccessInfo(BaseList baseList);
    }
}
