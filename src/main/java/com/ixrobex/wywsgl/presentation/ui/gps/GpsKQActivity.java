/*
 * Shows a monthly GPS attendance list of users for the department in the intent, searchable by
 * name and month. getData sends deptId, dateQuery and the trimmed keyword to the presenter; it
 * runs on resume, on each keyword edit and after a month is picked. G103303SuccessInfo refills the
 * userList the adapter wraps, takes the date label and dateQuery back from the response, and
 * re-binds row clicks to open the month detail for the tapped user.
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

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G103303Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G103303PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSKQAdapter;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GpsKQActivity extends BaseTitelActivity implements G103303Presenter.G103303View {
    private G103303Presenter g103303Presenter;
    private GPSKQAdapter gpskqAdapter;
    private List<KaoqinUserList> userList;
    private int type=0;
    private int deptId = 0;
    /**
     * Empty for the first query; afterwards replaced by the response's dateQuery or by the
     * picker's year-month prefix.
     */
    private String dateQuery = "";

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Creation time formatted as yyyy-MM-dd HH:mm, the same pattern as the picker's range bounds;
     * the picker always opens at this value, not at the last chosen month.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;
    @OnClick(R.id.btn_time)
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_time:
                customMonthPicker.show(now);
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_kq;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, using whatever month and keyword are current.
        getData();
    }
    private void getData(){
        g103303Presenter.GpsKaoqinCheckList(deptId,dateQuery,mEdKeyord.getText().toString().trim());
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("GPS考勤");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(GpsKQActivity.this,titleLeftFl);
                finish();
            }
        });
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());// 当期日期
        initDatePicker();
        userList = new ArrayList<>();
        gpskqAdapter = new GPSKQAdapter(this, userList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        g103303Presenter = new G103303PresenterImpl(this,this);
        // Searches here are by user name, and the hint reflects that.
        mEdKeyord.setHint("输入姓名搜索");
        initClick();
    }
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a string in the yyyy-MM-dd HH:mm pattern; its first seven
                // characters are the year-month part, e.g. yyyy-MM. A shorter string would make
                // substring throw.
                dateQuery = time.substring(0, 7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        // Lets the wheels wrap around while scrolling.
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }
    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);//搜索框
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }
    //搜索
    private int n = 0;
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            // Keeps the cursor at the end after each edit, e.g. after typing three characters the
            // selection moves to 3.
            mEdKeyord.setSelection(n);
            // Set before each keyword query and cleared again by G103303SuccessInfo.
            AppContext.isShowToast = true;
            getData();
        }
    };
    @Override
    public void G103303SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        tv_dateShow.setText(baseList.getDateShow());
        // Adopts the server's month so later keyword searches and detail clicks use the month that
        // was actually shown.
        this.dateQuery = baseList.getDateQuery();
        if(userList!=null){
            userList.clear();
        }
        if(baseList.getUserList()!=null&&baseList.getUserList().size()>0){
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            userList.addAll(baseList.getUserList());
            lv_data.setAdapter(gpskqAdapter);
            gpskqAdapter.notifyDataSetChanged();
        }else{
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Replaces the row click listener set in initClick once each response has been loaded.
        event();
    }
    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses dateQuery as it stands at click time and the tapped user's data id;
                // position indexes userList, which the adapter wraps.
                UIHelper.showGPSMonthDetial(GpsKQActivity.this,deptId,dateQuery,userList.get(position).getDataId());
            }
        });
    }
}
