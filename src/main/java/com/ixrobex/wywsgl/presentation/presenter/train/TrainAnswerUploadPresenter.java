/*
 * Declares the upload of one exam answer, keyed by an exam id and a topic id with answer and
 * remark text, plus its success callback.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface TrainAnswerUploadPresenter extends BasePresenter {

    //答案上传
    void KaoShiAnswerUpload(int id, int topicId, String topicAnswer, String topicRemark);

    interface UploadView extends BaseView {
        void onUploadSuccess(BaseList list);
    }

}
