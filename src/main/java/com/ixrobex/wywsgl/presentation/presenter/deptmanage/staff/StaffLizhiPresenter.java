/*
 * Contract for recording a staff member leaving: the view sends the ids, the quit date, a reason,
 * an image part, a remark, a status and extra parts, and receives a BaseList through
 * StaffLizhiSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface StaffLizhiPresenter extends BasePresenter {

    /**
     * remark and status are ints, while quit_time and reason are strings. PartIdImg is a single
     * multipart part, and map holds any further named parts.
     */
    void userQuitAdd(int user_id, int type_id, String quit_time, String reason, MultipartBody.Part PartIdImg, int remark, int status, Map<String, RequestBody> map);

    interface StaffLizhiView extends BaseView {
        void StaffLizhiSuccessInfo(BaseList body);
    }

}
