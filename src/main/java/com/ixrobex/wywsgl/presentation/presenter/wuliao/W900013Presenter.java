/*
 * Defines a paged stock query. The presenter takes the filter values plus greaterCount, and the
 * view reports its refresh and load-more state, accepts reset calls, and receives each page
 * through W900013SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * @description: WuliaoInventoryQry（查询库存）
 */
public interface W900013Presenter extends BasePresenter{
    /**
     * Every int is sent to the server as text. greaterCount also caps how far load-more can
     * advance the page, and a value of 0 forces page 1.
     */
    void WuliaoInventoryQry(int currentUserId,
                            int type,
                            int wuliaoId,
                            int warehouseId,
                            String wuliaoName,
                            int greaterCount);



    /**
     * Before each query the presenter reads isRefreshing and isLoadMore to choose the page, and
     * after a failure it calls setDataRefresh(false) and loadMore(false).
     */
    interface W900013View extends BaseView{

        void W900013SuccessInfo(BaseList list);


        /**
         * 加载更多
         *
         * @return true:能加载更多 false 则无法加载
         */
        boolean isLoadMore();

        /**
         * 是否正在刷新
         */
        boolean isRefreshing();


        /**
         * 设置数据是否一刷新了
         */
        void setDataRefresh(boolean refresh);

        /**
         * 展示更多
         *
         * @param isSelected 是否是刷新
         */
        void loadMore(boolean isSelected);


        void notifyDataSetChanged();

        /**
         * @return 展示数据集合
         */
        Items getItems();

    }



}
