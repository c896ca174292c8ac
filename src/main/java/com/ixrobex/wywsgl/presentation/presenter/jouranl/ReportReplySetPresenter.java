/*
 * Contract for posting a reply on a report: user id, rid, reply text and pid, with a view callback
 * that receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface ReportReplySetPresenter extends BasePresenter {
    void ReplySet(int userId, int rid, String content, int pid);

    interface ReplySetView extends BaseView {
        void onReplySetSuccess(BaseList data);
    }

}
