/*
 * Runs a two-tab task-registration screen. One tab lists today's entries; the other shows a month
 * grid of past entries. The type field selects the tab. changeBtn resets both tabs, highlights the
 * selected one and asks the matching presenter for fresh data, so every tab switch and every
 * resume reloads. Results come back through onToDaySuccess and onHistorySuccess, which refill
 * lists shared with their adapters. The month picker and the server's response both update
 * dateQuery, and the next history request sends that value. The history callback also labels up to
 * 31 day columns and shows columns 29 to 31 only when the month contains those days.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TaskRegisterList;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.HistoryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.HistoryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.ToDayPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.ToDayPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.HistoryDataAdapter;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.TodayAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskRegisterActivity extends BaseTitelActivity implements ToDayPresenter.ToDayView,
        HistoryPresenter.HistoryView{

    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.bg_today)
    View bg_today;
    @BindView(R.id.bg_history)
    View bg_history;
    @BindView(R.id.today_data_lv)
    ListView today_data_lv;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.ly_history)
    LinearLayout ly_history;
    @BindView(R.id.btn_month)
    TextView btn_month;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.lv_data)
    NoscrollListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_10)
    TextView tv_10;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_12)
    TextView tv_12;
    @BindView(R.id.tv_13)
    TextView tv_13;
    @BindView(R.id.tv_14)
    TextView tv_14;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.tv_16)
    TextView tv_16;
    @BindView(R.id.tv_17)
    TextView tv_17;
    @BindView(R.id.tv_18)
    TextView tv_18;
    @BindView(R.id.tv_19)
    TextView tv_19;
    @BindView(R.id.tv_20)
    TextView tv_20;
    @BindView(R.id.tv_21)
    TextView tv_21;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_23)
    TextView tv_23;
    @BindView(R.id.tv_24)
    TextView tv_24;
    @BindView(R.id.tv_25)
    TextView tv_25;
    @BindView(R.id.tv_26)
    TextView tv_26;
    @BindView(R.id.tv_27)
    TextView tv_27;
    @BindView(R.id.tv_28)
    TextView tv_28;
    @BindView(R.id.tv_29)
    TextView tv_29;
    @BindView(R.id.tv_30)
    TextView tv_30;
    @BindView(R.id.tv_31)
    TextView tv_31;
    @BindView(R.id.xian29)
    View xian29;
    @BindView(R.id.xian30)
    View xian30;
    @BindView(R.id.xian31)
    View xian31;

    /**
     * A value of 1 selects the today tab and 2 the history tab. Any other value leaves every
     * tab-specific view hidden in changeBtn.
     */
    private int type=1;
    /**
     * Set once in setUpView with the pattern yyyy-MM-dd HH:mm. It is passed to the picker as the
     * time shown when the picker opens.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;
    private ToDayPresenter toDayPresenter;
    private HistoryPresenter historyPresenter;
    private TodayAdapter todayAdapter;
    /**
     * dataList backs the today adapter and hDataList the history adapter. Both are cleared and
     * refilled in place so each adapter keeps its reference.
     */
    private List<DataList> dataList,hDataList;
    /**
     * Empty until the picker or a history response sets it. After that, every history request
     * sends the month that was last picked or returned.
     */
    private String dateQuery="";
    List<TaskRegisterList> dateList;

    private HistoryDataAdapter historyDataAdapter;

    /**
     * The two tab buttons only set type and then defer to changeBtn, which both restyles the tabs
     * and reloads data. The month button opens the picker with the time captured in setUpView.
     */
    @OnClick({R.id.btn_sao,R.id.btn_today,R.id.btn_history,R.id.btn_month})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_sao:
                UIHelper.showCode(this,1,0,0);
                break;
            case R.id.btn_today:
                type=1;
                changeBtn();
                break;
            case R.id.btn_history:
                type=2;
                changeBtn();
                break;
            case R.id.btn_month:
                customMonthPicker.show(now);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeBtn();
    }

    private void changeBtn() {
        // Both tabs are first painted as unselected, so only the branch below can highlight one of
        // them.
        tv_today.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_today.setBackgroundColor(
                getResources().getColor(R.color.white));
        tv_history.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_history.setBackgroundColor(
                getResources().getColor(R.color.white));

        // Every view that belongs to one tab is hidden first. The type branch then re-shows only
        // the views for the current tab.
        today_data_lv.setVisibility(View.GONE);
        ly_history.setVisibility(View.GONE);
        tv_date_show.setVisibility(View.GONE);
        btn_month.setVisibility(View.GONE);
        if(type==1){
            tv_date_show.setVisibility(View.VISIBLE);
            tv_today.setTextColor(getResources().getColor(R.color.black_1f));
            bg_today.setBackgroundColor(
                    getResources().getColor(R.color.aqua));
            today_data_lv.setVisibility(View.VISIBLE);
            getTodayData();
        }else if(type==2){
            btn_month.setVisibility(View.VISIBLE);
            tv_history.setTextColor(getResources().getColor(R.color.black_1f));
            bg_history.setBackgroundColor(
                    getResources().getColor(R.color.aqua));
            ly_history.setVisibility(View.VISIBLE);
            getHistory();
        }
    }

    /**
     * Sends the current dateQuery, so repeated calls without a picker change ask again for the
     * month last shown.
     */
    private void getHistory() {
        historyPresenter.zuoyeRecordListQry(dateQuery);
    }

    private void getTodayData() {
        toDayPresenter.zuoyeListQry();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("作业登记");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Uses the same yyyy-MM-dd HH:mm layout as the picker's range bounds below.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        initDatePicker();

        dataList=new ArrayList<>();
        todayAdapter=new TodayAdapter(this,dataList);

        // Each scroll view is given the other, linking the header row and the data grid in both
        // directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        dateList=new ArrayList<>();
        hDataList=new ArrayList<>();
        historyDataAdapter=new HistoryDataAdapter(this,hDataList);

    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters of a yyyy-MM-dd HH:mm string, which are the
                // year, the dash and the month. The time string must have at least seven
                // characters, or substring throws.
                dateQuery=time.substring(0,7);
                getHistory();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59","月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        // Both presenters must exist before changeBtn or the picker callback run, since
        // getTodayData and getHistory call through them.
        toDayPresenter=new ToDayPresenterImpl(this,this);
        historyPresenter=new HistoryPresenterImpl(this,this);
        getTodayData();
    }

    @Override
    public void onToDaySuccess(BaseList baseList) {
        // The header date text comes from the response, not from the device clock.
        tv_date_show.setText(baseList.getDateShow());
        if(dataList!=null){
            dataList.clear();
        }
        // With no rows, the no-data panel appears but the list stays visible. notifyDataSetChanged
        // still runs so that the rows just cleared disappear from the screen.
        if(baseList.getDataList()!=null && baseList.getDataList().size()>0){
            mNoData.setVisibility(View.GONE);
            today_data_lv.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            today_data_lv.setAdapter(todayAdapter);
            todayAdapter.notifyDataSetChanged();
        }else {
            mNoData.setVisibility(View.VISIBLE);
            today_data_lv.setVisibility(View.VISIBLE);
            todayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHistorySuccess(BaseList baseList) {
        btn_month.setText(baseList.getDateShow());
        // The month returned by the server replaces whatever was requested, so the next reload
        // asks for the month that is actually displayed.
        dateQuery=baseList.getDateQuery();
        if(hDataList!=null){
            hDataList.clear();
        }
        hDataList.addAll(baseList.getDataList());
        lv_data.setAdapter(historyDataAdapter);
        historyDataAdapter.notifyDataSetChanged();

        dateList=baseList.getDateList();
        // The three month-length fields are zeroed before the scan. Without this, a 31-day month
        // followed by a 30-day month would leave column 31 showing.
        AppContext.month29=0;
        AppContext.month30=0;
        AppContext.month31=0;
        // Each entry's dataId picks the header label for that day, from 1 to 31. Ids outside that
        // range are skipped, and when an id appears twice the later name wins.
        for (int i=0;i<dateList.size();i++){
            if(dateList.get(i).getDataId()==1){
                tv_1.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==2){
                tv_2.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==3){
                tv_3.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==4){
                tv_4.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==5){
                tv_5.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==6){
                tv_6.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==7){
                tv_7.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==8){
                tv_8.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==9){
                tv_9.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==10){
                tv_10.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==11){
                tv_11.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==12){
                tv_12.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==13){
                tv_13.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==14){
                tv_14.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==15){
                tv_15.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==16){
                tv_16.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==17){
                tv_17.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==18){
                tv_18.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==19){
                tv_19.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==20){
                tv_20.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==21){
                tv_21.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==22){
                tv_22.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==23){
                tv_23.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==24){
                tv_24.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==25){
                tv_25.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==26){
                tv_26.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==27){
                tv_27.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==28){
                tv_28.setText(dateList.get(i).getName());
            }else if(dateList.get(i).getDataId()==29){
                tv_29.setText(dateList.get(i).getName());
                // The field records the day number itself; the visibility checks below only test
                // whether it is non-zero.
                AppContext.month29=29;
            }else if(dateList.get(i).getDataId()==30){
                tv_30.setText(dateList.get(i).getName());
                AppContext.month30=30;
            }else if(dateList.get(i).getDataId()==31){
                tv_31.setText(dateList.get(i).getName());
                AppContext.month31=31;
            }
        }

        // Columns 29–31 and their separators are shown only while the matching AppContext field is
        // non-zero. This method resets those fields to zero before reading the month's ids.
        if(AppContext.month29!=0){
            tv_29.setVisibility(View.VISIBLE);
            xian29.setVisibility(View.VISIBLE);
        }else {
            tv_29.setVisibility(View.GONE);
            xian29.setVisibility(View.GONE);
        }
        if(AppContext.month30!=0){
            tv_30.setVisibility(View.VISIBLE);
            xian30.setVisibility(View.VISIBLE);
        }else {
            tv_30.setVisibility(View.GONE);
            xian30.setVisibility(View.GONE);
        }
        if(AppContext.month31!=0){
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.VISIBLE);
        }else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }

        // A fresh click handler is installed on every history load and replaces the one set on the
        // previous load.
        historyDataAdapter.setOperMonthClick(new HistoryDataAdapter.OperMonthClick() {
            @Override
            public void click1(View view, DataList dataList, int pos) {
                // pos is treated as one-based, so pos 1 reads element 0 of the row's inner list.
                // The detail screen opens only when that cell's desc is non-empty and is not "-".
                // For example, a desc of "-" does nothing, while any other text opens the detail
                // for that cell's name and dataId.
                if(dataList.getDataList().get(pos-1).getDesc().length()>0 && !dataList.getDataList().get(pos-1).getDesc().equals("-")){
                    UIHelper.showTaskRegisterDetails(TaskRegisterActivity.this,dataList.getDataList().get(pos-1).getName(),dataList.getDataList().get(pos-1).getDataId());
                }
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        // Supplies the layout that contains every view bound above.
        return R.layout.activity_task_register;
    }



}
