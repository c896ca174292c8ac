/*
 * Lists GPS trails for the people (type 0) or vehicles (type 1) of one department, both taken from
 * the launching intent. Each query goes through the G800001 presenter with the department, the
 * query date, the trimmed search text and the type. Results come back in G800001SuccessInfo, which
 * refills one shared list and shows it through the adapter for the type, or shows the empty view
 * instead. A query runs on every resume, after each edit of the search box and after a date is
 * picked. The date button is shown only for people, and tapping a row opens a web page with that
 * record's trail.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.api.bean.HttpConfig;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800001Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800001PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSLocusCarAdapter;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSLocusUserAdapter;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GpsLocusActivity extends BaseTitelActivity implements G800001Presenter.G800001View {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.btn_time)
    LinearLayout btn_time;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private CustomDatePicker datePicker;
    private String now;
    private G800001Presenter g800001Presenter;

    private GPSLocusUserAdapter userAdapter;
    private GPSLocusCarAdapter carAdapter;

    /**
     * Given to both adapters as the same instance and refilled in place, so new rows appear only
     * after clear and addAll followed by notifyDataSetChanged.
     */
    private List<DataList> dataList;

    //0-人员轨迹，1-车辆轨迹
    private int type = 0;
    /**
     * Replaced in setUpData by the "deptId" extra, which defaults to 0 when absent.
     */
    private int deptId = 0;
    //查询日期
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_locus;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(GpsLocusActivity.this, titleLeftFl);
                finish();
            }
        });
        // The minute-precision current time is what the picker opens on when the date button is
        // tapped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = format.format(new Date());//当前时间

        initDatePicker();

        // The list must exist before the adapters are built, since both hold this very instance.
        dataList = new ArrayList<>();
        userAdapter = new GPSLocusUserAdapter(this, dataList);
        carAdapter = new GPSLocusCarAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // A missing extra means 0, the people mode; a value other than 0 or 1 leaves the title and
        // hint unset and no adapter is ever attached.
        type = intent.getIntExtra("type", 0);

        // getData dereferences the presenter, so it has to be set before the first query runs.
        g800001Presenter = new G800001PresenterImpl(this, this);

        if (type == 0) {
            setTitleContent("人员轨迹");
            mEdKeyord.setHint("输入姓名搜索");
            btn_time.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            setTitleContent("车辆轨迹");
            mEdKeyord.setHint("输入车牌或司机姓名搜索");
            btn_time.setVisibility(View.GONE);
        }
        initClick();
    }

    @OnClick({R.id.btn_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_time:
                datePicker.show(now);
                break;
        }
    }

    private void initDatePicker() {
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Hour and minute are hidden, so only the first 10 characters are kept, the
                // yyyy-MM-dd part of a value shaped like the range bounds below.
                dateQuery = time.substring(0, 10);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");

        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
    }

    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries again on every return to the screen, so the list is reloaded after the trail
        // page is closed.
        getData();
    }

    private void getData() {
        // dateQuery is empty on the first query; the response then supplies the date that later
        // queries and trail links reuse.
        g800001Presenter.GpsListQry(deptId, dateQuery, mEdKeyord.getText().toString().trim(), type);
    }

    //搜索
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the caret at the end of the text after each change.
            n = s.length();
            mEdKeyord.setSelection(n);
            // The global toast flag is raised for queries started by typing and lowered again when
            // a result arrives.
            AppContext.isShowToast = true;
            getData();
        }
    };

    @Override
    public void G800001SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        tv_dateShow.setText(baseList.getDateShow());
        // Adopts the server's query date, so people trail URLs and later searches use the date the
        // server resolved.
        dateQuery = baseList.getDateQuery();

        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty result hides the list and shows the no-data layout; the list was already
        // cleared above, so stale rows are gone either way.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());

            if (type == 0) {
                lv_data.setAdapter(userAdapter);
                userAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                lv_data.setAdapter(carAdapter);
                carAdapter.notifyDataSetChanged();
            }

        } else {
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Replaces the empty click listener set in initClick, now that rows exist to open.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (type == 0) {
                    // People trails carry both the record id and the queried day, while vehicle
                    // trails below carry only the id.
                    String url = HttpConfig.OTHER_URL + "api/?a=webView&m=gpsUserTrail&clientDevice=android"
                            + "&dataId=" + dataList.get(i).getDataId()
                            + "&dateYmd=" + dateQuery;

                    Intent intent = new Intent(GpsLocusActivity.this, GPSWebActivity.class);
                    intent.putExtra("Url", url);
                    startActivity(intent);
                } else {

                    String url = HttpConfig.OTHER_URL + "api/?a=webView&m=gpsCarTrail&clientDevice=android"
                            + "&dataId=" + dataList.get(i).getDataId();

                    Intent intent = new Intent(GpsLocusActivity.this, GPSWebActivity.class);
                    intent.putExtra("Url", url);
                    startActivity(intent);
                }
            }
        });
    }
}
