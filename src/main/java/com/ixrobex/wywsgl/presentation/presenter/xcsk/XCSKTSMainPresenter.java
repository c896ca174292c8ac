/*
 * Contract between a paged list screen and its presenter: the presenter reads isRefreshing and
 * isLoadMore to choose a page, and reports results through OnTousuSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.xcsk;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface XCSKTSMainPresenter extends BasePresenter {


    void DeptShiKuangTsQry(int deptid,String xiaoqumc, int type,int status, int totalPage);

    interface TousuView extends BaseView {

        Items getItems();
        void notifyDataSetChanged();

        void setDataRefresh(boolean isRef);

        boolean isRefreshing();

        boolean isLoadMore();

        /**
         * Called with false on failure so that the load-more indicator stops.
         */
        void loadMore(boolean isMore);

        void OnTousuSuccessInfo(BaseList baseList);
    }
}
