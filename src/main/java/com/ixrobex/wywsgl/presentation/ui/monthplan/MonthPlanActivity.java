/*
 * Shows a department's monthly plan list for a chosen month and type, and lets the user export,
 * add, edit, delete or open each entry. Every query goes through getData to monthPlanPresenter,
 * and deptId, dateQuery, typeId and the isDown flag are the shared state sent with it. The
 * presenter answers in MPSuccessInfo, which either downloads and shares a file (isDown 1) or
 * refills the list, header texts and type popup. The popup's content view is inflated once in
 * setUpView, but the PopupWindow around it is only built after a list response. Deletion goes
 * through delPresenter and reloads the list through onResume.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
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

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanPresenter;
import com.ixrobex.wywsgl.presentation.presenter.monthplan.MonthPlanPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.monthplan.Binder.MonthPlanDetailsAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MonthPlanActivity extends BaseTitelActivity implements
        MonthPlanPresenter.MPView, MonthPlanDelPresenter.MPDelView {
    @BindView(R.id.main_ry) RelativeLayout main_ry;
    @BindView(R.id.tv_deptName) TextView tv_deptName;
    @BindView(R.id.tv_dateShow) TextView tv_dateShow;
    @BindView(R.id.tv_type) TextView tv_type;
    @BindView(R.id.lv_data) ListView lv_data;
    @BindView(R.id.ly_no_data)    LinearLayout mNoData;
    /**
     * Null until the first list response arrives, then rebuilt on every list response with a
     * height chosen from the number of types.
     */
    private PopupWindow QpopWindow;
    private CustomMonthPicker customMonthPicker;
    /**
     * Current time as yyyy-MM-dd HH:mm, used as the picker's initial selection; set once in
     * setUpView, so it does not advance while the screen stays open.
     */
    private String now;
    private int screenWidth;
    private int screenHeight;
    private ListView4ScrollView QpopListView;
    private List<Map<String, Object>> QpopmMaps;
    private SimpleAdapter QpopAdapter;
    private Button confirmButton;
    private Button QcancelButton;
    private MonthPlanPresenter monthPlanPresenter;
    private MonthPlanDelPresenter delPresenter;
    private MonthPlanDetailsAdapter detailsAdapter;
    /**
     * Department sent with every query; taken from the launching intent, 0 when the extra is
     * absent.
     */
    private int deptId = 0;
    /**
     * Month filter as yyyy-MM; empty at start and overwritten by the server's value after each
     * list response.
     */
    private String dateQuery = "";
    private int typeId = 0;//类型ID
    private List<TypeList> typeList;
    private List<DataList> dataList;
    /**
     * 1 makes the next query an export request; MPSuccessInfo sets it back to 0 after any
     * response.
     */
    private int isDown = 0;//是否下载
    private String downUrl = "";
    private String fileName;//文件名

    private View QpopView = null;

    /**
     * Download sets isDown before querying so the response is handled as an export; add opens the
     * edit screen with type 0 and the current type list, which is empty until a response fills it.
     */
    @OnClick({R.id.btn_time, R.id.btn_down, R.id.btn_type, R.id.btn_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_time:
                customMonthPicker.show(now);//日期
                break;
            case R.id.btn_down://下载
                isDown = 1;
                getData();
                break;
            case R.id.btn_type:
                setPop1();
                break;
            case R.id.btn_add://新增
                Intent intent = new Intent(this, MonthPlanDoActivity.class);
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("deptId", deptId);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Reloads on every return to the screen, so entries added or edited in MonthPlanDoActivity
     * appear with no extra callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Needs monthPlanPresenter, which setUpData creates; all four filters are read at call time.
     */
    private void getData() {
        monthPlanPresenter.MonthlyPlanListQry(deptId, dateQuery, typeId, isDown);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("月计划");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date());
        initDatePicker();
        // Screen size is kept only to size the type popup.
        screenWidth =getWindowManager().getDefaultDisplay().getWidth();
        //获取屏幕高度
        screenHeight =getWindowManager().getDefaultDisplay().getHeight();
        setPOPD();
        typeList=new ArrayList<>();
        dataList=new ArrayList<>();
        // The adapter wraps dataList itself, so MPSuccessInfo must clear and refill this same list
        // rather than assign a new one.
        detailsAdapter=new MonthPlanDetailsAdapter(MonthPlanActivity.this,dataList);
    }

    @Override
    protected void setUpData() {
        // Presenters get this activity as both context and view callback.
        deptId=getIntent().getIntExtra("deptId",0);
        monthPlanPresenter=new MonthPlanPresenterImpl(this,this);
        delPresenter=new MonthPlanDelPresenterImpl(this,this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan;
    }
    /**
     * 初始化日期对话框
     */
    private void initDatePicker() {
        // 日期选择
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the yyyy-MM part of the picker's string, and
                // queries at once with the current type.
                String month=time.substring(0,7);
                dateQuery=month;
                getData();

            }
        }, "2010-01-01 00:00", "2100-12-31 23:59","月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    /**
     * 初始化类型弹窗
     */
    private void setPOPD() {
        // Inflated once; each PopupWindow built in MPSuccessInfo wraps this same view and list.
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView=  (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        confirmButton = (Button) QpopView.findViewById(R.id.v);
        // Both buttons close the popup and restore full window brightness that setPop1 lowered.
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


    /**
     * 显示类型弹窗
     */
    private void setPop1() {
        // Returns silently until a list response has built the popup, so the type button does
        // nothing before data arrives.
        if (QpopWindow == null) {
            return;
        }
        QpopWindow.setFocusable(true);
        // A background drawable together with focusable lets a tap outside or the back key dismiss
        // the popup.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% opacity behind the popup; the dismiss listener below restores
        // 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
          //  弹窗关闭后界面恢复亮度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }



    @Override
    public void MPSuccessInfo(BaseList entity) {
        if (isDown == 1) {
            downUrl = entity.getUrl();
            // Joins name and suffix, e.g. "plan" and "xlsx" give "plan.xlsx"; an empty URL aborts
            // with a toast instead.
            fileName = entity.getFileName() + "." + entity.getFileSuffix();
            if (TextUtils.isEmpty(downUrl)) {
                ToastUtil.showToast(this, "导出失败", "");
            } else {
                downFile(downUrl, fileName);
            }

        } else {
            tv_deptName.setText(entity.getDeptName());
            // The server's dateQuery replaces the local filter, so later queries keep the month
            // the server picked when the user chose none.
            dateQuery=entity.getDateQuery();
            tv_dateShow.setText(entity.getDateShow());
            tv_type.setText(entity.getTypeName());
            //填充数据
            if(dataList!=null){
                dataList.clear();
            }
            // Null or empty data hides the list and shows the placeholder.
            if (entity.getDataList() == null ||
                    entity.getDataList().size()<= 0) {
                lv_data.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            } else {
                lv_data.setVisibility(View.VISIBLE);
                mNoData.setVisibility(View.GONE);
                dataList.addAll(entity.getDataList());
                lv_data.setAdapter(detailsAdapter);
                detailsAdapter.notifyDataSetChanged();
                // AppContext.isBottom is a one-shot flag: when nonzero the list jumps to its last
                // row, e.g. 8 rows select index 7, then the flag is cleared.
                if (AppContext.isBottom != 0) {
                    lv_data.setSelection(detailsAdapter.getCount() - 1);
                    AppContext.isBottom = 0;
                }
            }
            //类型
            typeList=entity.getTypeList();
            // One map per type under key "view1", which the adapter binds to tv_view in
            // pop_list_item.
            QpopmMaps = new ArrayList<Map<String, Object>>();
            if(typeList!=null){
                for (int i = 0; i < typeList.size(); i++) {
                    TypeList typeList1 = typeList.get(i);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view1", typeList1.getName());
                    QpopmMaps.add(map);
                }
            }
            // More than three types caps the popup at half the screen height, e.g. 1920 px gives
            // 960; three or fewer wrap content.
            if (typeList != null && typeList.size()>3){
                QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight /2);
            }else{
                QpopWindow = new PopupWindow(QpopView, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {

            };
            QpopListView.setAdapter(QpopAdapter);
            // The clicked position indexes typeList directly because QpopmMaps was built from it
            // in the same order.
            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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

            // Reset after either branch so one download tap exports once; the row listeners are
            // attached again on every response.
            isDown = 0;
            event();
    }

    /**
     * Routes the adapter's per-row buttons: edit opens MonthPlanDoActivity with type 1, delete
     * asks for confirmation, and the third opens MonthPlanBBActivity with type 2.
     */
    private void event(){
        //列表项操作的点击监听
        detailsAdapter.setOperMPClickListtener(new MonthPlanDetailsAdapter.OperMPClickListener() {

            @Override
            public void onEdit(View v, DataList dataList, int position) {
                Intent intent = new Intent(MonthPlanActivity.this, MonthPlanDoActivity.class);
                intent.putExtra("typeList", (Serializable) typeList);
                intent.putExtra("dataList", dataList);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onDel(View v,int DeldataId) {//删除
                // The presenter call runs only after the user confirms; closing the dialog any
                // other way deletes nothing.
                final SelfDialog selfDialog = new SelfDialog(MonthPlanActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        delPresenter.DelMonthlyPlan(DeldataId);
                    }
                });
                selfDialog.show();
            }

            @Override
            public void onBB(View v, DataList dataList, int position) {
                Intent intent=new Intent(MonthPlanActivity.this,MonthPlanBBActivity.class);
                intent.putExtra("dataList", dataList);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
    @Override
    public void MPDelSuccessInfo(BaseList entity) {
        ToastUtil.showToast(this,"删除成功","");
        onResume();
    }
    /**
     * 文件下载
     */
    private void downFile(String url, String fileNames) {
        final File dir = new File(Environment.getExternalStorageDirectory()
                .getPath());
        if (!dir.exists()) {
            dir.mkdir();
        }
        final File dir2 = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/ChiDao");
        final String fi = dir2 + "/" + fileNames;//保存文件的路径 与 fileNames
        DownloadUtil.getInstance().download(this, url, fileNames, fi, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                File externalStorageDirectory =
                        new File(Environment.getExternalStorageDirectory().getPath()+"/ChiDao/"+fileNames);
                File file = new File(externalStorageDirectory + "/" + fileNames);
                Uri uriForFile = FileProvider.getUriForFile(MonthPlanActivity.this,
                        "com.ixrobex.wywsgl.fileprovider", file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);//发送消息
                // The receiving app can read the content Uri only through this temporary grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//临时权限
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);//分享路径
                // A wildcard type offers every app that accepts a stream.
                intent.setType("*/*");
                startActivity(Intent.createChooser(intent, "分享到："));//选择分享方式
            }

            @Override
            public void onDownloadFailed() {

            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }
}
