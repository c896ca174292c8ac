package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for the parameterless PreUpdate request; the view receives the response through
 * OnUpdateSuccessInfo.
 */
public interface UpdatePresenter extends BasePresenter {
    void PreUpdate();

    interface UpdateView extends BaseView{
        void OnUpdateSuccessInfo(BaseList baseList);
    }
}
