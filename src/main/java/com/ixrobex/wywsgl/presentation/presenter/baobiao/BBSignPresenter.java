/*
 * Declares how a monthly report is signed: the presenter sends a type, a date and a signature as a
 * multipart part, and the view receives the BaseList reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.baobiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import okhttp3.MultipartBody;

public interface BBSignPresenter extends BasePresenter{
   void MonthlyReportSign(int type, String date, MultipartBody.Part signatureFile);
    interface BBSignView extends BaseView{
        void BBSignSuccessInfo(BaseList baseList);
    }

}
