/*
 * Contract for loading material details of one transfer record: WuliaoMsg takes the record id and
 * W900030View receives the BaseList result.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

/**
 * 物料信息
 */
public interface W900030Presenter extends BasePresenter {

    void WuliaoMsg(int tranRecordId);

    interface W900030View extends BaseView {
        /**
         *
         * @param baseList 共同返回值
         */
        void W900030SuccessInfo(BaseList baseList);
    }
}
