/*
 * Shows the check areas for one department, whose deptId comes from the intent, and lets the user
 * toggle each area's check state. setUpView builds the empty list and adapter, and setUpData
 * builds both presenters and requests the list. OnCheckSetSuccessInfo fills the summary counts and
 * the list. Each item tap sends the toggled state through the add presenter, and that presenter's
 * success callback reloads the list. AppContext.isShowToast is shared state that marks a refresh
 * following a toggle.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.SetJCAdapter;

import java.util.ArrayList;
import java.util.List;

//设置检查区域
public class SetCheckActivity extends BaseTitelActivity implements CheckGWSetPresenter.CheckSetView, CheckGWSetAddPresenter.CheckSetAddView {
    /**
     * The adapter wraps dataList itself, so a refresh changes this list in place and then notifies
     * the adapter.
     */
    private SetJCAdapter setJCAdapter;
    private List<DataList> dataList;
    /**
     * Becomes 0 when the intent carries no deptId extra.
     */
    private int deptId = 0;
    private CheckGWSetPresenter checkGWSetPresenter;
    private CheckGWSetAddPresenter checkGWSetAddPresenter;
    @BindView(R.id.lv_data)
    ListView lv_data;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.set_tv_allSum)
    TextView set_tv_allSum;
    @BindView(R.id.set_tv_choiceSum)
    TextView set_tv_choiceSum;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.rcbj_set_jc;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设置检查区域");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Created here and filled later by OnCheckSetSuccessInfo.
        dataList = new ArrayList<>();
        setJCAdapter = new SetJCAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        checkGWSetPresenter = new CheckGWSetPresenterImpl(this, this);
        checkGWSetAddPresenter = new CheckGWSetAddPresenterImpl(this, this);

        getData();
    }

    private void getData() {
        checkGWSetPresenter.GangweiListQry(deptId);
    }

    @Override
    public void OnCheckSetSuccessInfo(BaseList beans) {
        // The counts come from the response and are shown even when its list is empty.
        set_tv_allSum.setText("共有区域：" + beans.getAllSum() + "个");
        set_tv_choiceSum.setText("已选区域：" + beans.getChoiceSum() + "个");
        if (dataList != null) {
            dataList.clear();
        }
        //有数据时显示列表，否则显示无数据页面
        if (beans.getDataList() != null && beans.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            dataList.addAll(beans.getDataList());
            // When the flag is true, this refresh follows a toggle and only notifyDataSetChanged
            // runs; otherwise the adapter is attached first.
            if (!AppContext.isShowToast) {
                lv_data.setAdapter(setJCAdapter);
            }
            setJCAdapter.notifyDataSetChanged();
        } else {
            mNoData.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
        }

        // The flag is reset after each response, so only the refresh right after a toggle skips
        // attaching the adapter.
        AppContext.isShowToast = false;
        // Registering the item listener here replaces any earlier one on each refresh.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new state is the opposite of the current one: an item with isChecked 1 sends
                // 0, and any other value sends 1. The loop checks every item that shares the
                // tapped item's dataId, and the last match decides.
                int isChecked = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getDataId() == dataList.get(position).getDataId()) {
                        if (dataList.get(i).getIsChecked() == 1) {
                            isChecked = 0;
                        } else {
                            isChecked = 1;
                        }
                    }
                }
                // Set before the request so that the reload triggered by OnCheckSetAddSuccessInfo
                // skips attaching the adapter.
                AppContext.isShowToast = true;
                checkGWSetAddPresenter.EditDeptGangwei(deptId, dataList.get(position).getDataId(), isChecked);
            }
        });
    }


    @Override
    public void OnCheckSetAddSuccessInfo(BaseList beans) {
        getData();
    }
}
