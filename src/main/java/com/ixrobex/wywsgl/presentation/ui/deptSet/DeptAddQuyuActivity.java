/*
 * Collects one name and creates either an area or a checkpoint under the record passed in as
 * dataId, depending on the type extra (1 for area, any other value for checkpoint). setUpData
 * reads the extras, sets the titles and builds both presenters. The save click sends the trimmed
 * name to the matching presenter. DeptAddSuccessInfo then returns the new record's id to the
 * caller as locationId and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptADDQYPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptADDQYPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddJCPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptAddJCPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

public class DeptAddQuyuActivity extends BaseTitelActivity implements DeptADDQYPresenter.DeptView, DeptAddJCPresenter.DeptView {
    /**
     * Passed to setResult as the result code. DeptDetailActivity starts this screen with the same
     * number but checks only its request code, so this value is not inspected there.
     */
    private int RequestCode = 444;
    private int dataId = 0;
    /**
     * Mode switch read in setUpData; it selects the titles, the empty-name toast, the presenter
     * used on save and the success toast.
     */
    private int type = 0;
    private String name = "";
    private DeptADDQYPresenter addqyPresenter;
    private DeptAddJCPresenter addJCPresenter;

    @BindView(R.id.quyu_tv_tips)
    TextView quyu_tv_tips;
    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.ed_name)
    ClearEditText mEdName;

    /**
     * 保存区域或检查点
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (type == 1) {
                    // The name is trimmed before both the empty check and the request, so input of
                    // only spaces counts as empty and is never sent.
                    if (TextUtils.isEmpty(mEdName.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入区域名称", "");
                    } else {
                        // The area path passes the flag 1; DeptDetailActivity calls the same
                        // method with 2 when saving an existing area's name.
                        addqyPresenter.AddGanwei(dataId,mEdName.getText().toString().trim(),1);
                    }
                } else {
                    if (TextUtils.isEmpty(mEdName.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入检查点名称", "");
                    } else {
                        addJCPresenter.AddJianchaDian(dataId,mEdName.getText().toString().trim(),1);
                    }
                }

                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the title-bar button returns locationId 0, which the caller
                // treats as no row to scroll to.
                Intent intent = new Intent();
                intent.putExtra("locationId", 0);
                setResult(RequestCode, intent);
                finish();
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key cancels the same way as the title-bar button, also returning
        // locationId 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("locationId", 0);
            setResult(RequestCode, intent);
            finish();
        }
        return false;
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        // A missing type extra reads as 0 and so opens checkpoint mode, the same as the value 2
        // that DeptDetailActivity sends.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            setTitleContent("增加区域");
            mTvTitle.setText("区域名称");
        } else {
            setTitleContent("新增检查点");
            mTvTitle.setText("检查点");
        }
        // Both presenters are built in either mode because the save click picks one at run time;
        // they must exist before the first save click.
        addqyPresenter = new DeptADDQYPresenterImpl(this, this);
        addJCPresenter=new DeptAddJCPresenterImpl(this,this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_add_quyu_dept;
    }


    @Override
    public void DeptAddSuccessInfo(BaseList list) {
        // Both branches hand back the created record's id as locationId and close; type only
        // changes the toast text. DeptDetailActivity reloads and scrolls to that id when it
        // matches a checkpoint row.
        if (type == 1) {
            ToastUtil.showToast(this, "增加区域成功", "请进入区域设置检查点");


            Intent intent = new Intent();
            intent.putExtra("locationId", list.getDataId());
            setResult(RequestCode, intent);
            finish();
        } else {
            ToastUtil.showToast(this, "新增检查点成功", "请进入检查点设置相关内容");
            Intent intent = new Intent();
            intent.putExtra("locationId", list.getDataId());
            setResult(RequestCode, intent);
            finish();
        }

    }
}
