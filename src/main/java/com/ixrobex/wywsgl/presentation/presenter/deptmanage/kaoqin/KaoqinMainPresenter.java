/*
 * Declares how to query a list by id and keyword, and the view that receives the BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinMainPresenter extends BasePresenter {

    void kaoqinListQry(int id, String keyword);

    interface KaoqinMainView extends BaseView {
        void KaoqinMainSuccessInfo(BaseList baseList);
    }
}
