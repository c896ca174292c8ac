/*
 * Contract for the paged expense-claim list. The view exposes its item list and its refresh and
 * load-more state so the presenter can pick which page to request, and it takes back the results
 * and changes to its indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.baoxiao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * 功能描述: 报销列表Presenter
 */

public interface BXMainPresenter extends BasePresenter {

    interface BXView extends BaseView {
        void OnBXSuccessInfo(BaseList baseList);

        /**
         * 获取当前的数据源
         *
         * @return
         */
        Items getItems();

        /**
         * 判断当前是否是刷新数据
         *
         * @return
         */
        boolean isRefreshing();

        /**
         * Read by the presenter: when this returns true and isRefreshing returns false, the next
         * page is requested instead of the current one.
         */
        boolean isLoadMore();

        /**
         * loadMore
         */
        void loadMore(boolean state);

        /**
         * 通知Adapter改变
         */
        void notifyDataSetChanged();

        /**
         * 修改数据状态
         * 是否渲染数据并刷新
         */
        void setDataRefresh(boolean state);
    }

    /**
     * 报销查询
     *
     * @param totalElements
     * @param isAllExpense
     * @param searchName
     * @param mCurrentCounter
     */
    void FeiYongListQry(int totalElements, int isAllExpense, String searchName, int mCurrentCounter);
}
