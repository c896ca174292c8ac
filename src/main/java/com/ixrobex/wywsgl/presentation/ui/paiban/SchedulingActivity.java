/*
 * Shows a monthly staff schedule as a grid. Names sit in a fixed left list, and a horizontally
 * scrolling table has day-of-month headers whose scroll is linked to the data rows. Every request
 * goes through getData, which sends the current month, dataId, search keyword, shift filter and
 * export flag to the presenter. The presenter answers through SchedulingSuccessInfo, which either
 * exports the file and opens a share chooser, or rebuilds the lists, the shift popup and the day
 * headers. onResume calls getData, so the presenter created in setUpData must exist by then, and
 * the lists and popup view built in setUpView must exist before the first response arrives.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TaskRegisterList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingPresenter;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBUserLeftAdapter;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBUserMonthDataAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * View side of SchedulingPresenter. The query parameters live in fields, so each refresh and
 * export reuses the latest month, keyword, shift filter and person group.
 */
public class SchedulingActivity extends BaseTitelActivity implements SchedulingPresenter.SchedulingView{

    /**
     * Its trimmed text goes with every query, and every edit triggers a new query through
     * mTextWatcher.
     */
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;

    /**
     * Header cells for days 1 to 31. SchedulingSuccessInfo fills them by matching each date
     * entry's dataId to the day number, and it shows cells 29 to 31 only when the response
     * contains those days.
     */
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
    /**
     * Shows the chosen shift's name. The arrow image is hidden when the response carries exactly
     * two shift entries, because the second one is then shown as fixed and the popup is never
     * offered.
     */
    @BindView(R.id.tv_baici)
    TextView tv_baici;
    @BindView(R.id.img_baici)
    ImageView img_baici;

    /**
     * Share sets isDown to 1 before querying, so the next response is handled as an export;
     * SchedulingSuccessInfo sets it back to 0 after handling either kind of response.
     */
    @OnClick({R.id.btn_month,R.id.btn_baici,R.id.btn_share})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_share:
                isDown = 1;
                getData();
                break;
            case R.id.btn_month:
                // The picker opens at the time captured in setUpView, in the same "yyyy-MM-dd
                // HH:mm" form as its range limits.
                customMonthPicker.show(now);
                break;
            case R.id.btn_baici:
                // shiftList is an empty list until a list response assigns it, and that same
                // branch creates QpopWindow. So when the size check passes, the window exists.
                // With two or fewer entries there is nothing to choose and no popup opens.
                if (shiftList != null && shiftList.size() > 2){
                    setPop1();
                }
                break;
        }
    }

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;

    /**
     * Month sent to the server. It starts empty, then comes from the picker (first seven
     * characters of its result) or from the server's getDateQuery on each list response.
     */
    private String dateQuery = "";
    /**
     * Read from the launching intent in setUpData, 0 when the extra is absent; it is sent
     * unchanged with every query.
     */
    private int dataId = 0;
    /**
     * 0 until the user taps a shift in the popup; it then holds that shift's dataId for all later
     * queries.
     */
    private int shiftId = 0;
    /**
     * 1 marks the pending request as an export, 0 as a normal list query.
     */
    private int isDown = 0;

    /**
     * Filled only by export responses and passed straight to downFile.
     */
    private String downUrl = "";
    private String fileName;


    private SchedulingPresenter schedulingPresenter;
    private CustomMonthPicker customMonthPicker;
    private String now;
    /**
     * The two adapters receive these same list objects in setUpView, so responses clear and refill
     * them in place instead of replacing them. Otherwise the adapters would keep showing stale
     * data.
     */
    private List<String> leftList;
    private List<DataList> dataList;
    private List<TypeList> shiftList;
    private List<TaskRegisterList> dateList;

    private PBUserMonthDataAdapter mMonthDataAdapter;
    private PBUserLeftAdapter mMonthLeftAdapter;

    /**
     * The popup's content view is inflated once in setPOPD. Each list response creates a new
     * window around it and a new adapter from the current shift names.
     */
    private SimpleAdapter QpopAdapter;
    private PopupWindow QpopWindow;
    private List<Map<String, Object>> QpopmMaps;
    private ListView4ScrollView QpopListView;
    private View QpopView = null;
    private Button popConfirmButton;
    private Button QcancelButton;

    /**
     * Captured once in setUpView and used to size the shift popup: full width, and half height
     * when there are many shifts.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Each scroll view is given the other in setUpView, so scrolling the day header moves the data
     * table and the reverse.
     */
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_scheduling;
    }

    /**
     * Refreshes each time the screen returns to the foreground, including on return from
     * SchedulingDetailsActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Single entry point for both list and export requests. Results arrive asynchronously through
     * SchedulingSuccessInfo, which branches on isDown.
     */
    private void getData() {
        schedulingPresenter.PaiBanListQry(dateQuery, dataId, mEdKeyord.getText().toString().trim(), shiftId, isDown);
    }

    @Override
    protected void setUpView() {
        // Back button hides the soft keyboard before finishing, so the keyboard opened by the
        // search box does not linger.
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工排班");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(SchedulingActivity.this, titleLeftFl);
                finish();
            }
        });
        // Captured once. Later picker openings start from this moment, not from the last chosen
        // month.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        // Uses the default display's size in pixels; the height later gives half-screen popups,
        // e.g. 1920 becomes 960.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Must run before any list response, since SchedulingSuccessInfo wraps QpopView in a new
        // PopupWindow and sets the adapter on QpopListView.
        setPOPD();
        //设置HorizontalScrollView相互关联滚动
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        // Lists and adapters are created before the first response, so SchedulingSuccessInfo can
        // clear and fill them without creating them.
        dateList = new ArrayList<>();
        //左边人员列表
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new PBUserLeftAdapter(this,leftList);
        //数据列表
        dataList = new ArrayList<>();
        mMonthDataAdapter = new PBUserMonthDataAdapter(this,dataList);

        shiftList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId", 0);
        // The presenter is created here, after setUpView, and getData relies on it from onResume
        // onward.
        schedulingPresenter = new SchedulingPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
    }

    /**
     * Every completed edit of the keyword box immediately issues a new query, so typing a word
     * sends one request per character.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Puts the cursor at the end of the current text after each change.
            n = arg0.length();
            mEdKeyord.setSelection(n);
            // Set to true before the keyword query; SchedulingSuccessInfo sets it back to false
            // when a response arrives.
            AppContext.isShowToast = true;
            getData();
        }
    };


    //初始化点击的弹框
    private void setPOPD() {
        // The view is inflated once and reused by every window created later. Both buttons only
        // dismiss the window and restore full window alpha, undoing the 0.3 dim from setPop1.
        // Choosing a shift happens in the list's item click, not here.
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = QpopView
                .findViewById(R.id.listview_pop);
        //确定按钮
        popConfirmButton = (Button) QpopView
                .findViewById(R.id.v);
        popConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //取消按钮
        QcancelButton = QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    //班次选择框
    private void setPop1() {
        // Focusable plus a background drawable lets the PopupWindow take touches and close when
        // the user touches outside it. The dismiss listener then restores the alpha.
        QpopWindow.setFocusable(true);// 获取焦点
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity behind the popup. Every path that closes it resets alpha to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        /** 设置popupWindow消失时的背景 ***/
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    //时间的选择框
    private void initDatePicker() {
        // Range spans 2010 to 2100. The handler keeps the first seven characters, the "yyyy-MM"
        // part of the picked value, as dateQuery, and then queries.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time6) {
                dateQuery = time6.substring(0, 7);
                getData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // 不显示时和分
        customMonthPicker.showSpecificTime(false);
        // 允许循环滚动
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Single callback for both request kinds, chosen by isDown. Both branches end by resetting
     * isDown and rebinding the name-list click handler.
     */
    @Override
    public void SchedulingSuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        if (isDown == 1) {
            downUrl = baseList.getUrl();
            // The file name is the server's name and suffix joined by a dot; for example a name of
            // "plan" and a suffix of "xlsx" give "plan.xlsx".
            fileName = baseList.getFileName() + "." + baseList.getFileSuffix();
            // An empty URL shows a failure toast and downloads nothing.
            if (TextUtils.isEmpty(downUrl)) {
                ToastUtil.showToast(this, "导出失败", "");
            } else {
                downFile(downUrl, fileName);
            }
        } else {
            // Adopts the month reported by the server, so the first query with an empty dateQuery
            // ends up pinned to the server's chosen month.
            dateQuery = baseList.getDateQuery();
            tv_month.setText(baseList.getDateShow());

            if (baseList.getShiftList() != null && baseList.getShiftList().size() > 0) {
                shiftList = baseList.getShiftList();
                // Exactly two entries means one real choice. Its name is shown directly and the
                // arrow is hidden, matching the size-greater-than-two check in onViewClick.
                if (shiftList.size() == 2) {
                    tv_baici.setText(shiftList.get(1).getName());
                    img_baici.setVisibility(View.GONE);
                }
            }

            //清空数据
            if (leftList != null) {
                // Clears before refilling, so a response with no people leaves both lists empty.
                // Adapters are rebound only when people exist, though.
                leftList.clear();
            }
            if (dataList != null) {
                dataList.clear();
            }
            //员工
            if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
                // Names are added in response order. Row i in the left list and row i in dataList
                // are the same person, which event relies on when it maps a click position to
                // dataList.
                for (int g = 0; g < baseList.getDataList().size(); g++) {
                    leftList.add(baseList.getDataList().get(g).getName());
                }
                mLeft.setAdapter(mMonthLeftAdapter);
                mMonthLeftAdapter.notifyDataSetChanged();
                //数据集合
                dataList.addAll(baseList.getDataList());
                mData.setAdapter(mMonthDataAdapter);
                mMonthDataAdapter.notifyDataSetChanged();
            }

            // Reassigned without the non-empty check above, so shiftList may become null or empty
            // here; the loops and size checks below guard against null.
            shiftList = baseList.getShiftList();

            //POP排班的弹出
            QpopmMaps = new ArrayList<>();
            // One map per shift, keyed "view1", which the SimpleAdapter binds to R.id.tv_view. Map
            // order equals shiftList order.
            if (shiftList != null) {
                for (int i = 0; i < shiftList.size(); i++) {
                    TypeList taskRegisterList = shiftList.get(i);
                    Map<String, Object> QdeptListItem = new HashMap<>();
                    QdeptListItem.put("view1", taskRegisterList.getName());
                    QpopmMaps.add(QdeptListItem);
                }
            }

            //班次弹框，班次多于3个时限制为半屏高度
            if (shiftList != null && shiftList.size() > 3) {
                // More than three shifts caps the popup at half the screen height, so the list
                // scrolls. Otherwise it wraps its content.
                QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
            } else {
                QpopWindow = new PopupWindow(QpopView, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            QpopAdapter = new SimpleAdapter(
                    this,
                    QpopmMaps,
                    R.layout.pop_list_item,  //一个布局的xml文件的ID
                    new String[]{"view1"},
                    new int[]{R.id.tv_view}
            ) {
            };
            QpopListView.setAdapter(QpopAdapter);

            // The clicked position indexes shiftList directly because the maps were built in the
            // same order. It sets the filter, shows the name, closes the popup and queries again.
            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    shiftId = shiftList.get(position).getDataId();
                    tv_baici.setText(shiftList.get(position).getName());
                    QpopWindow.dismiss();
                    getData();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });

            //日期
            dateList = baseList.getDateList();
            // These shared AppContext fields are reset and then set to 29, 30 or 31 only when that
            // day appears. For example, a 30-day month sets month29 and month30 but leaves month31
            // at 0, so tv_31 is hidden below.
            AppContext.month29 = 0;
            AppContext.month30 = 0;
            AppContext.month31 = 0;
            // Each entry's dataId selects the header cell to fill. Ids outside 1 to 31 are
            // skipped, and days absent from the list keep whatever text they last had.
            for (int k = 0; k < dateList.size(); k++) {
                if (dateList.get(k).getDataId() == 1) {
                    tv_1.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 2) {
                    tv_2.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 3) {
                    tv_3.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 4) {
                    tv_4.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 5) {
                    tv_5.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 6) {
                    tv_6.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 7) {
                    tv_7.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 8) {
                    tv_8.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 9) {
                    tv_9.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 10) {
                    tv_10.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 11) {
                    tv_11.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 12) {
                    tv_12.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 13) {
                    tv_13.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 14) {
                    tv_14.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 15) {
                    tv_15.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 16) {
                    tv_16.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 17) {
                    tv_17.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 18) {
                    tv_18.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 19) {
                    tv_19.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 20) {
                    tv_20.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 21) {
                    tv_21.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 22) {
                    tv_22.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 23) {
                    tv_23.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 24) {
                    tv_24.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 25) {
                    tv_25.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 26) {
                    tv_26.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 27) {
                    tv_27.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 28) {
                    tv_28.setText(dateList.get(k).getName());
                } else if (dateList.get(k).getDataId() == 29) {
                    tv_29.setText(dateList.get(k).getName());
                    AppContext.month29 = 29;
                } else if (dateList.get(k).getDataId() == 30) {
                    tv_30.setText(dateList.get(k).getName());
                    AppContext.month30 = 30;
                } else if (dateList.get(k).getDataId() == 31) {
                    tv_31.setText(dateList.get(k).getName());
                    AppContext.month31 = 31;
                }
            }
            // Days 1 to 28 are always visible. Only the last three columns follow the month length
            // found in the response.
            if (AppContext.month29 != 0) {
                tv_29.setVisibility(View.VISIBLE);
            } else {
                tv_29.setVisibility(View.GONE);
            }
            if (AppContext.month30!=0){
                tv_30.setVisibility(View.VISIBLE);
            }else{
                tv_30.setVisibility(View.GONE);
            }
            if (AppContext.month31!=0){
                tv_31.setVisibility(View.VISIBLE);
            }else{
                tv_31.setVisibility(View.GONE);
            }
        }
        // Reset after either branch, so a later refresh from the keyword, picker or onResume is a
        // normal list query again.
        isDown = 0;
        event();
    }

    /**
     * Clicking a name opens the details screen with that person's dataId and the current month.
     */
    private void event() {
        mLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SchedulingActivity.this, SchedulingDetailsActivity.class);
                intent.putExtra("dataId", dataList.get(position).getDataId());
                intent.putExtra("dateQuery",dateQuery);
                startActivity(intent);
            }
        });
    }

    /**
     * Downloads the exported file into a folder under external storage, then shares it. The
     * progress and failure callbacks do nothing, so a failed download shows no message.
     */
    private void downFile(String url, String name) {
        // Only the storage root is checked and created here; the target folder path is handed to
        // DownloadUtil along with the file name.
        File sdcardDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!sdcardDir.exists()) {
            sdcardDir.mkdir();
        }
        File qqCacheDir = new File(Environment.getExternalStorageDirectory().getPath()+"/ExampleCo");
        DownloadUtil.getInstance().download(this,url,name,qqCacheDir+"/"+name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File file = new File(Environment.getExternalStorageDirectory().getPath()+"/ExampleCo/"+name);

                // The content URI uses the app's FileProvider authority, and the read-permission
                // flag lets the app the user chooses open that URI.
                Uri uri = FileProvider.getUriForFile(SchedulingActivity.this,"com.ixrobex.wywsgl.fileprovider",
                        new File( file+ "/" + name));
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("*/*");
                startActivity(Intent.createChooser(shareIntent, "分享到："));

            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }
        });
    }

}
