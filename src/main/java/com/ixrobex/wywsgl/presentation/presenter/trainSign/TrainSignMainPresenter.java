/*
 * Declares the paged Qiandao list query for a train and user, and a view that exposes its item
 * list and its pull-to-refresh and load-more state for the presenter to read and reset.
 */
package com.ixrobex.wywsgl.presentation.presenter.trainSign;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface TrainSignMainPresenter extends BasePresenter {

    void QiandaoListQry(int trainId,int userId,int status,String keyword, int totalCount);

    interface TrainSignView extends BaseView {

        void TrainSignSuccessInfo(BaseList<Object> object);

        void notifyDataSetChanged();

        Items getItems();

        void setDataRefresh(boolean isRefreshing);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();


    }
}
