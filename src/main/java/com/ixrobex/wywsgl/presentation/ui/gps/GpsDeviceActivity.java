/*
 * Shows a searchable list of GPS devices for the department id and type passed in the launching
 * intent, optionally narrowed by a device type picked from a bottom popup. getData asks the
 * presenter for the list using the current keyword and typeId; it runs on every resume, every
 * keyword edit and every popup pick. The presenter answers through G800002SuccessInfo, which
 * refills the shared dataList the adapter wraps and rebuilds the popup window and its rows from
 * the returned type list, so the popup cannot open until a first response has arrived. The window
 * is dimmed while the popup shows and restored when it closes.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800002PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPS3Adapter;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpsDeviceActivity extends BaseTitelActivity implements G800002Presenter.G800002View{
    private G800002Presenter g800002Presenter;
    /**
     * Filled from the "deptId" intent extra in setUpData (0 if absent); sent with every query and
     * passed to the add screen.
     */
    private int dataId = 0;
    /**
     * Type filter sent with each query; 0 until a popup row is tapped, then the data id of that
     * TypeList entry for all later queries.
     */
    private int typeId = 0;
    private int type = 0;
    /**
     * The same list instance the adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<DataList> dataList;
    private GPS3Adapter gps3Adapter;
    /**
     * Screen size taken in setUpView and used to size the popup: full width, and half the height
     * when there are more than three types.
     */
    private int screenWidth;
    private int screenHeight;
    private List<TypeList> typeList;

    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_type)
    TextView tv_type;
    private Button confirmButton, QcancelButton;
    /**
     * Inflated once in setPOPD and reused as the content of each new PopupWindow built on every
     * successful response.
     */
    private View QpopView = null;
    private PopupWindow QpopWindow;
    private List<Map<String, Object>> QpopmMaps;
    private SimpleAdapter QpopAdapter;
    private ListView4ScrollView QpopListView;


    /**
     * Add opens the add screen with the current department id and type; the type button opens the
     * type popup.
     */
    @OnClick({R.id.btn_add,R.id.btn_type})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_add://添加
                UIHelper.showGpsNameAdd(GpsDeviceActivity.this,dataId,type);
                break;
            case R.id.btn_type:
                setPop1();
                break;
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_device;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();//得到页面 需要传dataId  type typeId 搜索条件
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("GPS设备管理");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(GpsDeviceActivity.this,titleLeftFl);
                finish();
            }
        });
        // Pixel size of the default display at setup time, read once.
        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        // Only the popup content and its buttons are prepared here; the PopupWindow itself is
        // created in G800002SuccessInfo.
        setPOPD();
        typeList = new ArrayList<>();
        dataList = new ArrayList<>();
        // The adapter is attached to lv_data only when a response has rows.
        gps3Adapter = new GPS3Adapter(GpsDeviceActivity.this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        // getData dereferences this presenter, so it must exist before the first onResume calls
        // getData.
        g800002Presenter = new G800002PresenterImpl(this,this);
        initClick();
    }
   private void getData(){
       // The keyword is trimmed, so whitespace-only input queries the same as an empty box.
       g800002Presenter.ShebeiListQry(dataId,mEdKeyord.getText().toString().trim(),typeId,type);
   }
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        // Confirm and cancel both only dismiss and restore full opacity; neither changes typeId,
        // which is set only by tapping a row.
        confirmButton = (Button) QpopView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    //弹出框
    private void setPop1() {
        // QpopWindow stays null until the first successful response, so tapping the type button
        // before then does nothing.
        if (QpopWindow == null) {
            return;
        }
        QpopWindow.setFocusable(true);
        // A background drawable on a focusable popup lets a touch outside it dismiss it, and the
        // dismiss listener below then restores the window's opacity.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 30% opacity while the popup is up; each dismiss path sets it
        // back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);//搜索框
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly, which matches the rows because the adapter
                // wraps that same list.
                UIHelper.showGpsDeviceDetails(GpsDeviceActivity.this,dataList.get(position).getDataId(),type);
            }
        });
    }
    //搜索
    private int n = 0;
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            // Keeps the cursor at the end after each edit, e.g. after typing two characters the
            // selection moves to 2.
            mEdKeyord.setSelection(n);
            // Set before each keyword query and cleared again by G800002SuccessInfo.
            AppContext.isShowToast = true;
           getData();
        }
    };
    @Override
    public void G800002SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        // The label first shows the server's status string; picking a popup row overwrites it with
        // the chosen type name.
        tv_type.setText(baseList.getStatusStr());
        if(dataList!=null){
            dataList.clear();
        }
        if(baseList.getDataList()!=null&&baseList.getDataList().size()>0){
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(gps3Adapter);
            gps3Adapter.notifyDataSetChanged();
        }else{
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Replaced by the response's list, which may be null; the popup rows below are built from
        // it in the same order.
        typeList =baseList.getTypeList();
        QpopmMaps = new ArrayList<Map<String,Object>>();
        Map<String, Object> item=null;
        if(typeList!=null){
            for(int i=0;i<typeList.size();i++){
                TypeList data =typeList.get(i);
                item= new HashMap<String, Object>();
                item.put("view1",data.getName());
                QpopmMaps.add(item);
            }
        }
        // With more than three types the popup is half the screen tall, e.g. 960 px on a 1920 px
        // screen; otherwise it wraps its content.
        if(typeList!=null&&typeList.size()>3){
            // A new PopupWindow replaces the previous one on each response, so setPop1 shows the
            // latest and reapplies focus and background each time it opens it.
            QpopWindow = new PopupWindow(QpopView,screenWidth,screenHeight/2);
        }else{
            QpopWindow = new PopupWindow(QpopView,screenWidth,LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        //安卓数据源适配器
        QpopAdapter = new SimpleAdapter(GpsDeviceActivity.this,QpopmMaps,R.layout.pop_list_item,
                new String[]{"view1"},new int[]{R.id.tv_view}){
        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // position maps straight into typeList because QpopmMaps was built in the same
                // order; the new query that follows rebuilds the popup again.
                typeId=typeList.get(position).getDataId();
                tv_type.setText(typeList.get(position).getName());
                QpopWindow.dismiss();
                getData();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
