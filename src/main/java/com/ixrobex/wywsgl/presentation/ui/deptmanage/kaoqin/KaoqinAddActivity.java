/*
 * Lets a user fill in one day's attendance for one shift as a two-pane table, with names in a left
 * list and per-person values in a horizontally scrolling data list, and submit it in one request.
 * setUpData reads the day, the shift and the shift choices from the launching intent and asks the
 * list presenter for rows. KaoqinUserListSuccessInfo stores the returned shift length, sign rules
 * and option lists, rebuilds userList, leftList and dataList, and wires the table's click
 * callbacks. Cell edits go to option, piece-work, batch and people-picker screens, whose results
 * come back through onActivityResult and replace rows in userList. In the duration compute mode,
 * setWorkHour re-derives an edited row's attendance time from the shift length and the signed
 * other amounts, and send flattens userList into parallel delimited strings for the add presenter.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.ixrobex.wywsgl.Diy.DateUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ClockList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.model.ShiftList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinUserListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinUserListPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.DakaItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.UserDataAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.UserLeftAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤管理 - 添加
 */
public class KaoqinAddActivity extends BaseTitelActivity implements KaoqinUserListPresenter.KaoqinUserListView,
        KaoqinAddPresenter.KaoqinAddView {
    /**
     * initUI points this header scroll view and the data scroll view below at each other, so both
     * are linked in either direction.
     */
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    /**
     * Left column of real names, fed from leftList through mMonthLeftAdapter.
     */
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    /**
     * Per-person data rows, fed from dataList, which holds the same row objects as userList in the
     * same order.
     */
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    /**
     * Anchor for the shift popup, which setPop shows at its bottom edge.
     */
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;//主界面布局

    /**
     * Shows dateStr as it came from the launching intent.
     */
    @BindView(R.id.tv_datrStr)
    TextView tv_datrStr;

    /**
     * Tappable shift selector, shown only when the intent carries no shift name; a tap opens the
     * shift popup through onViewClick.
     */
    @BindView(R.id.tv_shiftName)
    TextView tv_shiftName;
    /**
     * Fixed shift label, shown instead of tv_shiftName when the intent supplies a shift name, so
     * the shift can't be changed on this screen.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Headers tv_31 to tv_41 take their text from the server's typeList and are hidden when their
     * type id is absent from it; the id that belongs to each header is listed in
     * KaoqinUserListSuccessInfo.
     */
    @BindView(R.id.tv_31)
    TextView tv_31;//打卡
    @BindView(R.id.tv_33)
    TextView tv_33;//请假
    @BindView(R.id.tv_34)
    TextView tv_34;//迟到
    @BindView(R.id.tv_32)
    TextView tv_32;//出勤
    @BindView(R.id.tv_35)
    TextView tv_35;//调休
    @BindView(R.id.tv_36)
    TextView tv_36;//加班
    @BindView(R.id.tv_37)
    TextView tv_37;//假返加班
    @BindView(R.id.tv_38)
    TextView tv_38;//定岗
    @BindView(R.id.tv_39)
    TextView tv_39;//计件
    @BindView(R.id.tv_40)
    TextView tv_40;//旷工
    @BindView(R.id.tv_41)
    TextView tv_41;//早退

    /**
     * Each xian view pairs with the tv_ header of the same number: it is INVISIBLE while that
     * header shows, so it still takes up its space, and GONE together with the header otherwise.
     */
    @BindView(R.id.xian31)
    View xian31;
    @BindView(R.id.xian32)
    View xian32;
    @BindView(R.id.xian33)
    View xian33;
    @BindView(R.id.xian34)
    View xian34;
    @BindView(R.id.xian35)
    View xian35;
    @BindView(R.id.xian36)
    View xian36;
    @BindView(R.id.xian37)
    View xian37;
    @BindView(R.id.xian38)
    View xian38;
    @BindView(R.id.xian39)
    View xian39;
    @BindView(R.id.xian40)
    View xian40;
    @BindView(R.id.xian41)
    View xian41;

    //打卡
    @BindView(R.id.dialog_daka)
    RelativeLayout dialog_daka;
    /**
     * Closes the clock-record overlay bound just above, which click0 fills; a tap on the overlay
     * itself closes it too.
     */
    @BindView(R.id.btn_cancel)
    ImageView btn_cancel;
    /**
     * List inside the clock-record overlay, backed by clockList through dakaItemAdapter.
     */
    @BindView(R.id.dialog_content)
    ListView4ScrollView dialog_content;

    //迟到
    @BindView(R.id.dialog_chidao)
    RelativeLayout dialog_chidao;
    /**
     * Minutes typed for the row in IsPosition; isEdType decides whether they go to workSum8 or
     * workSum10.
     */
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.btn_quxiao)
    TextView btn_quxiao;
    /**
     * Applies the typed minutes to the row; in compute mode 2 it may ask for confirmation first,
     * see the listener in initUI.
     */
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    /**
     * Caption that the click callback sets to the late or the early-leave label each time the
     * dialog opens.
     */
    @BindView(R.id.tv_nametype)
    TextView tv_nametype;

    /**
     * These adapters are built once over lists that the code later clears and refills in place
     * before calling notifyDataSetChanged, so the list objects must not be replaced.
     */
    private UserDataAdapter mMonthDataAdapter;
    private UserLeftAdapter mMonthLeftAdapter;
    /**
     * Shows clockList, which click0 refills from one row's clock records.
     */
    private DakaItemAdapter dakaItemAdapter;

    /**
     * Display size in pixels, read once in setUpView and used only to size the shift popup.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * QpopView and its list and buttons are inflated once in setPOPD; QpopWindow, QpopAdapter and
     * QpopmMaps are built again on every setPop call.
     */
    private View QpopView;
    private ListView4ScrollView QpopListView;
    private PopupWindow QpopWindow;
    private Button confirmButton;
    private Button QcancelButton;
    private SimpleAdapter QpopAdapter;
    private List<Map<String, Object>> QpopmMaps;

    /**
     * Distinct request codes that onActivityResult uses to tell the option, piece-work, batch and
     * people-picker results apart.
     */
    private int RequestCode = 444;
    private int RequestCode2 = 555;
    private int RequestCode3 = 666;
    private int RequestCode5 = 888;

    /**
     * Index into userList of the row whose late or early-leave minutes the minute dialog is
     * editing; the click callback sets it before showing the dialog.
     */
    private int IsPosition = 0;

    /**
     * Field the minute dialog writes: 8 means workSum8 and 10 means workSum10. It starts at 8 and
     * is set again each time the dialog opens.
     */
    private int isEdType = 8;
    /**
     * Option lists replaced by every list response and passed on to the option and batch screens;
     * jijianList stays null until the first response.
     */
    private List<TypeList> typeList = new ArrayList<>();
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jijianList;
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    /**
     * Shift length as "H:M", for example "8:30"; every parser here splits it at the first colon,
     * so a list response must have set it before Batch, setWorkHour, the minute dialog or the
     * option callbacks run.
     */
    private String workHourStr = "";

    /**
     * Compute mode from the server. The code tests only two values: 1 lets the user pick the
     * attendance time directly, and 2 derives it through setWorkHour.
     */
    private int kaoqinComputeType = 1;
    /**
     * Sign rule for each amount in the duration mode: 1 adds it to the shift length, -1 subtracts
     * it, and any other value makes it count as zero. computeType1 to computeType8 go with
     * workSum21/22, 31/32, 41/42, 51/52, 71/72, 8, 91/92 and 10 in that order.
     */
    private int computeType1;
    private int computeType2;
    private int computeType3;
    private int computeType4;
    private int computeType5;
    private int computeType6;
    private int computeType7;
    private int computeType8;

    private String[] dateArr = null;
    /**
     * Working rows for the table and the only source send reads; dataList is refilled from it
     * after each change.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();

    private List<String> leftList;
    private List<KaoqinUserList> dataList;
    /**
     * Filled from one row's clock list each time click0 opens the record overlay.
     */
    private List<ClockList> clockList;


    private KaoqinUserListPresenter kaoqinUserListPresenter;
    private KaoqinAddPresenter kaoqinAddPresenter;

    /**
     * renshiList is the full staff list from the latest response, sent to the people picker with
     * flags set; ChooseList holds the picker's answer.
     */
    private List<RenshiList> renshiList = new ArrayList<>();
    private List<RenshiList> ChooseList = new ArrayList<>();//选中员工

    /**
     * dataId is forwarded to both presenters unchanged; shiftId 0 means no shift is chosen yet and
     * blocks the choose, batch and save buttons.
     */
    private int dataId = 0;
    private String dateStr = "";
    private int shiftId = 0;
    private String shiftName = "";
    /**
     * Empty means the next list response replaces userList. Otherwise it holds comma-ended ids
     * whose rows the next response appends to the kept rows; the response handler then empties it
     * again.
     */
    private String userIdStr = "";
    /**
     * Shift choices from the intent; it becomes null when that extra is absent.
     */
    private List<ShiftList> unShiftList = new ArrayList<>();

    /**
     * Routes the four clickable views. Choosing people, batch entry and saving all need a shift,
     * so with shiftId 0 they only show a toast; the shift selector opens the popup at any time.
     */
    @OnClick({R.id.btn_choose_user, R.id.btn_batch_register, R.id.btn_staff_save, R.id.tv_shiftName})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.btn_choose_user:
                if (shiftId == 0) {
                    ToastUtil.showToast(KaoqinAddActivity.this, "请先选择班次！", "");
                } else {
                    initData();
                }
                break;
            case R.id.btn_batch_register://批量登记
                if (shiftId == 0) {
                    ToastUtil.showToast(KaoqinAddActivity.this, "请先选择班次！", "");
                } else {
                    Batch();
                }
                break;
            case R.id.btn_staff_save:
                if (shiftId == 0) {
                    ToastUtil.showToast(KaoqinAddActivity.this, "请先选择班次", "");
                } else {
                    send();
                }
                break;
            case R.id.tv_shiftName:
                setPop();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the flag in renshiList for exactly the staff who already have a row: every flag is
     * cleared, then each userId is matched against dataId. The picker then opens with the current
     * table preselected, and its answer comes back under RequestCode5.
     */
    private void initData() {
        for (int i = 0; i < renshiList.size(); i++) {
            renshiList.get(i).setChoose(false);
        }
        for (int userIndex = 0; userIndex < userList.size(); userIndex++) {
            for (int renshiIndex = 0; renshiIndex < renshiList.size(); renshiIndex++) {
                if (userList.get(userIndex).getUserId() == renshiList.get(renshiIndex).getDataId()) {
                    renshiList.get(renshiIndex).setChoose(true);
                }
            }
        }

        Intent Cintent = new Intent(KaoqinAddActivity.this, ChoosePeopleActivity.class);
        Cintent.putExtra("dateShift", dateStr);
        Cintent.putExtra("shiftId", shiftId);
        // The list is sent with the flags just set; duplicate userIds only set the same flag
        // twice.
        Cintent.putExtra("userList", (Serializable) renshiList);
        startActivityForResult(Cintent, RequestCode5);

    }

    /**
     * Opens the batch entry screen with every row, the option lists, the compute mode,
     * computeType1 to computeType7 and the shift length split into hour and minute; the whole
     * edited list comes back under RequestCode3.
     */
    private void Batch() {
        // For "8:30", h is 8 and m is 30; without a colon, indexOf returns -1 and substring throws
        // before the screen opens.
        int h = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));//小时
        int m = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));//分钟
        // Every row's isflag is cleared before the list is put into the intent.
        for (int i = 0; i < userList.size(); i++) {
            userList.get(i).setIsflag(false);
        }

        Intent intent = new Intent(KaoqinAddActivity.this, UserBatchActivity.class);
        intent.putExtra("userList", (Serializable) userList);
        intent.putExtra("jiabanList", (Serializable) jiabanList);
        // The leave option list travels under the key jiabieList.
        intent.putExtra("jiabieList", (Serializable) qingjiaList);
        intent.putExtra("tiaoxiuList", (Serializable) tiaoxiuList);
        intent.putExtra("dinggangList", (Serializable) dinggangList);
        intent.putExtra("jiafangJiabanList", (Serializable) jiafangJiabanList);
        intent.putExtra("kuanggongList", (Serializable) kuanggongList);

        intent.putExtra("dateShift", dateStr);
        intent.putExtra("shiftId", shiftId);
        intent.putExtra("s", 0);

        intent.putExtra("kaoqinComputeType", kaoqinComputeType);
        intent.putExtra("computeType1", computeType1);
        intent.putExtra("computeType2", computeType2);
        intent.putExtra("computeType3", computeType3);
        intent.putExtra("computeType4", computeType4);
        intent.putExtra("computeType5", computeType5);
        intent.putExtra("computeType6", computeType6);
        intent.putExtra("computeType7", computeType7);
        intent.putExtra("hour", h);
        intent.putExtra("minute", m);
        startActivityForResult(intent, RequestCode3);
    }

    /**
     * 保存方法
     */
    private boolean send() {
        // Flattens userList into parallel strings with one entry per row in the same order, so
        // entry k of each string belongs to the k-th id in userIds. Ids and counts end with a
        // comma, time pairs are written as hour:minute, and descriptions end with || with an empty
        // one sent as the text null. An empty userList sends empty strings.
        String userIds = "";
        String workSum11 = "";
        String workSum21 = "";
        String workTypeId2 = "";
        String workDescription2 = "";
        String workSum31 = "";
        String workTypeId3 = "";
        String workDescription3 = "";
        String workSum41 = "";
        String workTypeId4 = "";
        String workDescription4 = "";
        String workSum51 = "";
        String workTypeId5 = "";
        String workDescription5 = "";
        // Within a row, piece-work counts and ids are comma-ended, and each row's group ends with
        // |. A row with items 11 and 12 counted 3 and 4, followed by a row with no items, gives
        // counts "3,4,|" and ids "11,12,|".
        String jijianStr = "";//计件条目计件数
        String jijianIdStr = "";//计件条目id
        String workDescription6 = "";
        String workSum71 = "";
        String workTypeId7 = "";
        String workDescription7 = "";
        String workSum91 = "";
        String workTypeId9 = "";
        String workDescription9 = "";
        String workSum8 = "";
        String workSum10 = "";

        for (int i = 0; i < userList.size(); i++) {
            userIds = userIds + userList.get(i).getUserId() + ",";
            // Two rows with ids 5 and 9 and attendance 8:0 and 7:30 give userIds "5,9," and
            // workSum11 "8:0,7:30,".
            workSum11 = workSum11 + userList.get(i).getWorkSum11() + ":" + userList.get(i).getWorkSum12() + ",";
            workSum21 = workSum21 + userList.get(i).getWorkSum21() + ":" + userList.get(i).getWorkSum22() + ",";
            workTypeId2 = workTypeId2 + userList.get(i).getWorkTypeId2() + ",";
            // TextUtils.isEmpty treats null and "" alike, so both become the literal null entry,
            // which keeps the count of || separators equal to the row count.
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription2())) {
                workDescription2 = workDescription2 + "null||";
            } else {
                workDescription2 = workDescription2 + userList.get(i).getWorkDescription2() + "||";
            }

            workSum71 = workSum71 + userList.get(i).getWorkSum71() + ":" + userList.get(i).getWorkSum72() + ",";
            workTypeId7 = workTypeId7 + userList.get(i).getWorkTypeId7() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription7())) {
                workDescription7 = workDescription7 + "null||";
            } else {
                workDescription7 = workDescription7 + userList.get(i).getWorkDescription7() + "||";
            }
            workSum31 = workSum31 + userList.get(i).getWorkSum31() + ":" + userList.get(i).getWorkSum32() + ",";
            workTypeId3 = workTypeId3 + userList.get(i).getWorkTypeId3() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription3())) {
                workDescription3 = workDescription3 + "null||";
            } else {
                workDescription3 = workDescription3 + userList.get(i).getWorkDescription3() + "||";
            }

            workSum91 = workSum91 + userList.get(i).getWorkSum91() + ":" + userList.get(i).getWorkSum92() + ",";
            workTypeId9 = workTypeId9 + userList.get(i).getWorkTypeId9() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription9())) {
                workDescription9 = workDescription9 + "null||";
            } else {
                workDescription9 = workDescription9 + userList.get(i).getWorkDescription9() + "||";
            }
            workSum41 = workSum41 + userList.get(i).getWorkSum41() + ":" + userList.get(i).getWorkSum42() + ",";
            workTypeId4 = workTypeId4 + userList.get(i).getWorkTypeId4() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription4())) {
                workDescription4 = workDescription4 + "null||";
            } else {
                workDescription4 = workDescription4 + userList.get(i).getWorkDescription4() + "||";
            }
            workSum51 = workSum51 + userList.get(i).getWorkSum51() + ":" + userList.get(i).getWorkSum52() + ",";
            workTypeId5 = workTypeId5 + userList.get(i).getWorkTypeId5() + ",";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription5())) {
                workDescription5 = workDescription5 + "null||";
            } else {
                workDescription5 = workDescription5 + userList.get(i).getWorkDescription5() + "||";
            }
            String tpdjS = "";
            String tpdjI = "";
            // Each row's piece-work strings are rebuilt from its current item list and stored back
            // on the row before they are appended to the totals.
            for (int s = 0; s < userList.get(i).getJijianList().size(); s++) {
                tpdjS = tpdjS + userList.get(i).getJijianList().get(s).getCount() + ",";
                tpdjI = tpdjI + userList.get(i).getJijianList().get(s).getDataId() + ",";
            }
            userList.get(i).setJijianStr(tpdjS);
            userList.get(i).setJijianIdStr(tpdjI);
            jijianStr = jijianStr + userList.get(i).getJijianStr() + "|";
            jijianIdStr = jijianIdStr + userList.get(i).getJijianIdStr() + "|";
            if (TextUtils.isEmpty(userList.get(i).getWorkDescription6())) {
                workDescription6 = workDescription6 + "null||";
            } else {
                workDescription6 = workDescription6 + userList.get(i).getWorkDescription6() + "||";
            }

            // workSum8 and workSum10 are single minute counts per row, so they carry no hour part.
            workSum8 = workSum8 + userList.get(i).getWorkSum8() + ",";
            workSum10 = workSum10 + userList.get(i).getWorkSum10() + ",";
        }
        // The second argument is the literal 1. The arguments follow the presenter's parameter
        // order, which differs from the loop: the 7 group comes before 3 and the 9 group after
        // workSum8, so keep this order when editing. Success arrives in KaoqinAddSuccessInfo.
        kaoqinAddPresenter.addKaoqinUser(
                dataId,
                1,
                dateStr,
                shiftId,//班次ID
                userIds,
                workSum11,
                workSum21,
                workTypeId2,
                workDescription2,
                workSum71,
                workTypeId7,
                workDescription7,
                workSum31,
                workTypeId3,
                workDescription3,
                workSum41,
                workTypeId4,
                workDescription4,
                workSum51,
                workTypeId5,
                workDescription5,
                jijianStr,
                jijianIdStr,
                workDescription6,
                workSum8,
                workSum91,
                workTypeId9,
                workDescription9,
                workSum10);
        // The result is always false, and onViewClick discards it.
        return false;
    }

    /**
     * Builds a new popup of shift names on each call. More than three shifts get a popup half the
     * screen high, otherwise it wraps its content. The window behind is dimmed to 0.3 alpha while
     * the popup shows and restored to 1.0 on dismiss, an item pick or either button.
     */
    private void setPop() {
        QpopmMaps = new ArrayList<>();
        if (unShiftList != null) {
            for (int i = 0; i < unShiftList.size(); i++) {
                ShiftList shiftList = unShiftList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                // Each map has the single key view1, which the adapter binds to tv_view in
                // pop_list_item.
                map.put("view1", shiftList.getName());
                QpopmMaps.add(map);
            }
        }
        if (unShiftList.size() > 3) {
            // With five shifts on a 1920-pixel-high display the popup is 960 pixels high and its
            // list scrolls; with three it is only as tall as its rows.
            QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
        } else {
            QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {
        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a shift makes it current and reloads the rows for it. userIdStr is empty
                // unless a people-picker reload is still waiting, so the response normally
                // replaces the whole table.
                shiftId = unShiftList.get(position).getDataId();
                tv_shiftName.setText(unShiftList.get(position).getName());
                QpopWindow.dismiss();

                kaoqinUserListPresenter.kaoqinUserList(
                        dataId,
                        dateStr,
                        shiftId,//班次ID
                        userIdStr);
                // The alpha is restored here as well as in the dismiss listener, so the window
                // ends at 1.0 whichever runs first.
                WindowManager.LayoutParams lp = KaoqinAddActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                KaoqinAddActivity.this.getWindow().setAttributes(lp);
            }
        });

        //点击弹框外面关闭
        QpopWindow.setFocusable(true);
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());//设置一个透明的背景给pop
        // Anchored at the bottom of the main layout; the alpha change right after dims the rest of
        // the screen.
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        //弹框消失，界面恢复不透明
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = KaoqinAddActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                KaoqinAddActivity.this.getWindow().setAttributes(lp);
            }
        });

    }

    @Override
    protected void setUpView() {

        // Prepares the title, reads the display size, builds the adapters and dialog listeners in
        // initUI and inflates the popup in setPOPD, so these exist before any list response uses
        // them.
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤管理");
        // The title's left area acts as the back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        screenWidth = KaoqinAddActivity.this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = KaoqinAddActivity.this.getWindowManager().getDefaultDisplay().getHeight();
        initUI();
        setPOPD();

        // Clears the column flags, which are static fields on AppContext and so shared beyond this
        // screen; KaoqinUserListSuccessInfo clears them again and sets them to 1 from typeList.
        AppContext.Daka = 0;//打卡
        AppContext.Chuqin = 0;//出勤
        AppContext.Qingjia = 0;//请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;//旷工


    }

    /**
     * Inflates the popup content once; both buttons only dismiss the popup and restore full window
     * alpha, so the shift changes only through a list item tap.
     */
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);

        confirmButton = (Button) QpopView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = KaoqinAddActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                KaoqinAddActivity.this.getWindow().setAttributes(lp);
            }
        });

        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = KaoqinAddActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                KaoqinAddActivity.this.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Creates the adapters over empty lists that later code refills in place, links the two
     * horizontal scroll views, and installs the overlay listeners; the btn_sure listener holds the
     * whole minute-dialog logic.
     */
    private void initUI() {

        typeList = new ArrayList<>();

        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        leftList = new ArrayList<>();
        mMonthLeftAdapter = new UserLeftAdapter(KaoqinAddActivity.this, leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new UserDataAdapter(KaoqinAddActivity.this, dataList);

        clockList = new ArrayList<>();
        dakaItemAdapter = new DakaItemAdapter(KaoqinAddActivity.this, clockList);

        // Tapping the overlay background hides the clock-record list; its contents stay in
        // clockList until the next click0.
        dialog_daka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_daka.setVisibility(View.GONE);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_daka.setVisibility(View.GONE);
            }
        });

        // Tapping the minute overlay closes it and clears the box, while btn_quxiao closes it
        // without clearing; the next open sets the text again either way.
        dialog_chidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_chidao.setVisibility(View.GONE);
                ed_minute.setText("");
            }
        });
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_chidao.setVisibility(View.GONE);
            }
        });
        // Outside compute mode 2 the typed minutes are stored on the row at once. In mode 2 the
        // code first works out what the row's total would be with the new value and asks for
        // confirmation when it exceeds the shift length or falls below zero; confirming, or a
        // total in between, stores the value the same way.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kaoqinComputeType == 2) {//如果考勤计算类型是时长计算方式
                    int w8;
                    // An empty box counts as zero minutes; text that is not a whole number makes
                    // parseInt throw.
                    if (ed_minute.getText().toString().trim().length() == 0) {
                        w8 = 0;
                    } else {
                        w8 = Integer.parseInt(ed_minute.getText().toString().trim()) * 60;
                    }
                    // Shift length in seconds: "8:30" gives 28800 + 1800 = 30600.
                    int h11 = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":"))) * 3600;//工作时间小时
                    int m12 = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1)) * 60;//工作时间分钟

                    int total2 = h11 + m12;

                    int h21;//加班
                    int m22;
                    // Each amount becomes seconds under its sign rule. With workSum21 1 and
                    // workSum22 30, h21 + m22 is 3600 + 1800 = 5400 for computeType1 1, -5400 for
                    // -1 and 0 for any other value.
                    if (computeType1 == 1) {
                        h21 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum21() * 3600 * 1;
                        m22 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum22() * 60 * 1;
                    } else if (computeType1 == -1) {
                        h21 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum21() * 3600 * -1;
                        m22 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum22() * 60 * -1;
                    } else {
                        h21 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum21() * 3600 * 0;
                        m22 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum22() * 60 * 0;
                    }
                    int h31;//请假
                    int m32;
                    if (computeType2 == 1) {
                        h31 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum31() * 3600 * 1;
                        m32 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum32() * 60 * 1;
                    } else if (computeType2 == -1) {
                        h31 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum31() * 3600 * -1;
                        m32 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum32() * 60 * -1;
                    } else {
                        h31 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum31() * 3600 * 0;
                        m32 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum32() * 60 * 0;
                    }
                    int h41;//调休
                    int m42;
                    if (computeType3 == 1) {
                        h41 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum41() * 3600 * 1;
                        m42 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum42() * 60 * 1;
                    } else if (computeType3 == -1) {
                        h41 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum41() * 3600 * -1;
                        m42 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum42() * 60 * -1;
                    } else {
                        h41 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum41() * 3600 * 0;
                        m42 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum42() * 60 * 0;
                    }
                    int h51;//定岗
                    int m52;
                    if (computeType4 == 1) {
                        h51 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum51() * 3600 * 1;
                        m52 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum52() * 60 * 1;
                    } else if (computeType4 == -1) {
                        h51 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum51() * 3600 * -1;
                        m52 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum52() * 60 * -1;
                    } else {
                        h51 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum51() * 3600 * 0;
                        m52 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum52() * 60 * 0;
                    }
                    int h71;//假返加班
                    int m72;
                    if (computeType5 == 1) {
                        h71 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum71() * 3600 * 1;
                        m72 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum72() * 60 * 1;
                    } else if (computeType5 == -1) {
                        h71 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum71() * 3600 * -1;
                        m72 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum72() * 60 * -1;
                    } else {
                        h71 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum71() * 3600 * 0;
                        m72 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum72() * 60 * 0;
                    }
                    // Only the edited field uses the typed value. When isEdType is 10, it becomes
                    // w10 and w8 falls back to the row's stored late minutes; when isEdType is 8,
                    // w8 keeps it and w10 comes from the row. Typing 20 for late gives w8 = 1200
                    // seconds.
                    int w10 = isEdType == 10 ? w8 : KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum10() * 60;
                    if (isEdType != 8) {
                        w8 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum8() * 60;
                    }
                    int s8;//迟到
                    if (computeType6 == 1) {
                        s8 = w8 * 1;
                    } else if (computeType6 == -1) {
                        s8 = w8 * -1;
                    } else {
                        s8 = w8 * 0;
                    }
                    int h91;//旷工
                    int m92;
                    if (computeType7 == 1) {
                        h91 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum91() * 3600 * 1;
                        m92 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum92() * 60 * 1;
                    } else if (computeType7 == -1) {
                        h91 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum91() * 3600 * -1;
                        m92 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum92() * 60 * -1;
                    } else {
                        h91 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum91() * 3600 * 0;
                        m92 = KaoqinAddActivity.this.userList.get(IsPosition).getWorkSum92() * 60 * 0;
                    }
                    int s10;//早退
                    if (computeType8 == 1) {
                        s10 = w10 * 1;
                    } else if (computeType8 == -1) {
                        s10 = w10 * -1;
                    } else {
                        s10 = w10 * 0;
                    }

                    // Worked case: shift 8:30 (30600 s), overtime 1:30 added under computeType1 1
                    // and 20 late minutes subtracted under computeType6 -1 gives 30600 + 5400 -
                    // 1200 = 34800. That is above total2, so the first dialog asks before storing.
                    int total = h21 + m22 + h31 + m32 + h41 + m42 + h51 + m52 + h71 + m72 + s8 + h91 + m92 + s10 + total2;

                    // total > total2 means the signed amounts add up to more than zero; total < 0
                    // means the subtractions exceed the whole shift. Unlike setWorkHour, nothing
                    // is clamped here.
                    if (total > total2) {
                        SelfDialog selfDialog = new SelfDialog(KaoqinAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已超过本班次应工作时长时，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // Confirming stores the minutes on the row, and then setWorkHour
                                // recomputes the row's attendance from the stored fields, which
                                // now include the new value.
                                selfDialog.dismiss();

                                dialog_chidao.setVisibility(View.GONE);
                                if (isEdType == 8) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(0);
                                    } else {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                } else if (isEdType == 10) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(0);
                                    } else {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                }
                                setWorkHour(IsPosition);
                                mMonthDataAdapter.notifyDataSetChanged();
                                ed_minute.setText("");
                            }
                        });
                        selfDialog.show();
                    } else if (total < 0) {
                        // A negative total is only warned about; if confirmed, the value is stored
                        // and setWorkHour clamps the derived time to zero.
                        SelfDialog selfDialog = new SelfDialog(KaoqinAddActivity.this);
                        selfDialog.setTitle("");
                        selfDialog.setMessage("正常出勤时长已小于0，是否提交？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();

                                dialog_chidao.setVisibility(View.GONE);
                                if (isEdType == 8) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(0);
                                    } else {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                } else if (isEdType == 10) {
                                    if (ed_minute.getText().toString().trim().length() == 0) {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(0);
                                    } else {
                                        KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                                    }
                                }
                                setWorkHour(IsPosition);
                                mMonthDataAdapter.notifyDataSetChanged();
                                ed_minute.setText("");
                            }
                        });
                        selfDialog.show();
                    } else {
                        // A total from zero up to the shift length is stored without asking.
                        dialog_chidao.setVisibility(View.GONE);
                        if (isEdType == 8) {
                            if (ed_minute.getText().toString().trim().length() == 0) {
                                KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(0);
                            } else {
                                KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                            }
                        } else if (isEdType == 10) {
                            if (ed_minute.getText().toString().trim().length() == 0) {
                                KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(0);
                            } else {
                                KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                            }
                        }
                        setWorkHour(IsPosition);
                        mMonthDataAdapter.notifyDataSetChanged();
                        ed_minute.setText("");
                    }
                } else {
                    // setWorkHour also runs in the picked-time mode, so workSum11 and workSum12
                    // are overwritten with the derived value whenever minutes are saved here.
                    dialog_chidao.setVisibility(View.GONE);
                    if (isEdType == 8) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(0);
                        } else {
                            KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum8(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    } else if (isEdType == 10) {
                        if (ed_minute.getText().toString().trim().length() == 0) {
                            KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(0);
                        } else {
                            KaoqinAddActivity.this.userList.get(IsPosition).setWorkSum10(Integer.parseInt(ed_minute.getText().toString().trim()));
                        }
                    }
                    setWorkHour(IsPosition);
                    mMonthDataAdapter.notifyDataSetChanged();
                    ed_minute.setText("");
                }

            }
        });

    }

    @Override
    protected void setUpData() {

        // Reads the day, the shift and the shift choices from the launching intent and creates
        // both presenters, each given this activity as context and view. With a shift name the
        // shift is fixed and its rows load at once; without one the selector shows and rows load
        // for the choice marked isChecked 1, if any.
        final Intent it = getIntent();
        dataId = it.getIntExtra("dataId", 0);
        dateStr = it.getStringExtra("dateStr");//日期
        unShiftList = (List<ShiftList>) it.getSerializableExtra("unShiftList");//班次
        // The shift id extra is read under the lowercase key shiftid.
        shiftId = it.getIntExtra("shiftid", 0);
        shiftName = it.getStringExtra("name");

        tv_datrStr.setText(dateStr);
        kaoqinUserListPresenter = new KaoqinUserListPresenterImpl(KaoqinAddActivity.this, KaoqinAddActivity.this);
        kaoqinAddPresenter = new KaoqinAddPresenterImpl(KaoqinAddActivity.this, KaoqinAddActivity.this);

        if (TextUtils.isEmpty(shiftName)) {
            tv_name.setVisibility(View.GONE);
            tv_shiftName.setVisibility(View.VISIBLE);
            if (unShiftList != null) {
                // Each entry with isChecked 1 starts its own load and overwrites shiftId, so with
                // several marked the last becomes current; with none, shiftId keeps the intent's
                // value and nothing loads.
                for (int i = 0; i < unShiftList.size(); i++) {
                    if (unShiftList.get(i).getIsChecked() == 1) {
                        tv_shiftName.setText(unShiftList.get(i).getName());
                        shiftId = unShiftList.get(i).getDataId();
                        kaoqinUserListPresenter.kaoqinUserList(
                                dataId,
                                dateStr,
                                shiftId,//班次ID
                                userIdStr);
                    }
                }
            }
        } else {
            tv_name.setVisibility(View.VISIBLE);
            tv_shiftName.setVisibility(View.GONE);
            tv_name.setText(shiftName);

            kaoqinUserListPresenter.kaoqinUserList(
                    dataId,
                    dateStr,
                    shiftId,//班次ID
                    userIdStr);
        }


    }

    /**
     * Derives the attendance time of row position: starts from the shift length in seconds, adds
     * or subtracts each other amount under its sign rule, clamps a negative sum to zero, then
     * turns it into text with DateUtils.cal and parses hours and minutes back into workSum11 and
     * workSum12. Shift 8:30 with overtime 1:30 added and leave 2:00 subtracted gives 30600 + 5400
     * - 7200 = 28800 seconds.
     */
    public void setWorkHour(int position) {
        int h1 = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));//小时
        int m1;
        if (workHourStr.substring(workHourStr.indexOf(":") + 1).equals("0")) {
            m1 = 0;
        } else {
            m1 = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
        }

        // Hours and minutes become seconds so every term below shares one unit.
        int h2 = h1 * 3600;
        int m2 = m1 * 60;

        int total1 = h2 + m2;

        int h2_1;
        int m2_1;
        if (computeType1 == 1) {
            h2_1 = userList.get(position).getWorkSum21() * 3600 * 1;
            m2_1 = userList.get(position).getWorkSum22() * 60 * 1;
        } else if (computeType1 == -1) {
            h2_1 = userList.get(position).getWorkSum21() * 3600 * -1;
            m2_1 = userList.get(position).getWorkSum22() * 60 * -1;
        } else {
            h2_1 = userList.get(position).getWorkSum21() * 3600 * 0;
            m2_1 = userList.get(position).getWorkSum22() * 60 * 0;
        }
        //*********************
        int h3_1;
        int m3_1;
        if (computeType2 == 1) {
            h3_1 = userList.get(position).getWorkSum31() * 3600 * 1;
            m3_1 = userList.get(position).getWorkSum32() * 60 * 1;
        } else if (computeType2 == -1) {
            h3_1 = userList.get(position).getWorkSum31() * 3600 * -1;
            m3_1 = userList.get(position).getWorkSum32() * 60 * -1;
        } else {
            h3_1 = userList.get(position).getWorkSum31() * 3600 * 0;
            m3_1 = userList.get(position).getWorkSum32() * 60 * 0;
        }
        //**************************
        int h4_1;
        int m4_1;
        if (computeType3 == 1) {
            h4_1 = userList.get(position).getWorkSum41() * 3600 * 1;
            m4_1 = userList.get(position).getWorkSum42() * 60 * 1;
        } else if (computeType3 == -1) {
            h4_1 = userList.get(position).getWorkSum41() * 3600 * -1;
            m4_1 = userList.get(position).getWorkSum42() * 60 * -1;
        } else {
            h4_1 = userList.get(position).getWorkSum41() * 3600 * 0;
            m4_1 = userList.get(position).getWorkSum42() * 60 * 0;
        }
        //**************************
        int h5_1;
        int m5_1;
        if (computeType4 == 1) {
            h5_1 = userList.get(position).getWorkSum51() * 3600 * 1;
            m5_1 = userList.get(position).getWorkSum52() * 60 * 1;
        } else if (computeType4 == -1) {
            h5_1 = userList.get(position).getWorkSum51() * 3600 * -1;
            m5_1 = userList.get(position).getWorkSum52() * 60 * -1;
        } else {
            h5_1 = userList.get(position).getWorkSum51() * 3600 * 0;
            m5_1 = userList.get(position).getWorkSum52() * 60 * 0;
        }
        //**************************
        int h6_1;
        int m6_1;
        if (computeType5 == 1) {
            h6_1 = userList.get(position).getWorkSum71() * 3600 * 1;
            m6_1 = userList.get(position).getWorkSum72() * 60 * 1;
        } else if (computeType5 == -1) {
            h6_1 = userList.get(position).getWorkSum71() * 3600 * -1;
            m6_1 = userList.get(position).getWorkSum72() * 60 * -1;
        } else {
            h6_1 = userList.get(position).getWorkSum71() * 3600 * 0;
            m6_1 = userList.get(position).getWorkSum72() * 60 * 0;
        }
        //**************************
        int s7;
        // workSum8 and workSum10 are plain minutes, so they get the factor 60 only.
        if (computeType6 == 1) {
            s7 = userList.get(position).getWorkSum8() * 60 * 1;
        } else if (computeType6 == -1) {
            s7 = userList.get(position).getWorkSum8() * 60 * -1;
        } else {
            s7 = userList.get(position).getWorkSum8() * 60 * 0;
        }
        int h8_1;
        int m8_1;
        if (computeType7 == 1) {
            h8_1 = userList.get(position).getWorkSum91() * 3600 * 1;
            m8_1 = userList.get(position).getWorkSum92() * 60 * 1;
        } else if (computeType7 == -1) {
            h8_1 = userList.get(position).getWorkSum91() * 3600 * -1;
            m8_1 = userList.get(position).getWorkSum92() * 60 * -1;
        } else {
            h8_1 = userList.get(position).getWorkSum91() * 3600 * 0;
            m8_1 = userList.get(position).getWorkSum92() * 60 * 0;
        }
        //**************************
        int s9;
        if (computeType8 == 1) {
            s9 = userList.get(position).getWorkSum10() * 60 * 1;
        } else if (computeType8 == -1) {
            s9 = userList.get(position).getWorkSum10() * 60 * -1;
        } else {
            s9 = userList.get(position).getWorkSum10() * 60 * 0;
        }

        // The clamp keeps the stored attendance time from going negative, while amounts above the
        // shift length pass through unchanged.
        int total = h2_1 + m2_1 + h3_1 + m3_1 + h4_1 + m4_1 + h5_1 + m5_1 + h6_1 + m6_1 + s7 + h8_1 + m8_1 + s9 + total1;
        if (total < 0) {
            total = 0;
        }

        // The parsing below needs the text to contain 时 and then 分 with the hour digits first;
        // otherwise indexOf gives -1 and substring throws.
        String timeStr = DateUtils.cal(total);//时长转字符串
        String h = timeStr.substring(0, timeStr.indexOf("时"));
        String m = timeStr.substring(timeStr.indexOf("时") + 1, timeStr.indexOf("分"));

        // Writes into the row object shared with dataList; callers refresh the adapter afterwards.
        userList.get(position).setWorkSum11(Integer.parseInt(h));
        userList.get(position).setWorkSum12(Integer.parseInt(m));


    }

    /**
     * Applies a list response: stores the shift length, compute mode, sign rules, option lists and
     * staff list, merges the rows into userList, refreshes both table lists, shows the column
     * headers present in typeList and installs the cell callbacks.
     */
    @Override
    public void KaoqinUserListSuccessInfo(BaseList baseList) {
        workHourStr = baseList.getWorkHourStr();

        kaoqinComputeType = baseList.getKaoqinComputeType();
        computeType1 = baseList.getComputeType1();
        computeType2 = baseList.getComputeType2();
        computeType3 = baseList.getComputeType3();
        computeType4 = baseList.getComputeType4();
        computeType5 = baseList.getComputeType5();
        computeType6 = baseList.getComputeType6();
        computeType7 = baseList.getComputeType7();
        computeType8 = baseList.getComputeType8();

        jiabanList = baseList.getJiabanList();
        qingjiaList = baseList.getQingjiaList();
        tiaoxiuList = baseList.getTiaoxiuList();
        dinggangList = baseList.getDinggangList();
        jijianList = baseList.getJijianList();
        jiafangJiabanList = baseList.getJiafangJiabanList();
        kuanggongList = baseList.getKuanggongList();
        renshiList = baseList.getRenshiList();

        // A response to a people-picker reload, with userIdStr non-empty, appends its rows to the
        // rows kept in onActivityResult; any other response replaces the table. userIdStr is
        // emptied so the next load replaces again.
        if (TextUtils.isEmpty(userIdStr)) {
            if (userList != null) {
                userList.clear();
            }
        }
        userIdStr = "";

        userList.addAll(baseList.getUserList());
        if (leftList != null) {
            leftList.clear();
        }
        // leftList holds only names rebuilt from userList, so the two panes stay in the same row
        // order.
        for (int i = 0; i < userList.size(); i++) {
            leftList.add(userList.get(i).getRealName());
        }
        mLeft.setAdapter(mMonthLeftAdapter);
        mMonthLeftAdapter.notifyDataSetChanged();
        if (dataList != null) {
            dataList.clear();
        }
        if (userList != null) {
            // dataList gets the same row objects as userList, so later edits to a row show in the
            // table after a notify.
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }

        /*
        打卡 0 TextView tv_31
        出勤 1 TextView tv_32
        请假 3 TextView tv_33
        调休 4 TextView tv_35
        加班 2 TextView tv_36
        假返加班 7 TextView tv_37
        定岗 5 TextView tv_38
        计件 6 TextView tv_39
        迟到 8 TextView tv_34
        早退 10 TextView tv_41
        旷工 9 TextView tv_40
         */
        typeList = baseList.getTypeList();
        // The flags are zeroed first so a column missing from this response is hidden even if an
        // earlier response showed it.
        AppContext.Daka = 0;//打卡
        AppContext.Chuqin = 0;//出勤
        AppContext.Qingjia = 0;//请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;//旷工
        // A type id not listed in the table above changes no header; a repeated id just sets the
        // same header again.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId() == 0) {//打卡
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;
            } else if (typeList.get(i).getDataId() == 1) {//出勤
                tv_32.setText(typeList.get(i).getName());
                AppContext.Chuqin = 1;
            } else if (typeList.get(i).getDataId() == 3) {//请假
                tv_33.setText(typeList.get(i).getName());
                AppContext.Qingjia = 1;
            } else if (typeList.get(i).getDataId() == 8) {//迟到
                tv_34.setText(typeList.get(i).getName());
                AppContext.Chidao = 1;
            } else if (typeList.get(i).getDataId() == 10) {//早退
                tv_41.setText(typeList.get(i).getName());
                AppContext.ZaoTui = 1;
            } else if (typeList.get(i).getDataId() == 4) {//调休
                tv_35.setText(typeList.get(i).getName());
                AppContext.Tiaoxiu = 1;
            } else if (typeList.get(i).getDataId() == 2) {//加班
                tv_36.setText(typeList.get(i).getName());
                AppContext.Jiaban = 1;
            } else if (typeList.get(i).getDataId() == 7) {//假返加班
                tv_37.setText(typeList.get(i).getName());
                AppContext.Jiafangjiaban = 1;
            } else if (typeList.get(i).getDataId() == 5) {//定岗
                tv_38.setText(typeList.get(i).getName());
                AppContext.Dinggang = 1;
            } else if (typeList.get(i).getDataId() == 6) {//计件
                tv_39.setText(typeList.get(i).getName());
                AppContext.Jijian = 1;
            } else if (typeList.get(i).getDataId() == 9) {//旷工
                tv_40.setText(typeList.get(i).getName());
                AppContext.kuanggong = 1;
            }
        }

        // Daka is tested with > 0 and the others with != 0; within this file the flags are only
        // ever set to 0 or 1, so both tests mean set.
        if (AppContext.Daka > 0) {
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.INVISIBLE);
        } else {
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }
        if (AppContext.Chuqin != 0) {
            tv_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.INVISIBLE);
        } else {
            tv_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }
        if (AppContext.Qingjia != 0) {
            tv_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.INVISIBLE);
        } else {
            tv_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }

        if (AppContext.kuanggong != 0) {
            tv_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.INVISIBLE);
        } else {
            tv_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }
        if (AppContext.Chidao != 0) {
            tv_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.INVISIBLE);
        } else {
            tv_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }
        if (AppContext.ZaoTui != 0) {
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.INVISIBLE);
        } else {
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }

        if (AppContext.Tiaoxiu != 0) {
            tv_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.INVISIBLE);
        } else {
            tv_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }
        if (AppContext.Jiaban != 0) {
            tv_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.INVISIBLE);
        } else {
            tv_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            tv_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.INVISIBLE);
        } else {
            tv_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }

        if (AppContext.Dinggang != 0) {
            tv_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.INVISIBLE);
        } else {
            tv_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }
        if (AppContext.Jijian != 0) {
            tv_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.INVISIBLE);
        } else {
            tv_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }

        // The callbacks index userList with the row position they receive, which lines up because
        // dataList is refilled from userList in the same order.
        mMonthDataAdapter.setOperMonthClick(new UserDataAdapter.OperMonthClick() {

            @Override
            public void click1(View v, KaoqinUserList userItem, int isType) {
                // Parsed before the type is checked, so without a colon in workHourStr any tap
                // here throws.
                int h = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));//小时
                int m = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));//分钟
                // Types 3, 9, 4, 2, 7 and 5 open the same option screen with their own option
                // list, the row, isMore 0, the compute mode, computeType1 to computeType7 and the
                // shift hour and minute; the edited row comes back under RequestCode.
                if (isType == 3) {//请假
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) qingjiaList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);
                } else if (isType == 9) {//旷工
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) kuanggongList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);

                } else if (isType == 4) {//调休
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) tiaoxiuList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);
                } else if (isType == 2) {//加班
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) jiabanList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);

                } else if (isType == 7) {//假返加班
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) jiafangJiabanList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);
                } else if (isType == 5) {//定岗
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinOptionActivity.class);
                    intent.putExtra("type", isType);
                    intent.putExtra("item", (Serializable) dinggangList);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);

                    intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                    intent.putExtra("computeType1", computeType1);
                    intent.putExtra("computeType2", computeType2);
                    intent.putExtra("computeType3", computeType3);
                    intent.putExtra("computeType4", computeType4);
                    intent.putExtra("computeType5", computeType5);
                    intent.putExtra("computeType6", computeType6);
                    intent.putExtra("computeType7", computeType7);
                    intent.putExtra("hour", h);
                    intent.putExtra("minute", m);
                    startActivityForResult(intent, RequestCode);
                } else if (isType == 6) {//计件
                    Intent intent = new Intent(KaoqinAddActivity.this, KaoqinJiJianActivity.class);
                    intent.putExtra("userItem", userItem);
                    intent.putExtra("isMore", 0);
                    startActivityForResult(intent, RequestCode2);
                }

            }

            @Override
            public void click(View v, KaoqinUserList userItem, int i, int isType) {
                // The attendance time is picked by hand only in compute mode 1; in mode 2 this tap
                // does nothing and setWorkHour derives the value.
                if (isType == 1) {//出勤时间
                    if (kaoqinComputeType == 1) {
                        TimePicker picker = new TimePicker(KaoqinAddActivity.this, 3);
                        picker.setSelectedItem(userItem.getWorkSum11(), userItem.getWorkSum12());
                        picker.setRangeStart(00, 00);
                        picker.setRangeEnd(23, 59);
                        picker.setTopLineVisible(false);
                        picker.setLineVisible(false);
                        picker.setWheelModeEnable(false);
                        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                            @Override
                            public void onTimePicked(String hour, String minute) {
                                // The picker writes into the row object that userList and dataList
                                // both hold, so one notify refreshes it.
                                userItem.setWorkSum11(Integer.parseInt(hour));
                                userItem.setWorkSum12(Integer.parseInt(minute));
                                mMonthDataAdapter.notifyDataSetChanged();
                            }
                        });

                        picker.show();
                    }

                }
                // Types 8 and 10 open the shared minute dialog, storing the row index and the
                // target field for btn_sure; the box starts with the row's stored minutes.
                if (isType == 8) {//迟到
                    IsPosition = i;
                    tv_nametype.setText("迟到时长：");
                    isEdType = isType;
                    dialog_chidao.setVisibility(View.VISIBLE);
                    ed_minute.setText(userItem.getWorkSum8() + "");
                } else if (isType == 10) {//早退
                    IsPosition = i;
                    isEdType = isType;
                    tv_nametype.setText("早退时长：");
                    dialog_chidao.setVisibility(View.VISIBLE);
                    ed_minute.setText(userItem.getWorkSum10() + "");
                }


            }

            @Override
            public void click0(View v, KaoqinUserList userItem, int position) {

                // The record overlay opens only for rows with more than five clock entries; with
                // five or fewer the tap does nothing.
                if (KaoqinAddActivity.this.userList.get(position).getClockList().size()  > 5) {
                    if (clockList != null) {
                        clockList.clear();
                    }
                    if (KaoqinAddActivity.this.userList.get(position).getClockList() != null) {
                        clockList.addAll(KaoqinAddActivity.this.userList.get(position).getClockList());
                        dialog_content.setAdapter(dakaItemAdapter);
                        dakaItemAdapter.notifyDataSetChanged();
                    }
                    dialog_daka.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Merges results from the four child screens into userList and refreshes dataList; a result
     * with no data leaves everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rows are matched by userId and replaced by the returned object; in mode 2 each replaced
        // row is recomputed before dataList is refilled.
        if (requestCode == RequestCode && data != null) {
            KaoqinUserList userListItem = (KaoqinUserList) data.getSerializableExtra("userItem");
            if (userListItem != null) {
                for (int index = 0; index < userList.size(); index++) {
                    if (userListItem.getUserId() == userList.get(index).getUserId()) {
                        userList.set(index, userListItem);
                        if (kaoqinComputeType == 2) {//如果考勤计算类型是时长计算方式
                            setWorkHour(index);
                        }
                    }
                }
                if (dataList != null) {
                    dataList.clear();
                }
                if (userList != null) {
                    dataList.addAll(userList);
                    mData.setAdapter(mMonthDataAdapter);
                    mMonthDataAdapter.notifyDataSetChanged();
                }

            }
        }
        // Same merge for the piece-work screen's returned row.
        if (requestCode == RequestCode2 && data != null) {
            KaoqinUserList userListItem = (KaoqinUserList) data.getSerializableExtra("userItem");
            if (userListItem != null) {
                for (int index = 0; index < userList.size(); index++) {
                    if (userListItem.getUserId() == userList.get(index).getUserId()) {
                        userList.set(index, userListItem);
                        if (kaoqinComputeType == 2) {//如果考勤计算类型是时长计算方式
                            setWorkHour(index);
                        }
                    }
                }
                if (dataList != null) {
                    dataList.clear();
                }
                if (userList != null) {
                    dataList.addAll(userList);
                    mData.setAdapter(mMonthDataAdapter);
                    mMonthDataAdapter.notifyDataSetChanged();
                }

            }
        }
        if (requestCode == RequestCode3) {
            if (data != null) {
                // The batch screen returns the whole list, which replaces userList. In the duration
                // mode every row is then re-derived through setWorkHour.
                userList = (List<KaoqinUserList>) data.getSerializableExtra("userItem");
                // In mode 1 the loop recomputes nothing, and the returned rows are shown as they
                // came back.
                for (int index = 0; index < userList.size(); index++) {
                    if (kaoqinComputeType == 2) {//如果考勤计算类型是时长计算方式
                        setWorkHour(index);
                    }
                }
                if (dataList != null) {
                    dataList.clear();
                }
                if (userList != null) {
                    dataList.addAll(userList);
                    mData.setAdapter(mMonthDataAdapter);
                    mMonthDataAdapter.notifyDataSetChanged();
                }
            }
        }
        // People picker: rows whose userId is among the chosen ids are kept, and each matched
        // entry is removed from ChooseList so the rest are people with no row yet. If any remain,
        // their ids go into userIdStr and the list reloads, with KaoqinUserListSuccessInfo
        // appending the new rows; otherwise the table shrinks to the kept rows here. With rows 5
        // and 9 and a choice of 9 and 12, row 9 stays and only 12 is requested.
        if (requestCode == RequestCode5) {
            if (data != null) {
                ChooseList = (List<RenshiList>) data.getSerializableExtra("userList");
                List<KaoqinUserList> newUserList = new ArrayList<>();
                for (int i = 0; i < userList.size(); i++) {
                    for (int j = 0; j < ChooseList.size(); j++) {
                        if (userList.get(i).getUserId() == ChooseList.get(j).getDataId()) {
                            userList.get(i).setChoose(true);
                            newUserList.add(userList.get(i));
                            ChooseList.remove(j);
                        }
                    }
                }
                if (ChooseList != null && ChooseList.size() > 0) {
                    // userList is cut to the kept rows now, but the table is only redrawn once the
                    // reload's response arrives.
                    userList.clear();
                    userList.addAll(newUserList);

                    // Ids are appended to whatever userIdStr already holds and end with a comma,
                    // for example "12,".
                    for (int k = 0; k < ChooseList.size(); k++) {
                        userIdStr = userIdStr + ChooseList.get(k).getDataId() + ",";
                    }

                    kaoqinUserListPresenter.kaoqinUserList(
                            dataId,
                            dateStr,
                            shiftId,//班次ID
                            userIdStr);

                } else {

                    if (userList != null) {
                        userList.clear();
                    }
                    userList.addAll(newUserList);
                    if (leftList != null) {
                        leftList.clear();
                    }
                    for (int s = 0; s < userList.size(); s++) {
                        leftList.add(userList.get(s).getRealName());
                    }
                    mLeft.setAdapter(mMonthLeftAdapter);
                    mMonthLeftAdapter.notifyDataSetChanged();
                    if (dataList != null) {
                        dataList.clear();
                    }
                    if (userList != null) {
                        dataList.addAll(userList);
                        mData.setAdapter(mMonthDataAdapter);
                        mMonthDataAdapter.notifyDataSetChanged();
                    }
                }

                // userList keeps its rows because addAll copied the references into it before this
                // clear.
                newUserList.clear();
            }
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_add;
    }

    @Override
    public void KaoqinAddSuccessInfo(BaseList baseList) {
        // The add succeeded, so the screen shows a toast and closes itself.
        ToastUtil.showToast(KaoqinAddActivity.this, "操作成功", "");
        KaoqinAddActivity.this.finish();
    }
}
