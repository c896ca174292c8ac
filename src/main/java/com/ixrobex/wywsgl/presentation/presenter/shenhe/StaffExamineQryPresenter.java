/*
 * Contract between a paged list screen, filtered by query type and status, and the presenter that
 * loads it.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface StaffExamineQryPresenter extends BasePresenter {
    void RenshiExamineListQry(String queryType, int status);

    /**
     * isRefreshing and isLoadMore decide which page the presenter requests. setDataRefresh and
     * loadMore are switched off after a failed query.
     */
    interface StaffView extends BaseView {
        void StaffSuccessInfo(BaseList baseList);

        void loadMore(boolean loadMore);

        boolean isRefreshing();

        boolean isLoadMore();

        void setDataRefresh(boolean dataRefresh);

        Items getItems();

        void notifyDataSetChanged();
    }
}
