/*
 * Contract for the paged list of pushed messages, filtered by push type. The view supplies its
 * item list and its refresh and load-more state, and the presenter sends back results and changes
 * to its indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.briefing;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * 功能描述: 消息主页之后的presenter
 */

public interface BriefingMainPresenter extends BasePresenter {


    interface BriefingView extends BaseView {
        void OnBriefingSuccessInfo(BaseList baseList);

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
         * When this returns true and isRefreshing returns false, the presenter moves on to the
         * next page.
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
     * 消息列表查询
     * @param pushType
     * @param mCurrentCounter
     */
    void PushMsgListQry(String pushType, int mCurrentCounter);
}
