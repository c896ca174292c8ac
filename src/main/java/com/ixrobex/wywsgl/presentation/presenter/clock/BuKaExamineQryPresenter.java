/*
 * Declares the paged query of make-up clock-in requests awaiting approval, and a view that reports
 * refresh and load-more state and receives the list.
 */
package com.ixrobex.wywsgl.presentation.presenter.clock;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * 补卡审批
 */
public interface BuKaExamineQryPresenter extends BasePresenter
{
    void BukaExamineListQry(String reviewer,int state);

    interface BuKaView extends BaseView {
        void StaffSuccessInfo(BaseList baseList);

        Items getItems();

        /**
         * The presenter reads this to choose between restarting at page 1 and loading the next
         * page.
         */
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean isRefresh);

        void notifyDataSetChanged();
    }

}
