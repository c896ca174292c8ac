package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckGWSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.SetCheckRegionAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the regions for one department. The user toggles each region, and the header keeps a
 * running count of selected regions. This class is the view for both the list query presenter and
 * the add presenter.
 */
public class SetCheckRegionActivity extends BaseTitelActivity implements CheckGWSetPresenter.CheckSetView, CheckGWSetAddPresenter.CheckSetAddView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.lv_data)
    ListView lv_data;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private List<DataList> dataList;
    private SetCheckRegionAdapter setCheckRegionAdapter;

    private CheckGWSetPresenter checkGWSetPresenter;
    private CheckGWSetAddPresenter checkGWSetAddPresenter;
    /**
     * Stays 0 when the launching intent has no "deptId" extra, and that 0 is passed to the query
     * unchanged.
     */
    private int deptId = 0;

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
        }
    }

    // Sends each region's checked state to the server (EditDeptGangwei, one request per region)
    private boolean submit() {
        String ids = "";
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                checkGWSetAddPresenter.EditDeptGangwei(deptId, dataList.get(i).getDataId(), dataList.get(i).getIsChecked());
                if (dataList.get(i).getIsChecked() == 1) {
                    ids += dataList.get(i).getDataId() + ",";
                }
            }
        }
        return false;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设置检查区域");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The adapter wraps this same list instance. The later clear/addAll calls therefore show
        // up after notifyDataSetChanged without building a new adapter.
        dataList = new ArrayList<>();
        setCheckRegionAdapter = new SetCheckRegionAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        checkGWSetPresenter = new CheckGWSetPresenterImpl(this, this);
        checkGWSetAddPresenter = new CheckGWSetAddPresenterImpl(this, this);
        // Starts the list query; its result arrives in OnCheckSetSuccessInfo.
        checkGWSetPresenter.GangweiListQry(deptId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_set_check_region;
    }

    @Override
    public void OnCheckSetSuccessInfo(BaseList checkSetList) {
        tv_name.setText("检查人：" + checkSetList.getName());
        tv_num.setText("已选区域：" + checkSetList.getChoiceSum() + "个");

        // Cleared first so a repeated result replaces the rows instead of appending to them.
        if (dataList != null) {
            dataList.clear();
        }

        // A null or empty list shows the no-data layout and hides the list.
        if (checkSetList.getDataList() != null && checkSetList.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            dataList.addAll(checkSetList.getDataList());
            lv_data.setAdapter(setCheckRegionAdapter);
            setCheckRegionAdapter.notifyDataSetChanged();
        } else {
            mNoData.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
        }

        // Runs on every result. Setting the item click listener again replaces the previous one,
        // so listeners do not pile up.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every row sharing the clicked row's dataId flips, not only the clicked row. For
                // example, two rows with dataId 7 toggle together.
                for (int k = 0; k < dataList.size(); k++) {
                    if (dataList.get(k).getDataId() == dataList.get(position).getDataId()) {
                        if (dataList.get(k).getIsChecked() == 1) {
                            dataList.get(k).setIsChecked(0);
                        } else {
                            dataList.get(k).setIsChecked(1);
                        }
                    }
                }
                // Recounted from all rows instead of adding or subtracting one, so the total stays
                // right when several rows share an id. From the first tap on, it replaces the
                // server's choiceSum in the header.
                int choiceNum = 0;
                for (int m = 0; m < dataList.size(); m++) {
                    if (dataList.get(m).getIsChecked() == 1) {
                        choiceNum++;
                    }
                }
                tv_num.setText("已选区域：" + choiceNum + "个");
                setCheckRegionAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Result of the add presenter: show a toast, then close the screen.
     */
    @Override
    public void OnCheckSetAddSuccessInfo(BaseList checkSetList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
