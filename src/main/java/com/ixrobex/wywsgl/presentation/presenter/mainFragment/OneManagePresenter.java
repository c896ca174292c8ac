package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for fetching the departments the current manager handles, with the reply returned
 * through onOneManageSuccess.
 */
public interface OneManagePresenter extends BasePresenter {
    void getManagerDeptList();

    interface OneManageView extends BaseView {
        void onOneManageSuccess(BaseList oneModel);
    }
}
