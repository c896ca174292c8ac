/*
 * Declares the contract for a paged staff-list screen: the presenter takes department, keyword and
 * post filters plus the known page count, while the view reports whether it is refreshing or
 * loading more.
 */
package com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface StaffMainPresenter extends BasePresenter {
    //1、	人事信息 StaffMainPresenter.StaffView StaffSuccessInfo
    void RenshiListQry(int departId,String word, int posttype,int type,int pageCount);

    /**
     * The view shares its item list with the presenter and receives each result page through
     * StaffSuccessInfo.
     */
    interface StaffView extends BaseView {
        void loadMore(boolean loadMore);
        void StaffSuccessInfo(BaseList baseList);
        void notifyDataSetChanged();
        Items getItems();
        void setDataRefresh(boolean refresh);
        boolean isRefreshing();

        boolean isLoadMore();
    }
}
