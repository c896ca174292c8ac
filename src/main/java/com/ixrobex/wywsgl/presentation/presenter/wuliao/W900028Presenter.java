/*
 * Contract for returning allotted material to stock: WuliaAllotRuku takes a transfer record id and
 * a count, both ints, and W900028View receives the BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 物料回库
 */
public interface W900028Presenter extends BasePresenter {

    void WuliaAllotRuku(int tranRecordId, int tranRecordDstInNumBack);

    interface W900028View extends BaseView {
        /**
         *
         * @param baseList 共同返回值
         */
        void W900028SuccessInfo(BaseList baseList);
    }
}
