/*
 * Edits the inspection or work-registration settings of one item, chosen by the "type" and
 * "dataId" intent extras, and saves them through DeptJCDelPresenter. Taps on the two time fields
 * open one shared TimePicker, and timeType tells its callback which field to fill. Start and end
 * are compared as HHmm integers, so the range stays strictly increasing. The save button validates
 * the form and hands it to the presenter. On DeptJCDelSuccessInfo the activity shows a toast and
 * closes.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptJCDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

/**
 * 项目设置-检查点设置
 */
public class DeptJCSetActivity extends BaseTitelActivity implements DeptJCDelPresenter.DeptDelView {
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.tv_sum)
    ClearEditText tv_sum;
    @BindView(R.id.btn_isZeRen)
    ImageView btn_isZeRen;
    @BindView(R.id.btn_isPingZhi)
    ImageView btn_isPingZhi;
    @BindView(R.id.ly_1)
    LinearLayout ly_1;
    @BindView(R.id.ly_2)
    LinearLayout ly_2;


    /**
     * Created in setUpData; send() calls it, so setUpData must have run before the save button is
     * tapped.
     */
    private DeptJCDelPresenter jcDelPresenter;
    /**
     * 1 means the picker fills the start field and 2 means the end field; it is set just before
     * setTimePicker() because one listener serves both.
     */
    private int timeType = 1;
    /**
     * isZeRen and isPingZhi flip between 0 and 1 on each tap and are passed unchanged to the
     * presenter in send().
     */
    private int isZeRen = 0;
    private int isPingZhi = 0;
    /**
     * Last picked start as an HHmm integer (08:30 gives 830), used to order the end time; only the
     * picker writes it.
     */
    private int startTime = 0;
    private int dataId = 0;
    private int type = 0;//1-检查点；2-作业点设置
    /**
     * Label shown in tv_type_name and used as the prefix of the empty-count toast.
     */
    private String tipStr = "";

    @OnClick({R.id.tv_time_start, R.id.tv_time_end, R.id.btn_isZeRen, R.id.btn_isPingZhi, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
                timeType = 1;
                setTimePicker();
                break;
            case R.id.tv_time_end:
                timeType = 2;
                setTimePicker();
                break;
            // Each tap flips the flag and picks the icon in the same branch, so the icon always
            // follows the new value.
            case R.id.btn_isZeRen:
                if (isZeRen == 1) {
                    isZeRen = 0;
                    btn_isZeRen.setImageDrawable(getResources().getDrawable(R.mipmap.on));
                } else {
                    isZeRen = 1;
                    btn_isZeRen.setImageDrawable(getResources().getDrawable(R.mipmap.off));
                }
                break;
            case R.id.btn_isPingZhi:
                if (isPingZhi == 1) {
                    isPingZhi = 0;
                    btn_isPingZhi.setImageDrawable(getResources().getDrawable(R.mipmap.on));
                } else {
                    isPingZhi = 1;
                    btn_isPingZhi.setImageDrawable(getResources().getDrawable(R.mipmap.off));
                }
                break;
            case R.id.btn_save:
                send();
                break;
        }
    }

    /**
     * Checks start, end and count in that order and stops at the first empty one with a toast; the
     * presenter is called only when all three are filled.
     */
    private boolean send() {
        if (TextUtils.isEmpty(tv_time_start.getText().toString().trim())) {
            ToastUtil.showToast(this, "请先选择开始时间", "");
            return false;
        }
        if (TextUtils.isEmpty(tv_time_end.getText().toString().trim())) {
            ToastUtil.showToast(this, "请先选择结束时间", "");
            return false;
        }

        if (tv_sum.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(this, tipStr + "不能为空", "");
            return false;
        }
        //检查点 和 作业点
        String startTime = tv_time_start.getText().toString().trim() + "-" + tv_time_end.getText().toString().trim();
        // The count text is parsed with Integer.valueOf and sent with dataId, type and both flags.
        jcDelPresenter.AddJianChaDianPinDu(dataId, type, 1, Integer.valueOf(tv_sum.getText().toString().trim()), startTime, isZeRen, isPingZhi);
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_jc_set;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras default to 0, so any type other than 1, including a missing one, takes
        // the work-registration branch and shows ly_1 and ly_2.
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            setTitleContent("内检设置");
            tipStr = "检查次数";
            ly_1.setVisibility(View.GONE);
            ly_2.setVisibility(View.GONE);
        } else {
            setTitleContent("作业登记设置");
            tipStr = "登记次数";
            ly_1.setVisibility(View.VISIBLE);
            ly_2.setVisibility(View.VISIBLE);
        }
        tv_type_name.setText(tipStr);
        jcDelPresenter = new DeptJCDelPresenterImpl(this, this);
    }


    public void setTimePicker() {
        // Hours and minutes are limited to 00:00 through 23:59.
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(0, 0);//00:00
        picker.setRangeEnd(23, 59);//23:59
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                if (timeType == 1) {
                    tv_time_start.setText(hour + ":" + minute);
                    // Joining the hour and minute strings gives an integer whose order matches
                    // time order, for example "08"+"30" gives 830 and "17"+"00" gives 1700.
                    startTime = Integer.valueOf(hour + minute);
                    String endText = tv_time_end.getText().toString().trim();
                    // A new start at or after the current end clears the end: start 18:00 (1800)
                    // against end 17:00 (1700) empties tv_time_end.
                    if (!TextUtils.isEmpty(endText) && startTime >= Integer.valueOf(endText.replace(":", ""))) {
                        tv_time_end.setText("");
                    }
                } else {
                    // An end time is accepted only when a start exists, it is strictly later than
                    // the start and it is not 00:00; otherwise a toast is shown and the field
                    // keeps its old value.
                    if (TextUtils.isEmpty(tv_time_start.getText().toString().trim())) {
                        ToastUtil.showToast(DeptJCSetActivity.this, "请先选择开始时间", "");
                    } else if (startTime >= Integer.valueOf(hour + minute)) {
                        ToastUtil.showToast(DeptJCSetActivity.this, "开始时间不能大于结束时间", "");
                    } else if (TextUtils.equals("00:00", hour + ":" + minute)) {
                        ToastUtil.showToast(DeptJCSetActivity.this, "结束时间不能为：00:00", "");
                    } else {
                        tv_time_end.setText(hour + ":" + minute);
                    }
                }
            }
        });
        picker.show();
    }

    /**
     * Called by the presenter after a successful save; the activity closes and the previous screen
     * comes back.
     */
    @Override
    public void DeptJCDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(DeptJCSetActivity.this, "保存成功", "");
        finish();
    }
}
