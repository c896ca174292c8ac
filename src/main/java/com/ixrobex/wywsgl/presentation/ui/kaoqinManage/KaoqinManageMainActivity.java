/*
 * A menu screen for attendance management that reads a department id from its launch intent. Each
 * of the four buttons opens a different attendance screen through UIHelper, passing along that
 * department id. The clock-in records button opens the details screen with type 2, which the
 * details screen handles differently from the type 1 used when a device is chosen.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.view.View;

import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

/**
 * 考勤界面；
 */
public class KaoqinManageMainActivity extends BaseTitelActivity {

    @OnClick({R.id.btn_ly_1, R.id.btn_ly_2,R.id.btn_ly_3, R.id.btn_4,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ly_1:
                UIHelper.showKQLook(this, deptId);
                break;
            case R.id.btn_ly_2:// 打卡记录;
                // Type 2 with position 0. On the details screen, any type other than 1 removes the
                // name row's compound drawables.
                UIHelper.showKQDetails(this, deptId, 2, 0);
                break;
            case R.id.btn_ly_3://考勤机；
                UIHelper.showKaoqin(this,deptId);
                break;
            case R.id.btn_4: //gps定位；
                UIHelper.showGps4(this,deptId);
                break;
        }
    }

    /**
     * Starts at 0 and is set in setUpData. Every button passes this value along.
     */
    private int deptId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        setTitleContent("考勤管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        // An absent extra leaves 0, and that 0 is passed to every screen opened from here.
        deptId = getIntent().getIntExtra("deptId",0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kq_manage;
    }
}
