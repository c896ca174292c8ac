/*
 * Defines the stock-in record list contract. The presenter takes a material id, a page value and
 * greaterCount, and the view exposes refresh and load-more state and receives each page through
 * W900014SuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * @description: WuliaoRukuRecord（入库记录）
 */
public interface W900014Presenter extends BasePresenter{
    /**
     * page is forwarded to the server as given; the presenter keeps a separate page counter
     * derived from the view state and greaterCount.
     */
    void WuliaoRukuRecord(int wuliaoId, int page, int greaterCount);



    interface W900014View extends BaseView{

        void W900014SuccessInfo(BaseList list);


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
