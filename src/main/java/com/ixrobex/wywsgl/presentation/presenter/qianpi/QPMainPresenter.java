/*
 * Contract for a paged pull-to-refresh list: the view exposes its backing Items, reports whether a
 * refresh or load-more is under way, accepts changes to its refresh and load-more state, and
 * receives each page's BaseList reply through QPSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.qianpi;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface QPMainPresenter extends BasePresenter {
    interface QPView extends BaseView {
        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        void loadMore(boolean loaded);

        void setDataRefresh(boolean refresh);

        void QPSuccessInfo(BaseList dto);
    }


    void QianpiListQry(int userId, String loginPass, int requestId, int pageIndex);
}
