package com.ixrobex.wywsgl.presentation.presenter;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * Contract for requesting birthday tips: the presenter's BirthdayTipsRead starts the request, and
 * the view's OnBirthdaySuccessInfo receives the resulting BaseList.
 */
public interface BirthdayPresenter extends BasePresenter {
    void BirthdayTipsRead();

    interface BirthdayView extends BaseView {
        void OnBirthdaySuccessInfo(BaseList baseList);
    }
}
