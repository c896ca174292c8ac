package com.ixrobex.wywsgl.presentation.presenter.mainFragment;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

/**
 * Contract for a paged message list. The presenter reads the view's refresh and load-more flags
 * and its Items list to pick a page, and returns each reply through OnMessageSuccessInfo.
 */
public interface MessageMainPresenter extends BasePresenter{
    void MyMsgListQry(int total);
    interface MessageView extends BaseView{
        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        void setDataRefresh(boolean refresh);

        void loadMore(boolean more);

        Items getItems();

        void OnMessageSuccessInfo(BaseList example);
    }
}
