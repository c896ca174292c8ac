/*
 * Declares the paged attendance list query and a view that reports its refresh and load-more
 * state. The implementing presenter reads that state to choose the page and clears the view's
 * items on refresh.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinManage;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/*
 * 功能作用： 考勤管理
 */
public interface KQManageDetailsPresenter extends BasePresenter{
    /**
     * departmentId and type are numeric filters and the two date strings bound the range.
     * maxPageNumber caps how far load-more can advance the page.
     */
    void KaoqinUserListQry(int departmentId, String dateStrStart, String dateStrEnd, int type, int totalCount ,int maxPageNumber);
    interface KQMDView extends BaseView {
        void KQMDSuccessInfo(BaseList result);

        /**
         * The presenter keeps the list returned here and clears it when a refresh starts.
         */
        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void setDataRefresh(boolean b);

        void loadMore(boolean b);

        void notifyDataSetChanged();

    }
}
