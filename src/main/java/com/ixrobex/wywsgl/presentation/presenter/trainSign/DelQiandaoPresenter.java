/*
 * Declares how one Qiandao record is deleted by train id and sign id, with a view callback that
 * receives the server's reply.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface DelQiandaoPresenter extends BasePresenter {

    void  DelQiandao(int trainId,int signId);


    interface DelQiandaoView extends BaseView {

        void DelQiandaoSuccessInfo(BaseList<Object> object);

    }
}
