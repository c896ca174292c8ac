/*
 * Shows one area loaded by dataId: its name, a grid of linked users and a list of checkpoints.
 * From here the user can rename or delete the area, unlink users, and open, add or delete
 * checkpoints. Each change goes through a presenter whose callback either updates the view in
 * place or calls getData; getData reloads through DeptSuccessInfo, which rebuilds both lists and
 * re-attaches the row listeners. onResume also reloads on every return to the screen. DelType,
 * doType and locationId carry the purpose of a pending request over to its callback, so each must
 * be set before the call it qualifies.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.JcdList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptADDQYPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptADDQYPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptSet.DeptDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.Binder.DeptJCDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptSet.Binder.DeptUserDoAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class DeptDetailActivity extends BaseTitelActivity implements DeptADDQYPresenter.DeptView, DeptDetailsPresenter.DeptView, DeptDelPresenter.DeptDelView,
        MappingDoPresenter.MappingDoView {
    private int RequestCode = 444;
    private int dataId = 0;
    /**
     * 1 means the area itself is being deleted, 2 a single checkpoint; DeptDelSuccessInfo reads it
     * to either close the screen or reload.
     */
    private int DelType = 1;
    /**
     * Id of the checkpoint to scroll to after the next load; 0 means no scroll. DeptSuccessInfo
     * resets it after each load, so it acts once.
     */
    private int locationId = 0;
    /**
     * Set to 2 just before unlinking a user; OnMappingDoSuccessInfo responds only while it is 2,
     * so nothing happens from the initial 0.
     */
    private int doType = 0;
    private DeptDetailsPresenter detailsPresenter;
    /**
     * dataList and jcdList are created once in setUpView and cleared and refilled in place, so the
     * adapters built on them keep seeing the current rows.
     */
    private List<DataList> dataList;
    private DeptUserDoAdapter userDoAdapter;

    private List<JcdList> jcdList;
    private DeptJCDetailsAdapter jcDetailsAdapter;
    /**
     * Replaced on every load and passed as is to the user chooser opened by btn_add_user.
     */
    private List<RenshiList> renshiList;
    private DeptDelPresenter deptDelPresenter;
    private MappingDoPresenter mappingDoPresenter;
    private DeptADDQYPresenter addqyPresenter;

    @BindView(R.id.tv_gwName)
    ClearEditText mTvGwName;

    @BindView(R.id.gv_head)
    MyGridView mGvHead;
    @BindView(R.id.tv_sum)
    TextView mSum;

    @BindView(R.id.lv_jc)
    ListView4ScrollView mLvJC;
    @BindView(R.id.btn_save)
    TextView btn_save;

    @BindView(R.id.ed_gwName)
    TextView mBtnGwName;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;



    @OnClick({R.id.btn_add_jc, R.id.ed_gwName, R.id.btn_del, R.id.btn_add_user,R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_jc:
                Intent intent = new Intent(this, DeptAddQuyuActivity.class);
                intent.putExtra("dataId", dataId);
                // Type 2 opens the add screen in checkpoint mode; its result comes back through
                // onActivityResult under this request code.
                intent.putExtra("type", 2);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_add_user:
                UIHelper.showMappingChooseUser(this, dataId, renshiList);
                break;
            case R.id.btn_del:


                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("是否删除本区域？");
                selfDialog.setMessage("删除后本区域下的检查点将被删除！");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        DelType = 1;
                        // DelType is set first because the delete callback reads it; with 1, a
                        // successful delete closes this screen.
                        deptDelPresenter.DeleteManageInfo(dataId, 1);
                    }
                });
                selfDialog.show();




                break;
            case R.id.ed_gwName:
                //点击编辑按钮时，[把光标定位到EditText的最后一行]
                mTvGwName.setFocusableInTouchMode(true);
                mTvGwName.setFocusable(true);
                btn_save.setVisibility(View.VISIBLE);
                mBtnGwName.setVisibility(View.GONE);
                mTvGwName.setBackground(getResources().getDrawable(R.drawable.bg_shape_card_1dp));
                mTvGwName.setSelection(mTvGwName.getText().toString().trim().length());
                mTvGwName.requestFocus();
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(mTvGwName.getText().toString().trim())) {

                    ToastUtil.showToast(this, "请输入区域名称", "");
                } else {
                    // Sends the trimmed name for area dataId with the flag 2 (DeptAddQuyuActivity
                    // passes 1 when adding). On success, DeptAddSuccessInfo locks the field again
                    // without a reload.
                    addqyPresenter.AddGanwei(dataId, mTvGwName.getText().toString().trim(),2);

                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the page after returning from the checkpoint screen or the user
        // chooser. It needs detailsPresenter from setUpData to exist already.
        getData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("区域管理");

        titleLeftFl.setOnClickListener(view->{
                onBackPressed();
        });

        renshiList = new ArrayList<>();

        dataList = new ArrayList<>();
        userDoAdapter = new DeptUserDoAdapter(this, dataList);

        jcdList = new ArrayList<>();
        jcDetailsAdapter = new DeptJCDetailsAdapter(this, jcdList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        detailsPresenter = new DeptDetailsPresenterImpl(this, this);

        deptDelPresenter = new DeptDelPresenterImpl(this, this);

        mappingDoPresenter = new MappingDoPresenterImpl(this, this);

        addqyPresenter = new DeptADDQYPresenterImpl(this, this);
        mTvGwName.setFocusableInTouchMode(false);
        mTvGwName.setFocusable(false);
    }


    private void getData() {

        detailsPresenter.GanweiDetails(dataId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_detail;
    }


    @Override
    public void DeptSuccessInfo(BaseList baseList) {
        // Every load puts the name field back into read-only mode with the server's name, dropping
        // any unsaved edit.
        mTvGwName.setText(baseList.getGwName());
        mTvGwName.setBackground(null);
        mTvGwName.setFocusableInTouchMode(false);
        mTvGwName.setFocusable(false);
        mBtnGwName.setVisibility(View.VISIBLE);
        btn_save.setVisibility(View.GONE);
        renshiList = baseList.getRenshiList();
        // A null or empty user list hides the grid instead of showing stale rows, because the list
        // was cleared first.
        if (dataList != null) dataList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            mGvHead.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            mGvHead.setAdapter(userDoAdapter);
            userDoAdapter.notifyDataSetChanged();
        } else {
            mGvHead.setVisibility(View.GONE);
        }

        if (jcdList != null) jcdList.clear();
        if (baseList.getJcdList() != null && baseList.getJcdList().size() > 0) {
            mSum.setText(baseList.getJcdList().size() + "个检查点");
            mNoData.setVisibility(View.GONE);
            mLvJC.setVisibility(View.VISIBLE);
            jcdList.addAll(baseList.getJcdList());
            // The checkpoint adapter is attached only once; later loads just notify it.
            if (mLvJC.getAdapter() != jcDetailsAdapter) mLvJC.setAdapter(jcDetailsAdapter);
            // Scroll target: the loop keeps the last row whose id equals locationId, and if none
            // matches, woC stays 0 and row 0 is selected. For example, after adding checkpoint 57
            // that lands at index 3, the list is moved to row 3.
            if (locationId > 0) {
                int woC = 0;
                for (int i = 0; i < jcdList.size(); i++) {
                    if (jcdList.get(i).getDataId() == locationId) {
                        woC = i;
                    }
                }

                mLvJC.setSelection(woC);
            }
            jcDetailsAdapter.notifyDataSetChanged();
        } else {
            mLvJC.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Cleared on both branches, so a later reload such as the one from onResume does not
        // scroll again.
        locationId = 0;
        evnet();


    }

    /**
     * Sets the row callbacks on both adapters. Removing a user from the grid goes through the
     * mapping presenter, opening a checkpoint starts DeptAddJCActivity, and deleting a checkpoint
     * goes through the delete presenter.
     */
    private void evnet() {


        userDoAdapter.setOperKQJClickListtener(new DeptUserDoAdapter.OperDDelClickListtener() {
            @Override
            public void onDel(View view, int DataId) {
                final SelfDialog selfDialog = new SelfDialog(DeptDetailActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        doType = 2;
                        // doType is set before the call because OnMappingDoSuccessInfo checks it;
                        // the user's id is sent as a string.
                        mappingDoPresenter.JcdLinkedChange(dataId, doType, DataId + "");
                    }
                });
                selfDialog.show();


            }
        });

        jcDetailsAdapter.setOperJCDetailslickListtener(new DeptJCDetailsAdapter.OperJCDetailsClickListtener() {
            @Override
            public void onDetails(View view, int JCDataId) {
                Intent intent = new Intent(DeptDetailActivity.this, DeptAddJCActivity.class);
                intent.putExtra("dataId", JCDataId);
                // Remembering the opened checkpoint lets the onResume reload scroll back to its
                // row.
                locationId = JCDataId;
                startActivity(intent);
            }

            @Override
            public void onDel(View view, int JCDataId) {

                final SelfDialog selfDialog = new SelfDialog(DeptDetailActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();

                        // DelType 2 makes a successful delete reload the list instead of closing
                        // the screen.
                        DelType = 2;
                        deptDelPresenter.DeleteManageInfo(JCDataId, 2);
                    }
                });
                selfDialog.show();


            }
        });
    }


    @Override
    public void DeptDelSuccessInfo(BaseList baseList) {
        if (DelType == 1) {

            finish();
        } else {
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is compared. The add screen returns locationId 0 when left without
        // saving, so the reload then does not scroll.
        if (requestCode == RequestCode) {

            locationId = data.getIntExtra("locationId", 0);
            getData();
        }
    }

    @Override
    public void OnMappingDoSuccessInfo(BaseList baseList) {

        if (doType == 2) {
            ToastUtil.showToast(this, "操作成功", "");
            getData();

        }
    }

    @Override
    public void DeptAddSuccessInfo(BaseList list) {

        // Locks the name field after a successful save, using a bordered background rather than
        // the null one a full load sets; the lists are not reloaded.
        mTvGwName.setBackground(getResources().getDrawable(R.drawable.bg_shape_eee_1dp));
        btn_save.setVisibility(View.GONE);
        mBtnGwName.setVisibility(View.VISIBLE);
        mTvGwName.setFocusableInTouchMode(false);
        mTvGwName.setFocusable(false);
        ToastUtil.showToast(this, "修改成功", "");
    }
}
