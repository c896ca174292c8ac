package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for querying links by an integer xh; the view gets the result through
 * OnLinkSuccessInfo.
 */
public interface LinkPresenter extends BasePresenter {
    void QueryLink(int xh);

    interface LinkView extends BaseView {
        void OnLinkSuccessInfo(BaseList baseList);
    }
}
