/*
 * Shows a list of records passed in the launching intent, with no network call. setUpView creates
 * the adapter over an empty backing list, and setUpData fills that same list from the "dataList"
 * extra. It then shows either the list or a no-data panel.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlPdRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WlPdRecordActivity extends BaseTitelActivity {

    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * The same list instance is given to the adapter, so it is refilled in place and never
     * reassigned.
     */
    private List<DataList> dataList;
    private WlPdRecordAdapter recordAdapter;
    private List<DataList> dataItem;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        dataList = new ArrayList<>();
        recordAdapter = new WlPdRecordAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        // Unchecked cast: the "dataList" extra must be a Serializable List of DataList; if the
        // extra is missing, dataItem is null.
        dataItem = (List<DataList>) getIntent().getSerializableExtra("dataList");
        // Clearing first keeps a repeated setUpData call from adding the records twice.
        if(dataList != null){
            dataList.clear();
        }
        // A missing or empty extra shows only the no-data panel and never attaches the adapter.
        if(dataItem != null && dataItem.size()>0){
            mNoData.setVisibility(View.GONE);
            lv_content.setVisibility(View.VISIBLE);
            dataList.addAll(dataItem);
            // The adapter is attached only once there are rows to show.
            lv_content.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            lv_content.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pd_record;
    }
}
