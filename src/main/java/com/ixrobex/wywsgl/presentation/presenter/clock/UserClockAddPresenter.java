/*
 * Declares the clock-in submission, which carries item, coordinates, address, state, flag, remark
 * and file parts, and the callback for the reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 考勤打卡
 */
public interface UserClockAddPresenter extends BasePresenter
{
    /**
     * Longitude and latitude arrive as strings and are sent without conversion.
     */
    void userClockAdd(int userId, int clock_item, String user_longitude, String user_latitude, String user_clock_address, int user_clock_state, int user_clock_flag, String user_clock_remark, Map<String, RequestBody> file);

    interface UserClockAddView extends BaseView {
        void UserClockAddSuccessInfo(BaseList baseList);
    }


}
