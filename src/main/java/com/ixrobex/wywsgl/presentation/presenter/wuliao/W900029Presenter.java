/*
 * Contract for recording the stock-in quantity of a material allotment: WuliaoAllotRukuNum takes a
 * record id, an in-stock count and an end amount, all ints, and W900029View receives the BaseList
 * result.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 物料分配入库数量
 */
public interface W900029Presenter extends BasePresenter {

    void WuliaoAllotRukuNum(int tranRecordId, int tranRecordDstInNum, int wuliaoAmountEnd);

    interface W900029View extends BaseView {
        /**
         *
         *
         * @param baseList 共同返回值
         */
        void W900029SuccessInfo(BaseList baseList);
    }
}
