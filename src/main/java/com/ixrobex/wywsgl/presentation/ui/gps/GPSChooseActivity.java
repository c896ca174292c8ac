/*
 * Lets the user pick a department, an employee or a vehicle type for the record given by dataId,
 * and saves the choice. The intent's type selects which of three list queries runs. Each query's
 * success callback refills the one shared dataList and puts the matching adapter on the ListView.
 * Every change to the search box reruns the same query. Tapping a row sends the edit through
 * g800005Presenter, whose success callback shows a toast and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700001Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700001PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800005Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800005PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800006Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800006PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800007Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800007PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSChooseCarAdapter;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSChooseUserAdapter;
import com.ixrobex.wywsgl.presentation.ui.gps.Binder.GPSDeptAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements one view callback interface per presenter, so each presenter reports its results back
 * to this activity.
 */
public class GPSChooseActivity extends BaseTitelActivity implements
        B700001Presenter.B700001View,
        G800005Presenter.G800005View,
        G800006Presenter.G800006View,
        G800007Presenter.G800007View {
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private B700001Presenter b700001Presenter;
    private G800005Presenter g800005Presenter;
    private G800006Presenter g800006Presenter;
    private G800007Presenter g800007Presenter;

    /**
     * Read from the launching intent in setUpData, all defaulting to 0. Type 0, 1 or 2 selects
     * department, employee or vehicle type mode; any other value leaves the title unset and runs
     * no query.
     */
    private int dataId=0,type=0,deptId=0;
    private List<DataList> dataList;
    private GPSDeptAdapter deptAdapter;
    private GPSChooseUserAdapter userAdapter;
    private GPSChooseCarAdapter carAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // All three adapters wrap this same list instance, so clearing or filling it in a success
        // callback changes whichever adapter is currently on the ListView.
        dataList=new ArrayList<>();
        deptAdapter=new GPSDeptAdapter(GPSChooseActivity.this,dataList);
        userAdapter=new GPSChooseUserAdapter(GPSChooseActivity.this,dataList);
        carAdapter=new GPSChooseCarAdapter(GPSChooseActivity.this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        dataId=intent.getIntExtra("dataId",0);
        type=intent.getIntExtra("type",0);
        deptId=intent.getIntExtra("deptId",0);

        // The presenters must exist before getData below calls one of them and before initClick
        // installs the handlers that use them.
        b700001Presenter = new B700001PresenterImpl(this,this);
        g800005Presenter = new G800005PresenterImpl(this,this);
        g800006Presenter = new G800006PresenterImpl(this,this);
        g800007Presenter = new G800007PresenterImpl(this,this);

        if(type==1){
            setTitleContent("关联员工");
        }else if(type==2){
            setTitleContent("车辆类型");
        }else if(type==0){
            setTitleContent("所属部门");
        }

        getData();

        initClick();
    }

    private void getData(){
        if(type==1){
            // Employee mode filters by the intent's deptId as well as by the trimmed search text.
            g800006Presenter.GpsUserListQry(deptId,mEdKeyord.getText().toString().trim());
        }else if(type==2){
            g800007Presenter.GpsCarListQry(mEdKeyord.getText().toString().trim());
        }else if(type==0){
            b700001Presenter.DepartmentListQry(2,0,mEdKeyord.getText().toString().trim(),0);
        }
    }

    private void initClick(){
        mEdKeyord.addTextChangedListener(mTextWatcher);

        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(type==0){//所属部门
                    // Marks every row whose dataId equals the tapped row's and sends one
                    // EditShebei request per match, with dataId and type from the intent and the
                    // tapped id as the third argument; with unique ids exactly one request goes
                    // out.
                    for(int i=0;i<dataList.size();i++){
                        if(dataList.get(i).getDataId()==dataList.get(position).getDataId()){
                            dataList.get(i).setIsChecked(1);
                            g800005Presenter.EditShebei(dataId,type,dataList.get(position).getDataId());
                        }
                    }
                }else{
                    // In employee and vehicle type modes a tap acts only when the tapped row's
                    // name is empty; rows with a name are ignored.
                    if (TextUtils.isEmpty(dataList.get(position).getName())){
                        for(int i=0;i<dataList.size();i++){
                            if(dataList.get(i).getDataId()==dataList.get(position).getDataId()){
                                dataList.get(i).setIsChecked(1);
                                g800005Presenter.EditShebei(dataId,type,dataList.get(position).getDataId());
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Each edit reruns the current mode's query with the whole trimmed text, so typing three
     * characters issues three requests.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            length = s.length();
            // Keeps the cursor at the end of the text after each change.
            mEdKeyord.setSelection(length);

            getData();
        }
    };


    @Override
    public void G800006SuccessInfo(BaseList baseList) {
        if(dataList!=null){
            dataList.clear();
        }

        // A missing or empty result leaves dataList cleared and swaps the ListView for the no-data
        // panel.
        if(baseList.getDataList() == null|| baseList.getDataList().size()<=0){
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }else{
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // Setting the adapter on every success makes the ListView use the employee adapter,
            // replacing whichever adapter was attached before.
            lv_data.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void G800007SuccessInfo(BaseList baseList) {
        if(dataList!=null){
            dataList.clear();
        }

        if(baseList.getDataList() == null|| baseList.getDataList().size()<=0){
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }else{
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(carAdapter);
            carAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached only after EditShebei succeeds; the screen closes without setting a result.
     */
    @Override
    public void G800005SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(GPSChooseActivity.this,"操作成功","");
        finish();
    }

    @Override
    public void B700001SuccessInfo(BaseList baseList) {
        if(dataList!=null){
            dataList.clear();
        }
        if(baseList.getDataList() == null|| baseList.getDataList().size()<=0){
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }else{
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // Attaches the department adapter to show the refilled list.
            lv_data.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }
    }
}
