/*
 * Declares the paged complaint-list query and the list view it drives, including the view state
 * the implementation reads to choose a page.
 */
package com.ixrobex.wywsgl.presentation.presenter.tousu;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface TousuMainPresenter extends BasePresenter {

    //投诉列表
    void TousuListQry(int userId, String company, int mess, int orderType, int totalPages);

    interface TousuView extends BaseView {
        void OnTousuSuccessInfo(BaseList list);

        /**
         * When not refreshing, a true value here makes the implementation step to the next page.
         */
        boolean isLoadMore();

        boolean isRefreshing();

        void notifyDataSetChanged();

        /**
         * The implementation keeps the returned list and clears it when a refresh runs with the
         * network available.
         */
        Items getItems();

        void loadMore(boolean isLoading);

        /**
         * After a failed query the implementation calls this and loadMore with false.
         */
        void setDataRefresh(boolean isLoading);
    }

}
