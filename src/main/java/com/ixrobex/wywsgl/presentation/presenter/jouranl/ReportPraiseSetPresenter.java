/*
 * Contract for a praise request on a report, keyed by a user id and an rid, with a view callback
 * that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportPraiseSetPresenter extends BasePresenter {
    void PraiseSet(int userId, int rid);

    interface PraiseSetView extends BaseView {
        void onPraiseSetSuccess(BaseList data);
    }

}
