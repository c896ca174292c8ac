/*
 * Contract for an identity card lookup: the view calls IdentityCardQry with a card number and a
 * numeric card type, and gets a BaseList back through IdentityCardSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface IdentityCardPresenter extends BasePresenter {

    void IdentityCardQry(String cardNumber, int cardType);

    interface IdentityCardView extends BaseView {
        void IdentityCardSuccessInfo(BaseList body);
    }

}
