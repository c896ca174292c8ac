/*
 * Declares the contract for a presenter that starts a share request and the view that receives the
 * resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SharePresenter extends BasePresenter{
    void Share();

    interface ShareView extends BaseView {
        void OnShareSuccessInfo(BaseList baseList);
    }
}
