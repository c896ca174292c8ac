/*
 * Shows a department's monthly list and lets the user pick another month. setUpView formats the
 * current time, builds the month picker and creates the adapter over an empty list. setUpData
 * reads deptId, creates the presenter and sends the first request with an empty month. Each picked
 * month re-sends the query. onMonthSuccess fills the header and rows and re-registers the row
 * click, which opens the month detail for the tapped row.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKMonthPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKMonthPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XCSKMonthActivity extends BaseTitelActivity implements XCSKMonthPresenter.MonthView {

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.lv_data)
    ListView lv_data;

    /**
     * deptId is 0 if the intent has no "deptId". dateQuery stays empty until a month is picked, so
     * the first request carries "".
     */
    private int deptId=0;
    private String dateQuery="";

    /**
     * The current time, formatted once as "yyyy-MM-dd HH:mm", is used as the picker's starting
     * selection each time it opens.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;

    private List<DataList> dataList;
    private XCSKMonthAdapter monthAdapter;

    private XCSKMonthPresenter monthPresenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("项目实况");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date());

        initDatePicker();

        dataList=new ArrayList<>();
        monthAdapter=new XCSKMonthAdapter(this,dataList);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_month;
    }

    @OnClick({R.id.tv_month})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_month:
                // The picker always opens at the current time, not at the last month chosen.
                customMonthPicker.show(now);
                break;
        }
    }

    /**
     * 选择月份
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The first 7 characters of a "yyyy-MM-dd HH:mm" value are the "yyyy-MM" part,
                // which becomes the month query. The reload happens right away.
                dateQuery=time.substring(0,7);
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59","月份选择",false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true);
    }

    private void requestData() {
        // monthPresenter is only assigned in setUpData, so this call needs setUpData to have run
        // first.
        monthPresenter.DeptJianChaMonthlyQry(deptId,dateQuery);
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);
        monthPresenter=new XCSKMonthPresenterImpl(this,this);
        // Initial load with the intent's deptId and an empty month.
        requestData();
    }

    @Override
    public void onMonthSuccess(BaseList bl) {
        tv_deptName.setText(bl.getDeptName());
        tv_month.setText(bl.getDateShow());

        // Clearing and notifying before the refill makes an empty result show an empty list. The
        // view itself is never hidden.
        if (dataList!=null){
            dataList.clear();
            monthAdapter.notifyDataSetChanged();
        }
        if (bl.getDataList()!=null&&bl.getDataList().size()>0){
            dataList.addAll(bl.getDataList());
            lv_data.setAdapter(monthAdapter);
            monthAdapter.notifyDataSetChanged();
        }

        // A new listener replaces the previous one on every result. It reads dataList and the
        // department text at click time, so taps always match the current rows.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's dataId and dateStr are passed together with the department name
                // currently shown in the header.
                UIHelper.showXCSKMonthDetail(XCSKMonthActivity.this,dataList.get(position).getDataId(),
                        dataList.get(position).getDateStr(),tv_deptName.getText().toString());
            }
        });
    }
}
