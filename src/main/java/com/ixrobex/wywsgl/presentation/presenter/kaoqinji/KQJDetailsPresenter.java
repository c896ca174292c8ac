/*
 * Contract for a paged KaoQinJi user list. The presenter runs KaoQinJiUserListQry, reads the
 * view's refresh and load-more flags and its Items list to choose a page, and hands each reply
 * back through StaffSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.presenter.kaoqinji;

import com.ixrobex.wywsgl.model.BaseList;
import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;

import me.drakeet.multitype.Items;

public interface KQJDetailsPresenter extends BasePresenter{
    void KaoQinJiUserListQry(int kaoQinJiInfoId, int type, String nodeName, int deptId, int total);
    interface KQJDView extends BaseView {
        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        void setDataRefresh(boolean refresh);

        void loadMore(boolean more);

        Items getItems();

        void StaffSuccessInfo(BaseList staffModel);
    }
}
