/*
 * Contract for adding a staff member: the view calls StaffAdd with the form fields plus extra
 * multipart parts, and receives a BaseList through StaffAddSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface StaffAddPresenter extends BasePresenter {

    /**
     * map holds additional RequestBody parts keyed by name. type_id and kaoqinji_status are ints
     * that the implementation sends as text.
     */
    void StaffAdd(Map<String, RequestBody> map, int type_id, String join_time, String real_name, String sex, String age, String hobby, String remarks, int kaoqinji_status);

    interface StaffAddView extends BaseView {
        void StaffAddSuccessInfo(BaseList body);
    }

}
