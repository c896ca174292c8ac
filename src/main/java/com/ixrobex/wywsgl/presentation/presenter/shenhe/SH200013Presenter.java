/*
 * Contract for sending one examine decision, with the acting user's username, nickname and a
 * remark, and getting the reply back.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface SH200013Presenter extends BasePresenter{
    void WuliaoExamine(int id, int status, String username, String nickname, String remark);

    interface SH200013View extends BaseView{

        void SH200013SuccessInfo(BaseList baseList);

    }
}
