/*
 * Declares the paged Wuliao list query by category, type, orderType and sortType, and a view that
 * exposes its item list and its refresh and load-more state for the presenter to read and reset.
 */
package com.ixrobex.wywsgl.presentation.presenter.wuliao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface W900002Presenter extends BasePresenter {

    void WuliaoListQry(int categoryId, int typeId, int statusId, int sortId, int totalCount);

    interface W900002View extends BaseView {

        void W900002SuccessInfo(BaseList<Object> object);

        void notifyDataSetChanged();

        Items getItems();

        void setDataRefresh(boolean isRefreshing);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();


    }
}
