package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.DateUtil;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportSearchQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportSearchQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlSearchTypeAdapter;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlSearchUserReceiveAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class JouranlSearchActivity extends BaseTitelActivity implements ReportSearchQryPresenter.ReportSearchQryView {


    private int screenWidth;
    private int screenHeight;

    private CustomDatePicker customDatePickerJoinDate;
    private String now;
    private int RequestCode = 33;
    private int RequestCode2 = 22;

    private Button okButton;
    private Button cancelButton;

    private boolean isRead = false;
    private boolean isBtn = false;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.list_type)
    MyGridView list_type;
    @BindView(R.id.tv_roleType)
    TextView tv_roleType;
    @BindView(R.id.btn_add)
    ImageView btn_add;
    @BindView(R.id.list_send)
    MyGridView list_send;
    @BindView(R.id.btn_time_start)
    TextView btn_time_start;
    @BindView(R.id.btn_time_end)
    TextView btn_time_end;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    private PopupWindow popWindow;

    private List<TypeList> typeList;
    private JouranlSearchTypeAdapter typeAdapter;

    private List<TypeList> roleTypeList;
    private View popView = null;
    private SimpleAdapter popAdapter;
    private List<Map<String, Object>> popmMaps;
    private ListView4ScrollView popListView;


    private List<KaoqinUserList> receiveList;
    private JouranlSearchUserReceiveAdapter receiveAdapter;

    private int type = 0;
    private String typeName = "";
    private String roleIds = "";
    private String roleStrs = "";
    private String userIds = "";
    private String userStrs = "";
    private int ReadNum = 2;
    private String showStr = "";
    private String ReadStr = "";
    private int IsTime = 1;

    private ReportSearchQryPresenter searchQryPresenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("搜索");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isShow", 0);
                setResult(RequestCode, intent);
                finish();
            }
        });
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = format.format(new Date());
        initDatePicker();
        setPopD();

        typeList = new ArrayList<>();
        typeAdapter = new JouranlSearchTypeAdapter(this, typeList);

        roleTypeList = new ArrayList<>();

        receiveList = new ArrayList<>();
        receiveAdapter = new JouranlSearchUserReceiveAdapter(this, receiveList);
    }

    private void setPopD() {
        popView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView = (ListView4ScrollView) popView.findViewById(R.id.listview_pop);
        okButton = (Button) popView.findViewById(R.id.v);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (IsTime == 1) {
                    btn_time_start.setText(time.substring(0, 10));
                } else if (IsTime == 2) {
                    btn_time_end.setText(time.substring(0, 10));
                }
                if (!TextUtils.isEmpty(btn_time_start.getText().toString()) &&
                        !TextUtils.isEmpty(btn_time_end.getText().toString())) {
                    if (DateUtil.isDateOneBigger3(btn_time_start.getText().toString(), btn_time_end.getText().toString())) {
                        if (IsTime == 1) {
                            ToastUtil.showToast(JouranlSearchActivity.this, "开始时间不能大于结束时间", "");
                            btn_time_start.setText("");
                        } else if (IsTime == 2) {
                            ToastUtil.showToast(JouranlSearchActivity.this, "结束时间不能小于开始时间", "");
                            btn_time_end.setText("");
                        }
                    }
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", " ");
        customDatePickerJoinDate.showSpecificTime(false);
        customDatePickerJoinDate.setIsLoop(true);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jouranl_search;
    }

    @Override
    protected void setUpData() {
        searchQryPresenter = new ReportSearchQryPresenterImpl(this, this);
        requestData();

        initClick();
    }


    private void requestData() {
        searchQryPresenter.ReportSearchQry("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            Intent intent = new Intent();
            intent.putExtra("isShow", 0);
            setResult(RequestCode, intent);
            finish();
        }
        return false;

    }

    private void initClick() {
        list_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getDataId() == typeList.get(position).getDataId()) {
                        typeName = typeList.get(i).getName() + ",";
                        type = typeList.get(i).getDataId();
                        typeList.get(i).setChoose(true);
                    } else {
                        typeList.get(i).setChoose(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();

                initBtn();
            }
        });
        tv_roleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出选择内容列表
                setPop();
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JouranlSearchActivity.this, JouranlSearchUserActivity.class);
                intent.putExtra("baseItem", (Serializable) receiveList);
                startActivityForResult(intent, RequestCode2);
            }
        });

        btn_time_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出日期选择
                IsTime = 1;
                customDatePickerJoinDate.show(now);
            }
        });
        btn_time_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出日期选择
                IsTime = 2;
                customDatePickerJoinDate.show(now);
            }
        });
        img_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0:未读，2记录状态无展示
                if (isRead) {
                    isRead = false;
                    ReadNum = 2;
                    ReadStr = "";
                    Glide.with(JouranlSearchActivity.this).asBitmap().load(R.mipmap.jouranl_guan).into(img_status);
                } else {
                    isRead = true;
                    ReadNum = 0;
                    ReadStr = "未读,";
                    Glide.with(JouranlSearchActivity.this).asBitmap().load(R.mipmap.jouranl_kai).into(img_status);
                }
                initBtn();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isShow", 0);
                setResult(RequestCode, intent);
                finish();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //汇总字符串返回列表筛选
                for (int j = 0; j < receiveList.size(); j++) {
                    userIds = userIds + receiveList.get(j).getDataId() + ",";
                    userStrs = userStrs + receiveList.get(j).getRealName() + ",";
                }
                if (!TextUtils.isEmpty(btn_time_start.getText().toString().trim()) &&
                        !TextUtils.isEmpty(btn_time_end.getText().toString().trim()))
                    showStr = typeName + roleStrs + userStrs + btn_time_start.getText().toString().trim() + "至" + btn_time_end.getText().toString().trim() + "," + ReadStr;
                else if (TextUtils.isEmpty(btn_time_start.getText().toString().trim()) &&
                        !TextUtils.isEmpty(btn_time_end.getText().toString().trim()))
                    showStr = typeName + roleStrs + userStrs + btn_time_start.getText().toString().trim() + "至" + btn_time_end.getText().toString().trim() + "," + ReadStr;
                else if (!TextUtils.isEmpty(btn_time_start.getText().toString().trim()) &&
                        TextUtils.isEmpty(btn_time_end.getText().toString().trim()))
                    showStr = typeName + roleStrs + userStrs + btn_time_start.getText().toString().trim() + "至今," + ReadStr;
                else
                    showStr = typeName + roleStrs + userStrs + ReadStr;
                if (isBtn) {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    intent.putExtra("roleIds", roleIds);
                    intent.putExtra("userIds", userIds);
                    intent.putExtra("startTime", btn_time_start.getText().toString().trim());
                    intent.putExtra("endTime", btn_time_end.getText().toString().trim());
                    intent.putExtra("ReadNum", ReadNum);
                    intent.putExtra("showStr", showStr);
                    intent.putExtra("isShow", 1);
                    setResult(RequestCode, intent);
                    finish();
                }
            }
        });

        receiveAdapter.setoperUserReceiveClick(new JouranlSearchUserReceiveAdapter.operUserReceiveClick() {
            @Override
            public void DelClick(View view, int DataId, int pos) {
                //删除对应的dataId
                for (int i = 0; i < receiveList.size(); i++) {
                    if (DataId == receiveList.get(i).getDataId()) {
                        receiveList.remove(i);
                    }
                }
                receiveAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setPop() {
        if (popWindow == null) return;
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }

    private void initBtn() {
        isBtn = true;
        btn_sure.setTextColor(getResources().getColor(R.color.white));
        btn_sure.setBackground(getResources().getDrawable(R.drawable.btn_shape_login));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode2 && data != null) {
            if (receiveList != null) receiveList.clear();
            List<KaoqinUserList> resUserList = (List<KaoqinUserList>) data.getSerializableExtra("userItem");
            if (resUserList != null) {
                receiveList.addAll(resUserList);
                list_send.setAdapter(receiveAdapter);
                receiveAdapter.notifyDataSetChanged();

                initBtn();
            }
        }
    }

    @Override
    public void onReportSearchQrySuccess(BaseList reportlist) {
        //请求成功获取数据
        if (typeList != null) typeList.clear();
        if (reportlist.getTypeList() != null && reportlist.getTypeList().size() > 0) {
            typeList.addAll(reportlist.getTypeList());
            list_type.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        }
        roleTypeList = reportlist.getRoleTypeList();
        popmMaps = new ArrayList<Map<String, Object>>();
        if (roleTypeList != null) {
            for (int i = 0; i < roleTypeList.size(); i++) {
                TypeList typeList = roleTypeList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", typeList.getName());
                popmMaps.add(map);
            }

        }
        if (roleTypeList != null && roleTypeList.size() > 3) {
            popWindow = new PopupWindow(popView, screenWidth, screenHeight / 2);
        } else {
            popWindow = new PopupWindow(popView, screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);//显示的布局，还有窗体的大小
        }
        popAdapter = new SimpleAdapter(this, popmMaps, R.layout.pop_list_item,//列表布局
                new String[]{"view1"},//绑定数据数据源Map中的键
                new int[]{R.id.tv_view}){};//将数据源的数据显示到ID控件上
        popListView.setAdapter(popAdapter);
        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roleIds = roleTypeList.get(position).getDataId() + "";
                roleStrs = roleTypeList.get(position).getName() + ",";
                tv_roleType.setText(roleTypeList.get(position).getName());
                initBtn();

                popWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }

        });
    }


}
