/*
 * Runs a screen with two tabs for one dataId: tab 1 lists day entries through KaoqinMainPresenter,
 * and tab 2 lists per-user month entries through KaoqinMonthPresenter. BtnType records the open
 * tab, and onResume, the month picker and the tab buttons all use it to choose which presenter to
 * query with dataId and dateQuery. The presenters answer through KaoqinMainSuccessInfo and
 * KaoqinMonthSuccessInfo, which refill the lists, update the date label and set the click handlers
 * that open the add and month detail screens. setUpView must run before any query, since it
 * creates the presenters, adapters and picker.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMonthPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinMonthPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.KaoqinLeftAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.KaoqinMonthItemAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 考勤主页
 */
public class KaoqinManageActivity extends BaseTitelActivity implements KaoqinMainPresenter.KaoqinMainView, KaoqinMonthPresenter.KaoqinMonthView {

  @BindView(R.id.btn_dateShow)
  TextView btn_dateShow;//日期、月份

  @BindView(R.id.ly_part1)
  LinearLayout mLyPart1;

  @BindView(R.id.ly_part2)
  LinearLayout mLyPart2;

  @BindView(R.id.part1_help)
  TextView mBtnHelp;

  @BindView(R.id.part1_content)
  ListView mLvContent;

  @BindView(R.id.lv_month)
  ListView mLvMonth; //月份列表

  @BindView(R.id.kq_1_bg1)
  View mBg1;

  @BindView(R.id.kq_1_bg2)
  View mBg2;

  @BindView(R.id.kq_1_tv1)
  TextView mTv1;

  @BindView(R.id.kq_1_tv2)
  TextView mTv2;

  private KaoqinLeftAdapter kaoqinLeftAdapter;
  private KaoqinMonthItemAdapter monthItemAdapter;
  private List<DataList> dataList;
  private List<KaoqinUserList> userList;
  private KaoqinMainPresenter kaoqinMainPresenter;
  private KaoqinMonthPresenter kaoqinMonthPresenter;

  /**
   * Empty until a month is picked or the month response supplies one, and each tab switch resets
   * it to empty.
   */
  private String dateQuery = "";
  /**
   * Read from the intent in setUpData, and 0 when the extra is missing.
   */
  private int dataId = 0;
  /**
   * 1 selects the day tab and 2 the month tab; it starts at 1 to match the first query in
   * setUpData.
   */
  private int BtnType = 1;

  private CustomMonthPicker customMonthPicker;
  /**
   * The picker's starting time, fixed when the view is set up, in the format yyyy-MM-dd HH:mm.
   */
  private String now;

  @OnClick({R.id.kq_1_btn1, R.id.kq_1_btn2,
              R.id.btn_dateShow, R.id.part1_help})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_dateShow:
        customMonthPicker.show(now);
        break;
      case R.id.part1_help:
        ToastUtil.showToast(this, "查看", "");
        break;
      case R.id.kq_1_btn1:
        BtnType = 1;
        changeBtn(1);
        break;
      case R.id.kq_1_btn2:
        BtnType = 2;
        changeBtn(2);
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads the open tab on every resume, for example on return from a screen this one opened;
    // any other BtnType value triggers no query.
    if (BtnType==1){
      kaoqinMainPresenter.kaoqinListQry(dataId, dateQuery);
    }else if (BtnType==2){
      kaoqinMonthPresenter.KaoqinCheckList(dataId, dateQuery);
    }
  }

  /**
   * Resets both tabs to the unselected style and hides both parts before styling the chosen one,
   * so a type other than 1 or 2 leaves both parts hidden and queries nothing.
   */
  private void changeBtn(int type){
    mTv1.setTextColor(getResources().getColor(R.color.gray_555));
    mBg1.setBackgroundColor(getResources().getColor(R.color.bg_gray));
    mTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);

    mTv2.setTextColor(getResources().getColor(R.color.gray_555));
    mBg2.setBackgroundColor(getResources().getColor(R.color.bg_gray));
    mTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);

    mLyPart1.setVisibility(View.GONE);
    mLyPart2.setVisibility(View.GONE);
    // Switching tabs drops the picked month, so each tab opens on the date its response supplies.
    dateQuery = "";

    if (type==1){
      mTv1.setTextColor(getResources().getColor(R.color.black_cc));
      mBg1.setBackgroundColor(getResources().getColor(R.color.orange_xian));
      mTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
      mLyPart1.setVisibility(View.VISIBLE);
      kaoqinMainPresenter.kaoqinListQry(dataId, dateQuery);
    }else if (type==2){
      mTv2.setTextColor(getResources().getColor(R.color.black_cc));
      mBg2.setBackgroundColor(getResources().getColor(R.color.orange_xian));
      mTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
      mLyPart2.setVisibility(View.VISIBLE);
      kaoqinMonthPresenter.KaoqinCheckList(dataId, dateQuery);
    }
  }


  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_kaoqin_manage;
  }

  @Override
  protected void setUpView() {
    initTitle();
    showTitleLeft(true);
    setTitleContent("考勤管理");
    titleLeftFl.setOnClickListener(view -> onBackPressed());

    dataList = new ArrayList<>();
    kaoqinLeftAdapter = new KaoqinLeftAdapter(this, dataList);

    userList = new ArrayList<>();
    monthItemAdapter = new KaoqinMonthItemAdapter(this, userList);

    kaoqinMainPresenter = new KaoqinMainPresenterImpl(this, this);
    kaoqinMonthPresenter = new KaoqinMonthPresenterImpl(this, this);

    now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

    initDatePicker();
  }


  private void initDatePicker() {
    customMonthPicker = new CustomMonthPicker(this,
      new CustomMonthPicker.ResultHandler() {
        @Override
        public void handle(String time) { // 回调接口，获得选中的时间
              // Keeps the first seven characters, the yyyy-MM part of the picker's yyyy-MM-dd
              // HH:mm text.
              dateQuery = time.substring(0,7);

              // Any BtnType other than 1 goes to the month query here, unlike onResume, which
              // checks for 2.
              if (BtnType==1){
                kaoqinMainPresenter.kaoqinListQry(dataId, dateQuery);
              }else {
                kaoqinMonthPresenter.KaoqinCheckList(dataId, dateQuery);
              }
        }
      }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择",false);
    customMonthPicker.showSpecificTime(false); // 不显示时和分
    customMonthPicker.setIsLoop(true); // 允许循环滚动
  }


  @Override
  protected void setUpData() {
    // The only assignment of dataId; every later query and every opened screen uses this value.
    dataId = getIntent().getIntExtra("dataId",0);

    kaoqinMainPresenter.kaoqinListQry(dataId, dateQuery);
  }


  @Override
  public void KaoqinMainSuccessInfo(BaseList ListData) {
    // The list is cleared before refilling so that an empty response also removes the old rows.
    if (dataList != null){
      dataList.clear();
    }
    // A null or empty list hides the ListView rather than showing it empty.
    if (ListData.getDataList()!=null && ListData.getDataList().size() >0){
      mLvContent.setVisibility(View.VISIBLE);
      dataList.addAll(ListData.getDataList());
      mLvContent.setAdapter(kaoqinLeftAdapter);
      kaoqinLeftAdapter.notifyDataSetChanged();
    }else {
      mLvContent.setVisibility(View.GONE);
    }

    btn_dateShow.setText(ListData.getDateShow());

    // The listener is replaced on every response; the add path passes the day's getUnShiftList
    // result with state 0 and empty text, while edit passes no list but the row's state and
    // explanation.
    kaoqinLeftAdapter.setOperKaoqinClickListener(new KaoqinLeftAdapter.OperKaoqinClickListener() {
      @Override
      public void onAdd(View view, DataList Listdata) {
        UIHelper.showKaoqinAdd(KaoqinManageActivity.this, dataId, Listdata.getDateStr(), Listdata.getUnShiftList(),0,"");
      }
      @Override
      public void onEdit(View view, String dateStr, int state,String explain) {
        UIHelper.showKaoqinAdd(KaoqinManageActivity.this, dataId, dateStr, null, state,explain);
      }
    });
  }

  @Override
  public void KaoqinMonthSuccessInfo(BaseList ListData) {
    btn_dateShow.setText(ListData.getDateShow());
    // Overwrites dateQuery with the month the response reports, so later reloads and detail clicks
    // ask for that same month.
    dateQuery = ListData.getDateQuery();
    if (userList != null){
      userList.clear();
    }

    if (ListData.getUserList()!=null && ListData.getUserList().size() >0){
      mLvMonth.setVisibility(View.VISIBLE);
      userList.addAll(ListData.getUserList());
      mLvMonth.setAdapter(monthItemAdapter);
      monthItemAdapter.notifyDataSetChanged();
    }else {
      mLvMonth.setVisibility(View.GONE);
    }

    MonthEvent();
  }

  private void MonthEvent(){
    mLvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes userList directly, which matches the rows because the month adapter
        // was built on this same list; each row opens the detail screen for that user's dataId in
        // the current month.
        UIHelper.showKaoqinMonthDetial(KaoqinManageActivity.this,dataId,dateQuery, userList.get(i).getDataId());
      }
    });
  }


}
