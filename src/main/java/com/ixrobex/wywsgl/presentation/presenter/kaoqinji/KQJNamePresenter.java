/*
 * Contract for renaming a KaoQinJi record by id; the presenter reports the server reply through
 * KQJEDSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KQJNamePresenter extends BasePresenter{
    void UpdateKaoQinJiName(int id, String kaoQinJiName);
    interface KQJEDView extends BaseView{
        void KQJEDSuccessInfo(BaseList example);
    }
}
