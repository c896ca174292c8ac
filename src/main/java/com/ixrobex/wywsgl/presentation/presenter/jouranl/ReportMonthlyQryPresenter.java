/*
 * Contract for a paged monthly report query over a begin and end range. The view exposes its Items
 * and its refresh and load-more state, so the presenter can choose the page and reset the
 * indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface ReportMonthlyQryPresenter extends BasePresenter {
    void ReportMonthlyQry(int userId, String begin, String end, int status, int totalPage, int status2);

    interface ReportMonthlyQryView extends BaseView {
        void onReportMonthlyQrySuccess(BaseList data);
        void notifyDataSetChanged();
        Items getItems();

        boolean isRefreshing();

        void setDataRefresh(boolean dataRefresh);

        boolean isLoadMore();

        void loadMore(boolean loadMore);
    }

}
