/*
 * Lets a user edit one employee's attendance entries of a single kind for a single day. setUpData
 * reads the department, user, date and kind from the launching Intent, builds one shared row list
 * and four row adapters over it, and asks the detail presenter for the data.
 * OnInfoDetailSuccessInfo fills the rows, attaches the adapter matching the kind and then calls
 * event() to wire the row callbacks. Each callback stores the row index in itemPosition before
 * opening a picker, and the picker result writes back into that row. The save button runs
 * submit(), which checks the rows, flattens them into delimited strings and sends them to the edit
 * presenter; on success the screen shows a toast and closes.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;
import cn.addapp.pickers.picker.TimePicker;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinCheckInfoDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinCheckInfoDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinCheckInfoEditPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.kaoqin.KaoqinCheckInfoEditPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.ChidaoRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.ChuqinRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.JiJianRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.MonthDescRecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month.Binder.TypeRecycAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters: detail results arrive in OnInfoDetailSuccessInfo and save
 * results arrive in OnInfoEditSuccessInfo.
 */
public class MonthDetialEdit extends BaseTitelActivity implements KaoqinCheckInfoDetailPresenter.InfoDetailView, KaoqinCheckInfoEditPresenter.InfoEditView {

    @BindView(R.id.month_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ly_tip)
    LinearLayout ly_tip;
    @BindView(R.id.tv_qingjiaDesc)
    TextView tv_qingjiaDesc;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;

    private KaoqinCheckInfoDetailPresenter infoDetailPresenter;
    private KaoqinCheckInfoEditPresenter infoEditPresenter;
    private int deptId = 0, userId = 0; //部门id员工id
    private String dateQuery = ""; //考勤日期
    private int type = 0; //1.考勤登记；2.加班；3.请假；4.调休；5.顶岗；6.计件；7.甲方加班；8.迟到；9.旷工；10.早退

    /**
     * kaoqinComputeType and computeType are copied from the detail response and drive the
     * below-zero check in the pickers. workSum11 and workSum12 are read in setTimePicker as hours
     * and minutes of a base total, workSum11 * 60 + workSum12. itemPosition is the row index the
     * next picker result is written to.
     */
    private int kaoqinComputeType = 0,computeType=0,workSum11=0,workSum12=0,itemPosition = 0;

    private ChidaoRecycAdapter chidaoRecycAdapter; //迟到早退适配
    private ChuqinRecycAdapter chuqinRecycAdapter; //出勤登记适配
    private TypeRecycAdapter typeRecycAdapter;  //请假加班适配
    private JiJianRecycAdapter jiJianRecycAdapter; //计件适配

    private MonthDescRecordAdapter monthDescRecordAdapter; //修改记录适配
    /**
     * Options offered by onOptionPicker; for kinds 2, 3, 4, 5, 7 and 9 it is replaced by the
     * response's list, which may be null.
     */
    private List<ConfigList> configList;
    /**
     * One list shared by all four row adapters, so edits made by the pickers are seen by whichever
     * adapter is attached and by submit().
     */
    private List<DataList> dataList;
    /**
     * Change records shown in lv_record; emptied and refilled from each response that has a leave
     * description.
     */
    private List<TypeList> qingjiaList;

    /**
     * ButterKnife binds this handler to btn_save only.
     */
    @OnClick(R.id.btn_save)
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
            default:
                break;
        }
    }

    private boolean submit() {
        // For kinds 2, 3, 4, 5, 7 and 9 a row must have both a type and a duration, or neither.
        // For example, a row with typeId 0 and time "01:30" stops the save with a toast about the
        // missing type. A row with typeId 0 and an empty time passes.
        if (type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getTypeId() == 0 && !TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                    ToastUtil.showToast(this, dataList.get(i).getShiftName() + "类型不能为空！", "");
                    return false;
                } else if(dataList.get(i).getTypeId() != 0 && TextUtils.isEmpty(dataList.get(i).getTimeStr())){
                    ToastUtil.showToast(this, dataList.get(i).getShiftName() + "时长不能为空！", "");
                    return false;
                }
            }
        }
        String cishuid = "";
        String taskId = "";
        String tasktime = "";
        String tasktype = "";
        String jijianId = "";
        String jijianStr = "";
        // Builds parallel strings with one entry per row, in dataList order. Shift ids and type
        // ids end in ",", and type id is "0" for kinds 1, 6, 8 and 10. Descriptions end in "||",
        // with "null" for an empty one. Example: kind 3 with rows of shift 3 and 5, typeIds 7 and
        // 0, times "02:00" and "", no descriptions gives "3,5,", "7,0,", "02:00,00:00," and
        // "null||null||".
        for (int i = 0; i < dataList.size(); i++) {
            cishuid += dataList.get(i).getShiftId() + ",";
            if (type == 1 || type == 6  || type == 8 || type == 10) {
                taskId +=  "0,";
            } else {
                taskId += dataList.get(i).getTypeId() + ",";
            }
            if (TextUtils.isEmpty(dataList.get(i).getDesc())) {
                tasktype += "null||";
            } else {
                tasktype += dataList.get(i).getDesc() + "||";
            }
            // For piece work, each row's item ids and counts are joined with commas and stored
            // back on the row. Rows are separated by "|" in jijianId and jijianStr, so items 4 and
            // 9 with counts 2 and 1 give "4,9,|" and "2,1,|". The counts are also appended to
            // tasktime with no separator.
            if(type == 6){
                String idStr = "",numStr = "";
                for (int j = 0;j<dataList.get(i).getJijianList().size();j++){
                    idStr += dataList.get(i).getJijianList().get(j).getDataId() + ",";
                    numStr += dataList.get(i).getJijianList().get(j).getCount() + ",";
                    if(type == 6){
                        tasktime += dataList.get(i).getJijianList().get(j).getCount();
                    }
                }
                dataList.get(i).setJijianIdStr(idStr);
                dataList.get(i).setJijianStr(numStr);
                jijianId += dataList.get(i).getJijianIdStr() + "|";
                jijianStr += dataList.get(i).getJijianStr() + "|";
            }
            // An empty time becomes "00:00," for kinds other than 6, so tasktime has as many
            // entries as cishuid; kind 6 adds nothing here.
            if (TextUtils.isEmpty(dataList.get(i).getTimeStr())) {
                if(type != 6){
                    tasktime += "00:00,";
                }
            } else {
                tasktime += dataList.get(i).getTimeStr() + ",";

            }
        }
        // Sends everything in one call; a successful result is handled by OnInfoEditSuccessInfo.
        infoEditPresenter.InfoEdit(deptId, userId, dateQuery, type, cishuid, taskId, tasktime, tasktype,jijianId,jijianStr);

        return false;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_detail_edit;
    }
    /**
     * The back arrow delegates to onBackPressed. The vertical layout manager is set here, and the
     * adapter is attached later, once the response arrives.
     */
    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        //初始化布局管理模式，默认为垂直：LinearLayoutManager.VERTICAL
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

    }

    /**
     * Missing int extras fall back to 0, and getStringExtra gives null if "dateQuery" is absent.
     * The lists and adapters are created before the detail request so the response callback has
     * somewhere to put the rows.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId",0);
        userId = intent.getIntExtra("userId",0);
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type",0);

        // Kind 6 gets its title here because the kind 6 branch in OnInfoDetailSuccessInfo sets
        // none.
        if(type == 6){
            setTitleContent("计件");
        }

        configList = new ArrayList<>();
        qingjiaList = new ArrayList<>();
        monthDescRecordAdapter = new MonthDescRecordAdapter(this,qingjiaList);

        dataList = new ArrayList<>();
        chidaoRecycAdapter = new ChidaoRecycAdapter(this, dataList);
        chuqinRecycAdapter = new ChuqinRecycAdapter(this, dataList);
        typeRecycAdapter = new TypeRecycAdapter(this, dataList);
        jiJianRecycAdapter = new JiJianRecycAdapter(this, dataList);
        infoDetailPresenter = new KaoqinCheckInfoDetailPresenterImpl(this,this);
        infoEditPresenter = new KaoqinCheckInfoEditPresenterImpl(this,this);

        // The result is handled by OnInfoDetailSuccessInfo, which also calls event() to attach the
        // row listeners.
        infoDetailPresenter.InfoDetail(deptId,userId,dateQuery,type);
    }

    /**
     * 时间选择
     */
    public void setTimePicker() {

        // The range runs from 00:00 to 23:59, so a picked value is an hours:minutes duration under
        // one day.
        TimePicker picker = new TimePicker(this,3);
        picker.setRangeStart(0, 0);//开始时间小时和分钟
        picker.setRangeEnd(23, 59);//结束时间小时和分钟
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);

        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Kind 1 (attendance registration) writes the picked time straight into the row
                // and refreshes the attendance adapter. Every other kind goes through the hours
                // check below and refreshes typeRecycAdapter.
                if(type == 1){
                    dataList.get(itemPosition).setTimeStr(hour+":"+minute);
                    chuqinRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                } else {
                    // The picked duration in minutes is added to or subtracted from the base total
                    // according to computeType. For example, a base of 0, computeType -1 and a
                    // pick of 01:30 give timeTmp 90 and ss -90, so a confirmation dialog opens.
                    // The row is only written from the dialog's confirm handler.
                    if(kaoqinComputeType == 2){ //是否允许超工时 1是 2否
                        int timeTmp = Integer.valueOf(hour) * 60 + Integer.valueOf(minute);
                        int totalTime = (workSum11 * 60) + workSum12;
                        int comFlag = 0;
                        // With computeType 0 comFlag is always 0, so ss equals the base total and
                        // the dialog opens only if that total is below zero.
                        if(computeType == 1){//1代表正常出勤时长增加 -1代表减少 0代表不变
                            comFlag = timeTmp * 1;
                        } else if(computeType == -1){
                            comFlag = timeTmp * -1;
                        } else {
                            comFlag = timeTmp * 0;
                        }
                        int ss = totalTime + comFlag;
                        if(ss < 0){
                            SelfDialog selfDialog = new SelfDialog(MonthDetialEdit.this);
                            selfDialog.setTitle(" ");
                            selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    selfDialog.dismiss();
                                    dataList.get(itemPosition).setTimeStr("");
                                    dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                                    typeRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                                }
                            });
                            selfDialog.show();
                        } else {
                            dataList.get(itemPosition).setTimeStr("");
                            dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                            typeRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                        }
                    } else {
                        dataList.get(itemPosition).setTimeStr("");
                        dataList.get(itemPosition).setTimeStr(hour + ":" + minute);
                        typeRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                    }
                }
            }
        });
        picker.show();
    }

    /**
     * 弹出类型
     */
    private void onOptionPicker() {
        if (configList != null && configList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < configList.size(); i++) {
                list.add(configList.get(i).getName());
            }
            SinglePicker<String> picker = new SinglePicker<>(this, list);
            picker.setCanLoop(false);
            picker.setLineVisible(true);
            picker.setTextSize(16);
            picker.setSelectedIndex(8);
            picker.setWheelModeEnable(false);
            picker.setItemWidth(300);
            picker.setWeightEnable(true);
            picker.setWeightWidth(1);
            picker.setSelectedTextColor(getResources().getColor(R.color.aqua));
            picker.setUnSelectedTextColor(getResources().getColor(R.color.black_1f));
            picker.setOnItemPickListener(new OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String cishu) {

                    dataList.get(itemPosition).setTypeName(cishu);
                    // The picker list was built from configList in the same order, so index maps
                    // straight back to the chosen entry, whose dataId becomes the row's typeId.
                    dataList.get(itemPosition).setTypeId(configList.get(index).getDataId());
                    typeRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                }
            });
            picker.show();
        }
    }

    /**
     * Stores the compute flags used by both pickers. The tip area and change records are shown
     * only when the leave description is non-empty. The method then branches on the kind to set
     * the title and attach one adapter. An empty or null row list hides the recycler.
     */
    @Override
    public void OnInfoDetailSuccessInfo(BaseList mList) {
        kaoqinComputeType = mList.getKaoqinComputeType();
        computeType = mList.getComputeType();
        if(TextUtils.isEmpty(mList.getQingjiaDesc())){
            ly_tip.setVisibility(View.GONE);
        } else {
            ly_tip.setVisibility(View.VISIBLE);
            tv_qingjiaDesc.setText(mList.getQingjiaDesc());

            if (qingjiaList != null) { //移除已存在的数据
                qingjiaList.clear();
            }
            // The record list gets its adapter only when the response has at least one record.
            if(mList.getQingjiaList()!=null&&mList.getQingjiaList().size() > 0){
                qingjiaList.addAll(mList.getQingjiaList());
                lv_record.setAdapter(monthDescRecordAdapter);
                monthDescRecordAdapter.notifyDataSetChanged();
            }
        }

        // Late (8) and early-leave (10) rows share chidaoRecycAdapter; each row's name is set to
        // the kind's label before the rows are added. Rows are appended to dataList without
        // clearing it.
        if(type == 8){
            setTitleContent("迟到");
            if(mList.getDataList()!=null&&mList.getDataList().size() > 0){
                for (int i = 0 ;i < mList.getDataList().size();i++){
                    mList.getDataList().get(i).setName("迟到");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(mList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0,dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if(type == 10){
            setTitleContent("早退");
            if(mList.getDataList()!=null&&mList.getDataList().size() > 0){
                for (int i = 0 ;i < mList.getDataList().size();i++){
                    mList.getDataList().get(i).setName("早退");
                }
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(mList.getDataList());
                mRecycler.setAdapter(chidaoRecycAdapter);
                chidaoRecycAdapter.notifyItemRangeChanged(0,dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if(type == 1){
            setTitleContent("考勤登记");
            if(mList.getDataList()!=null&&mList.getDataList().size() > 0){
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(mList.getDataList());
                mRecycler.setAdapter(chuqinRecycAdapter);
                chuqinRecycAdapter.notifyItemRangeChanged(0,dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if(type == 2 || type == 3 || type == 4 || type == 5 || type == 7 || type == 9){
            if(type == 2){
                setTitleContent("加班");
            } else if(type == 3){
                setTitleContent("请假");
            } else if(type == 4){
                setTitleContent("调休");
            } else if(type == 5){
                setTitleContent("顶岗");
            } else if(type == 7){
                setTitleContent("甲方加班");
            } else if(type == 9){
                setTitleContent("旷工");
            } else if(type == 6){
                setTitleContent("计件");
            }

            configList = mList.getConfigList();
            if(mList.getDataList()!=null&&mList.getDataList().size() > 0){
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(mList.getDataList());
                mRecycler.setAdapter(typeRecycAdapter);
                typeRecycAdapter.notifyItemRangeChanged(0,dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if(type == 6){
            if(mList.getDataList()!=null&&mList.getDataList().size() > 0){
                mRecycler.setVisibility(View.VISIBLE);
                dataList.addAll(mList.getDataList());
                mRecycler.setAdapter(jiJianRecycAdapter);
                jiJianRecycAdapter.notifyItemRangeChanged(0,dataList.size());
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        }
        // Runs after the adapter is attached. It registers listeners on the type, attendance and
        // late/early adapters whatever the kind.
        event();
    }

    /**
     * Each row callback must set itemPosition before opening a picker, because the picker's result
     * handler reads itemPosition to find the row it updates.
     */
    private void event(){

        typeRecycAdapter.setonItemClickListener(new TypeRecycAdapter.onItemClickListener(){

            @Override
            public void ChooseTime(View view, int p) {
                itemPosition = p;
                setTimePicker();
            }

            @Override
            public void ChooseType(View view, int p, int type, int jiajian) {
                itemPosition = p;
                onOptionPicker();
            }
        });

        chuqinRecycAdapter.setonItemClickListener(new ChuqinRecycAdapter.onItemClickListener(){

            @Override
            public void ChooseTime(View view, int p) {
                itemPosition = p;
                setTimePicker();
            }
        });

        // Here the adapter supplies a base of hour * 60 + minute, and timeStr is a whole number of
        // minutes, with empty counted as 0. Integer.valueOf throws NumberFormatException on
        // non-numeric text. Example: hour 0, minute 20, timeStr "30" and computeType -1 give 20 -
        // 30 = -10, so confirmation is asked before the row is written.
        chidaoRecycAdapter.setonItemClickListener(new ChidaoRecycAdapter.onItemClickListener(){

            @Override
            public void Check(Context context, int p, String timeStr, int hour, int minute) {

                if(kaoqinComputeType == 2){ //是否允许超工时 1是 2否
                    int timeTmp = hour * 60 + minute;
                    int totalTime = TextUtils.isEmpty(timeStr) ? 0 : Integer.valueOf(timeStr);
                    int comFlag = 0;
                    if(computeType == 1){//1代表正常出勤时长增加 -1代表减少 0代表不变
                        comFlag = totalTime * 1;
                    } else if(computeType == -1){
                        comFlag = totalTime * -1;
                    } else {
                        comFlag = totalTime * 0;
                    }
                    int ss = timeTmp + comFlag;
                    if(ss < 0){
                        SelfDialog selfDialog = new SelfDialog(MonthDetialEdit.this);
                        selfDialog.setTitle(" ");
                        selfDialog.setMessage("正常出勤时长已小于0,是否确认？");
                        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                dataList.get(p).setTimeStr("");
                                dataList.get(p).setTimeStr(timeStr);
                                chidaoRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                            }
                        });
                        selfDialog.show();
                    } else {
                        // The row stores the minutes string as given, not an hours:minutes value.
                        dataList.get(p).setTimeStr(timeStr);
                        chidaoRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                    }
                } else {
                    dataList.get(p).setTimeStr("");
                    dataList.get(p).setTimeStr(timeStr);
                    chidaoRecycAdapter.notifyItemRangeChanged(0,dataList.size());
                }
            }
        });
    }

    /**
     * finish() closes the screen once the save succeeds, so the user returns to the previous
     * screen.
     */
    @Override
    public void OnInfoEditSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
