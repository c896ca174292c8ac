/*
 * Takes a GPS device number typed by the user and submits it through the G800003 presenter,
 * together with two integers passed in by the launching intent. setUpData reads those extras and
 * creates the presenter, so a save click relies on it having run. On success the presenter calls
 * G800003SuccessInfo, which shows a toast and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800003Presenter;
import com.ixrobex.wywsgl.presentation.presenter.gps.G800003PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class GPSNameAddActivity extends BaseTitelActivity implements G800003Presenter.G800003View {

    private G800003Presenter g800003Presenter;

    @BindView(R.id.ed_name)
    ClearEditText mEdName;

    /**
     * dataId and type default to 0 when the caller omits the extras and are passed unchanged to
     * AddShebei.
     */
    private int dataId = 0;
    private int type = 0;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_name_add;

    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("增加GPS设备");
        showTitleLeft(true);
        // The left title area finishes the activity without setting a result.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId",0);
        type = intent.getIntExtra("type",0);
        g800003Presenter = new G800003PresenterImpl(this, this);
    }

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Input is trimmed before the length check and again when sent, so an all-space
                // entry counts as empty and " 123 " is sent as "123".
                if(mEdName.getText().toString().trim().length()>0){
                    // The fourth argument is always 0 from this screen.
                    g800003Presenter.AddShebei(type,dataId,mEdName.getText().toString().trim(),0);
                }else {
                    ToastUtil.showToast(this,"请输入GPS设备号","");
                }
                break;
        }
    }

    @Override
    public void G800003SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"保存成功","");
        finish();
    }
}
