/*
 * Declares a paged cost-profit list: the presenter requests one page for a start date, end date
 * and type. The view exposes its item list, its refresh and load-more state, and the callback that
 * receives the result.
 */
package com.ixrobex.wywsgl.presentation.presenter.CostProfit;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface CostProfitPresenter extends BasePresenter{
    void CostProfitDetails(String sD,String eD ,int type,int totalPages);
    interface CostProfitView extends BaseView{
      Items getItems();
      boolean isRefreshing();
      boolean isLoadMore();
      void loadMore(boolean enable);
      void setDataRefresh(boolean refresh);
      void notifyDataSetChanged();
      void OnCostProfitSuccessInfo(BaseList baseList);
    }
}
