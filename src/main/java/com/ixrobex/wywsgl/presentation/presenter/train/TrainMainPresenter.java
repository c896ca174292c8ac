/*
 * Declares the paged training-list query with its filters, and the list view whose refresh and
 * load-more state picks the page to fetch.
 */
package com.ixrobex.wywsgl.presentation.presenter.train;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface TrainMainPresenter extends BasePresenter {

    //培训列表
    void PeixunIndexQry(int userId, String company, int peixunType, int ordersType, int status, String name, int categoryId, int totalPages);

    interface TrainView extends BaseView {
        void OnTrainSuccessInfo(BaseList list);

        /**
         * When not refreshing, a true value makes the implementation step to the next page, capped
         * at totalPages + 1.
         */
        boolean isLoadMore();

        boolean isRefreshing();

        void notifyDataSetChanged();

        /**
         * The implementation keeps this list and clears it when a refresh runs with the network
         * available.
         */
        Items getItems();

        void loadMore(boolean isLoading);

        /**
         * After a failed query the implementation calls this and loadMore with false.
         */
        void setDataRefresh(boolean isLoading);
    }

}
