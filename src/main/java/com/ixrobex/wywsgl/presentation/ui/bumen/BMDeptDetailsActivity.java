/*
 * Shows one department's details and lets the user rename it, edit its head count and address,
 * switch its open status, pick two list-backed values from a bottom popup, open choosers for six
 * name lists, and add, open or delete shift rows. The department id comes from the launching
 * intent, and all reads and writes go through four presenters that report back through the four
 * SuccessInfo callbacks. Every write's success callback calls getData, and the detail callback
 * B700005SuccessInfo redraws the whole screen from the server's answer. The shared field type
 * records which field the last write or popup concerns, so it must be set before the matching
 * presenter call.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700005Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700005PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700008Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700008PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700009Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700009PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMBanciAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the four presenter view interfaces, so each presenter created in setUpData receives
 * this activity both as context and as the target of its success callback.
 */
public class BMDeptDetailsActivity extends BaseTitelActivity implements B700002Presenter.B700002View, B700005Presenter.B700005View, B700008Presenter.B700008View, B700009Presenter.B700009View {
    @BindView(R.id.tv_name)
    ClearEditText mTvName;
    @BindView(R.id.tv_peopleSum)
    ClearEditText tv_peopleSum;
    @BindView(R.id.tv_address)
    ClearEditText tv_address;
    @BindView(R.id.btn_isOpenStatus)
    ImageView btn_isOpenStatus;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.btn_save_peopleSum)
    TextView btn_save_peopleSum;
    @BindView(R.id.btn_save_address)
    TextView btn_save_address;
    @BindView(R.id.ed_name)
    TextView mBtnName;
    @BindView(R.id.ed_edit_peopleSum)
    TextView ed_edit_peopleSum;
    @BindView(R.id.ed_edit_address)
    TextView ed_edit_address;
    @BindView(R.id.btn_qingjie)
    TextView btn_qingjie;
    @BindView(R.id.btn_wuguan)
    TextView btn_wuguan;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.lv_banci)
    ListView4ScrollView lv_banci;
    private B700002Presenter b700002Presenter;
    private B700005Presenter b700005Presenter;
    private B700008Presenter b700008Presenter;
    private B700009Presenter b700009Presenter;
    /**
     * Department id read from the intent extra "dataId", defaulting to 0. It is sent with every
     * query and change and passed on to the chooser and shift screens.
     */
    private int dataId=0;
    /**
     * Local copy of the server's open flag: 0 shows the off icon, any other value shows the on
     * icon. The toggle branch of onViewClick changes it before the request is sent, and the next
     * detail load overwrites it.
     */
    private int isOpenStatus=0;
    /**
     * Field code shared between a write and its callbacks: 0 for head count and 2 for address are
     * read by B700008SuccessInfo, while 3 and 4 choose which list setPop1 shows and are also sent
     * as the change code.
     */
    private int type=0;

    /**
     * 弹出
     **/
    private PopupWindow QpopWindow;
    // 适配器
    private SimpleAdapter QpopAdapter;

    /**
     * qingjieList and wuguanList are replaced by the lists in each detail response. shiftList
     * stays the same instance because banciAdapter holds it, so it is cleared and refilled
     * instead.
     */
    private List<TypeList> qingjieList;
    private List<TypeList> wuguanList;
    private List<TypeList> shiftList;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    /**
     * Rows for the popup's SimpleAdapter; each map has the single key "view1" holding a name,
     * bound to R.id.tv_view.
     */
    private List<Map<String, Object>> QpopmMaps;
    private ListView4ScrollView QpopListView;
    private Button QcancelButton;
    private Button closeButton;
    /**
     * Inflated once in setPOPD and reused as the content of every PopupWindow that setPop1
     * creates.
     */
    private View QpopView = null;

    /**
     * Screen size captured in setUpView; setPop1 uses it to size the popup.
     */
    private int screenHeight;
    private int screenWidth;

    private BMBanciAdapter banciAdapter;

    @OnClick({R.id.ed_edit_peopleSum,R.id.btn_save,R.id.ed_name,R.id.ed_edit_address,R.id.btn_save_peopleSum,R.id.btn_save_address,R.id.btn_isOpenStatus,R.id.btn_qingjie,
            R.id.btn_wuguan,R.id.tv_1,R.id.tv_2,R.id.tv_3,R.id.tv_4,R.id.tv_5,R.id.tv_6,R.id.btn_add_banci})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.ed_name:
                mTvName.setFocusableInTouchMode(true);
                mTvName.setFocusable(true);
                btn_save.setVisibility(View.VISIBLE);
                mBtnName.setVisibility(View.GONE);
                mTvName.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                // The cursor goes to the length of the trimmed text, so with trailing spaces it
                // lands before them. The index never exceeds the text length, so setSelection
                // accepts it.
                mTvName.setSelection(mTvName.getText().toString().trim().length());
                mTvName.requestFocus();
                break;

            case R.id.btn_save:
                // Blank or whitespace-only names stop here with a toast; otherwise the trimmed
                // name goes to the B700002 presenter, whose success callback closes the edit row.
                if (TextUtils.isEmpty(mTvName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入名称", "");
                } else {
                    b700002Presenter.AddDepartment(2, dataId, mTvName.getText().toString().trim(), 1);
                }
                break;
            case R.id.ed_edit_address:
                tv_address.setFocusableInTouchMode(true);
                tv_address.setFocusable(true);
                btn_save_address.setVisibility(View.VISIBLE);
                ed_edit_address.setVisibility(View.GONE);
                tv_address.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                tv_address.setSelection(tv_address.getText().toString().trim().length());
                tv_address.requestFocus();
                break;
            case R.id.ed_edit_peopleSum:
                tv_peopleSum.setFocusableInTouchMode(true);
                tv_peopleSum.setFocusable(true);
                btn_save_peopleSum.setVisibility(View.VISIBLE);
                ed_edit_peopleSum.setVisibility(View.GONE);
                tv_peopleSum.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                tv_peopleSum.setSelection(tv_peopleSum.getText().toString().trim().length());
                tv_peopleSum.requestFocus();
                break;
            case R.id.btn_save_peopleSum:
                if (TextUtils.isEmpty(tv_peopleSum.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入", "");
                } else {
                    // Set before the request so B700008SuccessInfo knows to close the head-count
                    // row; the address branch does the same with 2.
                    type=0;
                    b700008Presenter.DepartmentInfoChange(dataId, 0, tv_peopleSum.getText().toString().trim());
                }

                break;
            case R.id.btn_save_address:
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入地址", "");
                } else {
                    type=2;
                    b700008Presenter.DepartmentInfoChange(dataId, 2, tv_address.getText().toString().trim());
                }

                break;
            case R.id.btn_isOpenStatus:
                // Turning on is sent at once. Turning off needs confirmation in a dialog, and
                // isOpenStatus only returns to 0 if the user confirms. The icon itself is redrawn
                // only after the refresh triggered by B700008SuccessInfo.
                if (isOpenStatus == 0) {
                    isOpenStatus = 1;
                    b700008Presenter.DepartmentInfoChange(dataId, 1, String.valueOf(1));
                } else {
                    final SelfDialog selfDialog = new SelfDialog(this);
                    selfDialog.setTitle("确定停止运营？");
                    selfDialog.setMessage("");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                            isOpenStatus = 0;
                            b700008Presenter.DepartmentInfoChange(dataId, 1, String.valueOf(isOpenStatus));
                        }
                    });
                    selfDialog.show();
                }
                break;
            case R.id.btn_qingjie:
                // type 3 selects the qingjie branch of setPop1 and becomes the change code when a
                // row is picked; the wuguan button does the same with 4.
                type=3;
                setPop1();
                break;
            case R.id.btn_wuguan:
                type=4;
                setPop1();
                break;
            // Each of tv_1 to tv_6 opens the chooser with the index 1 to 6 matching the name list
            // it displays, e.g. tv_4 passes 4 and shows getNameList4.
            case R.id.tv_1:
                UIHelper.showBMChoose(this,dataId,0,1);
                break;
            case R.id.tv_2:
                UIHelper.showBMChoose(this,dataId,0,2);
                break;
            case R.id.tv_3:
                UIHelper.showBMChoose(this,dataId,0,3);
                break;
            case R.id.tv_4:
                UIHelper.showBMChoose(this,dataId,0,4);
                break;
            case R.id.tv_5:
                UIHelper.showBMChoose(this,dataId,0,5);
                break;
            case R.id.tv_6:
                UIHelper.showBMChoose(this,dataId,0,6);
                break;
            case R.id.btn_add_banci:
                // A new shift opens BMBanciDetailsActivity with type 0 and the department id; an
                // existing shift, from onDetails, uses type 1 and its own id.
                Intent intent=new Intent(BMDeptDetailsActivity.this,BMBanciDetailsActivity.class);
                intent.putExtra("dataId",dataId);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        b700005Presenter.DepartmentDetailInfoQry(dataId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目属性修改");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        mTvName.setFocusableInTouchMode(false);
        mTvName.setFocusable(false);
        tv_peopleSum.setFocusableInTouchMode(false);
        tv_peopleSum.setFocusable(false);
        tv_address.setFocusableInTouchMode(false);
        tv_address.setFocusable(false);

        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); // 屏幕高度
        // Inflates the shared popup content once, before any popup is shown.
        setPOPD();

        // Start empty so a popup opened before the first detail response shows no rows instead of
        // failing on a missing list.
        qingjieList=new ArrayList<>();
        wuguanList=new ArrayList<>();
        shiftList=new ArrayList<>();

        // The adapter keeps this list instance, which is why B700005SuccessInfo refills shiftList
        // in place.
        banciAdapter=new BMBanciAdapter(this,shiftList);
    }

    @Override
    protected void setUpData() {
        // Runs before any presenter call in this class, so every request carries the launched
        // department's id.
        dataId=getIntent().getIntExtra("dataId",0);
        b700002Presenter = new B700002PresenterImpl(this, this);
        b700005Presenter = new B700005PresenterImpl(this, this);
        b700008Presenter = new B700008PresenterImpl(this, this);
        b700009Presenter = new B700009PresenterImpl(this, this);
    }

    /**
     * Inflates the popup content and wires its two buttons, both of which dismiss the current
     * popup and restore full window opacity.
     */
    private void setPOPD(){
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        closeButton = (Button) QpopView.findViewById(R.id.v);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1.0f;
                getWindow().setAttributes(wl);
            }
        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams wl = getWindow().getAttributes();
                wl.alpha = 1.0f;
                getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Builds and shows a bottom popup listing qingjieList for type 3 or wuguanList for type 4. A
     * new PopupWindow wraps the shared QpopView each time, and the window behind it is dimmed to
     * 0.3 alpha until dismissal.
     */
    private void setPop1() {
        if (type==3) {
            QpopmMaps = new ArrayList<Map<String, Object>>();
            if (QpopmMaps != null) {
                QpopmMaps.clear();
            }

            if (qingjieList != null) {
                for (int i = 0; i < qingjieList.size(); i++) {
                    TypeList reasonEnum = qingjieList.get(i);
                    Map<String, Object> m = new HashMap<String, Object>();
                    m.put("view1", reasonEnum.getName());
                    QpopmMaps.add(m);
                }
            }

            if (qingjieList.size()>3) {
                // More than three rows give a fixed half-screen height, e.g. five rows on a
                // 1920-pixel-high screen give 960 pixels; three or fewer wrap their content.
                QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight/2);
            } else {
                QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[] { "view1"
            }, new int[] { R.id.tv_view }) {
            };
            QpopListView.setAdapter(QpopAdapter);

            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position indexes the list directly because rows were added in list
                    // order. The button text changes at once, and the item's dataId is sent as a
                    // string under change code type.
                    btn_qingjie.setText(qingjieList.get(position).getName());

                    QpopWindow.dismiss();

                    b700008Presenter.DepartmentInfoChange(dataId, type, String.valueOf(qingjieList.get(position).getDataId()));


                    WindowManager.LayoutParams wl = getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    getWindow().setAttributes(wl);
                }
            });
        }else if (type==4){
            QpopmMaps = new ArrayList<Map<String, Object>>();
            if (QpopmMaps != null) {
                QpopmMaps.clear();
            }

            if (wuguanList != null) {
                for (int i = 0; i < wuguanList.size(); i++) {
                    TypeList reasonEnum = wuguanList.get(i);
                    Map<String, Object> m = new HashMap<String, Object>();
                    m.put("view1", reasonEnum.getName());
                    QpopmMaps.add(m);
                }
            }

            if (wuguanList.size()>3) {
                QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight/2);
            } else {
                QpopWindow = new PopupWindow(QpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[] { "view1"
            }, new int[] { R.id.tv_view }) {
            };
            QpopListView.setAdapter(QpopAdapter);

            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    btn_wuguan.setText(wuguanList.get(position).getName());

                    QpopWindow.dismiss();

                    b700008Presenter.DepartmentInfoChange(dataId, type, String.valueOf(wuguanList.get(position).getDataId()));

                    WindowManager.LayoutParams wl = getWindow().getAttributes();
                    wl.alpha = 1.0f;
                    getWindow().setAttributes(wl);
                }
            });
        }
        // A focusable popup with a background drawable can be closed by pressing back or touching
        // outside it, which is why the dismiss listener below is needed.
        QpopWindow.setFocusable(true);
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        // Restores opacity however the popup closes, including back or an outside touch, which
        // bypass the button and row handlers.
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void B700002SuccessInfo(BaseList baseList) {
        mTvName.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
        btn_save.setVisibility(View.GONE);
        mBtnName.setVisibility(View.VISIBLE);
        mTvName.setFocusableInTouchMode(false);
        mTvName.setFocusable(false);
        ToastUtil.showToast(this, "修改成功", "");
        getData();
    }

    @Override
    public void B700005SuccessInfo(BaseList baseList) {
        mTvName.setText(baseList.getName());
        tv_peopleSum.setText(baseList.getPeopleSum() + "");
        // Anything other than 0 shows the on icon.
        isOpenStatus = baseList.getIsOpenStatus();
        if (isOpenStatus == 0) {
            btn_isOpenStatus.setImageDrawable(getResources().getDrawable(R.mipmap.off));
        } else {
            btn_isOpenStatus.setImageDrawable(getResources().getDrawable(R.mipmap.on));
        }
        tv_address.setText(baseList.getAddress());

        qingjieList=baseList.getQingjieList();
        wuguanList=baseList.getWuguanList();

        // Cleared in place, so the adapter sees the new rows after notifyDataSetChanged.
        if (shiftList != null) {
            shiftList.clear();
        }

        // With a null or empty shift list the list view is hidden and shiftList stays empty.
        if (baseList.getShiftList() != null&&baseList.getShiftList().size()>0) {
            lv_banci.setVisibility(View.VISIBLE);
            shiftList.addAll(baseList.getShiftList());
            lv_banci.setAdapter(banciAdapter);
            banciAdapter.notifyDataSetChanged();
        } else {
            lv_banci.setVisibility(View.GONE);
        }

        btn_qingjie.setText(baseList.getQingjieName());
        btn_wuguan.setText(baseList.getWuguanName());

        // Names are joined with two spaces, including a trailing pair: ["A","B"] gives "A  B  ". A
        // null or empty list clears the text view.
        if (baseList.getNameList1()!=null&&baseList.getNameList1().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList1().size();x++){
                string=string+baseList.getNameList1().get(x).getName()+"  ";
            }
            tv_1.setText(string);
        } else {
            tv_1.setText("");
        }
        if (baseList.getNameList2()!=null&&baseList.getNameList2().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList2().size();x++){
                string=string+baseList.getNameList2().get(x).getName()+"  ";
            }
            tv_2.setText(string);
        } else {
            tv_2.setText("");
        }
        if (baseList.getNameList3()!=null&&baseList.getNameList3().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList3().size();x++){
                string=string+baseList.getNameList3().get(x).getName()+"  ";
            }
            tv_3.setText(string);
        } else {
            tv_3.setText("");
        }
        if (baseList.getNameList4()!=null&&baseList.getNameList4().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList4().size();x++){
                string=string+baseList.getNameList4().get(x).getName()+"  ";
            }
            tv_4.setText(string);
        } else {
            tv_4.setText("");
        }
        if (baseList.getNameList5()!=null&&baseList.getNameList5().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList5().size();x++){
                string=string+baseList.getNameList5().get(x).getName()+"  ";
            }
            tv_5.setText(string);
        } else {
            tv_5.setText("");
        }
        if (baseList.getNameList6()!=null&&baseList.getNameList6().size()>0){
            String string="";
            for (int x=0;x<baseList.getNameList6().size();x++){
                string=string+baseList.getNameList6().get(x).getName()+"  ";
            }
            tv_6.setText(string);
        } else {
            tv_6.setText("");
        }

        // The row listener is registered again after every load, once the adapter's data is
        // current.
        event();
    }

    /**
     * Handles shift row actions: delete asks for confirmation first, and details opens the shift
     * editor with the TypeList item passed as an extra.
     */
    private void event(){
        banciAdapter.setOperBMClickClistener(new BMBanciAdapter.OperBMClickClistener() {
            @Override
            public void onDel(View v,int DdataId) {
                final SelfDialog selfDialog = new SelfDialog(BMDeptDetailsActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Delete is sent as operation code 2 with the shift's own id and empty
                        // other arguments; the result arrives in B700009SuccessInfo.
                        b700009Presenter.DepartmentShiftChange(DdataId,2,"",0,"","","");
                    }
                });
                selfDialog.show();
            }

            @Override
            public void onDetails(View v, TypeList item) {
                Intent intent=new Intent(BMDeptDetailsActivity.this,BMBanciDetailsActivity.class);
                intent.putExtra("dataId",item.getDataId());
                intent.putExtra("type",1);
                intent.putExtra("shiftItem",item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void B700008SuccessInfo(BaseList baseList) {
        if (type==0){
            tv_peopleSum.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
            btn_save_peopleSum.setVisibility(View.GONE);
            ed_edit_peopleSum.setVisibility(View.VISIBLE);
            tv_peopleSum.setFocusableInTouchMode(false);
            tv_peopleSum.setFocusable(false);
        }else if (type==2){
            tv_address.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
            btn_save_address.setVisibility(View.GONE);
            ed_edit_address.setVisibility(View.VISIBLE);
            tv_address.setFocusableInTouchMode(false);
            tv_address.setFocusable(false);
        }

        ToastUtil.showToast(this, "操作成功", "");
        getData();
    }

    @Override
    public void B700009SuccessInfo(BaseList baseList) {
        //刷新数据
        ToastUtil.showToast(BMDeptDetailsActivity.this,"删除成功","");
        getData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_dept_detials;
    }
}
