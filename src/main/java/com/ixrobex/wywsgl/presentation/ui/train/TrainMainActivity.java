/*
 * Runs the training screen, a paged RecyclerView whose rows come from TrainMainPresenter, with
 * three tabs, per-tab filter popups, a search box and a month picker. Each of these controls edits
 * shared state (type, recordType, typeId, formatId, statusId, dateQuery, pageCount) and then calls
 * requestData(). Scrolling to the last row instead keeps pageCount and shows mPbLoadMore, so
 * OnTrainSuccessInfo adds that reply to the rows already shown. OnTrainSuccessInfo also takes the
 * next pageCount, the filter option lists, the exam count, tips and the shown month from each
 * reply. Row taps are handled by a listener set on TrainMainBinder after each reply, not by the
 * RecyclerView touch listener.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.DataUtils;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.Diy.SpinnerPopuwindow;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainMainPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainMainPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.DateList;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.MonthItem;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.DateTimeAdapter;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.TrainMainBinder;
import com.google.gson.GsonBuilder;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Training screen with three tabs chosen by type: 1 materials, 2 exams, 3 records. Every load goes
 * through requestData(), which sends the current tab, filters and pageCount to the presenter.
 * A load-more result is appended to mItems; any other result replaces the rows. A fresh load
 * resets pageCount to 0 first.
 */
public class TrainMainActivity extends BaseTitelActivity implements TrainMainPresenter.TrainView {

    /**
     * Tab button for materials; changeBtn3 and changeBtn also pass it to hideSoftInput as the view
     * for the keyboard.
     */
    @BindView(R.id.btn_jiaocai)
    TextView btn_jiaocai;
    @BindView(R.id.xian_jiaocai)
    View xian_jiaocai;
    @BindView(R.id.btn_kaoshi)
    TextView btn_kaoshi;
    @BindView(R.id.xian_kaoshi)
    View xian_kaoshi;
    /**
     * Filter bar for the materials tab, shown only when changeBtn gets 1.
     */
    @BindView(R.id.train_jiaocai)
    RelativeLayout train_jiaocai;
    @BindView(R.id.train_kaoshi)
    RelativeLayout train_kaoshi;

    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.img_clear)
    ImageView img_clear;
    /**
     * Anchor under which the materials filter popups are shown.
     */
    @BindView(R.id.ly_btn)
    LinearLayout ly_btn;
    @BindView(R.id.btn_jiaocai_type)
    LinearLayout btn_jiaocai_type;
    @BindView(R.id.img_jiaocai_type)
    ImageView img_jiaocai_type;
    @BindView(R.id.tv_jiaocai_type)
    TextView tv_jiaocai_type;
    @BindView(R.id.btn_jiaocai_format)
    LinearLayout btn_jiaocai_format;
    @BindView(R.id.img_jiaocai_format)
    ImageView img_jiaocai_format;
    @BindView(R.id.tv_jiaocai_format)
    TextView tv_jiaocai_format;
    @BindView(R.id.btn_jiaocai_status)
    LinearLayout btn_jiaocai_status;
    @BindView(R.id.img_jiaocai_status)
    ImageView img_jiaocai_status;
    @BindView(R.id.tv_jiaocai_status)
    TextView tv_jiaocai_status;

    @BindView(R.id.btn_kaoshi_type)
    LinearLayout btn_kaoshi_type;
    @BindView(R.id.img_kaoshi_type)
    ImageView img_kaoshi_type;
    @BindView(R.id.tv_kaoshi_type)
    TextView tv_kaoshi_type;
    @BindView(R.id.btn_kaoshi_status)
    LinearLayout btn_kaoshi_status;
    @BindView(R.id.img_kaoshi_status)
    ImageView img_kaoshi_status;
    @BindView(R.id.tv_kaoshi_status)
    TextView tv_kaoshi_status;

    /**
     * Anchor under which the exam filter popups are shown.
     */
    @BindView(R.id.ly_kaoshi)
    LinearLayout ly_kaoshi;

    @BindView(R.id.btn_record)
    TextView btn_record;
    @BindView(R.id.xian_record)
    View xian_record;

    /**
     * Panel shown for study records (recordType 1) on the records tab.
     */
    @BindView(R.id.train_record)
    LinearLayout train_record;
    /**
     * Panel shown for exam records (recordType 2) on the records tab.
     */
    @BindView(R.id.train_record2)
    LinearLayout train_record2;

    @BindView(R.id.ly_record_btn)
    LinearLayout ly_record_btn;
    @BindView(R.id.btn_record_study)
    TextView btn_record_study;
    @BindView(R.id.btn_record_kaoshi)
    TextView btn_record_kaoshi;
    @BindView(R.id.btn_record_month)
    LinearLayout btn_record_month;
    @BindView(R.id.img_record_month)
    ImageView img_record_month;
    @BindView(R.id.tv_record_month)
    TextView tv_record_month;

    @BindView(R.id.swipe_refresh_tousu)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_tousu)
    RecyclerView mRecyclerView;
    /**
     * Its visibility is the load-more flag: isLoadMore() reads it and notifyDataSetChanged() hides
     * it.
     */
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    /**
     * Shown after a reply when mItems is empty, hidden when it has rows.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Shown only on the exam tab when the reply carries tips; tapping it opens ExamedActivity.
     */
    @BindView(R.id.tv_kaoshi_tip)
    TextView tv_kaoshi_tip;

    @BindView(R.id.dialog_month)
    LinearLayout dialog_month;//日期选择
    @BindView(R.id.lv_datetime)
    ListView lv_datetime;
    /**
     * Built in setUpView and built again in initDateTime; the second instance is the one set on
     * lv_datetime.
     */
    private DateTimeAdapter dateTimeAdapter;
    private List<DateList> dateList;
    /**
     * Year and month parsed from the reply's dateQuery on the records tab, both 0 when it is
     * empty; the month button uses them to mark the current month in the picker.
     */
    private int yearStr;
    private int monthStr;
    @BindView(R.id.btn_no)
    TextView btn_no;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    //清除列表数据并取出重新赋值的集合
    private List<ManageList> list;

    /**
     * These three lists are cleared and refilled in place by each reply, so a popup built on one
     * of them indexes the same list that lxitemsOnClick reads.
     */
    private List<TypeList> typeList;//类型
    private List<TypeList> formatList;//格式
    private List<TypeList> statusList;//状态
    private TrainMainPresenter trainMainPresenter;
    private TrainMainBinder trainMainBinder;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private int currentPage = 1;
    /**
     * 0 on every fresh load; after a reply it holds the reply's page count, which the next
     * load-more request sends.
     */
    private int pageCount = 0;
    /**
     * Only the value 3 changes anything, in setUpData.
     */
    private int isShow = 0;//判断是否是从查看培训记录跳转过来
    private int type = 1;//1教材列表 2考试列表 3培训记录列表(包含2种类型)
    /**
     * Filter ids sent with each request; 0 shows the default label, and changeBtn resets all three
     * to 0.
     */
    private int typeId = 0;
    private int formatId = 0;
    private int statusId = 0;
    private String dateQuery = "";//培训记录日期选择的格式查询字段如：2019-01
    private String dateQueryBeforePick = "";//month query in use when the picker was opened
    private int recordType = 1;//培训记录的查看类型 1学习记录培训 2考试记录培训
    /**
     * Set before a popup opens so the item click handler and dissBtn know which filter's id and
     * label to change.
     */
    private int btn1 = 1;//1类型 2格式 3状态

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_train_main;
    }

    /**
     * Reloads from the first page each time the screen returns; nothing is sent while
     * trainMainPresenter is still null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //resume的时候重新向服务器获取最新数据并刷新
        if (list != null) {
            mItems.clear();
            list.clear();
        }
        pageCount = 0;
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("培训");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dateList = new ArrayList<>();
        dateTimeAdapter = new DateTimeAdapter(this, dateList);

        typeList = new ArrayList<>();
        formatList = new ArrayList<>();
        statusList = new ArrayList<>();
        initDateTime();
        initView();
    }

    @Override
    protected void setUpData() {
        // Opening with extra "type" == 3 lands on the records tab showing exam records. recordType
        // is set after changeBtn() because changeBtn() always resets recordType to 1. The presenter
        // is made after them, so they only set the tab up and onResume sends the one request.
        isShow = getIntent().getIntExtra("type", 0);
        if (isShow == 3) {
            type = 3;
            changeBtn(type);
            recordType = 2;
            changeBtn3(recordType);
        }
        trainMainPresenter = new TrainMainPresenterImpl(this, this);

        // Click listeners are attached only here, after the presenter exists, so no tap can reach
        // requestData before it is usable.
        initClick();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // Reloads without clearing rows or resetting pageCount here; isRefreshing() clears mItems
        // when it is called while this spinner is active.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        // The adapter renders mItems directly, so any code that changes mItems must call
        // notifyDataSetChanged() to show it.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        list = new ArrayList<>();
        mItems = new Items();
        trainMainBinder = new TrainMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(ManageList.class, trainMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    public void requestData() {
        // Every caller goes through this guard, so calls made before setUpData builds the
        // presenter, such as those from changeBtn in setUpData, send nothing.
        if (trainMainPresenter == null) {
            return;
        }
        // Both branches give the trimmed text, so "  abc " is sent as "abc" and whitespace-only
        // input as "".
        String search = TextUtils.isEmpty(ed_search.getText().toString().trim()) ? "" : ed_search.getText().toString().trim();
        trainMainPresenter.PeixunIndexQry(type, search, typeId, formatId, statusId, dateQuery, recordType, pageCount);
    }

    /**
     * 各种点击
     */
    private void initClick() {
        tv_kaoshi_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrainMainActivity.this, ExamedActivity.class);
                startActivity(intent);
            }
        });

        // type is set before changeBtn because requestData inside it reads the field, not the
        // argument.
        btn_jiaocai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                changeBtn(type);
            }
        });
        btn_kaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                changeBtn(type);
            }
        });
        btn_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                changeBtn(type);
            }
        });

        ed_search.addTextChangedListener(mTextWatcher);
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged with length 0, which, with the icon
                // showing, already hides it and reloads; the lines below do the same again.
                ed_search.setText("");
                img_clear.setVisibility(View.GONE);
                //清除列表数据并取出重新赋值的集合
                if (list != null) {
                    mItems.clear();
                    list.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

        // Highlights the label and flips the arrow up, shows the type options under ly_btn, then
        // dissBtn attaches the listener that restores them when the popup closes.
        btn_jiaocai_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1 = 1;
                tv_jiaocai_type.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_jiaocai_type);
                lxSpinnerPopuwindow = new SpinnerPopuwindow(TrainMainActivity.this, "", typeList, lxitemsOnClick);
                lxSpinnerPopuwindow.showPopupWindow(ly_btn);
                dissBtn();
            }
        });
        btn_jiaocai_format.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1 = 2;
                tv_jiaocai_format.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_jiaocai_format);
                lxSpinnerPopuwindow = new SpinnerPopuwindow(TrainMainActivity.this, "", formatList, lxitemsOnClick);
                lxSpinnerPopuwindow.showPopupWindow(ly_btn);
                dissBtn();
            }
        });
        btn_jiaocai_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1 = 3;
                tv_jiaocai_status.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_jiaocai_status);
                lxSpinnerPopuwindow = new SpinnerPopuwindow(TrainMainActivity.this, "", statusList, lxitemsOnClick);
                lxSpinnerPopuwindow.showPopupWindow(ly_btn);
                dissBtn();
            }
        });

        // The exam tab has no format filter, so btn1 is only 1 or 3 on this tab.
        btn_kaoshi_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1 = 1;
                tv_kaoshi_type.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_kaoshi_type);
                lxSpinnerPopuwindow = new SpinnerPopuwindow(TrainMainActivity.this, "", typeList, lxitemsOnClick);
                lxSpinnerPopuwindow.showPopupWindow(ly_kaoshi);
                dissBtn();
            }
        });
        btn_kaoshi_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1 = 3;
                tv_kaoshi_status.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_kaoshi_status);
                lxSpinnerPopuwindow = new SpinnerPopuwindow(TrainMainActivity.this, "", statusList, lxitemsOnClick);
                lxSpinnerPopuwindow.showPopupWindow(ly_kaoshi);
                dissBtn();
            }
        });

        // recordType is set before changeBtn3 because requestData inside it sends the field.
        btn_record_study.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordType = 1;
                changeBtn3(recordType);
            }
        });
        btn_record_kaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordType = 2;
                changeBtn3(recordType);
            }
        });
        // Opens the month picker with the month of the last reply marked, and remembers the
        // current dateQuery so btn_no can restore it.
        btn_record_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_record_month.setTextColor(getResources().getColor(R.color.aqua));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_up).into(img_record_month);
                SoftInputUtil.hideSoftInput(TrainMainActivity.this, btn_jiaocai);
                dateQueryBeforePick = dateQuery;
                // When yearStr is 0 no year matches, so every month ends up unmarked.
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).getYear() == yearStr) {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            if (dateList.get(i).getMonthItem().get(j).getMonth() == monthStr) {
                                dateList.get(i).getMonthItem().get(j).setChoose(true);
                            } else {
                                dateList.get(i).getMonthItem().get(j).setChoose(false);
                            }
                        }
                    } else {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            dateList.get(i).getMonthItem().get(j).setChoose(false);
                        }
                    }
                    dateTimeAdapter.notifyDataSetChanged();
                }
                dialog_month.setVisibility(View.VISIBLE);
                lv_datetime.setVisibility(View.VISIBLE);
            }
        });

        // Closes the picker without reloading. A month tapped in the list is dropped, and dateQuery
        // goes back to the month in use when the picker was opened.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateQuery = dateQueryBeforePick;
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
                tv_record_month.setTextColor(getResources().getColor(R.color.gray_4));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_record_month);
            }
        });
        // Reloads with no month at all; on the records tab the reply's dateQuery and date label
        // then overwrite dateQuery and tv_record_month.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
                tv_record_month.setTextColor(getResources().getColor(R.color.gray_4));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_record_month);
                dateQuery = "";
                //清除列表数据并取出重新赋值的集合
                if (list != null) {
                    mItems.clear();
                    list.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        // Reloads from page 0 with the dateQuery set by the last month tapped in ChooseDate; if
        // none was tapped it is the value held when the picker opened.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_month.setVisibility(View.GONE);
                lv_datetime.setVisibility(View.GONE);
                tv_record_month.setTextColor(getResources().getColor(R.color.gray_4));
                Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_record_month);
                //清除列表数据并取出重新赋值的集合
                if (list != null) {
                    mItems.clear();
                    list.clear();
                }
                pageCount = 0;
                requestData();
            }
        });

    }

    /**
     * 改变训记录底部状态
     *
     * @param btn 点击的对象
     */
    private void changeBtn3(int btn) {
        SoftInputUtil.hideSoftInput(this, btn_jiaocai);
        btn_record_month.setVisibility(View.GONE);
        ly_search.setVisibility(View.GONE);
        btn_record_study.setTextColor(getResources().getColor(R.color.gray_4));
        btn_record_kaoshi.setTextColor(getResources().getColor(R.color.gray_4));
        train_record.setVisibility(View.GONE);
        train_record2.setVisibility(View.GONE);
        // Switching record type drops all rows and starts at page 0, but dateQuery is kept, so the
        // chosen month carries over.
        if (list != null) {
            mItems.clear();
            list.clear();
        }
        pageCount = 0;
        // 1 shows the study panel and 2 the exam-record panel, each with the month button; any
        // other value leaves both panels and the button hidden.
        if (btn == 1) {
            btn_record_month.setVisibility(View.VISIBLE);
            train_record.setVisibility(View.VISIBLE);
            btn_record_study.setTextColor(getResources().getColor(R.color.aqua));
        } else if (btn == 2) {
            btn_record_month.setVisibility(View.VISIBLE);
            train_record2.setVisibility(View.VISIBLE);
            btn_record_kaoshi.setTextColor(getResources().getColor(R.color.aqua));
        }
        requestData();
    }

    /**
     * The dismiss listener is attached only when the popup is already showing; it restores the
     * gray label and down arrow of the filter named by btn1 on the current tab. On any tab other
     * than 1 it uses the exam widgets, where btn1 value 2 has no branch.
     */
    private void dissBtn() {
        if (lxSpinnerPopuwindow.isShowing()) {
            lxSpinnerPopuwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (type == 1) {
                        if (btn1 == 1) {
                            tv_jiaocai_type.setTextColor(getResources().getColor(R.color.gray_4));
                            Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_type);
                        } else if (btn1 == 2) {
                            tv_jiaocai_format.setTextColor(getResources().getColor(R.color.gray_4));
                            Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_format);
                        } else if (btn1 == 3) {
                            tv_jiaocai_status.setTextColor(getResources().getColor(R.color.gray_4));
                            Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_status);
                        }
                    } else {
                        if (btn1 == 1) {
                            tv_kaoshi_type.setTextColor(getResources().getColor(R.color.gray_4));
                            Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_kaoshi_type);
                        } else if (btn1 == 3) {
                            tv_kaoshi_status.setTextColor(getResources().getColor(R.color.gray_4));
                            Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_kaoshi_status);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the picker with five years counting down from DataUtils.getYear(), e.g. Y, Y-1, Y-2,
     * Y-3, Y-4, each with its months from getFMonth.
     */
    private void initDateTime() {
        dateList = new ArrayList<>();
        dateTimeAdapter = new DateTimeAdapter(this, dateList);
        new GsonBuilder().disableHtmlEscaping().create();
        int year = DataUtils.getYear();
        for (int i = 0; i < 5; i++) {
            DateList minfo = new DateList();
            minfo.setYear(year);
            minfo.setMonthItem(getFMonth(year));
            dateList.add(minfo);
            year = year - 1;
        }
        lv_datetime.setAdapter(dateTimeAdapter);
        dateTimeAdapter.notifyDataSetChanged();
        // A tap only marks the month and writes dateQuery; nothing is requested until btn_sure is
        // pressed.
        dateTimeAdapter.setoperDateClick(new DateTimeAdapter.operDateClick() {
            @Override
            public void ChooseDate(View v, int month, int year) {
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).getYear() == year) {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            if (dateList.get(i).getMonthItem().get(j).getMonth() == month) {
                                dateList.get(i).getMonthItem().get(j).setChoose(true);//月
                                // Pads single-digit months so the month is always two digits:
                                // month 3 gives year + "-03", month 11 gives year + "-11".
                                if (month < 10) {
                                    dateQuery = year + "-0" + month;
                                } else {
                                    dateQuery = year + "-" + month;
                                }
                            } else {
                                dateList.get(i).getMonthItem().get(j).setChoose(false);//月
                            }
                        }
                    } else {
                        for (int j = 0; j < dateList.get(i).getMonthItem().size(); j++) {
                            dateList.get(i).getMonthItem().get(j).setChoose(false);//月
                        }
                    }
                    dateTimeAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * For the year DataUtils.getYear() returns, the months run from 1 up to DataUtils.getMonth(),
     * so if it returns 4 the list holds months 1 to 4; any other year gets all 12 months.
     */
    private List<MonthItem> getFMonth(int year) {
        List<MonthItem> fmonth = new ArrayList<>();
        if (year == DataUtils.getYear()) {
            for (int i = 1; i < DataUtils.getMonth() + 1; i++) {
                MonthItem monthInfo = new MonthItem();
                monthInfo.setYear(year);
                monthInfo.setMonth(i);
                fmonth.add(monthInfo);
            }
        } else {
            for (int i = 1; i < 13; i++) {
                MonthItem monthInfo = new MonthItem();
                monthInfo.setYear(year);
                monthInfo.setMonth(i);
                fmonth.add(monthInfo);
            }
        }
        return fmonth;
    }

    /**
     * Switching tabs resets the search text, month, every filter id, recordType and the filter
     * labels, then reloads from page 0. Clearing the search text here fires the watcher with
     * length 0, which sends one more request, before the filters are reset, only when the box held
     * text.
     */
    private void changeBtn(int btn) {
        // Resets all three tabs to their unselected colors and hides every tab panel, the month
        // button and the search bar, then shows only the parts for btn.
        SoftInputUtil.hideSoftInput(this, btn_jiaocai);
        btn_jiaocai.setTextColor(getResources().getColor(R.color.black_1f));
        xian_jiaocai.setBackgroundColor(getResources().getColor(R.color.white));
        btn_kaoshi.setTextColor(getResources().getColor(R.color.black_1f));
        xian_kaoshi.setBackgroundColor(getResources().getColor(R.color.white));
        btn_record.setTextColor(getResources().getColor(R.color.black_1f));
        xian_record.setBackgroundColor(getResources().getColor(R.color.white));

        train_jiaocai.setVisibility(View.GONE);
        tv_kaoshi_tip.setVisibility(View.GONE);
        train_kaoshi.setVisibility(View.GONE);
        btn_record_study.setTextColor(getResources().getColor(R.color.gray_line2));
        btn_record_kaoshi.setTextColor(getResources().getColor(R.color.gray_line2));
        btn_record_month.setVisibility(View.GONE);
        ly_search.setVisibility(View.GONE);
        train_record.setVisibility(View.GONE);
        train_record2.setVisibility(View.GONE);
        ly_record_btn.setVisibility(View.GONE);

        if (btn == 1) {
            ly_search.setVisibility(View.VISIBLE);
            train_jiaocai.setVisibility(View.VISIBLE);
            btn_jiaocai.setTextColor(getResources().getColor(R.color.aqua));
            xian_jiaocai.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (btn == 2) {
            ly_search.setVisibility(View.VISIBLE);
            tv_kaoshi_tip.setVisibility(View.GONE);
            train_kaoshi.setVisibility(View.VISIBLE);
            btn_kaoshi.setTextColor(getResources().getColor(R.color.aqua));
            xian_kaoshi.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (btn == 3) {
            ly_record_btn.setVisibility(View.VISIBLE);
            train_record.setVisibility(View.VISIBLE);
            train_record2.setVisibility(View.GONE);
            btn_record_month.setVisibility(View.VISIBLE);
            btn_record.setTextColor(getResources().getColor(R.color.aqua));
            xian_record.setBackgroundColor(getResources().getColor(R.color.aqua));
            btn_record_study.setTextColor(getResources().getColor(R.color.aqua));
        }
        ed_search.setText("");
        dateQuery = "";
        typeId = 0;
        formatId = 0;
        statusId = 0;
        recordType = 1;
        tv_jiaocai_type.setText("教材类型");
        tv_jiaocai_format.setText("教材格式");
        tv_jiaocai_status.setText("考试状态");
        tv_kaoshi_type.setText("考试类型");
        tv_kaoshi_status.setText("考试状态");
        //清除列表数据并取出重新赋值的集合
        if (list != null) {
            mItems.clear();
            list.clear();
        }
        pageCount = 0;
        requestData();
    }

    //筛选条件的下拉选择框
    private SpinnerPopuwindow lxSpinnerPopuwindow;
    /**
     * i indexes the list that matches btn1 on the current tab; the chosen id goes into typeId,
     * formatId or statusId, an id of 0 puts back the default label, and the list then reloads from
     * page 0.
     */
    private AdapterView.OnItemClickListener lxitemsOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            if (type == 1) {
                //教材培训
                if (btn1 == 1) {
                    //教材类型
                    typeId = typeList.get(i).getDataId();
                    if (typeId == 0) {
                        tv_jiaocai_type.setText("教材类型");
                    } else {
                        tv_jiaocai_type.setText(typeList.get(i).getName());
                    }
                    tv_jiaocai_type.setTextColor(getResources().getColor(R.color.gray_4));
                    Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_type);
                } else if (btn1 == 2) {
                    //教材格式
                    formatId = formatList.get(i).getDataId();
                    if (formatId == 0) {
                        tv_jiaocai_format.setText("教材格式");
                    } else {
                        tv_jiaocai_format.setText(formatList.get(i).getName());
                    }
                    tv_jiaocai_format.setTextColor(getResources().getColor(R.color.gray_4));
                    Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_format);
                } else if (btn1 == 3) {
                    //考试状态
                    statusId = statusList.get(i).getDataId();
                    if (statusId == 0) {
                        tv_jiaocai_status.setText("考试状态");
                    } else {
                        tv_jiaocai_status.setText(statusList.get(i).getName());
                    }
                    tv_jiaocai_status.setTextColor(getResources().getColor(R.color.gray_4));
                    Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_jiaocai_status);
                }
            } else {
                //考试培训
                if (btn1 == 1) {
                    //考试类型
                    typeId = typeList.get(i).getDataId();
                    if (typeId == 0) {
                        tv_kaoshi_type.setText("考试类型");
                    } else {
                        tv_kaoshi_type.setText(typeList.get(i).getName());
                    }
                    tv_kaoshi_type.setTextColor(getResources().getColor(R.color.gray_4));
                    Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_kaoshi_type);
                } else if (btn1 == 3) {
                    //考试状态
                    statusId = statusList.get(i).getDataId();
                    if (statusId == 0) {
                        tv_kaoshi_status.setText("考试状态");
                    } else {
                        tv_kaoshi_status.setText(statusList.get(i).getName());
                    }
                    tv_kaoshi_status.setTextColor(getResources().getColor(R.color.gray_4));
                    Glide.with(TrainMainActivity.this).asBitmap().load(R.mipmap.train_down).into(img_kaoshi_status);
                }

            }
            // Closing the popup also runs the dismiss listener from dissBtn, which sets the same
            // gray label and down arrow again.
            lxSpinnerPopuwindow.dismissPopupWindow();
            //清除列表数据并取出重新赋值的集合
            if (list != null) {
                mItems.clear();
                list.clear();
            }
            pageCount = 0;
            requestData();

        }
    };

    /**
     * 搜索框的输入事件监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // Length of the text after the last edit.
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();

            // Puts the cursor after the last character; n equals the length, so it is a valid
            // position even for empty text.
            ed_search.setSelection(n);
            // Each non-empty edit sends a new request from page 0, one per keystroke. Deleting
            // down to empty (the clear icon still shows) hides the icon and reloads without
            // search text, as img_clear does.
            if (n > 0) {
                img_clear.setVisibility(View.VISIBLE);
                //清除列表数据并取出重新赋值的集合
                if (list != null) {
                    mItems.clear();
                    list.clear();
                }
                pageCount = 0;
                requestData();
            } else if (img_clear.getVisibility() == View.VISIBLE) {
                img_clear.setVisibility(View.GONE);
                //清除列表数据并取出重新赋值的集合
                if (list != null) {
                    mItems.clear();
                    list.clear();
                }
                pageCount = 0;
                requestData();
            }
        }
    };

    /**
     * 列表项的点击事件
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * 底部加载更多的监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Position of the last visible row, updated on each scroll and read again when scrolling
        // stops.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //如果加载的条数小于20条则不加载
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // True only when the last row is on screen: with 20 rows, a last visible position
                // of 19 gives 19 + 1 == 20.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        // 快速双击不进行操作
                        return;
                    }
                    // The progress bar is shown before the request so that OnTrainSuccessInfo sees
                    // isLoadMore() true and adds the reply to the current rows; the request goes
                    // out 1000 ms later with the pageCount from the last reply.
                    loadMore(true);
                    // 屏幕滚动到最底部
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };

    /**
     * Returns the same Items instance the adapter renders.
     */
    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * True while the bottom progress bar is visible, i.e. between a load-more request and
     * notifyDataSetChanged().
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * When the swipe spinner is active this also empties mItems and list before returning true.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            //如果处于刷新状态,清除列表数据并取出重新赋值的集合
            if (list != null) {
                mItems.clear();
                list.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Turning the spinner on is immediate; turning it off is delayed by 1000 ms.
     */
    @Override
    public void setDataRefresh(boolean refreshing) {
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both loading indicators before redrawing from mItems.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void OnTrainSuccessInfo(BaseList baseList) {
        // A reply with no list only hides the progress bar; rows, pageCount, the refresh spinner
        // and the filter lists stay as they were.
        if (baseList.getList() == null) {
            //如果没更新列表的数据,做出一些对应的处理
            int items = mItems.size();
            loadMore(false);
            return;
        }
        // Each row gets the recordType in use when the reply arrives; every element is cast to
        // ManageList.
        for (int i = 0; i < baseList.getList().size(); i++) {
            ((ManageList) baseList.getList().get(i)).setRecordType(recordType);
        }
        // Only a load-more reply is appended; any other reply replaces the rows, so replies of
        // several quick keyword queries do not pile up.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(baseList.getList());
        // isLoadMore() was read above before this call hides the progress bar; swapping the order
        // would make every reply replace the rows.
        notifyDataSetChanged();
        // The next load-more request sends this value.
        pageCount = baseList.getPageCount();
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // Filter options are replaced from every reply, and a reply without them leaves the list
        // empty.
        if (typeList != null) {
            typeList.clear();
        }
        if (baseList.getTypeList() != null) {
            typeList.addAll(baseList.getTypeList());
        }
        if (formatList != null) {
            formatList.clear();
        }
        if (baseList.getFormatList() != null) {
            formatList.addAll(baseList.getFormatList());
        }
        if (statusList != null) {
            statusList.clear();
        }
        if (baseList.getStatusList() != null) {
            statusList.addAll(baseList.getStatusList());
        }
        // The exam tab label is updated from every reply, whichever tab is active.
        if (baseList.getSum() > 0) {
            btn_kaoshi.setText("考试(" + baseList.getSum() + ")");
        } else {
            btn_kaoshi.setText("考试");
        }
        if (type == 2) {
            if (!TextUtils.isEmpty(baseList.getTips())) {
                tv_kaoshi_tip.setVisibility(View.VISIBLE);
                tv_kaoshi_tip.setText(baseList.getTips());
            } else {
                tv_kaoshi_tip.setVisibility(View.GONE);
            }
        }

        if (type == 3) {
            // The records tab takes its month from the reply, replacing what was sent.
            dateQuery = baseList.getDateQuery();
            tv_record_month.setText(baseList.getDateShow());
            if (!TextUtils.isEmpty(dateQuery)) {
                // Expects a four-digit year, a separator, then a two-digit month: a month part of
                // "07" parses to 7 at positions 5 to 7.
                yearStr = Integer.parseInt(dateQuery.substring(0, 4));
                monthStr = Integer.parseInt(dateQuery.substring(5, 7));
            } else {
                yearStr = 0;
                monthStr = 0;
            }

        }

        //监听事件
        evevt();

    }

    /**
     * Sets a new row listener on the binder after each reply; it reads type and recordType when
     * tapped. Tabs 1 and 2 open TrainDetailsActivity with the tab and row id; on the records tab
     * only exam records (recordType 2) open ExamDetailsActivity, and study records open nothing.
     */
    private void evevt() {
        trainMainBinder.setOperTsClickListener(new TrainMainBinder.OperTsClickListener() {
            @Override
            public void onDetail1(View V, int dataId) {
                if (type == 1 || type == 2) {
                    //教材培训 //考试培训
                    Intent intent = new Intent(TrainMainActivity.this, TrainDetailsActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("dataId", dataId);
                    startActivity(intent);
                } else {
                    //培训记录
                    if (recordType == 2) {
                        //考试记录培训
                        Intent intent = new Intent(TrainMainActivity.this, ExamDetailsActivity.class);
                        intent.putExtra("dataId", dataId);
                        startActivity(intent);
                    }
                }

            }
        });
    }

}
