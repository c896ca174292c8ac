/*
 * Shows one employee's 补卡 form and submits it through ClockBukaAddPresenter. setUpView measures
 * the screen and inflates the popup's content. setUpData then reads the intent extras, and
 * setLayout fills the form in one of three modes chosen by isBuka: "1" edits an existing entry
 * from gpsItem, "2" shows it read-only, and anything else starts from item's date. setLayout also
 * builds the type popup from typeList, which setPop shows; a choice writes its name into the type
 * field and its dataId into typeId. getData checks both fields, joins a clock date with the picked
 * time and calls BukaAdd, and the success callback toasts and finishes.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockBukaAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockBukaAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****************
 * 考勤打卡补卡 Activity
 *****************/
public class BukaActivity extends BaseTitelActivity implements ClockBukaAddPresenter.ClockBukaAddView {

    @BindView(R.id.img_avatar)
    ImageView img_avatar;

    @BindView(R.id.btn_choose_time_buka)
    TextView btn_choose_time_buka;

    @BindView(R.id.btn_choose_type_buka)
    TextView btn_choose_type_buka;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ed_descriptions)
    EditText ed_descriptions;

    @BindView(R.id.ly_shenhe)
    LinearLayout ly_shenhe;                  //审核部分

    @BindView(R.id.list_shenhe1)
    ListView4ScrollView list_shenhe1;        //审核列表

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_datetime)
    TextView tv_datetime;

    @BindView(R.id.main_ry)
    LinearLayout main_ry;

    /**
     * Backing list of recordAdapter; refilled from gpsItem in setLayout unless isAdd is 1.
     */
    private List<ExamineList> examineList;
    private RecordAdapter recordAdapter;

    /**
     * The popup is always screen-wide; screenHeight only caps its height when there are many
     * types.
     */
    private int screenWidth;


    private int screenHeight;
    private PopupWindow popWindow;
    private ListView4ScrollView popListView;
    private SimpleAdapter popAdapter;
    private Button cancelButton;

    private Button confirmButton;
    private ClockBukaAddPresenter bukaAddPresenter;

    private String name = "";                      //姓名
    private String avatar = "";                    //头像地址
    /**
     * Mode string from the intent: "1" editable existing entry, "2" read-only, anything else a new
     * entry. It is compared with equals, so it must be present in the intent.
     */
    private String isBuka = "";                    //是否补卡
    private String sex = "";                       //性别
    private String dateClock = "";                 //考勤日期
    /**
     * Record id sent with BukaAdd; it is set only in mode "1", so a new entry submits 0.
     */
    private int dataId = 0;
    private List<TypeList> typeList;

    /**
     * Supplies the clock date when isBuka is not "1".
     */
    private DataList item;
    /**
     * 1 hides the review section; any other value shows gpsItem's review records.
     */
    private int isAdd = 0;
    private GpsList gpsItem;

    @OnClick({R.id.btn_choose_type_buka, R.id.btn_submit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // In read-only mode "2" the type list does not open.
            case R.id.btn_choose_type_buka://弹出列表
                if (!isBuka.equals("2"))
                    setPop();
                break;
            case R.id.btn_submit://提交
                getData();
                break;
        }
    }

    /**
     * Both fields must be non-blank, otherwise a toast names the missing one. The date prefix
     * comes from gpsItem in mode "1" and from item otherwise, so a clock time D and a picked
     * "08:30" give D + " 08:30". The method returns false on every path, and onViewClick ignores
     * the result.
     */
    private boolean getData() {
        String bukaDate = "";        //补卡时间

        if (TextUtils.isEmpty(btn_choose_type_buka.getText().toString().trim())) {
            ToastUtil.showToast(BukaActivity.this, "请填写补卡类型", "");
            return false;
        }

        if (TextUtils.isEmpty(btn_choose_time_buka.getText().toString().trim())) {
            ToastUtil.showToast(BukaActivity.this, "请填写应补卡时间", "");
            return false;
        }
        if (isBuka.equals("1")) {
            bukaDate = gpsItem.getClockTime() + " " + btn_choose_time_buka.getText().toString().trim();
        } else {
            bukaDate = item.getClockTime() + " " + btn_choose_time_buka.getText().toString().trim();
        }


        // typeId is either preset from gpsItem or set by a popup selection.
        bukaAddPresenter.BukaAdd(dataId, typeId, bukaDate, ed_descriptions.getText().toString().trim());

        return false;
    }

    /**
     * dataId of the chosen TypeList entry, or gpsItem's typeId when editing; it stays 0 until one
     * is set.
     */
    private int typeId = 0;

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("补卡");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        //获取屏幕宽度，将window大小设为屏幕宽度
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        // Used only to cap the popup at a third of the screen height.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // setLayout wraps popView in the PopupWindow, so this inflation has to run before
        // setLayout does.
        setPopD();

    }

    private View popView = null;

    /**
     * Both buttons dismiss the popup and restore full window opacity; row clicks are wired later,
     * in setLayout, once typeList is known.
     */
    private void setPopD() {
        //加载弹窗
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = (ListView4ScrollView) popView.findViewById(R.id.listview_pop);
        confirmButton = (Button) popView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修复关闭PopWindow时界面背景色恢复
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        cancelButton = (Button) popView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修复关闭PopWindow时界面背景色恢复,下同
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        item = (DataList) intent.getSerializableExtra("item");
        name = intent.getStringExtra("name");
        avatar = intent.getStringExtra("avatar");
        isBuka = intent.getStringExtra("isBuka");
        sex = intent.getStringExtra("sex");
        typeList = (List<TypeList>) intent.getSerializableExtra("typeList");
        dateClock = intent.getStringExtra("dateClock");
        gpsItem = (GpsList) intent.getSerializableExtra("gpsItem");
        isAdd = intent.getIntExtra("isAdd", 0);


        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(BukaActivity.this, examineList);


        bukaAddPresenter = new ClockBukaAddPresenterImpl(this, this);

        // Needs the extras above, because every branch reads isBuka, gpsItem or item.
        setLayout();

    }

    private void setLayout() {
        // Mode "1" prefills every field from gpsItem and keeps them editable, and is the only mode
        // that sets dataId.
        if (isBuka.equals("1")) {
            tv_datetime.setText(dateClock);
            ed_descriptions.setText(gpsItem.getDescriptions());
            btn_choose_time_buka.setText("" + gpsItem.getTimeStr());
            typeId = gpsItem.getTypeId();
            btn_choose_type_buka.setText(gpsItem.getTypeName());
            dataId = gpsItem.getDataId();
        } else if (isBuka.equals("2")) {
            // Read-only mode removes the dropdown icons and backgrounds, hides submit and disables
            // the description, but fills the fields just as mode "1" does.
            btn_choose_type_buka.setCompoundDrawables(null, null, null, null);
            btn_choose_time_buka.setCompoundDrawables(null, null, null, null);
            btn_choose_time_buka.setBackgroundColor(BukaActivity.this.getResources().getColor(R.color.white));
            btn_choose_type_buka.setBackgroundColor(BukaActivity.this.getResources().getColor(R.color.white));
            btn_submit.setVisibility(View.GONE);

            tv_datetime.setText(dateClock);
            ed_descriptions.setText(gpsItem.getDescriptions());
            btn_choose_time_buka.setText("" + gpsItem.getTimeStr());
            typeId = gpsItem.getTypeId();
            btn_choose_type_buka.setText(gpsItem.getTypeName());
            ed_descriptions.setEnabled(false);

        } else {
            // A new entry shows only item's date; type and time start empty, so getData's checks
            // force the user to choose both.
            tv_datetime.setText(item.getDateClock());

        }
        if (isAdd != 1) {
            ly_shenhe.setVisibility(View.VISIBLE);


            if (examineList != null)
                examineList.clear();
            // Copies gpsItem's review records into the adapter's backing list before
            // notifyDataSetChanged redraws them.
            examineList.addAll(gpsItem.getExamineList());

            list_shenhe1.setAdapter(recordAdapter);

            recordAdapter.notifyDataSetChanged();
        } else {
            ly_shenhe.setVisibility(View.GONE);
        }


        // Without an avatar URL a default picture is chosen by sex: "1" gets the man image, any
        // other value the woman image.
        if (TextUtils.isEmpty(avatar)) {
            if (sex.equals("1")) {
                //男
                Glide.with(BukaActivity.this).asBitmap().load(R.mipmap.man).into(img_avatar);
            } else {
                //女
                Glide.with(BukaActivity.this).asBitmap().load(R.mipmap.woman).into(img_avatar);
            }
        } else {
            Glide.with(BukaActivity.this).load(avatar).into(img_avatar);
        }
        tv_name.setText(name);

        //生成动态数组，加入数据
        List<Map<String, String>> listItem1 = new ArrayList<Map<String, String>>();
        // Each type becomes a one-entry row map under "view1", which the SimpleAdapter below maps
        // to tv_view.
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                TypeList item = typeList.get(i);
                Map<String, String> map = new HashMap<String, String>();
                map.put("view1", item.getName());
                listItem1.add(map);
            }
        }
        // Example: five types on a 1920-pixel-high screen give a 640-pixel popup; three or fewer
        // types wrap their content.
        if (typeList != null && typeList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 3);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        popAdapter = new SimpleAdapter(BukaActivity.this,
                listItem1, R.layout.pop_list_item, new String[]{"view1"},
                new int[]{R.id.tv_view}) {

        };
        popListView.setAdapter(popAdapter);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position indexes typeList directly, because listItem1 was built from it in
                // the same order.
                btn_choose_type_buka.setText(typeList.get(position).getName());
                typeId = typeList.get(position).getDataId();
                popWindow.dismiss();              //响应列表项的点击事件后关闭PopWindow窗口
                //修复关闭PopWindow时界面背景色恢复
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }

    private void setPop() {
        //修复点击PopWindow之外界面，PopWindow不消失（仍然会显示在界面）
        popWindow.setFocusable(true);
        // A non-null background drawable, together with focus, lets a touch outside dismiss the
        // popup on older Android versions.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击其他地方消失
        //将PopWindow显示在指定位置
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        //修复点击PopWindow弹出窗界面背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to 0.3 while the popup shows. The dismiss listener below restores
        // 1.0 on any dismissal, including outside touches that bypass the button handlers.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        //恢复PopWindow背景
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * 时间选择器
     */
    public void onTimePicker(View view) {
        // Public method taking a View; the time can be picked only outside read-only mode. The
        // chosen hour and minute are joined by a colon into the time field, which getData appends
        // to the clock date.
        if (!isBuka.equals("2")) {
            TimePicker picker = new TimePicker(this, 3);
            picker.setRangeStart(0, 0);//00:00
            picker.setRangeEnd(23, 59);//23:59
            picker.setTopLineVisible(false);
            picker.setLineVisible(false);
            picker.setWheelModeEnable(false);
            picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    btn_choose_time_buka.setText(hour + ":" + minute);
                }
            });
            picker.show();
        }
    }

    @Override
    public void ClockBukaAddSuccessInfo(BaseList info) {
        // The screen closes only after a successful submit; a failed submit keeps the form open.
        ToastUtil.showToast(BukaActivity.this, "补卡成功！", "");
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_clock_buka;
    }
}
