/*
 * Menu of GPS features for one department, whose id is read from the launching intent. The first
 * two buttons open the trail list in people mode (0) and vehicle mode (1), the third calls
 * showGps3 with 0, all through UIHelper with the same deptId. The title's back arrow acts like the
 * system back key.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.view.View;

import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

public class GpsMainActivity extends BaseTitelActivity {

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                UIHelper.showGpsLocus(this,deptId,0);
                break;
            case R.id.btn_2:
                UIHelper.showGpsLocus(this, deptId, 1);
                break;
            case R.id.btn_3:
                UIHelper.showGps3(this, deptId, 0);
                break;
        }
    }

    /**
     * Stays 0 when the launching intent carries no "deptId" extra.
     */
    private int deptId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("GPS轨迹");

        // Routing through onBackPressed keeps the arrow's behaviour the same as the hardware back
        // key.
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
    }


}
