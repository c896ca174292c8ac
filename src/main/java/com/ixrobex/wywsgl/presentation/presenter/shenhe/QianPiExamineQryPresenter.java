/*
 * Declares a paged list query taking accno, mouCode, ywState and a string totalPage, with the view
 * contract used to read refresh and load-more state, reach the Items list, and reset both
 * indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.shenhe;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface QianPiExamineQryPresenter extends BasePresenter {

    void   qianpiExamineListQry(int accno, String mouCode, int ywState, String totalPage);


    interface QianPiView extends BaseView {

        //查询列表
        void StaffSuccessInfo(BaseList baseList);

        //列表是否加载更多
        void loadMore(boolean loadMore);

        //列表是否刷新
        void setDataRefresh(boolean refresh);

        //列表是否正在刷新
        boolean isRefreshing();

        //全部item数据
        Items getItems();

        boolean isLoadMore();

        void notifyDataSetChanged();
    }
}
