/*
 * Declares the contract for adding a monthly plan: one call that takes the plan's fields plus
 * multipart attachments keyed by name, and a view callback that receives the server's BaseList
 * reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.monthplan;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

public interface MonthPlanAddPresenter extends BasePresenter {
    void AddMonthlyPlan(int year, int month, String planName, int type, String remark, String executeRequire, int urgency, String uploadDeadline, String contacts, String contactNumber, String publishBranch, Map<String,RequestBody> attachments);

    interface MPAddView extends BaseView {
        void MPAddSuccessInfo(BaseList baseList);
    }
}
