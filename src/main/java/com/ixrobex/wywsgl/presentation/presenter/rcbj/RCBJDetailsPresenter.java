/*
 * Declares a presenter that requests detail data for a criId and a criRecEncpt string, and the
 * view callback that receives the resulting BaseList.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

public interface RCBJDetailsPresenter extends BasePresenter {

    void JianchaInfoDetail(int criId,String criRecEncpt);


    interface RCBJView extends BaseView {

        void RCBJDSuccessInfo(BaseList baseList);

    }
}
