/*
 * Screen for adding a shift (type 0) or editing one (any other type). It shows fields for the
 * name, count, day text and total time, plus a RecyclerView of start–end time rows. Each row is a
 * TypeList holding HourStr1 and HourStr2 in "HH:mm" form. Row buttons record itemPosition and
 * timeType, and the shared TimePicker listener reads both to decide which row and which end to
 * write. On save, complete rows are joined into one "start-end|" string and sent with the fields
 * through B700009Presenter. setUpData expects the lists that setUpView creates.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700009Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700009PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMBanciEditRecycAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门管理-新增/修改班次
 */

public class BMBanciDetailsActivity extends BaseTitelActivity implements B700009Presenter.B700009View {

    @BindView(R.id.ed_name)
    ClearEditText ed_name;
    @BindView(R.id.ed_sum)
    ClearEditText ed_sum;
    @BindView(R.id.ed_dayStr)
    ClearEditText ed_dayStr;
    @BindView(R.id.ed_allTimeStr)
    ClearEditText ed_allTimeStr;
    @BindView(R.id.recycler_add)
    RecyclerView mRecycler;



    private BMBanciEditRecycAdapter mAdapter;

    private B700009Presenter b700009Presenter;


    /**
     * Id of the shift being edited; 0 when the extra is missing.
     */
    private int dataId=0;
    /**
     * 0 selects add mode; any other value selects edit mode and requires the "shiftItem" extra.
     */
    private int type =0;
    /**
     * Row index last chosen for a time pick, read later by the picker callback.
     */
    private int itemPosition =0;
    /**
     * 1 means the pick sets the start time, 2 the end time.
     */
    private int timeType =1;
    private TypeList shiftItem=null;

    private ArrayList<String> list;

    private List<TypeList> timeList;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_banci_detials;
    }

    @OnClick({R.id.btn_add, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                mAdapter.addData(timeList.size());

                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }


    /**
     * The returned boolean is ignored by onViewClick.
     */
    private boolean submit(){

        if(ed_name.getText().toString().trim().length()==0){
            ToastUtil.showToast(BMBanciDetailsActivity.this, "班次名称不能为空!","");
            return false;
        }
        // Example: rows 08:00–12:00 and 13:30–17:30 give "08:00-12:00|13:30-17:30|". A row missing
        // either time is skipped silently.
        String da="";
        if(timeList !=null && timeList.size()>0){

            for (int i = 0; i < timeList.size(); i++) {
                if(!TextUtils.isEmpty(timeList.get(i).getHourStr1()) && !TextUtils.isEmpty(timeList.get(i).getHourStr2())){
                    da+=timeList.get(i).getHourStr1()+"-"+timeList.get(i).getHourStr2()+"|";
                }
            }

        }


        int typeS=0;

        // An empty count is sent as 0. Text such as "3a" shows a toast and aborts before anything
        // is sent.
        if(ed_sum.getText().toString().trim().length()==0){
            typeS=0;
        }else {
            try {
                typeS=Integer.parseInt(ed_sum.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showToast(BMBanciDetailsActivity.this, "数量格式不正确!","");
                return false;
            }
        }
        // Arguments in order: id, mode, name, count, day text, total-time text, joined time
        // ranges.
        b700009Presenter.DepartmentShiftChange(dataId, type, ed_name.getText().toString().trim(),typeS, ed_dayStr.getText().toString().trim(), ed_allTimeStr.getText().toString().trim(),da);

        return false;

    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        list = new ArrayList<>();
        timeList = new ArrayList<>();

    }

    @Override
    protected void setUpData() {

        Intent mIntent = getIntent();
        dataId = mIntent.getIntExtra("dataId", 0);
        type = mIntent.getIntExtra("type", 0);
        shiftItem = (TypeList)mIntent.getSerializableExtra("shiftItem");
        b700009Presenter =new B700009PresenterImpl(this, this);

        if(type ==0){
            setTitleContent("新增班次");
            // Add mode starts with one blank row numbered 1.
            initData();
        }else {
            setTitleContent("修改班次");

            // The count field is filled from getType, the day text from getTypeName and the total
            // time from getStr.
            ed_name.setText(""+shiftItem.getName());
            ed_sum.setText(""+shiftItem.getType());
            ed_dayStr.setText(""+shiftItem.getTypeName());
            ed_allTimeStr.setText(""+shiftItem.getStr());

            if(!TextUtils.isEmpty(shiftItem.getDesc())){
                // The '|' is escaped because split takes a regex. Java's split drops the trailing
                // empty piece, so "08:00-12:00|" yields one segment.
                String[] s = shiftItem.getDesc().split("\\|");

                for (int i = 0; i < s.length; i++) {
                    TypeList timeItem=new TypeList();
                    list.add(s[i]);
                    timeItem.setDataId(i+1);
                    // Assumes each segment is "HH:mm-HH:mm": characters 0–4 are the start and 6–10
                    // the end. For example, "08:00-12:00" gives "08:00" and "12:00". A segment
                    // shorter than 11 characters throws StringIndexOutOfBoundsException.
                    timeItem.setHourStr1(s[i].substring(0,5));
                    timeItem.setHourStr2(s[i].substring(6,11));
                    timeList.add(timeItem);
                }

            }


            // Both branches set mAdapter before initClick runs, which needs it.
            mAdapter = new BMBanciEditRecycAdapter(this, timeList);
            mRecycler.setAdapter(mAdapter);

            if(timeList !=null && timeList.size()>0) {
                mAdapter.notifyItemRangeChanged(0, timeList.size());
            }

        }



        initClick();

    }

    private void initClick(){
        mAdapter.setonItemClickListener(new BMBanciEditRecycAdapter.onItemClickListener() {
            @Override
            public void Del(View v, int Posi) {
                // After a removal, every remaining row is rebound so the positions it reports stay
                // current.
                mAdapter.removeData(Posi);
                mAdapter.notifyItemRangeChanged(0,timeList.size());
            }

            @Override
            public void ChooseStartTime(View v, int Posi) {
                // Stored because the picker result arrives later in a callback that has no row
                // argument.
                itemPosition=Posi;
                timeType=1;
                setTimePicker();
            }

            @Override
            public void ChooseEdnTime(View v, int Posi) {
                itemPosition=Posi;
                timeType=2;
                setTimePicker();
            }
        });
    }

    private void initData() {

        TypeList timeItem=new TypeList();
        timeItem.setDataId(1);
        timeList.add(timeItem);
        mAdapter = new BMBanciEditRecycAdapter(this, timeList);
        mRecycler.setAdapter(mAdapter);
        mAdapter.notifyItemRangeChanged(0, timeList.size());

    }

    public void setTimePicker() {
        // The range is limited to 00:00–23:59.
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);

        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {

                if(timeType ==1){//开始时间


                    if( TextUtils.isEmpty(timeList.get(itemPosition).getHourStr2())){

                        timeList.get(itemPosition).setHourStr1(hour+":"+minute);
                    }else {
                        // Compares times as HHmm integers when the picker returns two-digit
                        // strings. For example, picking 09:30 gives 930 and an existing end of
                        // "12:00" gives 1200; 930 is not greater, so the start is accepted.
                        String b=hour+minute;
                        String bs=timeList.get(itemPosition).getHourStr2().substring(0,2)+
                                timeList.get(itemPosition).getHourStr2().substring(3,5);
                        // A start later than the end is rejected with a toast, and the old start
                        // stays.
                        if(Integer.parseInt(b)>Integer.parseInt(bs)){
                            ToastUtil.showToast(BMBanciDetailsActivity.this,"选择的时间不能晚于"+timeList.get(itemPosition).getHourStr2(),"");

                        }else {
                            timeList.get(itemPosition).setHourStr1(hour+":"+minute);
                        }

                    }
                }

                else if(timeType ==2){//结束时间

                    if(TextUtils.isEmpty(timeList.get(itemPosition).getHourStr1())){

                        timeList.get(itemPosition).setHourStr2(hour+":"+minute);
                    }else {
                        String a=timeList.get(itemPosition).getHourStr1().substring(0,2)+
                                timeList.get(itemPosition).getHourStr1().substring(3,5);
                        String b=hour+minute;
                        // Example: start "14:00" gives 1400 and picking 09:15 gives 915. Since
                        // 1400 > 915, the end is reset to "00:00" and a toast is shown. Equal
                        // times are accepted.
                        if(Integer.parseInt(a)>Integer.parseInt(b)){
                            timeList.get(itemPosition).setHourStr2("00:00");
                            ToastUtil.showToast(BMBanciDetailsActivity.this,"选择的时间不能早于"+timeList.get(itemPosition).getHourStr1(),"");

                        }else {
                            timeList.get(itemPosition).setHourStr2(hour+":"+minute);
                        }

                    }

                }


                // Rebinds every row after each pick, including rejected picks, so resets show up.
                mAdapter.notifyItemRangeChanged(0, timeList.size());
            }
        });
        picker.show();
    }

    @Override
    public void B700009SuccessInfo(BaseList result) {

        ToastUtil.showToast(this, "保存成功","");

        // Closes the screen after the server confirms the save.
        finish();
    }
}
