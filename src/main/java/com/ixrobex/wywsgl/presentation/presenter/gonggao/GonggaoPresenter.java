/*
 * Declares the contract for a paged announcement list filtered by type id, with the view sharing
 * its item list and reporting its refresh and load-more state.
 */
package com.ixrobex.wywsgl.presentation.presenter.gonggao;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface GonggaoPresenter extends BasePresenter {
    //	公告列表GonggaoQry OnGonggaoSuccessInfo
    void GonggaoQry( int typeid,int pageCount);
    //GongGaoView
    interface GonggaoView extends BaseView {
        void OnGonggaoSuccessInfo(BaseList baseList);
        /**
         * Called with false after a failure so the view stops its load-more indicator.
         */
        void loadMore(boolean loadMore);
        void notifyDataSetChanged();
        Items getItems();
        void setDataRefresh(boolean refresh);
        boolean isRefreshing();

        boolean isLoadMore();
    }



}
