/*
 * Shows or edits the 作业流程 text for one record, identified by the "dataId" extra. setUpData reads
 * the extras. With isEdit 0 it shows read-only text; otherwise it shows an editable field and a
 * save bar. Save sends dataId and the trimmed input to DeptAddzuoyeRecordPresenterImpl, and
 * DeptSuccessInfo shows a toast and finishes. Leaving through the toolbar or the back key returns
 * result code 444 with locationId 0.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddzuoyeRecordPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddzuoyeRecordPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptZuoYeActivity extends BaseTitelActivity implements DeptAddzuoyeRecordPresenter.DeptView {
    private DeptAddzuoyeRecordPresenter addzuoyeRecordPresenter;

    @BindView(R.id.ly_staff_bootom)
    LinearLayout mLyBootm;
    @BindView(R.id.ed_name)
    ClearEditText mEdName;
    @BindView(R.id.tv_name)
    TextView mTvName;


    /**
     * Passed to setResult as the result code when leaving by back, not used to start another
     * activity.
     */
    private int RequestCode = 444;
    /**
     * These defaults apply when the matching extras are missing; isEdit 0 means read-only.
     */
    private int dataId = 0;
    private int type = 0;
    private String name = "";
    private int isEdit = 0;

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Input is trimmed first, so whitespace-only text counts as empty and only the
                // toast is shown.
                if (TextUtils.isEmpty(mEdName.getText().toString().trim())) {
                    ToastUtil.showToast(DeptZuoYeActivity.this, "请输入", "");
                } else {
                    // Sends the record id from the intent and the trimmed text. Success comes back
                    // through DeptSuccessInfo.
                    addzuoyeRecordPresenter.UpdateGuideContent(dataId, mEdName.getText().toString().trim());
                }
                break;

        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The toolbar back button mirrors the back key: result 444 with locationId 0, then finish.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("locationId", 0);
                setResult(RequestCode, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("locationId", 0);
            setResult(RequestCode, intent);
            finish();
        }
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_add_zuoye_dept;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        // In edit mode the caller must supply "str", since name.length() is read below to place
        // the cursor.
        name = intent.getStringExtra("str");
        isEdit = intent.getIntExtra("isEdit", 0);
        if (isEdit == 0) {
            setTitleContent("作业流程");
            mLyBootm.setVisibility(View.GONE);
            mEdName.setVisibility(View.GONE);
            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(name);
        } else {
            setTitleContent("修改作业流程");
            mTvName.setVisibility(View.GONE);
            mLyBootm.setVisibility(View.VISIBLE);
            mEdName.setVisibility(View.VISIBLE);
            mEdName.setText(name);
            // Places the cursor at the end of the loaded text.
            mEdName.setSelection(name.length());
        }

        // The presenter is created only here, so saving depends on setUpData having run.
        addzuoyeRecordPresenter = new DeptAddzuoyeRecordPresenterImpl(this, this);
    }

    @Override
    public void DeptSuccessInfo(BaseList list) {
        ToastUtil.showToast(DeptZuoYeActivity.this, "保存成功", "");
        finish();
    }


}
