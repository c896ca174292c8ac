/*
 * Lets the user enter a structure name and save it either at the top level or under a superior
 * picked from a list that the launching intent supplies. setUpView creates the empty list and its
 * adapter, and setUpData then fills that list from the intent and creates the presenter. Clicks
 * switch between the two placement modes, and submit validates the input before calling the
 * presenter's AddDepartment. The chosen parent id lives in the static AppContext.JGId, which this
 * screen resets and reads, so other code touching it changes what gets saved.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700002PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMJGChooseAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class JiaGouAddActivity extends BaseTitelActivity implements B700002Presenter.B700002View {
    @BindView(R.id.ed_name)
    ClearEditText ed_name;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.btn_superior)
    LinearLayout btn_superior;
    @BindView(R.id.img_superior)
    ImageView img_superior;

    @BindView(R.id.lv_data)
    ListView lv_data;

    private BMJGChooseAdapter bmjgAdapter;
    /**
     * dataTest is the list given to the adapter; dataTest1 holds what was read from the intent.
     */
    private List<DataList> dataTest, dataTest1;

    private B700002Presenter b700002Presenter;
    /**
     * type comes from the intent and is passed on unchanged; dataId is 0 for top-level placement
     * and 1 for placement under a superior.
     */
    private int type = 0;
    private int dataId = 0;
    private int isEdit = 0;

    @OnClick({R.id.btn_top, R.id.btn_save, R.id.btn_superior})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_top:
                // Choosing top level zeroes both AppContext ids, so submit skips the superior
                // check and sends parent id 0.
                dataId = 0;
                AppContext.SJJGId = 0;
                AppContext.JGId = 0;
                img_top.setImageDrawable(getResources().getDrawable(R.mipmap.y_yes));
                img_superior.setImageDrawable(getResources().getDrawable(R.mipmap.y_no));
                bmjgAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_superior:
                // Superior mode is only allowed when the caller supplied candidates; with an empty
                // list the click is ignored and the current mode stays.
                if (dataTest == null || dataTest.size() == 0) {
                    return;
                }
                dataId = 1;
                AppContext.SJJGId = 1;
                // JGId is cleared so an earlier choice is not reused, and submit rejects the save
                // until it becomes non-zero again.
                AppContext.JGId = 0;
                img_superior.setImageDrawable(getResources().getDrawable(R.mipmap.y_yes));
                img_top.setImageDrawable(getResources().getDrawable(R.mipmap.y_no));
                break;
            case R.id.btn_save:
                submit();
                break;
            default:
                break;
        }
    }

    private boolean submit() {
        // A name made only of whitespace counts as empty.
        if (ed_name.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(this, "请输入架构名称", "");
            return false;
        }
        // Example: with dataId 1 and AppContext.JGId still 0, a prompt is shown and the presenter
        // is not called.
        if (dataId==1) {
            if (AppContext.JGId==0) {
                ToastUtil.showToast(this, "请选择所属上级架构", "");
                return false;
            }
        }
        b700002Presenter.AddDepartment(type, AppContext.JGId, ed_name.getText().toString().trim(), isEdit);
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("架构设置");
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        // Clears a parent id left by an earlier screen. setUpData uses the list and adapter
        // created here, so it must run after this method.
        AppContext.JGId = 0;
        dataTest1 = new ArrayList<>();
        dataTest = new ArrayList<>();
        bmjgAdapter = new BMJGChooseAdapter(this, dataTest);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        // The extra is cast without a check; when it is absent or empty, the list is hidden and
        // the superior button gets the other background.
        dataTest1 = (List<DataList>) intent.getSerializableExtra("dataTest");
        if (dataTest1 != null && dataTest1.size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            btn_superior.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
            dataTest.addAll(dataTest1);
            lv_data.setAdapter(bmjgAdapter);
            bmjgAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
            btn_superior.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
        }

        // submit needs this presenter, so clicking save before setUpData has run would fail.
        b700002Presenter = new B700002PresenterImpl(this, this);
    }

    @Override
    public void B700002SuccessInfo(BaseList baseList) {
        // The presenter calls this after a successful add; the toast is shown and the screen
        // closes.
        ToastUtil.showToast(this, "保存成功", "");
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiagou_add;
    }
}
