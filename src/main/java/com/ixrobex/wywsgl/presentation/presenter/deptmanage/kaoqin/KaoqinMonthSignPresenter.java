/*
 * Declares a multipart submission that carries several ids, a type, a remark and an image part,
 * and the view that receives the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

/**
 * The image is taken as a ready-built MultipartBody.Part, so callers build the part before
 * calling.
 */
public interface KaoqinMonthSignPresenter extends BasePresenter {

    /**
     * 员工考勤调整
     */
    void kaoqinCheckSign(int exceptionId,int userId, int shiftId, int type, String remark, MultipartBody.Part image);

    /**
     * The view receives the BaseList returned after the submission.
     */
    interface SignView extends BaseView {
        void OnSignSuccessInfo(BaseList baseList);
    }
}
