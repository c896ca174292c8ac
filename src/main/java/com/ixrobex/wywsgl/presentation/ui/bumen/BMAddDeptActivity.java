/*
 * Screen for creating a new project under a department. setUpData reads the parent id from the
 * intent and creates the presenter. The save button checks that the trimmed name is not empty,
 * then sends the name with fixed arguments 2 and 0. When the presenter reports success, the screen
 * shows a toast and closes.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

/**
 * 部门管理-新增项目
 */

public class BMAddDeptActivity  extends BaseTitelActivity implements B700002Presenter.B700002View {

    @BindView(R.id.ed_name)
    ClearEditText mEdName;

    private B700002Presenter b700002Presenter;

    /**
     * Stays 0 when the intent has no "dataId" extra. That 0 is then sent as the parent id.
     */
    private int  dataId=0;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_add_dept;
    }

    @OnClick({R.id.btn_save})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_save:
                // A name made only of spaces counts as empty, so the user gets a prompt and
                // nothing is sent.
                if(TextUtils.isEmpty(mEdName.getText().toString().trim())){
                    ToastUtil.showToast(BMAddDeptActivity.this,"请输入项目名称","");
                }else {
                    // Relies on setUpData having already created b700002Presenter.
                    b700002Presenter.AddDepartment(2, dataId, mEdName.getText().toString().trim(),0);
                }
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("新增项目");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK)
        {
            // Finishing here means the back key closes the screen directly.
            finish();
        }
        // Returns false for every key, so even after finishing on back the event is reported as
        // not consumed.
        return false;
    }

    @Override
    protected void setUpData() {


        dataId = getIntent().getIntExtra("dataId", 0);

        b700002Presenter = new B700002PresenterImpl(this, this);


    }

    @Override
    public void B700002SuccessInfo(BaseList result) {
        ToastUtil.showToast(BMAddDeptActivity.this,"新增成功","");
        finish();
    }
}
