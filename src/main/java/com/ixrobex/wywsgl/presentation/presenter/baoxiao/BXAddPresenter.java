package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 功能描述: 报销添加Presenter
 */

public interface BXAddPresenter extends BasePresenter {

    /**
     * View for the add request. The implementation calls onBXAddSuccess only when onSuccess
     * receives the type feiYongApplyAdd.
     */
    interface BXAddView extends BaseView{
        void onBXAddSuccess(BaseList baseList);
    }

    /**
     * 报销添加
     *
     * @param id
     * @param title
     * @param amount
     * @param date
     * @param remark
     * @param category
     * @param approver
     * @param amountGrant
     * @param map
     */
    void FeiYongApplyAdd(int id, String title, String amount, String date, String remark, String category, String approver, int amountGrant, Map<String, RequestBody> map);
}
