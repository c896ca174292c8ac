/*
 * Shows the details of one attendance record passed in by intent. setUpView builds the title bar
 * and measures the screen width, and setUpData reads the extras realName and item, fills the bound
 * views, and hides the rows whose values are empty. The record's images are collected into a
 * single list entry whose size value comes from the measured width, so imgWidth must be set before
 * setUpData runs.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class ClockDetailsActivity extends BaseTitelActivity  {

    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_addTime)
    TextView tv_addTime;
    @BindView(R.id.ly_railAddress)
    LinearLayout ly_railAddress;
    @BindView(R.id.tv_show_name)
    TextView tv_show_name;
    @BindView(R.id.tv_railAddress)
    TextView tv_railAddress;
    @BindView(R.id.ly_gps)
    LinearLayout ly_gps;
    @BindView(R.id.tv_locationAddress)
    TextView tv_locationAddress;
    @BindView(R.id.ly_deptName)
    LinearLayout ly_deptName;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.ly_descriptions)
    LinearLayout ly_descriptions;
    @BindView(R.id.tv_descriptions)
    TextView tv_descriptions;
    @BindView(R.id.imgListview)
    ListView imgListview;


    private GpsList item;
    private String realName;
    /**
     * Screen width in pixels, read only when building the image entry in setUpData.
     */
    private int imgWidth;
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签到详情");
        // The left title area acts as a back button.
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics on the default display gives its pixel size; only the width is kept.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        imgWidth =displayMetrics.widthPixels;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        realName=intent.getStringExtra("realName");
        // The item extra must be present: a missing extra leaves item null, and the first getter
        // below throws a NullPointerException.
        item=(GpsList) intent.getSerializableExtra("item");


        tv_realName.setText(realName);
        tv_name.setText(item.getTypeName());
        tv_addTime.setText(item.getAddTime());
        // TextUtils.isEmpty treats null and empty alike, so either value hides the whole
        // rail-address row.
        if(TextUtils.isEmpty(item.getRailAddress())){
            ly_railAddress.setVisibility(View.GONE);
        }else {
            ly_railAddress.setVisibility(View.VISIBLE);
            // railType 1 adds the suffix (WIFI) to the shown rail address; any other value shows
            // the address unchanged.
            if(item.getRailType()==1){
                tv_railAddress.setText(item.getRailAddress()+"(WIFI)");
            }else {
                tv_railAddress.setText(item.getRailAddress());
            }
        }
        tv_locationAddress.setText(item.getLocationAddress());
        if(TextUtils.isEmpty(item.getDeptName())){
            ly_deptName.setVisibility(View.GONE);
        }else {
            ly_deptName.setVisibility(View.VISIBLE);
            tv_deptName.setText(item.getDeptName());
        }





        // Both branches set the same label text; only the GPS block's visibility depends on
        // railType, hidden for 1 and shown for any other value.
        if(item.getRailType()==1){
            tv_show_name.setText("围栏名称：");
            ly_gps.setVisibility(View.GONE);

        }else {
            tv_show_name.setText("围栏名称：");
            ly_gps.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(item.getDescriptions())){
            ly_descriptions.setVisibility(View.GONE);
        }else {
            ly_descriptions.setVisibility(View.VISIBLE);
            tv_descriptions.setText(item.getDescriptions());
        }

        List<ImgList> imgLists = item.getImgList();
        // getImgList must not return null; an empty list hides the image list view instead.
        if(imgLists.size()>0){
            imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> imgs = new ArrayList<>();
            for (int j=0;j<imgLists.size();j++){
                imgs.add(imgLists.get(j).getBigImg());

            }
            // All big-image URLs go into one entry, so the list shows a single row. The fifth
            // argument is (imgWidth-300)/4, for example 1080 px wide gives (1080-300)/4 = 195.
            // This local shadows the field item for the rest of the block.
            ItemEntity item = new ItemEntity("", "", "", 3, (imgWidth-300)/4, 1, imgs);
            itemEntities.add(item);
            imgListview.setAdapter(new ListItemAdapter(this,itemEntities));
        }else {
            imgListview.setVisibility(View.GONE);
        }
    }




    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_clock_details;
    }



}
