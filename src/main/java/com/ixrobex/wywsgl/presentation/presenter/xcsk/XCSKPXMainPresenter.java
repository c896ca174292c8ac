/*
 * Contract between a paged list screen and its presenter: the presenter reads isRefreshing and
 * isLoadMore to choose a page, and reports results through OnPXSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface XCSKPXMainPresenter extends BasePresenter {


    void DeptPeixunListQry(int type,int status,String isesunit, int totalPage);

    interface PXView extends BaseView {

        Items getItems();
        void notifyDataSetChanged();

        void setDataRefresh(boolean isRef);

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isMore);

        /**
         * Receives the raw result; the presenter itself does not add rows to the items.
         */
        void OnPXSuccessInfo(BaseList baseList);
    }
}
