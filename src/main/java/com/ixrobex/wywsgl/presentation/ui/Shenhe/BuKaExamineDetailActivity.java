/*
 * Shows one ClockList record taken from the launching Intent along with its list of examine
 * entries, and lets the reviewer reject or pass it. setUpView prepares the title, the adapter and
 * the static instance. setUpData then reads the "oneItem" and "status" extras, shows the bottom
 * buttons only when status is 1, and fills the text views. Both buttons call UIHelper.showSubmit
 * with the record's data id, the action type and TypeStr.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.ClockList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuKaExamineDetailActivity extends BaseTitelActivity {


    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    private RecordAdapter recordAdapter;
    private List<ExamineList> examineList;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_addTime)
    TextView tv_addTime;
    @BindView(R.id.tv_bukaTime)
    TextView tv_bukaTime;
    @BindView(R.id.tv_descriptions)
    TextView tv_descriptions;

    @BindView(R.id.ly_bootom)
    LinearLayout mLyBootom;
    /**
     * Must be present in the Intent. setUpData and both buttons use it without a null check.
     */
    private ClockList oneItem;
    private int status = 0;
    private int BtnType = 1;   //操作类型1不通过 2通过
    private int TypeStr = 2;   //类型 2补卡


    /**
     * BtnType is stored before each call, so the field always matches the last action sent.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_pass})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                BtnType = 1;
                UIHelper.showSubmit(this, oneItem.getDataId(), 0, BtnType, TypeStr);
                break;
            case R.id.btn_pass:
                BtnType = 2;
                UIHelper.showSubmit(this, oneItem.getDataId(), 0, BtnType, TypeStr);

                break;

        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // Each new detail screen replaces the static instance. It is cleared when this screen is destroyed.
        instance = this;
        examineList = new ArrayList<>();
        // The adapter is given this list object, and setUpData refills the same object in place
        // rather than replacing it.
        recordAdapter = new RecordAdapter(this, examineList);
    }

    @Override
    protected void setUpData() {
        Intent intent = this.getIntent();
        oneItem = (ClockList) intent.getSerializableExtra("oneItem");
        status = intent.getIntExtra("status", 0);
        // Values other than 1, including the default 0 used when the extra is missing, hide the
        // pass and reject buttons.
        if (status == 1) {
            mLyBootom.setVisibility(View.VISIBLE);
        } else {
            mLyBootom.setVisibility(View.GONE);
        }
        if (null != examineList) {
            examineList.clear();
        }
        // A null or empty entry list hides the whole record section. The adapter is attached only
        // when there are rows to show.
        if (null != oneItem.getExamineList() && oneItem.getExamineList().size() > 0) {
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(oneItem.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        } else {
            mLyRecord.setVisibility(View.GONE);

        }
        tv_typeName.setText(oneItem.getTypeName());
        tv_realName.setText(oneItem.getName());
        tv_addTime.setText(oneItem.getApplyDateStr());
        tv_bukaTime.setText(oneItem.getTimeStr());
        tv_descriptions.setText(oneItem.getDesc());
    }

    /**
     * Public static handle to the detail screen that most recently ran setUpView. It becomes null
     * once that screen is destroyed.
     */
    public static BuKaExamineDetailActivity instance = null;

    @Override
    protected void onDestroy() {
        // It is cleared only if it still points to this screen, so destroying an older screen does
        // not drop a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_buka_examine_detail;
    }

}
