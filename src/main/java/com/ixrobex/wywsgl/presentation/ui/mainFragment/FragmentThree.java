/*
 * Shows a list of menu entries supplied by OnePresenter, with a panel in its place when there are
 * none. setUpView creates the empty backing list and its adapter. setUpData creates
 * OnePresenterImpl and asks it for data. The result comes back through onOneSuccess, which refills
 * the shared list, attaches the adapter and installs an item click handler that opens a screen
 * through UIHelper chosen by the entry's data id.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OnePresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.OnePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.Binder.ThreeLvAdapter;
import com.i100c.openlib.common.base.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表Fragment
 */

public class FragmentThree extends BaseFragment implements OnePresenter.OneView {
    @BindView(R.id.lv_menu)
    ListView lv_menu;
    @BindView(R.id.ly_no_power)
    LinearLayout mNoData;
    private OnePresenter onePresenter;
    /**
     * Backing list shared with threeLvAdapter; it is cleared and refilled in place, so the adapter
     * picks up changes after notifyDataSetChanged without being rebuilt.
     */
    private List<MenuList> baobiaoList;
    private ThreeLvAdapter threeLvAdapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void setUpView() {
        baobiaoList = new ArrayList<>();
        threeLvAdapter = new ThreeLvAdapter(mContext, baobiaoList);
    }

    @Override
    protected void setUpData() {
        onePresenter = new OnePresenterImpl(getActivity(), this);
        onePresenter.getOneInfo();
    }

    @Override
    public void onOneSuccess(BaseList dataList) {
        // Cleared first so a repeated callback replaces the entries instead of appending; an empty
        // result leaves the list empty behind the hidden ListView.
        if (baobiaoList != null)
            baobiaoList.clear();
        if (dataList.getBaobiaoList() != null && dataList.getBaobiaoList().size() > 0) {
            lv_menu.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            baobiaoList.addAll(dataList.getBaobiaoList());
            // Later calls set the same adapter over the same list again.
            lv_menu.setAdapter(threeLvAdapter);
            threeLvAdapter.notifyDataSetChanged();
        } else {
            lv_menu.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so the click handler is installed even while the list is hidden;
        // each call replaces the previous listener.
        event();
    }

    private void event() {
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes baobiaoList directly, which matches the rows because the
                // adapter is built on this same list; ids other than the three checked do nothing.
                if (baobiaoList.get(position).getDataId() == 20) {
                    UIHelper.showXCSK(mContext);
                } else if (baobiaoList.get(position).getDataId() == 21) {//成本利润
                    UIHelper.showCostProfit(mContext);
                } else if (baobiaoList.get(position).getDataId() == 22) {//每日简报
                    UIHelper.showBriefing(mContext);
                }
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_three;
    }
}
