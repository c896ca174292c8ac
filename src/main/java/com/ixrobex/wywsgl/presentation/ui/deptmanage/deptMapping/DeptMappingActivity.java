/*
 * Shows a project's management map: summary counts for one department and a list of its entries,
 * with an empty-state panel when the list is empty. setUpView builds the empty list and the
 * adapter. setUpData reads deptId from the intent and creates the presenter, and each onResume
 * asks the presenter for the map again. The presenter answers through OnMappingSuccessInfo, which
 * refills the shared list in place so the adapter sees the new rows.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder.MappDetailAdapter;

import java.util.ArrayList;
import java.util.List;

//项目管理导图
public class DeptMappingActivity extends BaseTitelActivity implements MappingPresenter.MappingManageView {

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private MappingPresenter mappingPresenter;
    private MappDetailAdapter mappDetailAdapter;
    private List<DataList> dataList;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail screen shows fresh counts; it
        // needs mappingPresenter from setUpData to exist by this point.
        mappingPresenter.DeptManagementMap(deptId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目管理导图");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        dataList = new ArrayList<>();
        mappDetailAdapter = new MappDetailAdapter(this, dataList);
    }

    /**
     * Stays 0 when the intent carries no deptId extra.
     */
    private int deptId = 0;

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        mappingPresenter = new MappingPresenterImpl(this, this);

    }

    @Override
    public void OnMappingSuccessInfo(BaseList baseList) {
        tv_deptName.setText(baseList.getDeptName());
        tv_sum1.setText("岗位：" + baseList.getSum1() + "个");
        tv_sum2.setText("检查点：" + baseList.getSum2() + "个");
        tv_sum3.setText("作业扫码点：" + baseList.getSum3() + "个");
        tv_sum4.setText("投诉点：" + baseList.getSum4() + "个");

        // The list is cleared before the check below, so a response with no entries also removes
        // the rows shown before.
        if (dataList != null) {
            dataList.clear();
        }

        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            dataList.addAll(baseList.getDataList());
            // The adapter is attached here and not in setUpView, so the ListView first gets it on
            // the first response that has entries.
            lv_data.setAdapter(mappDetailAdapter);
            mappDetailAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        mappDetailAdapter.setOperDetailClickListener(new MappDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int targetId) {
                // The tapped entry's targetId opens its details; the third argument is always 0
                // here.
                UIHelper.showMappingDetails(DeptMappingActivity.this, targetId, 0);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_mapping;
    }


}
