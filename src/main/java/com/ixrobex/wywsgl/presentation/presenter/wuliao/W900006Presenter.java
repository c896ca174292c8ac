/*
 * Declares the paged Wuliao order list query by user, code, status, quantity and sort field, and a
 * view that exposes its item list and its refresh and load-more state.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface W900006Presenter extends BasePresenter {

    void WuliaoOrderListQry(int userId, String code, int status, int quantity, String sortField, int totalCount);

    interface W900006View extends BaseView {

        void W900006SuccessInfo(BaseList<Object> object);

        void notifyDataSetChanged();

        Items getItems();

        void setDataRefresh(boolean isRefreshing);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();


    }
}
