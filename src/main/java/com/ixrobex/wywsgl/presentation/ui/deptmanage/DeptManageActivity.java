/*
 * Shows one project's name and its list of management entries, and opens a screen for the entry
 * the user taps. setUpView builds the title bar, an empty list and the adapter that wraps it.
 * setUpData reads dataId from the launching intent, creates the presenter and requests the project
 * info. DeptManageSuccessInfo refills the shared list and switches between the list and the
 * no-data layout.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.DeptManagePresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.DeptManagePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.Binder.ManageDeptAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeptManageActivity extends BaseTitelActivity implements DeptManagePresenter.DeptManageView{

    @BindView(R.id.dept_name)
    TextView mName;
    @BindView(R.id.dept_lv)
    ListView mLV;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * The adapter is given this same instance, so whatever is put in it here is what the list
     * shows.
     */
    private List<ManageList> list;
    private ManageDeptAdapter manageDeptAdapter;
    private DeptManagePresenter deptManagePresenter;

    private int dataId;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // setUpData overwrites this from the intent, and 0 is also the value used when the extra
        // is absent.
        dataId = 0;
        list = new ArrayList<>();
        manageDeptAdapter = new ManageDeptAdapter(this,list);
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId",0);
        deptManagePresenter = new DeptManagePresenterImpl(this, this);
        requestData();
        // No rows can be tapped until DeptManageSuccessInfo sets the adapter, so the list is never
        // read empty here.
        initClick();
    }

    private void initClick() {
        mLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's dataId picks the target screen, but each screen receives this
                // activity's project dataId, not the row's. Example: a row with dataId 4 opens
                // showCheckMain with the id taken from the intent.
                if (list.get(i).getDataId() == 1){
                } else if (list.get(i).getDataId() == 2){
                    UIHelper.showMorning(DeptManageActivity.this,dataId);
                } else if (list.get(i).getDataId() == 3){
                    UIHelper.showKaoqin(DeptManageActivity.this,dataId);
                } else if (list.get(i).getDataId() == 4){
                    UIHelper.showCheckMain(DeptManageActivity.this,dataId);
                } else if (list.get(i).getDataId() == 5){
                    UIHelper.showTousuMain(DeptManageActivity.this,dataId);
                } else if (list.get(i).getDataId() == 6){
                    UIHelper.showTrainSign(DeptManageActivity.this,dataId);
                } else if (list.get(i).getDataId() == 7){
                } else if (list.get(i).getDataId() == 8){
                    UIHelper.showMapping(DeptManageActivity.this,dataId);
                }
            }
        });
    }

    private void requestData() {
        deptManagePresenter.deptInfo(dataId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_manage;
    }

    @Override
    public void DeptManageSuccessInfo(BaseList model) {
        mName.setText(model.getName());
        if (list != null){
            // The list is cleared in place so the adapter keeps a valid reference; a new list
            // object would leave the adapter showing the old one.
            list.clear();
        }
        if (model.getList() != null && model.getList().size() > 0){
            mNoData.setVisibility(View.GONE);
            mLV.setVisibility(View.VISIBLE);
            list.addAll(model.getList());
            // The adapter is set again on every successful result and then refreshed. A null or
            // empty result only switches to the no-data layout.
            mLV.setAdapter(manageDeptAdapter);
            manageDeptAdapter.notifyDataSetChanged();
        }else {
            mNoData.setVisibility(View.VISIBLE);
            mLV.setVisibility(View.GONE);
        }
    }
}
