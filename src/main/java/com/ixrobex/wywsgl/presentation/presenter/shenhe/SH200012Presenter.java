/*
 * Contract between a paged list screen, filtered by query type, status and keyword, and the
 * presenter that loads it.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface SH200012Presenter extends BasePresenter {
    /**
     * The presenter reads isRefreshing and isLoadMore to choose the page it fetches, and calls
     * setDataRefresh(false) and loadMore(false) when a query fails.
     */
    interface SH200012View extends BaseView {

        void SH200012SuccessInfo(BaseList baseList);

        void loadMore(boolean loadMore);

        boolean isRefreshing();

        boolean isLoadMore();

        void setDataRefresh(boolean dataRefresh);

        Items getItems();

        void notifyDataSetChanged();
    }

    void WuliaoExamineListQry(String queryType, int status, String keyword);
}
