/*
 * Shows one project's summary and its list of entries, reloading them through
 * DeptManagementPresenter each time the screen resumes. DeptSuccessInfo fills the header texts and
 * refills the shared list behind DeptDataAdapter. locationId records the entry the user last
 * opened, so the next reload scrolls back to it. The entry comes from an item tap, the adapter's
 * onZY callback or the add-region screen's result. The collapsing app bar swaps between the open
 * and closed toolbars and fades their backgrounds as it scrolls.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptManagementPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptManagementPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.Binder.DeptDataAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目设置
 */
public class DeptSetActivity extends BaseTitelActivity implements AppBarLayout.OnOffsetChangedListener, DeptManagementPresenter.DeptView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_close)
    TextView mTvCloseTitle;
    @BindView(R.id.fl_left_close)
    FrameLayout mBtnCloseLeft;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.toolbar_open)
    View toolbarOpen;
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_left)
    FrameLayout mBtnLeft;
    @BindView(R.id.bg_content)
    View bgContent;
    @BindView(R.id.tv_deptName)
    TextView mTvDeptName;
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sum1)
    TextView mSum1;
    @BindView(R.id.tv_sum2)
    TextView mSum2;
    @BindView(R.id.tv_jianChaStr)
    TextView mTvJianChaStr;
    @BindView(R.id.tv_zuoYeStr)
    TextView mTvZuoYeStr;
    @BindView(R.id.lv_data)
    ListView4ScrollView mLvData;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Marks the add-region request so onActivityResult reads only that screen's result.
     */
    private int RequestCode=444;
    private int deptId = 0;
    /**
     * dataId of the entry to scroll to on the next load; 0 means no scroll.
     */
    private int locationId = 0;
    /**
     * The adapter holds this same list instance, so clear() and addAll() followed by
     * notifyDataSetChanged() update what the list shows.
     */
    private List<DataList> dataList;
    private DeptDataAdapter deptDataAdapter;
    private DeptManagementPresenter deptManagementPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_set_dept;
    }

    @Override
    protected void setUpView() {
        mTvCloseTitle.setText("项目设置");
        mTvTitle.setText("项目设置");
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBtnCloseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        deptDataAdapter = new DeptDataAdapter(this, dataList);
        setSupportActionBar(toolbar);
        // Paired with removeOnOffsetChangedListener in onDestroy.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        deptManagementPresenter = new DeptManagementPresenterImpl(this, this);
    }

    /**
     * Reloading in onResume refreshes the page after any child screen returns, and that reload is
     * what applies locationId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        deptManagementPresenter.DeptManagement(deptId);
    }

    @Override
    public void DeptSuccessInfo(BaseList baseList) {
        // Company name is hidden when empty; the other fields are shown with fixed prefixes and
        // the values from the response.
        mTvDeptName.setText(baseList.getDeptName());
        if (!TextUtils.isEmpty(baseList.getCompanyName())) {
            mTvCompanyName.setVisibility(View.VISIBLE);
            mTvCompanyName.setText(baseList.getCompanyName());
        } else {
            mTvCompanyName.setVisibility(View.GONE);
        }
        mTvName.setText("项目负责人："+baseList.getName());
        mSum1.setText("区域：" + baseList.getSum1() + "个");
        mSum2.setText("检查点：" + baseList.getSum2() + "个");
        mTvJianChaStr.setText("内检：" + baseList.getJianChaStr());
        mTvZuoYeStr.setText("作业登记：" + baseList.getZuoYeStr());
        // The list is cleared before the size check, so an empty response leaves no stale rows
        // behind the "no data" view.
        if (null != dataList) {
            dataList.clear();
        }
        if (null != baseList.getDataList() && baseList.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            mLvData.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter is set again on each load, which also resets the list position before
            // the setSelection below.
            mLvData.setAdapter(deptDataAdapter);
            deptDataAdapter.notifyDataSetChanged();

            // scroll back to the item opened last time
            if (locationId > 0) {
                int posi = 0;
                // The loop keeps the last matching index; if no entry has that id, posi stays 0
                // and the list shows the top.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getDataId() == locationId) {
                        posi = i;
                    }
                }
                mLvData.setSelection(posi);
                // Reset so later reloads without a new selection keep the default position.
                locationId = 0;
            }
        } else {
            mLvData.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Re-registers both listeners on every load; each call replaces the previous ones.
        event();
    }

    @OnClick(R.id.btn_quyu_add)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_quyu_add:
               // Opens the add-region screen with the project id and type 1, and waits for a
               // result that may carry a locationId.
               Intent intent=new Intent(this,DeptAddQuyuActivity.class);
                intent.putExtra("dataId",deptId);
                intent.putExtra("type",1);
                startActivityForResult(intent,RequestCode);


                break;
        }
    }

    private void event() {
        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Intent intent = new Intent(DeptSetActivity.this, DeptDetailActivity.class);
                intent.putExtra("dataId", dataList.get(i).getDataId());
                startActivity(intent);
                // Stored after launching so the reload in onResume, which runs on return, can
                // scroll back to this entry.
                locationId = dataList.get(i).getDataId();
            }
        });
        deptDataAdapter.setOperDDetailslickListtener(new DeptDataAdapter.OperDDetailsClickListtener() {
            @Override
            public void onZY(View view, int dataId, String str) {
                Intent intent = new Intent(DeptSetActivity.this, DeptZuoYeActivity.class);
                intent.putExtra("dataId", dataId);
                intent.putExtra("str", str);
                intent.putExtra("isEdit", 1);
                startActivity(intent);
                locationId = dataId;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so the id read here is already set when the
        // reload in onResume runs.
        if (requestCode==RequestCode && data != null){
            locationId=data.getIntExtra("locationId",0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The app bar reports 0 when fully expanded and negative values as it collapses; the
        // absolute value grows from 0 to totalScrollRange.
        verticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        int trigger = totalScrollRange / 2;

        // With range 400 and trigger 200: offset 100 shows the open toolbar with alpha
        // (100/200)*255 = 127; offset 300 shows the closed one with alpha ((400-300)/200)*255 =
        // 127, which falls to 0 at full collapse.
        if (verticalOffset <= trigger) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            int alpha = (int) (((float) verticalOffset / trigger) * 255);
            bgToolbarOpen.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            int alpha = (int) (((float) (totalScrollRange - verticalOffset) / trigger) * 255);
            bgToolbarClose.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        }

        // The content background fades in across the whole range: offset 300 of 400 gives alpha
        // 191. With a range of 0, the float division 0/0 gives NaN, which Java casts to 0, so the
        // alpha stays 0.
        int alpha = (int) (((float) verticalOffset / totalScrollRange) * 255);
        bgContent.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
    }

}
