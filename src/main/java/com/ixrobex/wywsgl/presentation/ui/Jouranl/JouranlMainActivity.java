/*
 * Runs a journal screen with three bottom tabs: a paged list of reports with filters, a grid of
 * report types to write, and monthly statistics. The filter fields (type, ReadNum, roleIds,
 * userIds, startTime, endTime, pageCount) feed requestData, which asks the list presenter for a
 * page. That presenter calls back through getItems, isRefreshing, loadMore, setDataRefresh,
 * notifyDataSetChanged and onReportListQrySuccess, which append rows to mItems, the list behind
 * the RecyclerView adapter. Comment, score, praise and delete actions go through their own
 * presenters; after each succeeds, the list is cleared and fetched again. The search and add
 * screens return through onActivityResult, and onResume reloads whichever tab is active.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.JouranlUserInfoItem;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDeletePresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportDeletePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportListQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportListQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportPraiseSetPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportReplySetPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTongJiListQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTongJiListQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTypeQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTypeQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlScoreAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlTotlaAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlWriteAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.ReportLookMainBinder;
import com.ixrobex.wywsgl.presentation.ui.base.BaseSearchTitleActivity;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the view interface of six presenters; setUpData builds each presenter with this
 * activity as both context and view, so their results arrive in the callback methods below.
 */
public class JouranlMainActivity extends BaseSearchTitleActivity implements ReportListQryPresenter.ReportListQryView, ReportReplySetPresenter.ReplySetView
        , ReportPraiseSetPresenter.PraiseSetView, ReportDeletePresenter.ReportDeleteView,
        ReportTypeQryPresenter.ReportTypeQryView, ReportTongJiListQryPresenter.TongJiView {
    @BindView(R.id.swipe_refresh_staff)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_staff)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    /**
     * Empty-state view for the report list, toggled in onReportListQrySuccess from the size of
     * mItems.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    /**
     * Empty-state view for the statistics list, toggled in onTongJiSuccess.
     */
    @BindView(R.id.ly_no_data_history)
    LinearLayout hmNoData;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_team)
    TextView tv_team;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_daily)
    TextView tv_daily;
    @BindView(R.id.tv_weekly)
    TextView tv_weekly;
    @BindView(R.id.tv_monthly)
    TextView tv_monthly;
    @BindView(R.id.bg_my)
    View bg_my;
    @BindView(R.id.bg_team)
    View bg_team;
    @BindView(R.id.bg_all)
    View bg_all;
    @BindView(R.id.bg_daily)
    View bg_daily;
    @BindView(R.id.bg_weekly)
    View bg_weekly;
    @BindView(R.id.bg_monthly)
    View bg_monthly;
    /**
     * The three part panels belong to the bottom tabs 1, 2 and 3; changeBottomBtn, setDel and
     * onActivityResult keep exactly one of them visible.
     */
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;
    @BindView(R.id.ly_part_3)
    LinearLayout ly_part_3;
    @BindView(R.id.btn_doning)
    TextView btn_doning;
    @BindView(R.id.btn_write)
    TextView btn_write;
    @BindView(R.id.btn_statistics)
    TextView btn_statistics;
    @BindView(R.id.btn__message_count)
    LinearLayout btn__message_count;

    @BindView(R.id.btn_send)
    LinearLayout btn_send;
    @BindView(R.id.btn_receive)
    LinearLayout btn_receive;
    @BindView(R.id.bg_send)
    View bg_send;
    @BindView(R.id.bg_receive)
    View bg_receive;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_receive)
    TextView tv_receive;

    @BindView(R.id.btn_up)
    TextView btn_up;
    @BindView(R.id.btn_down)
    TextView btn_down;

    @BindView(R.id.tv_show)
    TextView tv_show;

    /**
     * Comment overlay; DoClick shows it for a reply of type 1, and the send button or a tap on
     * ry_review hides it.
     */
    @BindView(R.id.jouranl_dialog_review)
    LinearLayout jouranl_dialog_review;
    @BindView(R.id.dialog_btn_send)
    TextView dialog_btn_send;
    @BindView(R.id.dialog_ed_comment)
    EditText dialog_ed_comment;
    @BindView(R.id.ry_review)
    RelativeLayout ry_review;

    /**
     * Score overlay holding a grid of ten scores; DoClick shows it for a reply of type 2.
     */
    @BindView(R.id.jouranl_dialog_score)
    LinearLayout jouranl_dialog_score;
    @BindView(R.id.score_btn_cancel)
    TextView score_btn_cancel;
    @BindView(R.id.score_btn_sure)
    TextView score_btn_sure;
    @BindView(R.id.score_list_score)
    MyGridView score_list_score;

    /**
     * Bar that replaces the filter tab row while search filters are applied; btn_img_del inside it
     * clears the filters through setDel.
     */
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.tv_show_str)
    TextView tv_show_str;
    @BindView(R.id.btn_img_del)
    ImageView btn_img_del;
    @BindView(R.id.btn_look_read)
    android.widget.TextView btn_look_read;

    @BindView(R.id.btn_team)
    LinearLayout btn_team;
    @BindView(R.id.tv__message_count)
    TextView tv__message_count;

    @BindView(R.id.ly_message_count)
    LinearLayout ly_message_count;

    /**
     * Grid of report types on the write tab, filled by onReportTypeQrySuccess.
     */
    @BindView(R.id.list_write)
    MyGridView list_write;
    /**
     * Per-user statistics list on the statistics tab, filled by onTongJiSuccess.
     */
    @BindView(R.id.list_my_send)
    ListView list_my_send;
    @BindView(R.id.ly_part_1_tile)
    LinearLayout ly_part_1_tile;

    private LinearLayoutManager mLayoutManager;
    /**
     * Adapter over mItems; JouranlReportList rows are drawn by reportLookMainBinder, registered in
     * initView.
     */
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Shared with the list presenter through getItems; the presenter's results are appended here,
     * and each reset clears it before a fresh first page is requested.
     */
    private Items mItems;


    private JouranlWriteAdapter writeAdapter;
    private JouranlScoreAdapter jouranlScoreAdapter;
    /**
     * Rebuilt with ten entries, counts 1 to 10, each time the score overlay opens; the choose flag
     * marks the picked entry.
     */
    private List<NameList> ScoreList;
    private JouranlTotlaAdapter jouranlTotlaAdapter;


    /**
     * Created in initView; every list reset checks it for null before clearing it and mItems, so
     * those clears only run once the view is set up.
     */
    private List<JouranlReportList> reportList;
    private List<JouranlReportList> reportTypeList;
    private List<JouranlUserInfoItem> userInfoList;
    private ReportListQryPresenter reportListQryPresenter;
    private ReportReplySetPresenter replySetPresenter;
    private ReportPraiseSetPresenter praiseSetPresenter;
    private ReportDeletePresenter reportDeletePresenter;

    private ReportTypeQryPresenter reportTypeQryPresenter;

    private ReportLookMainBinder reportLookMainBinder;
    private ReportTongJiListQryPresenter reportTongJiListQryPresenter;
    /**
     * Request codes that tell results apart in onActivityResult: RequestCode comes from the search
     * screen, RequestCode3 from the add screen, and RequestCode2 from the messages screen.
     */
    private int RequestCode = 33;
    private int RequestCode2 = 666;
    private int RequestCode3 = 44;
    /**
     * Set true whenever the list is reset and false after a page loads successfully.
     */
    private boolean isFrist = true;


    /**
     * Selected bottom tab: 1 list, 2 write, 3 statistics; changeBottomBtn and onResume branch on
     * it.
     */
    private int bottomBtn = 1; //底部按钮选中
    /**
     * The icons ending in _1 are the selected look of each bottom tab and those ending in _2 the
     * unselected look; drawablel1 and drawablel2 are the on and off marks of the unread-only
     * toggle.
     */
    private Drawable drawable1_1;
    private Drawable drawable1_2;
    private Drawable drawable2_1;
    private Drawable drawable2_2;
    private Drawable drawable3_1;
    private Drawable drawable3_2;
    private Drawable drawablel1;
    private Drawable drawablel2;

    /**
     * BtnType1 drives only which top tab is highlighted, while type is what is sent to the server.
     * The team tab changes BtnType1 but keeps whatever type was set last.
     */
    private int BtnType1 = 0; // 0：全部，1：我的，2：团队，3：日志，4：周志，5：月志
    private int type = 0;//0:全部、1：日志、2：周志、3：月志、4：我发送的
    private boolean isRead = false;//是否为只查看未读
    private int ReadNum = 2;//只看未读0：只查看未读信息，1:只查看已读信息，2:查看所有信息
    /**
     * Filters received from the search screen; setDel empties them again.
     */
    private String roleIds = "", userIds = "", startTime = "", endTime = "";

    /**
     * 1 lets onResume reload the list. It is set to 0 when a search result has already started a
     * load or when the add screen sends back a value other than 1, and set back to 1 after each
     * successful list load.
     */
    private int isBack = 1; //是否返回主界面
    /**
     * Page count from the last list response. It is reset to 0 before every fresh query and passed
     * unchanged when the scroll listener asks for more rows.
     */
    private int pageCount = 0;
    /**
     * Current page from the last list response; the re-queries after a reply, praise or delete
     * send it instead of 1.
     */
    private int currentPage = 1;

    private int BtnType3 = 0;//0:接收日志统计信息、1：发送日志统计信息
    /**
     * Offset sent with dateQuery to the statistics query. btn_up sends "-1" and btn_down "1", and
     * every other path resets it to "0", so each step moves one month from the month the server
     * last returned.
     */
    private String changeType = "0"; //上一个月:-1、这个月:0、下一个月：1

    private String dateQuery = "";
    private String now;
    /**
     * 0 means no score has been picked. The sure button refuses to submit at 0, and cancelling or
     * sending resets it.
     */
    private int Score = 0;//留言评分分数
    /**
     * DoClick stores these two ids, and getReplySet reads them, so the comment or score goes to
     * the report that was tapped last.
     */
    private int ReDataId = 0;//留言主DataId
    private int ReReplyId = 0;//留言主ReplyId

    private CustomMonthPicker customMonthPicker;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jouranl_mian;
    }

    /**
     * Handles the top filter tabs, the bottom tabs, clearing the search filter, the messages
     * banner and the unread toggle. Every top-filter case ends in changeBtn1, which highlights the
     * tab, resets paging and requests the first page.
     */
    @OnClick({R.id.btn_my, R.id.btn_team, R.id.btn_all, R.id.btn_daily, R.id.btn_weekly, R.id.btm_monthly, R.id.btn_doning
            , R.id.btn_write, R.id.btn_statistics, R.id.btn_img_del, R.id.btn__message_count, R.id.btn_look_read})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_my:
                // The "my" tab sends type 4 and turns the unread filter off, because changeBtn1
                // hides the unread toggle on this tab and it could not be switched back.
                BtnType1 = 1;
                type = 4;
                isRead = false;
                ReadNum = 2;
                btn_look_read.setCompoundDrawables(drawablel2, null, null, null);
                changeBtn1(BtnType1);
                break;
            case R.id.btn_team:
                BtnType1 = 2;
                changeBtn1(BtnType1);
                break;
            case R.id.btn_all:
                BtnType1 = 0;
                type = 0;
                changeBtn1(BtnType1);
                break;
            case R.id.btn_daily:
                BtnType1 = 3;
                type = 1;
                changeBtn1(BtnType1);
                break;
            case R.id.btn_weekly:
                BtnType1 = 4;
                type = 2;
                changeBtn1(BtnType1);
                break;
            case R.id.btm_monthly:
                BtnType1 = 5;
                type = 3;
                changeBtn1(BtnType1);

                break;

            case R.id.btn_doning:
                bottomBtn = 1;
                changeBottomBtn();
                break;
            case R.id.btn_write:
                bottomBtn = 2;
                changeBottomBtn();
                break;
            case R.id.btn_statistics:
                bottomBtn = 3;
                changeBottomBtn();
                break;
            case R.id.btn_img_del:
                setDel();
                break;
            case R.id.btn__message_count:
                // The messages screen is started for a result under RequestCode2.
                startActivityForResult(new Intent(this, JouranlMessagesActivity.class), RequestCode2);
                break;
            case R.id.btn_look_read:

                // Toggles between ReadNum 0 (unread only) and 2 (all), swaps the check icon, then
                // runs the same reset-and-reload steps as changeBtn1.
                if (isRead) {
                    isRead = false;
                    ReadNum = 2;
                    btn_look_read.setCompoundDrawables(drawablel2, null, null, null);
                } else {
                    isRead = true;
                    ReadNum = 0;
                    btn_look_read.setCompoundDrawables(drawablel1, null, null, null);
                }
                isFrist = true;
                if (reportList != null) {
                    mItems.clear();
                    reportList.clear();
                }
                pageCount = 0;
                requestData();

                break;
        }
    }

    /**
     * Drops the applied search filters. It hides the search bar, restores the list tab's look,
     * puts every filter back to its default (all types, all read states, empty ids and times),
     * then calls changeBtn1(0) to highlight "all" and reload.
     */
    private void setDel() {
        ly_search.setVisibility(View.GONE);
        ly_part_1_tile.setVisibility(View.VISIBLE);
        btn_look_read.setVisibility(View.VISIBLE);
        titleRightFl.setVisibility(View.VISIBLE);
        ly_part_1.setVisibility(View.VISIBLE);
        ly_part_2.setVisibility(View.GONE);
        ly_part_3.setVisibility(View.GONE);
        btn_doning.setCompoundDrawables(null, drawable1_1, null, null);
        btn_write.setCompoundDrawables(null, drawable2_2, null, null);
        btn_statistics.setCompoundDrawables(null, drawable3_2, null, null);
        btn_doning.setTextColor(getResources().getColor(R.color.aqua));
        btn_write.setTextColor(getResources().getColor(R.color.A4));
        btn_statistics.setTextColor(getResources().getColor(R.color.A4));

        roleIds = "";
        userIds = "";
        startTime = "";
        endTime = "";
        isRead = false;
        ReadNum = 2;
        btn_look_read.setCompoundDrawables(drawablel2, null, null, null);
        BtnType1 = 0;
        BtnType3 = 0;
        changeType = "0";
        type = 0;
        changeBtn1(BtnType1);
    }


    /**
     * Requests statistics for the received or sent side (BtnType3), the reference month dateQuery
     * and the step changeType; the result arrives in onTongJiSuccess.
     */
    private void getData3() {

        reportTongJiListQryPresenter.ReceiveListQry(BtnType3, dateQuery, changeType, 0);
    }

    /**
     * Requests a list page from the current filter state. Callers that want a fresh first page
     * clear mItems and set pageCount to 0 first; the scroll listener calls it without a reset so
     * the rows are appended.
     */
    private void requestData() {

        reportListQryPresenter.ReportListQry(type, ReadNum, roleIds, userIds, startTime, endTime, pageCount, 1);
    }

    /**
     * Paints all six top tabs gray and white, then highlights the tab for bt. The unread toggle is
     * shown again except on the "my" tab (bt 1). A value outside 0 to 5 leaves every tab gray but
     * still reloads.
     */
    private void changeBtn1(int bt) {
        tv_all.setTextColor(getResources().getColor(R.color.gray_line2));
        tv_my.setTextColor(getResources().getColor(R.color.gray_line2));
        tv_team.setTextColor(getResources().getColor(R.color.gray_line2));
        tv_daily.setTextColor(getResources().getColor(R.color.gray_line2));
        tv_weekly.setTextColor(getResources().getColor(R.color.gray_line2));
        tv_monthly.setTextColor(getResources().getColor(R.color.gray_line2));
        bg_all.setBackgroundColor(getResources().getColor(R.color.white));
        bg_my.setBackgroundColor(getResources().getColor(R.color.white));
        bg_team.setBackgroundColor(getResources().getColor(R.color.white));
        bg_daily.setBackgroundColor(getResources().getColor(R.color.white));
        bg_weekly.setBackgroundColor(getResources().getColor(R.color.white));
        bg_monthly.setBackgroundColor(getResources().getColor(R.color.white));

        btn_look_read.setVisibility(View.VISIBLE);

        if (bt == 0) {
            tv_all.setTextColor(getResources().getColor(R.color.aqua));
            bg_all.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (bt == 1) {
            tv_my.setTextColor(getResources().getColor(R.color.aqua));
            bg_my.setBackgroundColor(getResources().getColor(R.color.aqua));
            btn_look_read.setVisibility(View.GONE);
        } else if (bt == 2) {
            tv_team.setTextColor(getResources().getColor(R.color.aqua));
            bg_team.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (bt == 3) {
            tv_daily.setTextColor(getResources().getColor(R.color.aqua));
            bg_daily.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (bt == 4) {
            tv_weekly.setTextColor(getResources().getColor(R.color.aqua));
            bg_weekly.setBackgroundColor(getResources().getColor(R.color.aqua));
        } else if (bt == 5) {
            tv_monthly.setTextColor(getResources().getColor(R.color.aqua));
            bg_monthly.setBackgroundColor(getResources().getColor(R.color.aqua));
        }
        // The same reset sequence appears across this class: clear both lists, zero pageCount,
        // then request, so the new page replaces the old rows instead of being appended to them.
        isFrist = true;
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        pageCount = 0;
        requestData();
    }

    /**
     * Hides all three panels and gives every bottom tab the unselected look, then turns on only
     * the chosen one. The search button on the title is shown only for the list tab. Tab 1 reloads
     * the list from page zero, tab 2 loads report types, and tab 3 loads statistics for the month
     * in dateQuery with a zero offset.
     */
    private void changeBottomBtn() {
        titleRightFl.setVisibility(View.INVISIBLE);
        ly_part_1.setVisibility(View.GONE);
        ly_part_2.setVisibility(View.GONE);
        ly_part_3.setVisibility(View.GONE);

        btn_doning.setCompoundDrawables(null, drawable1_2, null, null);
        btn_write.setCompoundDrawables(null, drawable2_2, null, null);
        btn_statistics.setCompoundDrawables(null, drawable3_2, null, null);
        btn_doning.setTextColor(getResources().getColor(R.color.A4));
        btn_write.setTextColor(getResources().getColor(R.color.A4));
        btn_statistics.setTextColor(getResources().getColor(R.color.A4));


        if (bottomBtn == 1) {
            setTitleContent("看日志");
            titleRightFl.setVisibility(View.VISIBLE);
            ly_part_1.setVisibility(View.VISIBLE);
            btn_doning.setCompoundDrawables(null, drawable1_1, null, null);
            btn_doning.setTextColor(getResources().getColor(R.color.aqua));
            isFrist = true;
            if (reportList != null) {
                mItems.clear();
                reportList.clear();
            }
            pageCount = 0;
            requestData();
        } else if (bottomBtn == 2) {
            setTitleContent("写日志");
            ly_part_2.setVisibility(View.VISIBLE);
            btn_write.setCompoundDrawables(null, drawable2_1, null, null);
            btn_write.setTextColor(getResources().getColor(R.color.aqua));
            changeType = "0";
            reportTypeQryPresenter.ReportTypeQry();
        } else if (bottomBtn == 3) {
            setTitleContent("统计");
            ly_part_3.setVisibility(View.VISIBLE);
            btn_statistics.setCompoundDrawables(null, drawable3_1, null, null);
            btn_statistics.setTextColor(getResources().getColor(R.color.aqua));
            changeType = "0";
            getData3();
        }
    }

    /**
     * Loads the bottom-tab and toggle icons once. setCompoundDrawables draws a drawable with its
     * own bounds, so each one gets bounds equal to its intrinsic minimum size, or it would draw at
     * zero size.
     */
    private void initBtnStatus() {
        drawable1_1 = this.getResources().getDrawable(R.mipmap.jouranl_krz);
        drawable1_1.setBounds(0, 0, drawable1_1.getMinimumWidth(), drawable1_1.getMinimumHeight()); // 设置边界

        drawable1_2 = this.getResources().getDrawable(R.mipmap.jouranl_krz2);
        drawable1_2.setBounds(0, 0, drawable1_2.getMinimumWidth(), drawable1_2.getMinimumHeight()); // 设置边界

        drawable2_1 = this.getResources().getDrawable(R.mipmap.jouranl_xrz);
        drawable2_1.setBounds(0, 0, drawable2_1.getMinimumWidth(), drawable2_1.getMinimumHeight()); // 设置边界

        drawable2_2 = this.getResources().getDrawable(R.mipmap.jouranl_xrz2);
        drawable2_2.setBounds(0, 0, drawable2_2.getMinimumWidth(), drawable2_2.getMinimumHeight()); // 设置边界

        drawable3_1 = this.getResources().getDrawable(R.mipmap.jouranl_tj);
        drawable3_1.setBounds(0, 0, drawable3_1.getMinimumWidth(), drawable3_1.getMinimumHeight()); // 设置边界

        drawable3_2 = this.getResources().getDrawable(R.mipmap.jouranl_tj2);
        drawable3_2.setBounds(0, 0, drawable3_2.getMinimumWidth(), drawable3_2.getMinimumHeight()); // 设置边界

        drawablel1 = this.getResources().getDrawable(R.mipmap.jouranl_xuan);
        drawablel1.setBounds(0, 0, drawablel1.getMinimumWidth(), drawablel1.getMinimumHeight()); // 设置边界

        drawablel2 = this.getResources().getDrawable(R.mipmap.jouranl_weixuan);
        drawablel2.setBounds(0, 0, drawablel2.getMinimumWidth(), drawablel2.getMinimumHeight()); // 设置边界

    }

    /**
     * Wires the title buttons, records the current time for the month picker, builds the list view
     * and the adapters for the score, type and statistics lists, loads the icons and attaches the
     * overlay handlers. The title's right button opens the search screen, whose filters come back
     * under RequestCode.
     */
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("看日志");

        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JouranlMainActivity.this, JouranlSearchActivity.class);
                startActivityForResult(intent, RequestCode);
            }
        });

        //获取现在时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        //获取当前时间
        now = formatter.format(curDate);
        // Formatted in the same "yyyy-MM-dd HH:mm" pattern as the picker bounds; tv_show opens the
        // picker at this moment.
        initDatePicker();
        initView();
        ScoreList = new ArrayList<>();
        jouranlScoreAdapter = new JouranlScoreAdapter(this, ScoreList);
        reportTypeList = new ArrayList<>();
        writeAdapter = new JouranlWriteAdapter(this, reportTypeList);

        userInfoList = new ArrayList<>();
        jouranlTotlaAdapter = new JouranlTotlaAdapter(this, userInfoList);

        initBtnStatus();
        initClick5();
    }

    /**
     * Builds a month-only picker with looping wheels. Its handler keeps the first seven characters
     * of the picked string, the year-month prefix of the "yyyy-MM-dd HH:mm" form, as dateQuery,
     * then loads statistics for that month with a zero offset.
     */
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time_str) {
                dateQuery = time_str.substring(0, 7);
                changeType = "0";
                getData3();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        //不显示时和分
        customMonthPicker.showSpecificTime(false);
        //允许循环滚动
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Attaches the handlers of the score and comment overlays. Picking a grid cell marks that
     * score as chosen and turns the sure button active. Cancel and a successful sure reset the
     * button to its gray look; cancel also sets Score back to 0.
     */
    private void initClick5() {
        score_list_score.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches by count, not index. Because DoClick fills the counts 1 to 10 with no
                // repeats, exactly one entry ends up chosen. For example, tapping position 6 picks
                // the entry with count 7 and sets Score to 7.
                for (int j = 0; j < ScoreList.size(); ++j) {
                    if (ScoreList.get(j).getCount() == ScoreList.get(position).getCount()) {
                        Score = ScoreList.get(j).getCount();
                        ScoreList.get(j).setChoose(true);
                    } else {
                        ScoreList.get(j).setChoose(false);
                    }
                }
                score_btn_sure.setTextColor(getResources().getColor(R.color.white));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_login));
                jouranlScoreAdapter.notifyDataSetChanged();
            }
        });

        score_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jouranl_dialog_score.setVisibility(View.GONE);
                score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                Score = 0;
            }
        });

        score_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Score stays 0 until a cell is picked, so this prevents sending an empty rating.
                if (Score > 0) {
                    jouranl_dialog_score.setVisibility(View.GONE);
                    score_btn_sure.setTextColor(getResources().getColor(R.color.black_1f));
                    score_btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
                    getReplySet(2);
                } else {
                    ToastUtil.showToast(JouranlMainActivity.this, "请选择分数", "");
                }
            }
        });

        // The send button appears only once the comment box gains focus. Resize mode makes the
        // window shrink for the keyboard so the box stays visible.
        dialog_ed_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    dialog_btn_send.setVisibility(View.VISIBLE);
                    //动态设置Activity的windowSoftInputMode参数为SOFT_INPUT_ADJUST_RESIZE
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        });

        dialog_btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means a comment of only spaces counts as empty and is refused.
                if (!TextUtils.isEmpty(dialog_ed_comment.getText().toString().trim())) {
                    // Must run before the text is cleared on the next line, because getReplySet
                    // reads the comment from the edit box.
                    getReplySet(1);
                    dialog_ed_comment.setText("");
                    dialog_btn_send.setVisibility(View.GONE);
                    Score = 0;
                    jouranl_dialog_review.setVisibility(View.GONE);
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(dialog_ed_comment.getWindowToken(), 0);
                } else {
                    ToastUtil.showToast(JouranlMainActivity.this, "评论内容不能为空", "");
                }
            }
        });

        // Tapping the area outside the comment box closes the overlay, discards the typed text and
        // hides the keyboard.
        ry_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jouranl_dialog_review.setVisibility(View.GONE);
                dialog_btn_send.setVisibility(View.GONE);
                dialog_ed_comment.setText("");
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialog_ed_comment.getWindowToken(), 0);
            }
        });
    }

    /**
     * Type 1 sends the comment text against both stored ids. Type 2 sends the score as a string
     * with a reply id of 0; for example, a Score of 7 is sent as "7". The result arrives in
     * onReplySetSuccess.
     */
    private void getReplySet(int type) {
        if (type == 1) {
            //留言
            replySetPresenter.ReplySet(ReDataId, ReReplyId, dialog_ed_comment.getText().toString().trim(), type);
        } else {
            //评分
            replySetPresenter.ReplySet(ReDataId, 0, Score + "", type);
        }
    }


    /**
     * Sets up the report list. A swipe calls requestData without clearing the rows; the
     * presenter's call to isRefreshing does the clearing while the spinner is active. pageCount is
     * not reset on this path.
     */
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark
                , R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reportList = new ArrayList<>();
        mItems = new Items();
        reportLookMainBinder = new ReportLookMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(JouranlReportList.class, reportLookMainBinder);

        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The row-click listener below does nothing; row actions reach this class through the
        // binder callbacks installed in event().
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    /**
     * Creates every presenter with this activity as both context and view, then attaches the
     * statistics tab's handlers.
     */
    @Override
    protected void setUpData() {
        reportListQryPresenter = new ReportListQryPresenterImpl(this, this);
        replySetPresenter = new ReportReplySetPresenterImpl(this, this);
        praiseSetPresenter = new ReportPraiseSetPresenterImpl(this, this);
        reportDeletePresenter = new ReportDeletePresenterImpl(this, this);
        reportTypeQryPresenter = new ReportTypeQryPresenterImpl(this, this);
        reportTongJiListQryPresenter = new ReportTongJiListQryPresenterImpl(this, this);
        initClick3();
    }

    /**
     * Handles the statistics tab. The send and receive buttons swap highlight, set BtnType3 (1
     * sent, 0 received) and reload the current month. The up and down buttons step one month back
     * or forward from dateQuery.
     */
    private void initClick3() {
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send.setTextColor(getResources().getColor(R.color.aqua));
                bg_send.setBackgroundColor(getResources().getColor(R.color.aqua));

                tv_receive.setTextColor(getResources().getColor(R.color.black_1f));
                bg_receive.setBackgroundColor(getResources().getColor(R.color.white));
                BtnType3 = 1;
                changeType = "0";
                getData3();
            }
        });
        btn_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_send.setTextColor(getResources().getColor(R.color.black_1f));
                bg_send.setBackgroundColor(getResources().getColor(R.color.white));

                tv_receive.setTextColor(getResources().getColor(R.color.aqua));
                bg_receive.setBackgroundColor(getResources().getColor(R.color.aqua));
                BtnType3 = 0;
                changeType = "0";
                getData3();
            }
        });
        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeType = "-1";
                getData3();
            }
        });
        tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time, not at the month on display.
                customMonthPicker.show(now);
            }
        });
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeType = "1";
                getData3();
            }
        });

        // Only the received side opens the per-user detail screen. The position indexes
        // userInfoList, which the list adapter shows in the same order.
        list_my_send.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (BtnType3 == 0) {
                    Intent intent = new Intent(JouranlMainActivity.this, JouranlTotalSendDetailsActivity.class);
                    intent.putExtra("type", BtnType3);
                    intent.putExtra("dateQuery", dateQuery);
                    intent.putExtra("userId", userInfoList.get(position).getUserId());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * For a search result, an isShow of 0 only restores the filter tab row. Any other value
     * applies the returned filters, shows the description bar and loads page zero; isBack is set
     * to 0 so onResume does not load a second time. Missing string extras leave the matching
     * filter null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (data != null) {
                if (data.getIntExtra("isShow", 0) == 0) {
                    ly_part_1_tile.setVisibility(View.VISIBLE);
                    btn_look_read.setVisibility(View.VISIBLE);
                    ly_search.setVisibility(View.GONE);
                } else {
                    type = data.getIntExtra("type", 0);
                    roleIds = data.getStringExtra("roleIds");
                    userIds = data.getStringExtra("userIds");
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                    ReadNum = data.getIntExtra("ReadNum", 0);
                    ly_part_1_tile.setVisibility(View.GONE);
                    btn_look_read.setVisibility(View.GONE);
                    ly_search.setVisibility(View.VISIBLE);
                    tv_show_str.setText(data.getStringExtra("showStr"));
                    isBack = 0;

                    if (reportList != null) {
                        mItems.clear();
                        reportList.clear();
                    }
                    pageCount = 0;
                    requestData();
                }
            }
        }
        // From the add screen, a missing isBack is read as 0. Any value other than 1 switches to
        // the list tab on the "my" filter (type 4) with the unread filter off; a value of 1 leaves
        // the current tab for onResume to refresh.
        if (requestCode == RequestCode3 && data != null) {
            isBack = data.getIntExtra("isBack", 0);
            if (isBack != 1) {
                titleRightFl.setVisibility(View.VISIBLE);
                ly_part_1.setVisibility(View.VISIBLE);
                ly_part_2.setVisibility(View.GONE);
                ly_part_3.setVisibility(View.GONE);

                btn_doning.setCompoundDrawables(null, drawable1_1, null, null);
                btn_write.setCompoundDrawables(null, drawable2_2, null, null);
                btn_statistics.setCompoundDrawables(null, drawable3_2, null, null);
                btn_doning.setTextColor(getResources().getColor(R.color.aqua));
                btn_write.setTextColor(getResources().getColor(R.color.A4));
                btn_statistics.setTextColor(getResources().getColor(R.color.A4));

                bottomBtn = 1;
                BtnType3 = 0;
                setTitleContent("看日志");

                BtnType1 = 1;
                type = 4;
                isRead = false;
                ReadNum = 2;
                btn_look_read.setCompoundDrawables(drawablel2, null, null, null);
                changeBtn1(BtnType1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume. When the add screen sends isBack other than 1,
        // changeBtn1 has already started a load, and so has a search that applies filters; this
        // guard stops a second one. A successful list load sets isBack back to 1.
        if (bottomBtn == 1 && isBack == 1) {
            if (reportList != null) {
                mItems.clear();
                reportList.clear();
            }
            pageCount = 0;
            requestData();
        } else if (bottomBtn == 3) {
            changeType = "0";
            getData3();
        } else if (bottomBtn == 2) {
            reportTypeQryPresenter.ReportTypeQry();
        }
    }

    @Override
    public Items getItems() {
        // The presenter appends loaded reports straight into this shared list.
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // The progress bar doubles as the load-more flag; the scroll listener shows it before
        // asking for more rows.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * When a swipe refresh is in progress, this check also clears the current rows as a side
     * effect, so the refreshed page replaces them rather than being appended.
     */
    @Override
    public boolean isRefreshing() {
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
    public void setDataRefresh(boolean refresh) {
        // The spinner is shown at once but hidden only after a 1000 ms delay, posted on a Handler
        // made on the calling thread's looper.
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
        }


    }

    @Override
    public void loadMore(boolean loading) {
        if (loading) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both loading indicators before redrawing, so one success ends either kind of load.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Loads more rows when scrolling stops at the end of a list of at least 20 rows. For example,
     * with 20 rows, a last visible position of 19 gives 19 + 1 == 20 and triggers a load; with 19
     * rows it returns early. A fast-repeat check drops repeated triggers, and the request is
     * posted after 1000 ms while the progress bar shows.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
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
                if (mLayoutManager.getItemCount() < 20) { //当数据小于无法触发加载更多时做这一步判断
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {//最后一个视图
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    Handler handle = new Handler();
                    Runnable runnable = () -> {
                        requestData();
                    };
                    handle.postDelayed(runnable, 1000);
                }
            }
        }
    };

    /**
     * Row taps are ignored here; the binder's own callbacks handle row actions.
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * Appends the returned reports, updates the empty view, records paging, shows the unread count
     * in red on the toggle and shows the message banner only when there are new messages. It then
     * installs the row callbacks again. When the response has no list, only the load-more bar is
     * hidden.
     */
    @Override
    public void onReportListQrySuccess(BaseList baseList) {
        if (baseList.getReportList() != null) {


            mItems.addAll(baseList.getReportList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            isBack = 1;
            currentPage = baseList.getCurrentPage();
            pageCount = baseList.getPageCount();

            btn_look_read.setText(Html.fromHtml("只看未读" + "<font color='#ff0000'>" + baseList.getUnreadSum() + "</font>"));

            if (baseList.getMsgSum() > 0) {
                ly_message_count.setVisibility(View.VISIBLE);
                tv__message_count.setText(baseList.getMsgSum() + "条新消息  >");
            } else {
                ly_message_count.setVisibility(View.GONE);
            }

            isFrist = false;
            event();
        } else {
            loadMore(false);
        }
    }

    /**
     * Installs the row callbacks on the list binder and the type callback on the write adapter. It
     * runs after each successful list load and each report-type load, so these actions work only
     * once one of those loads has succeeded.
     */
    private void event() {
        reportLookMainBinder.setoperJouranlClick(new ReportLookMainBinder.operJouranlClick() {
            @Override
            public void DetailsClick(View view, int Id) {
                Intent intent = new Intent(JouranlMainActivity.this, JouranlDetailsActivity.class);
                intent.putExtra("dataId", Id);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void DoClick(View view, int dataId, int replyId, int type) {

                ReReplyId = replyId;
                ReDataId = dataId;
                if (type == 1) {
                    //留言
                    jouranl_dialog_review.setVisibility(View.VISIBLE);
                    dialog_ed_comment.clearFocus();
                } else if (type == 2) {
                    //评分
                    if (ScoreList != null) {
                        ScoreList.clear();
                    }
                    // Ten cells with counts 1 to 10, none chosen, so Score starts at 0 until a
                    // cell is tapped.
                    for (int i = 0; i < 10; ++i) {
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
            public void PraiseClick(View view, int isPraise, int dataId) {
                getPraise(dataId, isPraise);
            }

            // Asks for confirmation; only the confirm button deletes, and the result arrives in
            // onReportDeleteSuccess.
            @Override
            public void DelClick(View view, int dataId) {
                SelfDialog selfDialog = new SelfDialog(JouranlMainActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        getDel(dataId);
                    }
                });
                selfDialog.show();
            }

            @Override
            public void LookClick(View view, String Name) {

            }

            // The monthly detail screen opens only while the "my" tab (BtnType1 1) is selected,
            // and it passes an empty dateQuery.
            @Override
            public void MonthClick(View view, int userId) {
                if (BtnType1 == 1) {
                    Intent intent = new Intent(JouranlMainActivity.this, JouranlMonthDetailsActivity.class);
                    intent.putExtra("dateQuery", "");
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }

            }
        });

        // Opens the add screen for the picked report type; its result comes back under
        // RequestCode3.
        writeAdapter.setoperJouranlWriteClick(new JouranlWriteAdapter.operJouranlWriteClick() {
            @Override
            public void JumpClick(View view, int type) {
                Intent intent = new Intent(JouranlMainActivity.this, JouranlAddActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, RequestCode3);
            }
        });
    }

    private void getDel(int dataId) {
        //删除
        reportDeletePresenter.ReportDelete(dataId);
    }

    private void getPraise(int dataId, int isPraise) {
        praiseSetPresenter.PraiseSet(isPraise, dataId);
    }

    /**
     * Clears the comment overlay state, then fetches the list again with the pageCount and
     * currentPage from the last response instead of starting at page zero.
     */
    @Override
    public void onReplySetSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        dialog_ed_comment.setText("");
        dialog_btn_send.setVisibility(View.GONE);
        Score = 0;
        jouranl_dialog_review.setVisibility(View.GONE);
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        reportListQryPresenter.ReportListQry(type, ReadNum, roleIds, userIds, startTime, endTime, pageCount, currentPage);
    }

    /**
     * Same re-query as after a reply, so the praise state shown matches the server.
     */
    @Override
    public void onPraiseSetSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        reportListQryPresenter.ReportListQry(type, ReadNum, roleIds, userIds, startTime, endTime, pageCount, currentPage);
    }

    /**
     * Same re-query as after a reply, so the deleted row disappears from the list.
     */
    @Override
    public void onReportDeleteSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        if (reportList != null) {
            mItems.clear();
            reportList.clear();
        }
        reportListQryPresenter.ReportListQry(type, ReadNum, roleIds, userIds, startTime, endTime, pageCount, currentPage);
    }

    /**
     * Replaces the report types. The grid's adapter is set again only when the response has types;
     * the callbacks are installed again in every case.
     */
    @Override
    public void onReportTypeQrySuccess(BaseList baseList) {
        if (reportTypeList != null) {
            reportTypeList.clear();
        }
        if (baseList.getReportTypeList() != null && baseList.getReportTypeList().size() > 0) {
            reportTypeList.addAll(baseList.getReportTypeList());
            list_write.setAdapter(writeAdapter);
            writeAdapter.notifyDataSetChanged();
        }
        event();
    }

    /**
     * Shows the month label from the server and stores its dateQuery, so the next step or tab
     * switch counts from this month. The next-month button is only hidden (INVISIBLE keeps its
     * space) when isAllowClick is not 1. An empty user list swaps in the empty view.
     */
    @Override
    public void onTongJiSuccess(BaseList baseList) {
        tv_show.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();
        if (baseList.getIsAllowClick() == 1) {
            btn_down.setVisibility(View.VISIBLE);
        } else {
            btn_down.setVisibility(View.INVISIBLE);
        }

        if (userInfoList != null) {
            userInfoList.clear();
        }
        if (baseList.getUserInfoList() != null && baseList.getUserInfoList().size() > 0) {
            hmNoData.setVisibility(View.GONE);
            list_my_send.setVisibility(View.VISIBLE);
            userInfoList.addAll(baseList.getUserInfoList());
            list_my_send.setAdapter(jouranlTotlaAdapter);
            jouranlTotlaAdapter.notifyDataSetChanged();

        } else {
            list_my_send.setVisibility(View.GONE);
            hmNoData.setVisibility(View.VISIBLE);
        }
    }
}
