/*
 * Contract for editing an existing staff record: the view sends every editable field in one
 * userInfoEdit call and receives a BaseList through StaffEditSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffEditPresenter extends BasePresenter {

    /**
     * The parameter order matters, because the implementation passes them to infoEdit in exactly
     * this sequence. The int fields are user_id, type_id, is_leaving, job, job_rank and
     * kaoqinji_status, and the rest are strings plus a map of extra parts.
     */
    void userInfoEdit(int user_id, Map<String, RequestBody> map, int type_id, String join_time, int is_leaving, String real_name, String id_type, String id_number, String id_address, String id_html, String id_back, String id_front, String sex, int job, int job_rank, String birthday, String age, String hobby, String remarks, String permission, String first_time, String fast_time, int kaoqinji_status);

    interface StaffEditView extends BaseView {
        void StaffEditSuccessInfo(BaseList body);
    }

}
