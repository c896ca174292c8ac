/*
 * Declares a contact-list query by department id and keyword, and the view callback that receives
 * its result.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 通讯录
 */
public interface AddressListPresenter extends BasePresenter
{
    void addressListQry(String dept_id, String keyword);

    interface AddressListView extends BaseView {
        void AddressListSuccessInfo(BaseList baseList);
    }


}
