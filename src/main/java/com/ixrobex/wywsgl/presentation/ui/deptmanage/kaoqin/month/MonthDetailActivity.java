/*
 * Shows one employee's attendance for a month. The screen has a column of day labels, a
 * horizontally scrolling grid of daily values, a list of attendance types, column headers and the
 * monthly signature. setUpData reads deptId, userId and dateQuery and creates the presenter.
 * onResume asks the presenter for details each time the screen becomes visible, so the page is
 * rebuilt after returning from the sign or edit screens. OnDateListSuccessInfo refills the shared
 * lists, sets the signature row and header flags, then attaches cell click handlers. Header
 * visibility depends on static AppContext flags, which setUpView resets to 0 and the response
 * handler sets to 1.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinDateListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinUserDatePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.UserLeftAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.UserMonthDataAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.DetailTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MonthDetailActivity extends BaseTitelActivity implements KaoqinDateListPresenter.DateListView {
    private KaoqinDateListPresenter dateListPresenter;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.lv_type)
    ListView lv_type;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    private UserMonthDataAdapter mMonthDataAdapter;
    private DetailTypeAdapter detailTypeAdapter;
    private UserLeftAdapter mMonthLeftAdapter;
    private List<TypeList> typeList;
    private List<TypeList> typeItem;
    /**
     * Replaced by the response's user list on every reload, and may become null.
     */
    private List<KaoqinUserList> userList =new ArrayList<>();
    private List<KaoqinUserList> dataList;
    private List<String> leftList;
    private int deptId=0;
    private int userId=0;
    private String dateQuery="";
    /**
     * These start at defaults and are overwritten by each response; btn_sign forwards whatever the
     * last response set.
     */
    private int signId =0;
    private int SignType =0;
    private String SignUrl ="";
    /**
     * Only the value 1 lets SonID 1 cells open the edit screen; the server sends it in each
     * response.
     */
    private int kaoqinComputeType = 1;

    @BindView(R.id.btn_del)
    ImageView btn_del;
    @BindView(R.id.dialog_img)
    ImageView dialog_img;
    @BindView(R.id.dialog_ly_img)
    LinearLayout dialog_ly_img;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.tv_sign_dateStr)
    TextView tv_sign_dateStr;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    /**
     * Header and divider pairs by type id: 0 to 31, 1 to 32, 3 to 33, 8 to 34, 4 to 35, 2 to 36, 7
     * to 37, 5 to 38, 6 to 39, 9 to 40 and 10 to 41.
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
    @BindView(R.id.tv_31)
    TextView tv_31;
    @BindView(R.id.tv_32)
    TextView tv_32;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_34)
    TextView tv_34;
    @BindView(R.id.tv_35)
    TextView tv_35;
    @BindView(R.id.tv_36)
    TextView tv_36;
    @BindView(R.id.tv_37)
    TextView tv_37;
    @BindView(R.id.tv_38)
    TextView tv_38;
    @BindView(R.id.tv_39)
    TextView tv_39;
    @BindView(R.id.tv_40)
    TextView tv_40;
    @BindView(R.id.tv_41)
    TextView tv_41;
    /**
     * Uses the presenter created in setUpData, so it relies on that having run first. It reloads
     * on every resume, not only the first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dateListPresenter.UserKaoqinDetails(deptId,userId,dateQuery);
    }
    /**
     * btn_del and a tap on the overlay both hide the enlarged signature overlay.
     */
    @OnClick({R.id.btn_del, R.id.btn_sign,R.id.img_sign,R.id.dialog_ly_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.btn_sign:
                // Before the first response arrives, this forwards the defaults: signId 0,
                // SignType 0 and an empty SignUrl.
                UIHelper.showKaoqinMonthSign(MonthDetailActivity.this, signId, deptId, userId, SignType, dateQuery,SignUrl);
                break;
            case R.id.img_sign:
                // Shows the full-size signature overlay, loaded again from SignUrl.
                dialog_ly_img.setVisibility(View.VISIBLE);
                Glide.with(MonthDetailActivity.this)
                        .load(SignUrl)
                        .into(dialog_img);
                break;
            case R.id.dialog_ly_img:
                dialog_ly_img.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤登记");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Each scroll view is handed the other, so the pairing works in both directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        // The adapters keep these exact list objects. Reloads clear and refill them instead of
        // replacing them, so the adapters keep seeing current data.
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        detailTypeAdapter =new DetailTypeAdapter(MonthDetailActivity.this,typeItem);
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new UserLeftAdapter(MonthDetailActivity.this,leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new UserMonthDataAdapter(MonthDetailActivity.this,dataList);
        // The flags are static, so they are reset here to drop values left over from an earlier
        // screen before any response sets them.
        AppContext.Daka = 0;
        AppContext.Chuqin = 0;
        AppContext.Qingjia = 0;
        AppContext.Chidao = 0;
        AppContext.ZaoTui = 0;
        AppContext.Tiaoxiu = 0;
        AppContext.Jiaban = 0;
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        // Both ids default to 0 when absent.
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId",0);
        dateQuery = intent.getStringExtra("dateQuery");
        dateListPresenter = new KaoqinUserDatePresenterImpl(this, this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_details;
    }

    @Override
    public void OnDateListSuccessInfo(BaseList body) {
        // The response's ids replace those from the intent, and later reloads and the sign screen
        // use them.
        tv_realName.setText(body.getRealName()+"    "+body.getDateShow());
        signId = body.getDataId();
        userId = body.getUserId();
        deptId = body.getDeptId();
        SignType = body.getType();
        SignUrl = body.getSignImg();
        // Clearing keeps the adapter's list instance; a type list that is missing or empty leaves
        // both lists empty.
        if (typeList != null) {
            typeList.clear();
        }
        if (typeItem != null) {
            typeItem.clear();
        }
        // typeList keeps every type for the headers, while typeItem drops entries with dataId 0
        // for the type list. For example, ids [0,1,3] give typeItem [1,3], and typeList keeps all
        // three.
        if(body.getTypeList()!=null&&body.getTypeList().size()>0){
            lv_type.setVisibility(View.VISIBLE);
            typeList.addAll(body.getTypeList());
            typeItem.addAll(body.getTypeList());
            for (int i=0;i<typeItem.size();i++){
                if (typeItem.get(i).getDataId()==0){
                    typeItem.remove(i);
                }
            }
            lv_type.setAdapter(detailTypeAdapter);
            detailTypeAdapter.notifyDataSetChanged();
        }else{
            lv_type.setVisibility(View.INVISIBLE);
        }
        // A dataId of 0 hides the signature row. INVISIBLE keeps its space in the layout.
        if (body.getDataId()==0){
            ly_sign.setVisibility(View.INVISIBLE);
        }else{
            ly_sign.setVisibility(View.VISIBLE);
            Glide.with(MonthDetailActivity.this)
                    .load(body.getSignImg())
                    .into(img_sign);
            tv_sign_dateStr.setText(body.getDateStr());
        }
        kaoqinComputeType =body.getKaoqinComputeType();
        // A null user list leaves the day labels and grid empty.
        userList = body.getUserList();
        if (leftList != null) {
            leftList.clear();
        }
        // Day labels are added in the same order as dataList, so left row i lines up with grid row
        // i.
        for (int i = 0; userList != null && i < userList.size(); i++) {
            leftList.add(userList.get(i).getDayStr());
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
        // Each known type id writes its name into a fixed header and sets that type's flag. For
        // example, an entry with dataId 8 fills tv_34 and sets Chidao to 1, and ids with no branch
        // are ignored.
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getDataId()==0){
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;

            }else if(typeList.get(i).getDataId()==1){
                tv_32.setText(typeList.get(i).getName());
                AppContext.Chuqin =1;
            }else if(typeList.get(i).getDataId()==3){
                tv_33.setText(typeList.get(i).getName());
                AppContext.Qingjia=1; //请假
            }else if(typeList.get(i).getDataId()==8){
                tv_34.setText(typeList.get(i).getName());
                AppContext.Chidao=1; //迟到
            }
            else if(typeList.get(i).getDataId()==10){
                tv_41.setText(typeList.get(i).getName());
                AppContext.ZaoTui=1; //早退
            }
            else if(typeList.get(i).getDataId()==4){
                tv_35.setText(typeList.get(i).getName());
                AppContext.Tiaoxiu=1; //调休
            }else if(typeList.get(i).getDataId()==2){
                tv_36.setText(typeList.get(i).getName());
                AppContext.Jiaban=1; //加班
            }else if(typeList.get(i).getDataId()==7){
                tv_37.setText(typeList.get(i).getName());
                AppContext.Jiafangjiaban=1;
            }else if(typeList.get(i).getDataId()==5){
                tv_38.setText(typeList.get(i).getName());
                AppContext.Dinggang=1;
            }else if(typeList.get(i).getDataId()==6){
                tv_39.setText(typeList.get(i).getName());
                AppContext.Jijian=1;
            }else if(typeList.get(i).getDataId()==9){
                tv_40.setText(typeList.get(i).getName());
                AppContext.kuanggong=1; //旷工
            }
        }
            // For a flagged type, the header is shown and its divider is made INVISIBLE so it
            // keeps its space. An unflagged type has both set to GONE, which removes the column
            // header entirely.
            if (AppContext.Daka>0){
                tv_31.setVisibility(View.VISIBLE);
                xian31.setVisibility(View.INVISIBLE);
            }else{
                tv_31.setVisibility(View.GONE);
                xian31.setVisibility(View.GONE);
            }
            if (AppContext.Chuqin!=0){
                tv_32.setVisibility(View.VISIBLE);
                xian32.setVisibility(View.INVISIBLE);
            }else{
                tv_32.setVisibility(View.GONE);
                xian32.setVisibility(View.GONE);
            }
            if (AppContext.Qingjia!=0){
                tv_33.setVisibility(View.VISIBLE);
                xian33.setVisibility(View.INVISIBLE);
            }else{
                tv_33.setVisibility(View.GONE);
                xian33.setVisibility(View.GONE);
            }
            if (AppContext.kuanggong!=0){
                tv_40.setVisibility(View.VISIBLE);
                xian40.setVisibility(View.INVISIBLE);
            }else{
                tv_40.setVisibility(View.GONE);
                xian40.setVisibility(View.GONE);
            }
            if (AppContext.Chidao!=0){
                tv_34.setVisibility(View.VISIBLE);
                xian34.setVisibility(View.INVISIBLE);
            }else{
                tv_34.setVisibility(View.GONE);
                xian34.setVisibility(View.GONE);
            }
        if (AppContext.ZaoTui!=0){
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.INVISIBLE);
        }else{
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }
            if (AppContext.Tiaoxiu!=0){
                tv_35.setVisibility(View.VISIBLE);
                xian35.setVisibility(View.INVISIBLE);
            }else{
                tv_35.setVisibility(View.GONE);
                xian35.setVisibility(View.GONE);
            }
            if (AppContext.Jiaban!=0){
                tv_36.setVisibility(View.VISIBLE);
                xian36.setVisibility(View.INVISIBLE);
            }else{
                tv_36.setVisibility(View.GONE);
                xian36.setVisibility(View.GONE);
            }
            if (AppContext.Jiafangjiaban!=0){
                tv_37.setVisibility(View.VISIBLE);
                xian37.setVisibility(View.INVISIBLE);
            }else{
                tv_37.setVisibility(View.GONE);
                xian37.setVisibility(View.GONE);
            }
            if (AppContext.Dinggang!=0){
                tv_38.setVisibility(View.VISIBLE);
                xian38.setVisibility(View.INVISIBLE);
            }else{
                tv_38.setVisibility(View.GONE);
                xian38.setVisibility(View.GONE);
            }
            if (AppContext.Jijian!=0){
                tv_39.setVisibility(View.VISIBLE);
                xian39.setVisibility(View.INVISIBLE);
            }else{
                tv_39.setVisibility(View.GONE);
                xian39.setVisibility(View.GONE);
            }
        // Handlers are attached after each refill, so they read the ids and kaoqinComputeType from
        // the latest response.
        event();
    }
    /**
     * Maps grid clicks to the edit screen, using deptId, userId and the row's date string. click
     * opens it for SonID 8 or 10, and for SonID 1 only while kaoqinComputeType is 1. click1 always
     * opens it, passing the row position where click passes SonID, and click0 does nothing.
     */
    private void event(){
        mMonthDataAdapter.setOperMonthClick(new UserMonthDataAdapter.OperMonthClick() {
            @Override
            public void click(View view, KaoqinUserList maintenanceContentBeanList, int position, int SonID) {
                // For example, SonID 1 with kaoqinComputeType 2 opens nothing, while SonID 8 opens
                // the edit screen with 8.
                if (SonID==1){
                    if (kaoqinComputeType == 1){
                        UIHelper.showKaoqinMonthEdit(MonthDetailActivity.this,deptId,userId,maintenanceContentBeanList.getDateStr(),SonID);
                    }
                } else if(SonID==8){
                    UIHelper.showKaoqinMonthEdit(MonthDetailActivity.this,deptId,userId,maintenanceContentBeanList.getDateStr(),SonID);
                }
                else if(SonID==10){
                    UIHelper.showKaoqinMonthEdit(MonthDetailActivity.this,deptId,userId,maintenanceContentBeanList.getDateStr(),SonID);
                }

            }



            @Override
            public void click0(View view, KaoqinUserList maintenanceContentBeanList, int position) {

            }

            @Override
            public void click1(View view, KaoqinUserList maintenanceContentBeanList, int position) {
                UIHelper.showKaoqinMonthEdit(MonthDetailActivity.this,deptId,userId,maintenanceContentBeanList.getDateStr(),position);

            }



        });

    }

}
