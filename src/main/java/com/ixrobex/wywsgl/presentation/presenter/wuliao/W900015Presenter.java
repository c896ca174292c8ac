/*
 * Defines the material comment contract: a material id, a ratio, a remark, a warehouse id and
 * extra named request bodies go in, and the reply comes back through W900015SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @description: WuliaoComment（物资评论）
 */
public interface W900015Presenter extends BasePresenter{
    void WuliaoComment(int wuliaoId, int ratio, String remark, int warehouseId, Map<String,RequestBody> requestBodyMap);




    interface W900015View extends BaseView{

        void W900015SuccessInfo(BaseList list);

    }


}
