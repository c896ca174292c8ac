/*
 * Runs a batch attendance registration screen for a group of people on one shift date. setUpData
 * reads from the launching intent the people list, one option list per attendance category, the
 * shift values and the compute settings. It shows the selected count and reveals category rows
 * according to AppContext flags. Tapping a category row opens KaoqinOptionActivity with that
 * category's list, the full people list and the settings; the result replaces userList and fills
 * that row's summary. Choosing people again goes through ChoosePeopleNActivity and rebuilds the
 * selected subset and its grid. Leaving by the back key, the title's left area or the go button
 * returns userList to the caller.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.BatchGridViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBatchActivity extends BaseTitelActivity {

    @BindView(R.id.user_sum)
    TextView user_sum;
    @BindView(R.id.tv_jiaban_description)
    TextView tv_jiaban_description;
    @BindView(R.id.tv_jiaban_time)
    TextView tv_jiaban_time;
    @BindView(R.id.ly_jiaban)
    LinearLayout ly_jiaban;
    @BindView(R.id.ly_qingjia)
    LinearLayout ly_qingjia;
    @BindView(R.id.ly_tiaoxiu)
    LinearLayout ly_tiaoxiu;
    @BindView(R.id.btn_ly_dinggang)
    LinearLayout btn_ly_dinggang;
    @BindView(R.id.btn_ly_jiaban)
    LinearLayout btn_ly_jiaban;
    @BindView(R.id.tv_qingjia_description)
    TextView tv_qingjia_description;
    @BindView(R.id.tv_qingjia_time)
    TextView tv_qingjia_time;
    @BindView(R.id.tv_tiaoxiu_description)
    TextView tv_tiaoxiu_description;
    @BindView(R.id.tv_tiaoxiu_time)
    TextView tv_tiaoxiu_time;

    @BindView(R.id.gridview_user)
    MyGridView gridview_user;
    @BindView(R.id.btn_choose_again)
    TextView btn_choose_again;
    @BindView(R.id.btn_ly_qingjia)
    LinearLayout btn_ly_qingjia;
    @BindView(R.id.btn_ly_tiaoxiu)
    LinearLayout btn_ly_tiaoxiu;
    @BindView(R.id.tv_dinggang_description)
    TextView tv_dinggang_description;
    @BindView(R.id.tv_dinggang_time)
    TextView tv_dinggang_time;
    @BindView(R.id.btn_ly_jia_jiaban)
    LinearLayout btn_ly_jia_jiaban;
    @BindView(R.id.ly_jia_jiaban)
    LinearLayout ly_jia_jiaban;
    @BindView(R.id.ly_dinggang)
    LinearLayout ly_dinggang;
    @BindView(R.id.tv_jia_jiaban_description)
    TextView tv_jia_jiaban_description;
    @BindView(R.id.tv_jia_jiaban_time)
    TextView tv_jia_jiaban_time;
    @BindView(R.id.btn_ly_kuanggong)
    LinearLayout btn_ly_kuanggong;
    @BindView(R.id.ly_kuanggong)
    LinearLayout ly_kuanggong;
    @BindView(R.id.tv_kuanggong_description)
    TextView tv_kuanggong_description;
    @BindView(R.id.tv_kuanggong_time)
    TextView tv_kuanggong_time;
    @BindView(R.id.tv_no_personnel)
    TextView tv_no_personnel;

    /**
     * Request code for every category screen, so onActivityResult cannot tell the categories apart
     * by this code; it relies on the "type" extra that comes back.
     */
    private int RequestCode = 444;
    /**
     * Used as the result code, not a request code: send and goBack both hand userList back under
     * it.
     */
    private int RequestCode3 = 666;
    /**
     * Request code for the people re-selection screen; its result comes back with the list under
     * "userList" rather than "userItem".
     */
    private int RequestCode4 = 777;
    private List<KaoqinUserList> userList = new ArrayList<>();  //所有人员列表（带有显示状态isflag）
    /**
     * Filled only when a re-selection result arrives, from the entries of userList whose flag is
     * set; the grid adapter is built from this list.
     */
    private List<KaoqinUserList> ChooseuserList = new ArrayList<>();  //已经选择人员列表
    /**
     * Each category list is read once in setUpData and sent unchanged as the "item" extra to the
     * matching category screen.
     */
    private List<TypeList> jiabanList = new ArrayList<>();
    private List<TypeList> qingjiaList = new ArrayList<>();
    private List<TypeList> tiaoxiuList = new ArrayList<>();
    private List<TypeList> dinggangList = new ArrayList<>();
    private List<TypeList> jiafangJiabanList = new ArrayList<>();
    private List<TypeList> kuanggongList = new ArrayList<>();
    private BatchGridViewAdapter bGridViewAdapter;

    private int type = 0;
    /**
     * Starts as the caller's "s" extra and is later recounted from the flags in the returned
     * people list.
     */
    private int selectedCount = 0;
    /**
     * Overwritten in setUpData; it holds the shift id as text so it can be sent on as a String
     * extra.
     */
    private String shiftId = "0";
    private String dateShift = "0";
    /**
     * The compute settings and hour/minute values are not used on this screen; each is forwarded
     * unchanged to every category screen.
     */
    private int kaoqinComputeType = 0;
    private int computeType1 = 0;
    private int computeType2 = 0;
    private int computeType3 = 0;
    private int computeType4 = 0;
    private int computeType5 = 0;
    private int computeType6 = 0;
    private int computeType7 = 0;
    private int isHour = 0;
    private int isMinute = 0;

    /**
     * Re-selection sends the current list with its flags so the picker can show who is already
     * chosen; the go button returns the list as it stands.
     */
    @OnClick({R.id.btn_choose_again, R.id.btn_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_again:
                //再次选择人员
                Intent intent1 = new Intent(UserBatchActivity.this, ChoosePeopleNActivity.class);
                intent1.putExtra("dateShift", dateShift);
                intent1.putExtra("shiftId", shiftId);
                intent1.putExtra("userList", (Serializable) userList);
                startActivityForResult(intent1, RequestCode4);
                break;
            case R.id.btn_go:
                send();
                break;
        }
    }
    @Override
    protected int setLayoutResourceID() {
        // Layout that holds the bound views above.
        return R.layout.activity_batch_user;
    }
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Each list extra is cast without a check; if the caller leaves one out, that field
        // becomes null instead of keeping its empty default list.
        userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");
        jiabanList = (List<TypeList>) intent.getSerializableExtra("jiabanList");
        // The leave option list comes from the extra named "jiabieList".
        qingjiaList = (List<TypeList>) intent.getSerializableExtra("jiabieList");
        tiaoxiuList = (List<TypeList>) intent.getSerializableExtra("tiaoxiuList");
        dinggangList = (List<TypeList>) intent.getSerializableExtra("dinggangList");
        jiafangJiabanList = (List<TypeList>) intent.getSerializableExtra("jiafangJiabanList");
        kuanggongList = (List<TypeList>) intent.getSerializableExtra("kuanggongList");
        // The caller supplies the selected count; it is not recomputed from userList at this
        // point.
        selectedCount = intent.getIntExtra("s", 0);
        // getStringExtra gives null when the extra is absent, and the title would then start with
        // "null".
        dateShift = intent.getStringExtra("dateShift");
        // Read as an int and turned to text, so a missing extra gives "0" and 12 gives "12".
        shiftId = String.valueOf(intent.getIntExtra("shiftId", 0));
        kaoqinComputeType = intent.getIntExtra("kaoqinComputeType", 0);
        computeType1 = intent.getIntExtra("computeType1", 0);
        computeType2 = intent.getIntExtra("computeType2", 0);
        computeType3 = intent.getIntExtra("computeType3", 0);
        computeType4 = intent.getIntExtra("computeType4", 0);
        computeType5 = intent.getIntExtra("computeType5", 0);
        computeType6 = intent.getIntExtra("computeType6", 0);
        computeType7 = intent.getIntExtra("computeType7", 0);
        isHour = intent.getIntExtra("hour", 0);
        isMinute = intent.getIntExtra("minute", 0);

        setTitleContent(dateShift + "批量登记");

        //显示已选人员数量
        user_sum.setText(Html.fromHtml("已选人员：<font color = '#00C1DE'>" + selectedCount + "</font>"));
        if (selectedCount == 0) {
            gridview_user.setVisibility(View.GONE);
            tv_no_personnel.setVisibility(View.VISIBLE);
        } else {
            gridview_user.setVisibility(View.VISIBLE);
            tv_no_personnel.setVisibility(View.GONE);
        }

        //这里做权限判断
        if (AppContext.Jiaban != 0) {
            ly_jiaban.setVisibility(View.VISIBLE);
        }
        if (AppContext.Qingjia != 0) {
            ly_qingjia.setVisibility(View.VISIBLE);
        }
        if (AppContext.Tiaoxiu != 0) {
            ly_tiaoxiu.setVisibility(View.VISIBLE);
        }
        if (AppContext.Dinggang != 0) {
            ly_dinggang.setVisibility(View.VISIBLE);
        }
        if (AppContext.Jiafangjiaban != 0) {
            ly_jia_jiaban.setVisibility(View.VISIBLE);
        }
        if (AppContext.kuanggong != 0) {
            ly_kuanggong.setVisibility(View.VISIBLE);
        }
        // Attaches the click handlers for the six category buttons; the handlers read the fields
        // when clicked, so they always send the latest userList.
        event();
    }
    /**
     * Same result as goBack: the current userList under "userItem" with RequestCode3, then the
     * screen closes.
     */
    private void send() {
        Intent intent = new Intent();
        intent.putExtra("userItem", (Serializable) userList);
        setResult(RequestCode3, intent);
        finish();
    }

    /**
     * goBack already finishes the activity on the back key; false is returned for every key, which
     * marks the event as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }
    /**
     * 返回
     */
    private void goBack() {
        // Returns whatever userList holds at this moment, including any changes made by category
        // screens or by re-selection.
        Intent intent = new Intent();
        intent.putExtra("userItem", (Serializable) userList);
        setResult(RequestCode3, intent);
        finish();
    }
    /**
     * The six handlers build the same intent and differ only in the "type" code and the "item"
     * list: 2 overtime, 7 client overtime, 3 leave, 9 absence, 4 time off in lieu, 5 cover.
     * onActivityResult branches on these same codes when the screen returns them.
     */
    private void event() {
        btn_ly_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("item", (Serializable) jiabanList);
                intent.putExtra("userList", (Serializable) userList);
                // Every handler sets "isMore" to 1 for the category screen, as this screen always
                // registers a batch of people.
                intent.putExtra("isMore", 1);
                // Compute settings and hour/minute are passed on so the category screen has the
                // same values the caller sent here.
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                // All categories share RequestCode, so their results meet in the same branch of
                // onActivityResult.
                startActivityForResult(intent, RequestCode);

            }
        });
        btn_ly_jia_jiaban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("item", (Serializable) jiafangJiabanList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);

            }
        });
        btn_ly_qingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("item", (Serializable) qingjiaList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);

            }
        });
        btn_ly_kuanggong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("item", (Serializable) kuanggongList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);
            }
        });
        btn_ly_tiaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("item", (Serializable) tiaoxiuList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);

            }
        });
        btn_ly_dinggang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserBatchActivity.this, KaoqinOptionActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("item", (Serializable) dinggangList);
                intent.putExtra("userList", (Serializable) userList);
                intent.putExtra("isMore", 1);
                intent.putExtra("kaoqinComputeType", kaoqinComputeType);
                intent.putExtra("computeType1", computeType1);
                intent.putExtra("computeType2", computeType2);
                intent.putExtra("computeType3", computeType3);
                intent.putExtra("computeType4", computeType4);
                intent.putExtra("computeType5", computeType5);
                intent.putExtra("computeType6", computeType6);
                intent.putExtra("computeType7", computeType7);
                intent.putExtra("hour", isHour);
                intent.putExtra("minute", isMinute);
                startActivityForResult(intent, RequestCode);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of a category screen; which row to update is chosen from the returned "type"
        // extra.
        if (requestCode == RequestCode) {
            // A result with no intent leaves userList and every row as they were.
            if (data != null) {
                // The returned list replaces userList outright; if "userItem" is missing, userList
                // becomes null.
                userList = (List<KaoqinUserList>) data.getSerializableExtra("userItem");
                type = data.getIntExtra("type", 0);
                // Every branch shows the time as hours, minutes and option name: Hour 2, Minute
                // 30, name "A" gives "2小时30分钟  A", and a missing Hour or Minute shows as 0.
                if (data.getIntExtra("type", 0) == 3) {//请假
                    tv_qingjia_time.setVisibility(View.VISIBLE);
                    tv_qingjia_description.setVisibility(View.VISIBLE);
                    tv_qingjia_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_qingjia_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    // An empty or missing description clears the remark line; otherwise it is
                    // shown after the remark label in a dark font span.
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_qingjia_description.setText("");
                    } else {
                        tv_qingjia_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                } else if (data.getIntExtra("type", 0) == 9) {//旷工
                    tv_kuanggong_time.setVisibility(View.VISIBLE);
                    tv_kuanggong_description.setVisibility(View.VISIBLE);
                    tv_kuanggong_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_kuanggong_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_kuanggong_description.setText("");
                    } else {
                        tv_kuanggong_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                } else if (data.getIntExtra("type", 0) == 4) {//调休
                    tv_tiaoxiu_time.setVisibility(View.VISIBLE);
                    tv_tiaoxiu_description.setVisibility(View.VISIBLE);
                    tv_tiaoxiu_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_tiaoxiu_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_tiaoxiu_description.setText("");
                    } else {
                        tv_tiaoxiu_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                } else if (data.getIntExtra("type", 0) == 2) {//加班
                    tv_jiaban_time.setVisibility(View.VISIBLE);
                    tv_jiaban_description.setVisibility(View.VISIBLE);
                    tv_jiaban_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_jiaban_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_jiaban_description.setText("");
                    } else {
                        tv_jiaban_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                } else if (data.getIntExtra("type", 0) == 7) {//甲方加班
                    tv_jia_jiaban_time.setVisibility(View.VISIBLE);
                    tv_jia_jiaban_description.setVisibility(View.VISIBLE);
                    tv_jia_jiaban_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_jia_jiaban_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_jia_jiaban_description.setText("");
                    } else {
                        tv_jia_jiaban_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                } else if (data.getIntExtra("type", 0) == 5) {//顶岗
                    tv_dinggang_time.setVisibility(View.VISIBLE);
                    tv_dinggang_description.setVisibility(View.VISIBLE);
                    tv_dinggang_time.setTextColor(getResources().getColor(R.color.gray_line2));
                    tv_dinggang_time.setText(data.getIntExtra("Hour", 0) + "小时" + data.getIntExtra("Minute", 0) + "分钟  " + data.getStringExtra("name"));
                    if (TextUtils.isEmpty(data.getStringExtra("descriptions"))) {
                        tv_dinggang_description.setText("");
                    } else {
                        tv_dinggang_description.setText(Html.fromHtml("备注：<font color = '#2C2C2C'>" + data.getStringExtra("descriptions") + "</font>"));
                    }
                }
            }

        }
        // Result of the people re-selection screen; the selected subset and the count are rebuilt
        // from the returned flags.
        if (requestCode == RequestCode4) {
            if (data != null) {
                // If "userList" is missing, userList becomes null and the loop below would fail on
                // size().
                userList = (List<KaoqinUserList>) data.getSerializableExtra("userList");
                // The count and the subset are reset before the recount so a selection from an
                // earlier round does not add up: 5 people with 3 flagged give a count of 3 and 3
                // entries in ChooseuserList.
                selectedCount = 0;
                //重设有用到的数组与变量
                ChooseuserList.clear();
                for (int j = 0; j < userList.size(); j++) {
                    if (userList.get(j).isIsflag()) {
                        selectedCount++;
                        ChooseuserList.add(userList.get(j));
                    }
                }
                //显示已选人员数量
                user_sum.setText(Html.fromHtml("已选人员：<font color = '#00C1DE'>" + selectedCount + "</font>"));
                if (selectedCount != 0) {
                    tv_no_personnel.setVisibility(View.GONE);
                    gridview_user.setVisibility(View.VISIBLE);
                    // A new adapter is built over ChooseuserList on every re-selection that leaves
                    // at least one person chosen.
                    bGridViewAdapter = new BatchGridViewAdapter(UserBatchActivity.this, ChooseuserList);
                    gridview_user.setAdapter(bGridViewAdapter);
                    bGridViewAdapter.notifyDataSetChanged();
                } else {
                    // With nobody chosen, the grid is hidden and keeps its last adapter, and the
                    // placeholder message is shown.
                    gridview_user.setVisibility(View.GONE);
                    tv_no_personnel.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
