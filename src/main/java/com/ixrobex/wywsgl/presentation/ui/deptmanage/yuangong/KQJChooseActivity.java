/*
 * Lets the user add an employee to attendance machines or remove them from one, for the employee
 * whose id arrives in the "userId" intent extra. setUpData starts a query through
 * StaffKQJChoosePresenter, and its result, StaffKQJSuccessInfo, shows the name, refills the
 * imported and not-imported lists, then wires the row buttons. A row action asks for confirmation
 * in a SelfDialog and sends the change through StaffKQJDelPresenter. That presenter's success
 * callback shows a toast chosen by the shared type field and queries again, so both lists show the
 * new state. setUpView must run before the first query result arrives, because it creates the
 * lists and adapters that StaffKQJSuccessInfo fills.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinjiList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJChoosePresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJChoosePresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffKQJDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffKQJChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffKQJChooseUNAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class KQJChooseActivity extends BaseTitelActivity implements StaffKQJChoosePresenter.StaffKQJView,
        StaffKQJDelPresenter.StaffDelView
{

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.lv_importKq)
    ListView4ScrollView mLvImportKq;
    @BindView(R.id.lv_unImportKq)
    ListView4ScrollView mLvUnImportKq;
    private StaffKQJChoosePresenter mStaffKQJChoosePresenter;
    private StaffKQJDelPresenter mStaffKQJDelPresenter;
    /**
     * Each list is the same instance that was passed to its adapter, so clearing and refilling it
     * in place changes what the adapter shows after notifyDataSetChanged.
     */
    private List<KaoqinjiList> importKqList;
    private List<KaoqinjiList> unImportKqList;

    /**
     * Stays 0 when the intent has no "userId" extra, and that 0 is then sent in every query and
     * update.
     */
    private int userId = 0; //用户id
    /**
     * Shared between the dialogs and StaffDelSuccessInfo: it holds the action last picked by the
     * user, and its value when the success callback runs decides which toast appears.
     */
    private int type = 1;//1:添加   2:删除

    private StaffKQJChooseAdapter chooseAdapter;
    private StaffKQJChooseUNAdapter chooseUNAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kqj_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择考勤机");
        // The back arrow in the title bar behaves like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        importKqList = new ArrayList<>();
        chooseAdapter = new StaffKQJChooseAdapter(this, importKqList);

        unImportKqList = new ArrayList<>();
        chooseUNAdapter = new StaffKQJChooseUNAdapter(this, unImportKqList);
    }

    @Override
    protected void setUpData() {
        userId = getIntent().getIntExtra("userId", 0);
        mStaffKQJChoosePresenter = new StaffKQJChoosePresenterImpl(this, this);
        mStaffKQJDelPresenter = new StaffKQJDelPresenterImpl(this, this);

        mStaffKQJChoosePresenter.KaoqinjiListQry(userId);
    }

    @Override public void StaffKQJSuccessInfo(BaseList info) {
        //初始化
        mTvName.setText(info.getName());

        //绑定导入的考勤机列表
        if(importKqList != null) {
            importKqList.clear();
        }

        // A null or empty list hides that section; otherwise the adapter is attached again and
        // told to redraw with the refilled data.
        if(info.getImpKaoQinJiList() != null && info.getImpKaoQinJiList().size() > 0) {
            mLvImportKq.setVisibility(View.VISIBLE);
            importKqList.addAll(info.getImpKaoQinJiList());
            mLvImportKq.setAdapter(chooseAdapter);
            chooseAdapter.notifyDataSetChanged();
        }else {
            mLvImportKq.setVisibility(View.GONE);
        }
        //绑定未导入的考勤机列表
        if(unImportKqList != null) {
            unImportKqList.clear();
        }

        if(info.getUnImportKqList() != null && info.getUnImportKqList().size() > 0) {
            mLvUnImportKq.setVisibility(View.VISIBLE);
            unImportKqList.addAll(info.getUnImportKqList());
            mLvUnImportKq.setAdapter(chooseUNAdapter);
            chooseUNAdapter.notifyDataSetChanged();
        }else {
            mLvUnImportKq.setVisibility(View.GONE);
        }

        // Listeners are attached after each successful query rather than in setUpView.
        event();
    }

    private void event() {
        //删除
        chooseAdapter.setOperKQJClickListtener(new StaffKQJChooseAdapter.OperKQJDelClickListtener() {
            @Override
            public void onDel(View v, int dataId) {
                // type is set as soon as the dialog opens, not on confirm, and dataId is captured
                // by the dialog callback for the later update call.
                type = 2;
                final SelfDialog selfDialog = new SelfDialog(KQJChooseActivity.this);
                selfDialog.setTitle("确定从考勤机中删除本员工？");
                selfDialog.setMessage("删除后将无法导出本员工考勤数据");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Dismisses first, then sends the user id, the machine id and 2 for
                        // delete; no request is made unless the yes button is pressed.
                        mStaffKQJDelPresenter.UpdateKaoqinJiInfo(userId, dataId, type);
                    }
                });
                selfDialog.show();
            }
        });

        //导入
        chooseUNAdapter.setOperKQJClickListtener(new StaffKQJChooseUNAdapter.OperKQJClickListtener() {
            @Override
            public void onDr(View v, int dataId) {
                // Same flow as the delete branch, but with type 1 for import.
                type = 1;
                final SelfDialog selfDialog = new SelfDialog(KQJChooseActivity.this);
                selfDialog.setTitle("确定将本员工导入考勤机？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("导入", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        mStaffKQJDelPresenter.UpdateKaoqinJiInfo(userId, dataId, type);
                    }
                });
                selfDialog.show();
            }
        });
    }

    @Override public void StaffDelSuccessInfo(BaseList info) {
        // Type 1 means the last picked action was an import; any other value is treated as a
        // delete.
        if(type == 1) {
            ToastUtil.showToast(this, "2分钟内将导入", "请去设备商为员工采集脸部指纹或密码信息");
        }else {
            ToastUtil.showToast(this, "删除成功", "");
        }
        // Refreshes both lists from a new query result instead of editing them locally.
        mStaffKQJChoosePresenter.KaoqinjiListQry(userId);
    }
}
