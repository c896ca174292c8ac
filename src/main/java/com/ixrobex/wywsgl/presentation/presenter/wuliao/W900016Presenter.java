/*
 * Defines a paged comment list for one material. The presenter takes a material id and
 * greaterCount, and the view exposes refresh and load-more state, accepts reset calls, and
 * receives each page through W900016SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * @description: WuliaoCommentListQry（物资评论查询）
 */
public interface W900016Presenter extends BasePresenter{
    void WuliaoCommentListQry(int wuliaoId, int greaterCount);



    /**
     * The presenter reads isRefreshing and isLoadMore both before a query and again when a query
     * fails.
     */
    interface W900016View extends BaseView{

        void W900016SuccessInfo(BaseList list);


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
