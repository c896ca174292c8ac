/*
 * Declares a paged list query (staffId, encpt, totalPage) and the view contract the presenter uses
 * to read refresh and load-more state, reach the shared Items list, and switch the refresh and
 * load-more indicators.
 */
package com.ixrobex.wywsgl.presentation.presenter.rcbj;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface ZGTSMainPresenter extends BasePresenter {

    void TsAndzgListQry( int staffId,String encpt, int totalPage);


    interface ZGTSView extends BaseView {

        //查询列表
        void TrainSignSuccessInfo(BaseList baseList);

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
