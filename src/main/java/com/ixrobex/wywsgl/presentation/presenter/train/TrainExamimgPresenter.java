/*
 * Declares the request for one exam topic's details, keyed by exam id and topic id, and the view
 * callback for it.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TrainExamimgPresenter extends BasePresenter {

    //考试题目详情
    void KaoShiTopicDetails(int id, int topicId);

    interface ExamimgView extends BaseView {
        void onExamimgSuccess(BaseList list);
    }

}
