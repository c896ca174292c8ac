/*
 * Contract for a filtered, paged report list query. The view exposes its Items and its refresh and
 * load-more state, so the presenter can choose which page to request and switch the indicators
 * off.
 */
package com.ixrobex.wywsgl.presentation.presenter.jouranl;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface ReportListQryPresenter extends BasePresenter {
    void ReportListQry(int userId, int oper, String begin, String end, String keyword, String status,int totalPage,int status2);

    interface ReportListQryView extends BaseView {
        void onReportListQrySuccess(BaseList data);
        void notifyDataSetChanged();

        Items getItems();

        boolean isRefreshing();

        void setDataRefresh(boolean dataRefresh);

        boolean isLoadMore();

        void loadMore(boolean loadMore);


    }

}
