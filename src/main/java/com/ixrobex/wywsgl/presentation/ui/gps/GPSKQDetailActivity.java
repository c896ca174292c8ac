/*
 * Shows one user's attendance summary, with a legend of attendance types and a two-part table of
 * day labels and per-day data rows. setUpData keeps deptId, userId and dateQuery from the intent
 * and creates the G103304 presenter; onResume then requests the details. G103304SuccessInfo caches
 * the sign data and ids, refills the lists shared with the adapters, and maps each type's dataId
 * to one legend column through the static AppContext flags. It then registers row click handling
 * in event(). Clicks open the sign screen, an edit screen or a day detail screen through UIHelper,
 * using the cached ids.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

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
import com.ixrobex.wywsgl.presentation.presenter.gps.G103304Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G103304PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.UserLeftAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.DetailTypeAdapter;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class GPSKQDetailActivity extends BaseTitelActivity implements G103304Presenter.G103304View{
    @BindView(R.id.dialog_img)
    ImageView dialog_img;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    @BindView(R.id.dialog_ly_img)
    LinearLayout dialog_ly_img;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.lv_type)
    ListView lv_type;
    /**
     * Backs detailTypeAdapter and is also read by the legend loop in G103304SuccessInfo, so it
     * must hold the latest response's types before that loop runs.
     */
    private List<TypeList> typeList;

    private DetailTypeAdapter detailTypeAdapter;
    @BindView(R.id.img_sign)
    ImageView img_sign;
    @BindView(R.id.tv_sign_dateStr)
    TextView tv_sign_dateStr;
    @BindView(R.id.tv_realName)
    TextView tv_realName;

    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;//标题头
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    private UserLeftAdapter mMonthLeftAdapter;
    private List<String> leftList;

    /**
     * Holds whatever list the last response returned, possibly null; leftList and dataList are
     * filled from it.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();//原始数据
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    private GPSMonthDataAdapter mMonthDataAdapter;
    /**
     * Same list object that mMonthDataAdapter holds, so it is cleared and refilled in place.
     */
    private List<KaoqinUserList> dataList;

    @BindView(R.id.tv_31)
    TextView tv_31;
    @BindView(R.id.tv_32)
    TextView tv_32;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_40)
    TextView tv_40;
    @BindView(R.id.tv_34)
    TextView tv_34;
    @BindView(R.id.tv_41)
    TextView tv_41;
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

    @BindView(R.id.xian31)
    View xian31;
    @BindView(R.id.xian32)
    View xian32;
    @BindView(R.id.xian33)
    View xian33;
    @BindView(R.id.xian40)
    View xian40;
    @BindView(R.id.xian34)
    View xian34;
    @BindView(R.id.xian41)
    View xian41;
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

    private G103304Presenter g103304Presenter;

    private int deptId = 0;
    private int userId = 0;
    private String dateQuery = "";
    /**
     * signId, SignType and SignUrl come from the last response and stay 0, 0 and empty until one
     * arrives; the sign button and the big-image overlay use them.
     */
    private int signId = 0;
    private int SignType = 0;
    private String SignUrl = "";


    /**
     * Copied from each response; in the row click handler a type 1 click opens the edit screen
     * only while this is 1.
     */
    private int kaoqinComputeType = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume and on every return from another screen, so edits made
        // elsewhere show once the response arrives; g103304Presenter must already have been
        // created in setUpData.
        g103304Presenter.GpsKaoqinDetails(deptId,userId,dateQuery);
    }

    @OnClick({R.id.img_sign,R.id.btn_del,R.id.btn_sign,R.id.dialog_ly_img})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_sign://查看大图
                // Shows the full-size overlay with the image URL cached from the last response.
                dialog_ly_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(SignUrl).into(dialog_img);
                break;
            case R.id.btn_del:
                // The close button and a tap on the overlay itself both just hide the overlay.
                dialog_ly_img.setVisibility(View.GONE);
                break;
            case R.id.btn_sign:
                // Passes the values cached from the last response, not the ones read from the
                // intent.
                UIHelper.showKaoqinMonthSign(GPSKQDetailActivity.this,signId,deptId,userId,SignType,dateQuery,SignUrl);
                break;
            case R.id.dialog_ly_img:
                dialog_ly_img.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤");
        titleLeftFl.setOnClickListener(v-> onBackPressed());

        // Each horizontal scroll view is given the other, pairing the header row with the data
        // area.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        typeList = new ArrayList<>();
        detailTypeAdapter = new DetailTypeAdapter(GPSKQDetailActivity.this,typeList);

        leftList=new ArrayList<>();
        mMonthLeftAdapter=new UserLeftAdapter(GPSKQDetailActivity.this,leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter=new GPSMonthDataAdapter(GPSKQDetailActivity.this,dataList);

        // These shared flags are reset when the view is set up and again on each response, which
        // then raises them to 1, and the visibility checks below read them back.
        AppContext.Daka = 0;//打卡
        AppContext.Chuqin = 0;//出勤
        AppContext.Qingjia = 0;//请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;//调休
        AppContext.Jiaban = 0;//加班
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;//顶岗
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;//旷工
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");

        g103304Presenter = new G103304PresenterImpl(GPSKQDetailActivity.this,this);
    }

    @Override
    public void G103304SuccessInfo(BaseList baseList) {
        tv_realName.setText(baseList.getRealName()+"    "+baseList.getDateShow());
        // These overwrite the intent values, so the next onResume request and every later click
        // use the ids the server returned.
        signId = baseList.getDataId();
        userId = baseList.getUserId();
        deptId = baseList.getDeptId();
        SignType = baseList.getType();
        SignUrl = baseList.getSignImg();

        if (typeList != null) {
            typeList.clear();
        }

        // INVISIBLE rather than GONE keeps the type list's space in the layout when there are no
        // types.
        if(baseList.getTypeList()!=null && baseList.getTypeList().size()>0){
            lv_type.setVisibility(View.VISIBLE);
            typeList.addAll(baseList.getTypeList());
            lv_type.setAdapter(detailTypeAdapter);
            detailTypeAdapter.notifyDataSetChanged();
        }else {
            lv_type.setVisibility(View.INVISIBLE);
        }

        // A dataId of 0 hides the sign area while keeping its space, and the image and date are
        // left as they were.
        if(baseList.getDataId() == 0){
            ly_sign.setVisibility(View.INVISIBLE);
        }else{
            ly_sign.setVisibility(View.VISIBLE);
            Glide.with(GPSKQDetailActivity.this).load(baseList.getSignImg()).into(img_sign);
            tv_sign_dateStr.setText(baseList.getDateStr());
        }
        kaoqinComputeType = baseList.getKaoqinComputeType();

        // The list reference is kept as is; a null list leaves leftList empty because the loop
        // condition checks for null on each pass.
        userList = baseList.getUserList();
        if (leftList != null) {
            leftList.clear();
        }
        for(int i=0;userList!=null && i<userList.size();i++){
            leftList.add(userList.get(i).getDayStr());
        }
        // The left adapter is set on every response, even with an empty list, so the day column is
        // redrawn each time.
        mLeft.setAdapter(mMonthLeftAdapter);
        mMonthLeftAdapter.notifyDataSetChanged();
        if (dataList != null) {
            dataList.clear();
        }
        if(userList!=null){
            dataList.addAll(userList);
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }


        // Clearing every flag first means a type missing from this response hides its column even
        // if an earlier response showed it.
        AppContext.Daka = 0;//打卡
        AppContext.Chuqin = 0;//出勤
        AppContext.Qingjia = 0;//请假
        AppContext.Chidao = 0;//迟到
        AppContext.ZaoTui = 0;//早退
        AppContext.Tiaoxiu = 0;//调休
        AppContext.Jiaban = 0;//加班
        AppContext.Jiafangjiaban = 0;
        AppContext.Dinggang = 0;//顶岗
        AppContext.Jijian = 0;
        AppContext.kuanggong = 0;//旷工
        // Each dataId from 0 to 10 maps to one legend column: for example a type with dataId 8
        // puts its name in tv_34 and sets Chidao, and one with dataId 9 goes to tv_40 and sets
        // kuanggong. Other ids are skipped, and when two entries share an id the later name wins.
        for(int i=0;i<typeList.size();i++){
            if(typeList.get(i).getDataId() == 0){
                tv_31.setText(typeList.get(i).getName());
                AppContext.Daka = 1;
            }else if(typeList.get(i).getDataId() == 1){
                tv_32.setText(typeList.get(i).getName());
                AppContext.Chuqin = 1;
            }else if(typeList.get(i).getDataId() == 3){
                tv_33.setText(typeList.get(i).getName());
                AppContext.Qingjia = 1;
            }else if(typeList.get(i).getDataId() == 8){
                tv_34.setText(typeList.get(i).getName());
                AppContext.Chidao = 1;
            }else if(typeList.get(i).getDataId() == 10){
                tv_41.setText(typeList.get(i).getName());
                AppContext.ZaoTui = 1;
            }else if(typeList.get(i).getDataId() == 4){
                tv_35.setText(typeList.get(i).getName());
                AppContext.Tiaoxiu = 1;
            }else if(typeList.get(i).getDataId() == 2){
                tv_36.setText(typeList.get(i).getName());
                AppContext.Jiaban = 1;
            }else if(typeList.get(i).getDataId() == 7){
                tv_37.setText(typeList.get(i).getName());
                AppContext.Jiafangjiaban = 1;
            }else if(typeList.get(i).getDataId() == 5){
                tv_38.setText(typeList.get(i).getName());
                AppContext.Dinggang = 1;
            }else if(typeList.get(i).getDataId() == 6){
                tv_39.setText(typeList.get(i).getName());
                AppContext.Jijian = 1;
            }else if(typeList.get(i).getDataId() == 9){
                tv_40.setText(typeList.get(i).getName());
                AppContext.kuanggong = 1;
            }
        }


        //为空隐藏
        if( AppContext.Daka > 0){
            // A present type shows its column and keeps its divider invisible but in place; an
            // absent one removes both with GONE. Within this method the flags are only 0 or 1, so
            // the > 0 test on Daka matches the != 0 tests below.
            tv_31.setVisibility(View.VISIBLE);
            xian31.setVisibility(View.INVISIBLE);
        }else{
            tv_31.setVisibility(View.GONE);
            xian31.setVisibility(View.GONE);
        }
        if( AppContext.Chuqin  != 0){
            tv_32.setVisibility(View.VISIBLE);
            xian32.setVisibility(View.INVISIBLE);
        }else{
            tv_32.setVisibility(View.GONE);
            xian32.setVisibility(View.GONE);
        }
        if( AppContext.Qingjia != 0){
            tv_33.setVisibility(View.VISIBLE);
            xian33.setVisibility(View.INVISIBLE);
        }else{
            tv_33.setVisibility(View.GONE);
            xian33.setVisibility(View.GONE);
        }
        if( AppContext.kuanggong != 0){
            tv_40.setVisibility(View.VISIBLE);
            xian40.setVisibility(View.INVISIBLE);
        }else{
            tv_40.setVisibility(View.GONE);
            xian40.setVisibility(View.GONE);
        }
        if( AppContext.Chidao != 0){
            tv_34.setVisibility(View.VISIBLE);
            xian34.setVisibility(View.INVISIBLE);
        }else{
            tv_34.setVisibility(View.GONE);
            xian34.setVisibility(View.GONE);
        }
        if( AppContext.ZaoTui != 0){
            tv_41.setVisibility(View.VISIBLE);
            xian41.setVisibility(View.INVISIBLE);
        }else{
            tv_41.setVisibility(View.GONE);
            xian41.setVisibility(View.GONE);
        }
        if( AppContext.Tiaoxiu != 0){
            tv_35.setVisibility(View.VISIBLE);
            xian35.setVisibility(View.INVISIBLE);
        }else{
            tv_35.setVisibility(View.GONE);
            xian35.setVisibility(View.GONE);
        }
        if( AppContext.Jiaban != 0){
            tv_36.setVisibility(View.VISIBLE);
            xian36.setVisibility(View.INVISIBLE);
        }else{
            tv_36.setVisibility(View.GONE);
            xian36.setVisibility(View.GONE);
        }
        if( AppContext.Jiafangjiaban != 0){
            tv_37.setVisibility(View.VISIBLE);
            xian37.setVisibility(View.INVISIBLE);
        }else{
            tv_37.setVisibility(View.GONE);
            xian37.setVisibility(View.GONE);
        }
        if( AppContext.Dinggang != 0){
            tv_38.setVisibility(View.VISIBLE);
            xian38.setVisibility(View.INVISIBLE);
        }else{
            tv_38.setVisibility(View.GONE);
            xian38.setVisibility(View.GONE);
        }
        if( AppContext.Jijian != 0){
            tv_39.setVisibility(View.VISIBLE);
            xian39.setVisibility(View.INVISIBLE);
        }else{
            tv_39.setVisibility(View.GONE);
            xian39.setVisibility(View.GONE);
        }


        // Called after every response, so the adapter is handed a fresh callback each time.
        event();
    }
    private void event(){
        mMonthDataAdapter.setOperMonthClick(new GPSMonthDataAdapter.OperMonthClick() {

            @Override
            public void click1(View v, KaoqinUserList md, int type) {
                // Opens the edit screen for the row's date with whatever type the adapter passes,
                // without the type checks made in click.
                UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this,deptId,userId,md.getDateStr(),type);
            }

            @Override
            public void click(View v, KaoqinUserList md, int position, int type) {
                // Only types 1, 8 and 10 open the edit screen, and type 1 only while
                // kaoqinComputeType is 1; with kaoqinComputeType 2, a type 1 click does nothing
                // while a type 8 click still opens the editor.
                if(type == 1){
                    if(kaoqinComputeType == 1){
                        UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this,deptId,userId,md.getDateStr(),type);
                    }
                }else if(type == 8){
                    UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this,deptId,userId,md.getDateStr(),type);
                }else if(type == 10){
                    UIHelper.showKaoqinMonthEdit(GPSKQDetailActivity.this,deptId,userId,md.getDateStr(),type);
                }
            }

            @Override
            public void click0(View v, KaoqinUserList md, int type) {
                // Opens the day detail for this user and the row's date; deptId is not passed.
                UIHelper.showGPSDayDetial(GPSKQDetailActivity.this,userId,md.getDateStr());
            }

        });
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_month_details;
    }

}
