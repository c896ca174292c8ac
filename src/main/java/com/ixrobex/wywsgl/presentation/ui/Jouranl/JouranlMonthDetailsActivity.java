/*
 * Shows one user's reports for a month as a paged list, with a summary of counts, month stepping,
 * a month picker, an unread-only filter, and per-item comment, score, praise, delete and details
 * actions. Every reload goes through requestData, which passes userId, dateQuery, changeType,
 * ReadNum, pageCount and currentPage to the monthly query presenter. Its success callback appends
 * the returned items, stores the paging state and month that the server returns, and refills the
 * counters. Month steps, the picker, the read filter and the success callbacks for reply, delete
 * and praise all clear the shown items, zero pageCount and then request again. The first request
 * in setUpData writes into mItems, which initView creates, so setUpView must have run before it.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDeletePresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDeletePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportMonthlyQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportMonthlyQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlScoreAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.ReportLookMainBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class JouranlMonthDetailsActivity extends BaseTitelActivity implements ReportReplySetPresenter.ReplySetView, ReportMonthlyQryPresenter.ReportMonthlyQryView, ReportDeletePresenter.ReportDeleteView, ReportPraiseSetPresenter.PraiseSetView {

    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    @BindView(R.id.tv_month_no_send)
    TextView tv_month_no_send;
    @BindView(R.id.tv_month_dayly)
    TextView tv_month_dayly;
    @BindView(R.id.tv_month_weekly)
    TextView tv_month_weekly;
    @BindView(R.id.tv_month_monthly)
    TextView tv_month_monthly;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    @BindView(R.id.tv_show)
    TextView tv_show;

    @BindView(R.id.jouranl_dialog_review)
    LinearLayout jouranl_dialog_review;
    @BindView(R.id.ry_review)
    RelativeLayout ry_review;

    @BindView(R.id.dialog_ed_comment)
    EditText dialog_ed_comment;
    @BindView(R.id.dialog_btn_send)
    TextView dialog_btn_send;

    @BindView(R.id.jouranl_dialog_score)
    LinearLayout jouranl_dialog_score;
    @BindView(R.id.score_list_score)
    MyGridView score_list_score;
    @BindView(R.id.score_btn_cancel)
    TextView score_btn_cancel;
    @BindView(R.id.score_btn_sure)
    TextView score_btn_sure;

    @BindView(R.id.btn_up)
    TextView btn_up;
    @BindView(R.id.btn_down)
    TextView btn_down;
    @BindView(R.id.btn_look_read)
    TextView btn_look_read;
    /**
     * Icons for the checked and unchecked read filter. Bounds are set right after loading because
     * setCompoundDrawables draws a drawable only within the bounds it already has.
     */
    private Drawable drawablel1;
    private Drawable drawablel2;

    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;

    private List<JouranlReportList> reportList;
    private ReportReplySetPresenter replySetPresenter;
    private ReportMonthlyQryPresenter reportMonthlyQryPresenter;
    private ReportDeletePresenter reportDeletePresenter;
    private ReportPraiseSetPresenter praiseSetPresenter;

    private Items mItems;
    private ReportLookMainBinder reportLookMainBinder;

    /**
     * Paging state sent with each query and overwritten by the server's values on success. Resets
     * set pageCount back to 0 but leave currentPage as the server last returned it.
     */
    private int pageCount = 0;
    private int currentPage = 1;
    /**
     * isRead and ReadNum move together. Turning the filter on gives isRead true and ReadNum 0, and
     * turning it off gives false and 1. Only ReadNum is sent to the server.
     */
    private boolean isRead = false;
    /**
     * "-1" steps back one month and "1" steps forward. requestData sends the value once and then
     * sets it back to "0", which re-queries dateQuery as it is.
     */
    private String changeType = "0";
    private String dateQuery = "";
    private String now;
    /**
     * Score stays 0 until a grid cell is tapped, and the confirm button refuses to send while it
     * is 0. ReDataId and ReReplyId hold the ids from the last item action until getReplySet sends
     * them.
     */
    private int userId = 0;
    private int ReadNum = 1;
    private int Score = 0;
    private int ReDataId = 0;
    private int ReReplyId = 0;

    private List<NameList> ScoreList;
    private JouranlScoreAdapter jouranlScoreAdapter;

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };


    private CustomMonthPicker customMonthPicker;




    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_month_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日志");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        drawablel1 = getResources().getDrawable(R.mipmap.jouranl_xuan);
        drawablel1.setBounds(0, 0, drawablel1.getMinimumWidth(), drawablel1.getMinimumHeight());
        drawablel2 = getResources().getDrawable(R.mipmap.jouranl_weixuan);
        drawablel2.setBounds(0, 0, drawablel2.getMinimumWidth(), drawablel2.getMinimumHeight());

        // Current time in the picker's "yyyy-MM-dd HH:mm" form. The month picker opens on it each
        // time tv_show is tapped.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());

        initDatePicker();
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // Pulling to refresh calls requestData with the current paging values. isRefreshing is
        // what empties the list when the spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        reportList = new ArrayList<>();
        ScoreList = new ArrayList<>();
        jouranlScoreAdapter = new JouranlScoreAdapter(this, ScoreList);

        mItems = new Items();
        reportLookMainBinder = new ReportLookMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(JouranlReportList.class, reportLookMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The item-touch listener is registered with an empty callback. The per-item actions
        // arrive instead through the binder callback that event installs.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(JouranlMonthDetailsActivity.this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters of the picked time, the "yyyy-MM" part. A
                // picked string shorter than seven characters would throw here.
                dateQuery = time.substring(0, 7);
                // reportList is non-null once initView has run, so this clears the shown items.
                // With pageCount back at 0, the picked month loads from the start and is not
                // appended to the old month.
                if (reportList != null) {
                    mItems.clear();
                    reportList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        // dateQuery comes from the launching intent and may be null if the extra is missing. It is
        // sent unchanged in the first query.
        dateQuery = intent.getStringExtra("dateQuery");

        reportMonthlyQryPresenter = new ReportMonthlyQryPresenterImpl(this, this);
        replySetPresenter = new ReportReplySetPresenterImpl(this, this);
        reportDeletePresenter = new ReportDeletePresenterImpl(this, this);
        praiseSetPresenter = new ReportPraiseSetPresenterImpl(this, this);

        requestData();
        initClick();
        initClick5();
    }

    private void initClick5() {
        score_list_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Marks as chosen only the entries whose count equals the tapped one, and clears
                // every other entry. DoClick fills the grid with counts 1 to 10, so each count is
                // unique. Tapping the cell with count 7, for example, leaves only that cell chosen
                // and sets Score to 7.
                for (int i = 0; i < ScoreList.size(); i++) {
                    if (ScoreList.get(i).getCount() == ScoreList.get(position).getCount()) {
                        Score = ScoreList.get(i).getCount();
                        ScoreList.get(i).setChoose(true);
                    } else {
                        ScoreList.get(i).setChoose(false);
                    }
                }
                // Restyles the confirm button to look enabled once a score is picked. Cancel and a
                // successful confirm both put back the gray style.
                score_btn_sure.setTextColor(getResources().getColor(R.color.white));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_jouranl));
                jouranlScoreAdapter.notifyDataSetChanged();
            }
        });

        score_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jouranl_dialog_score.setVisibility(View.GONE);
                score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                // Clearing Score makes the next confirm refuse to send until a new cell is tapped.
                Score = 0;
            }
        });

        score_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Score > 0) {
                    jouranl_dialog_score.setVisibility(View.GONE);
                    score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                    score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                    // Score is not reset here. It stays set until onReplySetSuccess zeroes it
                    // after the server accepts the score.
                    getReplySet(2);
                } else {
                    ToastUtil.showToast(JouranlMonthDetailsActivity.this, "请选择分数!", "");
                }
            }
        });
        dialog_ed_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The send button shows only once the comment field gains focus. DoClick clears
                // focus when it opens the panel, so the button stays hidden until the user taps
                // the field.
                if (b) {
                    dialog_btn_send.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog_btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(dialog_ed_comment.getText().toString().trim())) {
                    // getReplySet reads the comment text, so it must run before the field is
                    // cleared on the next line. Swapping the two lines would send an empty
                    // comment.
                    getReplySet(1);
                    dialog_ed_comment.setText("");
                    dialog_btn_send.setVisibility(View.GONE);
                    Score = 0;
                    jouranl_dialog_review.setVisibility(View.GONE);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog_ed_comment.getWindowToken(), 0);
                } else {
                    ToastUtil.showToast(JouranlMonthDetailsActivity.this, "评论内容不能为空", "");
                }
            }
        });
        ry_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the panel's outer area dismisses the comment panel without sending. It
                // also drops the typed text and hides the keyboard.
                jouranl_dialog_review.setVisibility(View.GONE);
                dialog_btn_send.setVisibility(View.GONE);
                dialog_ed_comment.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog_ed_comment.getWindowToken(), 0);
            }
        });
    }

    private void initClick() {
        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changeType goes back to "0" once the request is sent, so swipe refresh, paging
                // and the picker do not step the month again.
                changeType = "-1";
                if (reportList != null) {
                    mItems.clear();
                    reportList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        // Opens the month picker on the current time, not on the month being shown. Its result
        // handler does the reload.
        tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customMonthPicker.show(now);
            }
        });
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The forward step is only tappable while btn_down is visible.
                // onReportMonthlyQrySuccess shows it only when the server's isAllowClick is 1.
                changeType = "1";
                if (reportList != null) {
                    mItems.clear();
                    reportList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        btn_look_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the filter and swaps the icon. It then reloads the current month,
                // because changeType "0" keeps dateQuery as it is.
                if (isRead) {
                    isRead = false;
                    ReadNum = 1;
                    btn_look_read.setCompoundDrawables(drawablel2, null, null, null);
                } else {
                    isRead = true;
                    ReadNum = 0;
                    btn_look_read.setCompoundDrawables(drawablel1, null, null, null);
                }
                changeType = "0";
                if (reportList != null) {
                    mItems.clear();
                    reportList.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
    }

    // 1 = comment, otherwise the selected score is sent
    private void getReplySet(int ReplyType) {
        if (ReplyType == 1) {
            // For a comment, the reply id chosen in DoClick and the trimmed text are sent
            // together.
            replySetPresenter.ReplySet(ReDataId, ReReplyId, dialog_ed_comment.getText().toString().trim(), ReplyType);
        } else {
            // For a score, the reply id is always sent as 0 and the score goes as text. A score of
            // 7 is sent as "7" with ReplyType 2.
            replySetPresenter.ReplySet(ReDataId, 0, "" + Score, ReplyType);
        }
    }

    @Override
    public void onReplySetSuccess(BaseList baseList) {
        // Any accepted comment or score resets the comment panel and Score. It then reloads the
        // list from the first page so the item shows the new reply.
        ToastUtil.showToast(this, "操作成功!", "");
        dialog_ed_comment.setText("");
        dialog_btn_send.setVisibility(View.GONE);
        Score = 0;
        jouranl_dialog_review.setVisibility(View.GONE);
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        pageCount = 0;
        requestData();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // While the swipe spinner is showing this also empties the shown items. The result that
        // follows then replaces the list instead of being appended to it.
        if (mSwipeRefresh.isRefreshing()) {
            if (reportList != null) {
                mItems.clear();
                reportList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean boo) {
        if (boo) {
            mSwipeRefresh.setRefreshing(boo);
        } else {
            // Hiding the spinner waits one second, so a fast response still shows the refresh
            // briefly. Showing it happens at once.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(boo), 1000);
        }
    }

    @Override
    public void loadMore(boolean boo) {
        if (boo) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Called after each successful query. It hides both the swipe spinner and the load-more bar
     * before redrawing every row.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Position of the last visible row, refreshed on each scroll and read again once scrolling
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
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            // Lists with fewer than 20 rows never load more. For example, 15 rows on one page
            // trigger nothing even when the end is reached.
            if (mLayoutManager.getItemCount() < 20) {
                return;
            }
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            // Loads more only when the last row is fully in view, so the last visible position
            // plus one equals the item count. With 20 items, that means position 19.
            if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {

                // ClickUtils.isFastDoubleClick drops repeats that follow closely. Repeated idle
                // events at the bottom then do not start several page loads.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadMore(true);

                // The progress bar shows at once, and the request goes out one second later with
                // the paging values from the last response.
                new Handler().postDelayed(() -> {
                    requestData();
                }, 1000);
            }
        }

    };

    private void requestData() {
        // Sends the step direction once. Resetting changeType right after the call means any later
        // request, whatever triggers it, queries dateQuery as it stands.
        reportMonthlyQryPresenter.ReportMonthlyQry(userId, dateQuery, changeType, ReadNum, pageCount, currentPage);
        changeType = "0";
    }

    @Override
    public void onReportMonthlyQrySuccess(BaseList baseList) {
        // A null list from the server leaves items and counters unchanged and only hides the
        // load-more bar. An empty list still goes through this branch and shows the no-data view.
        if (baseList.getReportList() != null) {
            mItems.addAll(baseList.getReportList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            currentPage = baseList.getCurrentPage();
            pageCount = baseList.getPageCount();
            tv_show.setText(baseList.getDateShow());
            // Takes the server's month in place of the requested one. After a step of "-1" or "1",
            // dateQuery names the month actually shown, and the next step moves from there.
            dateQuery = baseList.getDateQuery();

            if (baseList.getIsAllowClick() == 1) {
                btn_down.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the forward button's space, so the layout does
                // not shift when forward moves are not allowed.
                btn_down.setVisibility(View.INVISIBLE);
            }
            if (baseList.getIsShow() == 1) {
                btn_look_read.setVisibility(View.VISIBLE);
                // The unread count is wrapped in a red font tag and parsed as HTML. It shows in
                // red after the "只看未读" label.
                btn_look_read.setText(Html.fromHtml("只看未读" + "<font color='#ff0000'>" +
                        baseList.getUnreadSum() + "</font>"));
            } else {
                btn_look_read.setVisibility(View.GONE);
            }

            tv_month_day.setText("本月共：" + baseList.getDaySum() + "天");
            tv_month_no_send.setText("本月未提交日报天数：" + baseList.getUnCommittedSum() + "天");
            tv_month_dayly.setText("日报：" + baseList.getDailySum() + "份");
            tv_month_weekly.setText("周报：" + baseList.getWeeklySum() + "份");
            tv_month_monthly.setText("月报：" + baseList.getMonthlySum() + "份");

            // Installs the item-action callback on the binder again after every successful load.
            // Rows drawn from these items use it.
            event();
        } else {
            mItems.size();
            loadMore(false);
        }
    }

    private void getDel(int DataId) {
        reportDeletePresenter.ReportDelete(DataId);
    }

    private void getPraise(int PraiseType, int DataId) {
        praiseSetPresenter.PraiseSet(DataId, PraiseType);
    }


    private void event() {

        // DelClick deletes only after the user taps confirm in the dialog.
        reportLookMainBinder.setoperJouranlClick(new ReportLookMainBinder.operJouranlClick() {
            @Override
            public void DelClick(View view, int dataId) {
                SelfDialog dialog = new SelfDialog(JouranlMonthDetailsActivity.this);
                dialog.setTitle("");
                dialog.setMessage("确定删除？");
                dialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                        getDel(dataId);
                    }
                });
                dialog.show();
            }

            @Override
            public void DoClick(View view, int dataId, int reDataId, int ReplyType) {
                // Saves both ids for getReplySet, which runs later when the user sends a comment
                // or confirms a score.
                ReReplyId = reDataId;
                ReDataId = dataId;
                if (ReplyType == 1) {
                    jouranl_dialog_review.setVisibility(View.VISIBLE);
                    // Clearing focus keeps the send button hidden. A later tap on the field shows
                    // it through the focus listener.
                    dialog_ed_comment.clearFocus();

                }
                if (ReplyType == 2) {
                    if (ScoreList != null) {
                        ScoreList.clear();
                    }
                    // Rebuilds the score grid from scratch with ten entries, counts 1 through 10.
                    // Re-setting the adapter redraws the grid with these new entries.
                    for (int i = 0; i < 10; i++) {
                        NameList nameList = new NameList();
                        nameList.setCount(i + 1);
                        ScoreList.add(nameList);
                    }
                    score_list_score.setAdapter(jouranlScoreAdapter);
                    jouranlScoreAdapter.notifyDataSetChanged();
                    jouranl_dialog_score.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void PraiseClick(View view, int dataId, int PraiseType) {
                getPraise(PraiseType, dataId);
            }

            @Override
            public void DetailsClick(View view, int dataId) {
                // Opens the details screen for the tapped report. It passes the report's dataId
                // and type 1 as extras.
                Intent intent = new Intent(JouranlMonthDetailsActivity.this, JouranlMDetailsActivity.class);
                intent.putExtra("dataId", dataId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void LookClick(View view, String LookList) {

            }

            @Override
            public void MonthClick(View view, int AllowClick) {

            }
        });
    }

    /**
     * After a delete, the list reloads from the first page so the removed item disappears. The
     * month and filter stay the same.
     */
    @Override
    public void onReportDeleteSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        pageCount = 0;
        requestData();
    }

    @Override
    public void onPraiseSetSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        pageCount = 0;
        requestData();
    }
}
