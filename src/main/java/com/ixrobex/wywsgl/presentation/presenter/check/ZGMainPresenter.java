/*
 * Declares JianchaZhengGaiQry, a paged query that takes mb_id, zgids, jcqk and page, and a view
 * that exposes its item list along with its refresh and load-more state, in the same shape as
 * HistoryMainPresenter's contract.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * 整改主界面
 */

public interface ZGMainPresenter extends BasePresenter {

    /**
     * 整改查询
     *
     * @param mb_id
     * @param zgids
     * @param jcqk
     * @param page
     */
    void JianchaZhengGaiQry(int mb_id, String zgids, int jcqk, int page);

    interface ZGView extends BaseView {

        Items getItems();//获取要显示的Items列表

        void notifyDataSetChanged();

        void OnZGSuccessInfo(BaseList msg);

        /**
         * isLoadMore and isRefreshing report the list's current state, and loadMore and
         * setDataRefresh change it.
         */
        boolean isLoadMore();//是否正在加载更多

        boolean isRefreshing();//是否正在刷新

        void loadMore(boolean loadMore);//设置是否在加载更多，为true的话，下面会显示 viewholder

        void setDataRefresh(boolean dataRefresh);//设置数据为刷新状态

    }
}
