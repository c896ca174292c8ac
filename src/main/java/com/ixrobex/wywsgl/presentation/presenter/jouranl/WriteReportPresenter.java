package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface WriteReportPresenter extends BasePresenter {
    /**
     * Sends a written report with its attachments. reportType and tempId reach the server as
     * decimal strings; the text fields go out in the order of BaseApi.writeReport.
     */
    void WriteReport(int reportType, int tempId, String group, String recUserId, String status, String startTime, String endTime, String createTime, String endCreateTime,
                     String title, String content, String recUids, String copyUids, String remark, String names, Map<String, RequestBody> files);

    interface WriteReportView extends BaseView {
        void onWriteReportSuccess(BaseList data);
    }

}
