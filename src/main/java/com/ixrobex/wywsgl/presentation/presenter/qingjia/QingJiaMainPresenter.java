/*
 * Declares the paged leave-list query. The view reports whether it is refreshing or loading more
 * and exposes its item list. The presenter uses these to choose which page to request.
 */
package com.ixrobex.wywsgl.presentation.presenter.qingjia;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface QingJiaMainPresenter extends BasePresenter {

    interface QingJiaView extends BaseView {
        void QingjiaSuccessInfo(BaseList response);

        /**
         * Checked first. While refreshing, paging restarts from page 1, as long as the network is
         * up.
         */
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean arg);

        Items getItems();

        void setDataRefresh(boolean arg);

        void notifyDataSetChanged();

    }

    /**
     * totalPages caps how far load-more can advance, and a value of 0 forces page 1.
     */
    void QingjiaListQry(String startTime, int leaveType, int status, int totalPages);
}
