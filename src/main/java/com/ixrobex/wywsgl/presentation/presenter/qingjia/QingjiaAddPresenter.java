/*
 * Declares the leave submission. It takes type, day range, hours, area, ID, start and end time
 * strings, plus multipart bodies. The view gets the server reply through onQingjiaAddSuccess.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface QingjiaAddPresenter extends BasePresenter {

    interface QingjiaAddView extends BaseView {
        void onQingjiaAddSuccess(BaseList response);
    }

    /**
     * The five int arguments are sent as decimal strings. parts is a map of RequestBody values
     * passed on as is.
     */
    void qingjiaAdd(int type, int day, int startDay, int endDay, int hours, String area, String ID, String startTime, String endTime, Map<String, RequestBody> parts);
}
