/*
 * Shows one department: its name, parent name, member names, child departments and a status
 * filter, and lets the user rename it, delete it or a child, add a child, or pick members. Every
 * load goes through getData, which queries the B700004 presenter with the current dataId, keyword
 * and statusId. Its success callback fills the views, refills the child list and rebuilds the
 * status popup. Rename and delete go through the B700002 and B700003 presenters, whose callbacks
 * reload or close the screen, with isDel choosing which. getData relies on setUpData having
 * created the presenters and read dataId.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700003Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700003PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700004Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700004PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMItemAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiaGouDetailsActivity extends BaseTitelActivity implements B700004Presenter.B700004View, B700003Presenter.B700003View,B700002Presenter.B700002View {
    @BindView(R.id.ed_name)
    TextView mBtnName;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_name)
    ClearEditText mTvName;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.tv_nameStr)
    TextView tv_nameStr;
    @BindView(R.id.tv_pName)
    TextView tv_pName;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    /**
     * dataId is the department shown, read from the intent (0 if absent). statusId is the filter
     * sent with every query; it stays 0 until a popup item is picked. isDel records whether the
     * last delete targeted this department (0) or a child row (1).
     */
    private int dataId=0,statusId=0,isDel=0;
    private BMItemAdapter bmItemAdapter;
    private List<DataList> dataList;
    private B700004Presenter b700004Presenter;
    private B700003Presenter b700003Presenter;
    private B700002Presenter b700002Presenter;
    private String Tips="";

    /**
     * setPOPD builds the popup's content view once, but the PopupWindow itself is created anew on
     * every successful load.
     */
    private PopupWindow QpopWindow;
    private int screenWidth;
    private int screenHeight;
    private View QpopView = null;
    private Button popCloseButton, QcancelButton;
    private List<Map<String, Object>> QpopmMaps;
    private ListView4ScrollView QpopListView;
    private SimpleAdapter QpopAdapter;
    /**
     * Holds the status options from the last load; popup row positions index straight into it.
     */
    private List<ManageList> list;

    @OnClick({R.id.ed_name,R.id.btn_add,R.id.btn_user_edit,R.id.btn_del, R.id.btn_save,R.id.btn_status})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Switches the name into edit mode: makes the field editable, shows save, hides this
            // trigger and puts the cursor after the trimmed text.
            case R.id.ed_name://修改
                mTvName.setFocusableInTouchMode(true);
                mTvName.setFocusable(true);
                btn_save.setVisibility(View.VISIBLE);
                mBtnName.setVisibility(View.GONE);
                mTvName.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                mTvName.setSelection(mTvName.getText().toString().trim().length());
                mTvName.requestFocus();
                break;
            case R.id.btn_status://切换状态
                setPop1();
                break;
            case R.id.btn_user_edit://进入页面
                // Opens the chooser scoped to this department through topId, with dataId and type
                // both 0.
                intent=new Intent(JiaGouDetailsActivity.this,BMChooseActivity.class);
                intent.putExtra("topId",dataId);
                intent.putExtra("dataId",0);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.btn_add://进入页面
                intent=new Intent(JiaGouDetailsActivity.this,BMAddDeptActivity.class);
                intent.putExtra("dataId",dataId);
                startActivity(intent);
                break;
            case R.id.btn_del://删除
                SelfDialog selfDialog = new SelfDialog(JiaGouDetailsActivity.this);
                selfDialog.setTitle("是否删除");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // 0 tells B700003SuccessInfo to close the screen, since the department
                        // being shown is the one removed.
                        isDel = 0;
                        b700003Presenter.DelDepartment(dataId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_save://保存修改
                // Blank or whitespace-only names are rejected here and no request is sent.
                if (TextUtils.isEmpty(mTvName.getText().toString().trim())){
                    ToastUtil.showToast(JiaGouDetailsActivity.this,"请输入名称","");
                }else {
                    // The trimmed name is sent; on success B700002SuccessInfo reloads the screen.
                    b700002Presenter.AddDepartment(1,dataId,mTvName.getText().toString().trim(),1);
                }
                break;

        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_jiagou_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Runs from onResume, on every keyword edit, after a status pick, after a rename and after a
     * child delete, so the screen always reflects the latest filter values.
     */
    private void getData(){
        b700004Presenter.DepartmentByIdListQry(dataId,mEdKeyord.getText().toString().trim(),statusId);
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("架构详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The name starts read-only; only the ed_name click makes it editable.
        mTvName.setFocusableInTouchMode(false);
        mTvName.setFocusable(false);

        // Pixel sizes used to size the popup: full width, and half the height when the list is
        // long.
        screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        setPOPD();
        list = new ArrayList<>();
        dataList = new ArrayList<>();
        // The adapter wraps dataList itself, so clearing and refilling that list and then
        // notifying updates the rows.
        bmItemAdapter = new BMItemAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        dataId=getIntent().getIntExtra("dataId",0);
        b700004Presenter = new B700004PresenterImpl(this, this);
        b700003Presenter = new B700003PresenterImpl(this, this);
        b700002Presenter = new B700002PresenterImpl(this, this);
        initClick();
    }

    /**
     * Both the close and the cancel button dismiss the popup and set window alpha back to 1,
     * undoing the 0.3 dimming applied in setPop1.
     */
    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        popCloseButton = (Button) QpopView.findViewById(R.id.v);
        popCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams params = JiaGouDetailsActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                JiaGouDetailsActivity.this.getWindow().setAttributes(params);
            }
        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams params = JiaGouDetailsActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                JiaGouDetailsActivity.this.getWindow().setAttributes(params);
            }
        });
    }

    private void setPop1() {
        // The window only exists after the first successful load, so until then the status button
        // does nothing.
        if (QpopWindow == null) {
            return;
        }
        QpopWindow.setFocusable(true);
        // Setting a background drawable on a focusable popup is what lets an outside tap or back
        // press dismiss it.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp2 = this.getWindow().getAttributes();
        lp2.alpha = 0.3f;
        this.getWindow().setAttributes(lp2);
        // Restores full opacity however the popup closes, including outside taps that bypass the
        // buttons.
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = JiaGouDetailsActivity.this.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                JiaGouDetailsActivity.this.getWindow().setAttributes(lp);
            }
        });
    }

    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
    }

    /**
     * Each completed edit of the keyword triggers one reload, so every keystroke sends a query.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private int n = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the cursor at the end of the keyword after each change.
            n = s.length();
            mEdKeyord.setSelection(n);
            getData();
        }
    };


    @Override
    public void B700004SuccessInfo(BaseList model) {
        mTvName.setText(model.getName());
        if (model.getNameList()!=null&&model.getNameList().size()>0){
            tv_nameStr.setVisibility(View.VISIBLE);
            // Joins member names with a trailing comma: names A and B give "A,B,".
            String st="";
            for (int i = 0; i < model.getNameList().size(); i++) {
                st += model.getNameList().get(i).getName()+",";
            }
            tv_nameStr.setText(st);
        }else {
            tv_nameStr.setVisibility(View.GONE);
        }
        tv_pName.setText(model.getpName());
        // The old rows are cleared first; if the new load has no children the list is hidden and
        // stays empty.
        if (dataList!=null){
            dataList.clear();
        }
        if (model.getDataList()!=null&&model.getDataList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(model.getDataList());
            lv_data.setAdapter(bmItemAdapter);
            bmItemAdapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
        }

        // The key "view1" must match the from-array given to SimpleAdapter below, which maps it to
        // tv_view in each row.
        list = model.getList();
        QpopmMaps = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                ManageList item = list.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("view1", item.getName());
                QpopmMaps.add(map);
            }
        }
        // More than three options caps the popup at half the screen: on a 1920-pixel screen that
        // is 960 pixels; three or fewer wrap their content.
        if (list != null && list.size() > 3) {
            QpopWindow = new PopupWindow(QpopView,
                    screenWidth, screenHeight / 2);
        } else {
            QpopWindow = new PopupWindow(QpopView,
                    screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        QpopAdapter = new SimpleAdapter(this, QpopmMaps,
                R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {

        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match list indices because QpopmMaps was built from list in the
                // same order.
                statusId =list.get(position).getDataId();
                tv_status.setText(list.get(position).getName());
                QpopWindow.dismiss();
                getData();
                WindowManager.LayoutParams params = JiaGouDetailsActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                JiaGouDetailsActivity.this.getWindow().setAttributes(params);
            }
        });
        // Listeners are reattached on each load; the newer one replaces the older.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(JiaGouDetailsActivity.this,BMDeptDetailsActivity.class);
                // Opens the tapped child's details using that child's own dataId.
                intent.putExtra("dataId",dataList.get(position).getDataId());
                startActivity(intent);
            }
        });
        bmItemAdapter.setOperBMClickClistener(new BMItemAdapter.OperBMClickClistener() {
            @Override
            public void onDel(View col, int delId, String name) {
                SelfDialog selfDialog = new SelfDialog(JiaGouDetailsActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage(name);
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // 1 tells B700003SuccessInfo to reload rather than close, since only a
                        // child was removed.
                        isDel = 1;
                        b700003Presenter.DelDepartment(delId);
                    }
                });
                selfDialog.show();
            }


        });
    }

    @Override
    public void B700003SuccessInfo(BaseList model) {
        ToastUtil.showToast(JiaGouDetailsActivity.this, "删除成功", "");
        if (isDel==0){
            finish();
        }else {
            getData();
        }
    }

    @Override
    public void B700002SuccessInfo(BaseList model) {
        ToastUtil.showToast(JiaGouDetailsActivity.this, "修改成功", "");
        getData();
    }
}
