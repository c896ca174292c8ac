/*
 * Lets the user pick a receiving project for the transfer form and sends the choice back to the
 * caller. W900031 runs the query, filtered by the caller's deptId and the search text, and the
 * results are shown in a GPSDeptAdapter list. Every edit to the search box runs a fresh query, and
 * each response replaces the shared dataList the adapter reads. Tapping an item, the title back
 * button and the hardware back key all leave through InitGo. Leaving without a tap therefore
 * returns the project the screen was opened with.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900031Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900031PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSDeptAdapter;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择受理项目
 */

public class WlDBDeptChooseActivity extends BaseTitelActivity implements W900031Presenter.W900031View {
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * The adapter reads dataList directly, so responses refill that list instead of replacing it.
     */
    private GPSDeptAdapter deptAdapter;
    private List<DataList> dataList;

    private W900031Presenter w900031Presenter;

    /**
     * Used by InitGo as the result code it passes to setResult.
     */
    private int RequestCode = 110;
    private int deptId = 0;
    private int recevieDeptId = 0;
    private String recevieDeptName = "";


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择项目");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(WlDBDeptChooseActivity.this, titleLeftFl);
                InitGo();
            }
        });
        w900031Presenter = new W900031PresenterImpl(this, this);
        dataList = new ArrayList<>();
        deptAdapter = new GPSDeptAdapter(WlDBDeptChooseActivity.this, dataList);

    }

    /**
     * The back key also leaves through InitGo, so the caller always receives a project id and
     * name. Every key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InitGo();
        }
        return false;
    }

    @Override
    protected void setUpData() {
        Intent intent = this.getIntent();
        // Seeds the result with the caller's current choice, which InitGo returns if nothing is
        // tapped.
        recevieDeptName = intent.getStringExtra("recevieDeptName");
        recevieDeptId = intent.getIntExtra("recevieDeptId",0);
        deptId = intent.getIntExtra("deptId",0);
        // The first query runs before initClick attaches the text watcher, so this load is the
        // only one not started by typing.
        getData();
        initClick();

    }

    /**
     * Puts the current id and name in the reply, sets the result and closes the screen. Every exit
     * path ends here.
     */
    private void InitGo() {
        Intent intent = new Intent();
        intent.putExtra("recevieDeptId", recevieDeptId);
        intent.putExtra("recevieDeptName", recevieDeptName);
        setResult(RequestCode, intent);
        finish();
    }

    private void initClick() {
        //输入监听
        mEdKeyord.addTextChangedListener(mTextWatcher);
        //点击事件
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int po, long l) {
                // Scans for rows whose dataId equals the tapped row's and keeps the last match.
                // With unique ids, that is the tapped row itself.
                if (dataList != null) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (dataList.get(po).getDataId() == dataList.get(j).getDataId()) {
                            recevieDeptId = dataList.get(j).getDataId();
                            recevieDeptName = dataList.get(j).getName();
                        }

                    }
                }
                // Returns even when dataList is null, in which case the previous choice is sent
                // back.
                InitGo();

            }
        });
    }

    private void getData() {
        w900031Presenter.RecevieDeptListQry(deptId, mEdKeyord.getText().toString().trim());


    }

    @Override
    public void W900031SuccessInfo(BaseList rep) {
        // The old rows are cleared first, so an empty response shows the no-data view rather than
        // stale results.
        if (dataList != null) {
            dataList.clear();
        }
        if (rep.getDataList() != null && rep.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(rep.getDataList());
            // Setting the adapter again on every response is harmless, because it wraps the same
            // dataList.
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        // Reopens the keyboard after a filtered search so the user can keep typing.
        if (!TextUtils.isEmpty(mEdKeyord.getText().toString().trim())) {
            SoftInputUtil.showSoftInput(WlDBDeptChooseActivity.this);
        }


    }

    /**
     * Only afterTextChanged does anything: it keeps the cursor at the end of the text and runs a
     * new query for every keystroke.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            length = s.length();

            mEdKeyord.setSelection(length);
            getData();
        }
    };
}
