/*
 * Declares how to submit an edit of one record and the view that receives the server's BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface KaoqinCheckInfoEditPresenter extends BasePresenter {

    /**
     * The edit takes three ints (id, user_id and shift_id) and seven strings, covering the date,
     * the start and end times, their remarks, the type and a general remark.
     */
    void InfoEdit(int id,int user_id,String date,int shift_id,String work_start_at,String work_end_at,String work_start_remark,String work_end_remark,String type,String remark);

    interface InfoEditView extends BaseView {
        void OnInfoEditSuccessInfo(BaseList baseList);
    }
}
