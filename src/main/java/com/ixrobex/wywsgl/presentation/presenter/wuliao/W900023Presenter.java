/*
 * Defines a paged list presenter and a view that owns the items plus the refresh and load-more
 * flags the presenter consults when choosing a page.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface W900023Presenter extends BasePresenter{

    //查询调拨单列表
    void WuliaoAllotListQry(int pageSize,int fromType ,int toType, String sortField, String sortOrder,int totalPage);

    /**
     * The presenter reads isRefreshing and isLoadMore before each query to choose its page.
     */
    interface W900023View extends BaseView{

        //调拨单列表
        void W900023SuccessInfo(BaseList model);

        Items getItems();

        void setDataRefresh(boolean isRefresh);

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isFinish);

        void notifyDataSetChanged();
    }
}
