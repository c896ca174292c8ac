/*
 * Defines a paged list presenter and the view it drives, which owns the list items and the refresh
 * and load-more state the presenter reads.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface W900018Presenter extends BasePresenter{

    //物料盘点列表查询
    void WuliaoPandianListQry(int pageSize, String sortType, int sortOrder, String keyword, int curPage);

    interface W900018View extends BaseView{

        //盘点列表
        void W900018SuccessInfo(BaseList model);

        Items getItems();

        void setDataRefresh(boolean isRefresh);

        /**
         * The presenter reads isRefreshing and isLoadMore before each query to choose which page
         * to request.
         */
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isFinish);

        void notifyDataSetChanged();
    }
}
