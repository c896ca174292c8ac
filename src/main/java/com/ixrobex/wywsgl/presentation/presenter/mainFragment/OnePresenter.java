package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for loading the current user's profile, with the reply returned through onOneSuccess.
 */
public interface OnePresenter extends BasePresenter{
    void getOneInfo();

    interface OneView extends BaseView {
        void onOneSuccess(BaseList oneModel);
    }
}
