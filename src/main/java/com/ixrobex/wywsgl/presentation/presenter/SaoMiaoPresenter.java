package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for the Saoyisao request, keyed by an integer xh; the view receives the response
 * through OnSaoSuccessInfo.
 */
public interface SaoMiaoPresenter extends BasePresenter {
    void Saoyisao(int xh);

    interface SaoView extends BaseView{
        void OnSaoSuccessInfo(BaseList baseList);
    }
}
