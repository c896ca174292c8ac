/*
 * Screen for creating or editing a monthly plan item. It reads the department, mode, type options
 * and an existing record from the launching Intent. The user types a name and description, picks a
 * type from a bottom popup list and picks a date, and all fields then go to the add presenter. The
 * fields typeId and dataId hold the chosen type and the record being edited; both start at 0, and
 * a typeId of 0 blocks saving. Success comes back through MPAddSuccessInfo, which closes the
 * screen.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthPlanDoActivity extends BaseTitelActivity implements MonthPlanAddPresenter.MPAddView{

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.ed_name)
    ClearEditText ed_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.btn_timeStr)
    TextView btn_timeStr;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    private MonthPlanAddPresenter addPresenter;
    /**
     * Comes from the "deptId" Intent extra (default 0) and is passed to the presenter unchanged.
     */
    private int  deptId = 0;

    //时间选择器
    private CustomDatePicker datePicker;
    private String now;
    /**
     * Mode flag from the Intent: 0 builds a new plan, and any other value edits the record in
     * dataList. The flag is also forwarded to the presenter.
     */
    private int type = 0;
    private int screenWidth,screenHeight;
    private DataList dataList = null;
    /**
     * A typeId of 0 means no type is chosen. dataId stays 0 for new plans and is copied from
     * dataList when editing.
     */
    private int typeId=0,dataId=0;
    private List<TypeList> typeList;

    /**
     * The popup content view and its two buttons are built once in setPOPD, while the window,
     * adapter and row maps are rebuilt on every setPop1 call.
     */
    private PopupWindow QpopWindow;
    private View QpopView=null;
    private List<Map<String, Object>> QpopmMaps;
    private SimpleAdapter QpopAdapter;
    private ListView4ScrollView QpopListView;
    private Button popOkButton,QcancelButton;

    @OnClick({R.id.btn_save,R.id.btn_timeStr,R.id.btn_type})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btn_save:
                submit();
                break;
            case R.id.btn_timeStr:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(main_ry.getWindowToken(),
                        0);
                // Opens the picker at the time captured in setUpView, not at the date already
                // shown in btn_timeStr.
                datePicker.show(now);
                break;
            case R.id.btn_type:
                setPop1();
                break;
        }
    }

    private boolean submit(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(main_ry.getWindowToken(),
                0);

        // The name is required after trimming, so a name made only of spaces counts as empty.
        if (ed_name.getText().toString().trim().length()==0){
            ToastUtil.showToast(this,"请输入事项名称","");
            return false;
        }
        // typeId stays 0 when no record is being edited and no type entry remains after setUpData
        // drops the first one, unless the user picks one.
        if (typeId == 0){
            ToastUtil.showToast(this,"请选择事项类型","");
            return false;
        }

        Map<String, RequestBody> map=new HashMap<>();
        RequestBody body=RequestBody.create(MediaType.parse("image/png"),"");
        map.put("\";filename=\"",body);

        // The date goes as the text shown, which is empty in new mode until a date is picked. The
        // four empty strings fill the remaining text parameters. The outcome arrives later through
        // MPAddSuccessInfo.
        addPresenter.AddMonthlyPlan(dataId
                ,deptId
                ,ed_name.getText().toString().trim()
                ,typeId
                ,btn_timeStr.getText().toString().trim()
                ,ed_desc.getText().toString().trim()
                ,type
                ,""
                ,""
                ,""
                ,""
                ,map);

        // Returns false on every path; onViewClick ignores the result.
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v->onBackPressed());
        // Uses the same "yyyy-MM-dd HH:mm" pattern as the picker's range bounds, so show(now)
        // receives a matching string.
        now = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();

        WindowManager wm = this.getWindowManager();

        // Screen size in pixels; setPop1 uses it for the popup width and for the height cap on
        // long lists.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // Inflating the popup content here wires the confirm and cancel listeners only once.
        setPOPD();

        typeList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId",0);
        type = intent.getIntExtra("type",0);
        // The extra may be absent and give null, which is why later code checks typeList for null.
        typeList = (List<TypeList>) intent.getSerializableExtra("typeList");
        dataList = (DataList) intent.getSerializableExtra("dataList");

        addPresenter = new MonthPlanAddPresenterImpl(this,this);
        // The first entry is dropped before anything else. For example, a list of three types
        // leaves two, and the first of those two is preselected.
        if (typeList != null && typeList.size() > 0){
            typeList.remove(0);
        }
        if (typeList != null && typeList.size() > 0){
            tv_type.setText(typeList.get(0).getName());
            typeId = typeList.get(0).getDataId();
        }
        // Edit mode needs a non-null dataList extra; its type then overrides the default
        // preselection.
        if (type == 0){
            setTitleContent("新增计划");
        }else{
            setTitleContent("修改计划");

            ed_name.setText(dataList.getName());
            tv_type.setText(dataList.getTypeName());
            typeId = dataList.getTypeId();
            dataId = dataList.getDataId();
            btn_timeStr.setText(dataList.getTimeStr());
            ed_desc.setText(dataList.getContent());
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan_do;
    }

    private void initDatePicker() {
        datePicker = new CustomDatePicker(this,new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first ten characters, the yyyy-MM-dd part of the picked "yyyy-MM-dd
                // HH:mm" value.
                btn_timeStr.setText(time.substring(0,10));
            }
        },"2010-01-01 00:00","2100-12-31 23:59","日期选择");

        // 不显示时和分
        datePicker.showSpecificTime(false);
        // 允许循环滚动
        datePicker.setIsLoop(true);
    }
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup,
                null);
        QpopListView = (ListView4ScrollView) QpopView
                .findViewById(R.id.listview_pop);
        // The confirm button only closes the popup; the choice is applied when a list row is
        // tapped.
        popOkButton = (Button) QpopView.findViewById(R.id.v);
        popOkButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }

        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }

        });
    }
    /**
     * Rebuilds the type popup from typeList, shows it at the bottom of the screen and dims the
     * activity behind it. Tapping a row stores that type.
     */
    private void setPop1(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(main_ry.getWindowToken(),
                0);
//item循环适合,所要传入的数据
        QpopmMaps = new ArrayList<Map<String, Object>>();
        if (typeList != null){
            for (int i = 0;i < typeList.size();i++){
                TypeList item = typeList.get(i);
                Map<String, Object>usersMap = new HashMap<String, Object>();
                usersMap.put("view1", item.getName());
                QpopmMaps.add(usersMap);
            }
        }

        // Long lists are capped at half the screen height. For example, four types on a 1920 px
        // tall screen give a 960 px popup, while three or fewer wrap their content.
        if (QpopmMaps.size() > 3) {
            QpopWindow = new PopupWindow(QpopView, screenWidth,screenHeight / 2);
        }else{
            QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        QpopAdapter = new SimpleAdapter(this, QpopmMaps,
                R.layout.pop_list_item, new String[] { "view1" },
                new int[] { R.id.tv_view }) {

        };
        QpopListView.setAdapter(QpopAdapter);

        QpopListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // position indexes typeList directly because QpopmMaps holds one map per
                        // entry, in the same order.
                        typeId = typeList.get(position).getDataId();
                        tv_type.setText(typeList.get(position).getName());
                        QpopWindow.dismiss();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }
                });
        // popWindow显示位置
        QpopWindow.setFocusable(true);
        // A background drawable lets the focusable popup close on an outside touch or the back
        // key.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% while the popup is open; every way of closing it sets alpha
        // back to 1.0.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }
    @Override
    public void MPAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        finish();
        // finish() only requests closing, so this flag is still set after it.
        AppContext.isBottom = 1;
    }
}
