/*
 * Declares a paged history query that takes mbid, zgids, jcqk and a page number. Its view owns the
 * item list and reports its own refresh and load-more state.
 */
package com.ixrobex.wywsgl.presentation.presenter.check;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * 历史主界面
 */

public interface HistoryMainPresenter extends BasePresenter {

    /**
     * 历史主界面
     */

    void JianchaHistoryListQry(int mbid,String zgids,int jcqk,int page);

    interface HistoryView extends BaseView {


        Items getHItems();//获取要显示的Items列表

        void HnotifyDataSetChanged();

        void onHistorySuccessInfo(BaseList msg);

        /**
         * The presenter reads this flag and HisRefreshing to decide whether a query restarts at
         * page one or moves on to a new page.
         */
        boolean HisLoadMore();//是否正在加载更多

        boolean HisRefreshing();//是否正在刷新

        void HloadMore(boolean loadMore);//设置是否在加载更多，为true的话，下面会显示 viewholder

        void setHDataRefresh(boolean dataRefresh);//设置数据为刷新状态

    }
}
