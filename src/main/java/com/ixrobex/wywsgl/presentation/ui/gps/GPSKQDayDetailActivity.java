/*
 * Shows one user's attendance records for a single day. setUpData reads userId and dateQuery from
 * the launching intent and asks the G103305 presenter for that day, which answers through
 * G103305SuccessInfo. That callback fills the header views, refills dataList in place and switches
 * between the list and the empty layout. It then calls event(), which opens a web page for the
 * tapped entry in GPSWebActivity. The callback relies on dataList and dayAdapter built in
 * setUpView, and the click handler relies on dataList matching the rows on screen.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.api.bean.HttpConfig;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G103305Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G103305PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSKQDayAdapter;

import java.util.ArrayList;
import java.util.List;

public class GPSKQDayDetailActivity  extends BaseTitelActivity implements G103305Presenter.G103305View{
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_allSum)
    TextView tv_allSum;
    @BindView(R.id.tv_inRailSum)
    TextView tv_inRailSum;
    @BindView(R.id.tv_rateStr)
    TextView tv_rateStr;

    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Shared with dayAdapter, so it is only cleared and refilled, never reassigned; a new list
     * object would leave the adapter showing the old rows.
     */
    private List<DataList> dataList;
    private GPSKQDayAdapter dayAdapter;

    private G103305Presenter g103305Presenter;
    private int userId = 0;
    private String dateQuery = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤详情");
        titleLeftFl.setOnClickListener(v-> onBackPressed());

        dataList = new ArrayList<>();
        dayAdapter = new GPSKQDayAdapter(GPSKQDayDetailActivity.this,dataList);
    }
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        // getStringExtra returns null when the extra is absent, replacing the empty-string
        // default, and that value goes to the presenter as is.
        dateQuery =intent.getStringExtra("dateQuery");
        g103305Presenter = new G103305PresenterImpl(GPSKQDayDetailActivity.this,this);
        g103305Presenter.GpsKaoqinDayDetails(userId,dateQuery);
    }

    @Override
    public void G103305SuccessInfo(BaseList baseList) {
        tv_name.setText(baseList.getRealName()+"  "+baseList.getDateShow());
        tv_allSum.setText(baseList.getAllSum()+"次");
        tv_inRailSum.setText(baseList.getInRailSum()+"次");
        tv_rateStr.setText(baseList.getRateStr());
        // A null or empty colour falls back to dark grey; any other value goes to
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
        if(TextUtils.isEmpty(baseList.getColorValue())){
            tv_rateStr.setTextColor(Color.parseColor("#2C2C2C"));
        }else{
            tv_rateStr.setTextColor(Color.parseColor(baseList.getColorValue()));
        }

        if (dataList != null) {
            dataList.clear();
        }

        // A null or empty list hides the list and shows the no-data layout, leaving dataList
        // empty.
        if(baseList.getDataList()!=null && baseList.getDataList().size()>0){
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(dayAdapter);
            dayAdapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        // setOnItemClickListener replaces any earlier listener, so calling this on every response
        // still leaves one listener.
        event();
    }
    private void event(){
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
                // position indexes dataList directly, which works because the adapter draws from
                // that same list; for an entry whose dataId is 42 the query ends in dataId=42.
                String url = HttpConfig.OTHER_URL+"api/?a=webView&m=gpsUserTrailDetails&clientDevice=android&dataId="+ dataList.get(position).getDataId();
                Intent intentx = new Intent(GPSKQDayDetailActivity.this, GPSWebActivity.class);
                intentx.putExtra("Url",url);
                startActivity(intentx);
            }});
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_kq_day_detail;
    }

}
