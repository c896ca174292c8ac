/*
 * Shows one check point with its detail rows and its check records, and lets the user start a new
 * check. setUpView builds empty lists with adapters bound to them. setUpData reads the extras,
 * creates the presenter and shows or hides the check button. Each onResume asks the presenter to
 * query again, and OnCheckListSuccessInfo refills both lists in place, stores deptId and wires up
 * record clicks. Tapping the check button opens the add screen, and tapping a record opens its
 * score screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckListPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查点详情及检查记录
 */
public class CheckDetailsActivity extends BaseTitelActivity implements CheckListPresenter.CheckListView {

  @BindView(R.id.tv_gwName)
  TextView tv_gwName;
  @BindView(R.id.tv_jcdName)
  TextView tv_jcdName;
  @BindView(R.id.lv_data)
  ListView4ScrollView lv_data;
  private List<DataList> dataList;
  private CheckDetailsAdapter detailsAdapter;
  @BindView(R.id.lv_record)
  ListView lv_record;
  private List<DataList> recordList;
  private CheckRecordAdapter recordAdapter;
  /**
   * Read from the "dataId" extra and 0 when that extra is absent; it is used both in the query and
   * when opening the add screen.
   */
  private int dataId = 0;
  /**
   * Becomes null if the "dateQuery" extra is absent, so code that reads it must handle null as
   * well as an empty string.
   */
  private String dateQuery = "";
  @BindView(R.id.ly_check_btn)
  LinearLayout ly_check_btn;
  @BindView(R.id.bg_check_btn)
  View bg_check_btn;
  private CheckListPresenter checkListPresenter;
  /**
   * Set only from a query result, so a tap on the check button before the first result arrives
   * passes 0.
   */
  private int deptId = 0;

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("卫生检查");
    titleLeftFl.setOnClickListener(view -> CheckDetailsActivity.this.onBackPressed());
    dataList = new ArrayList<DataList>();
    // Each adapter wraps the list instance created here, so later updates must change these lists
    // in place and never replace them, or the adapters would show stale rows.
    detailsAdapter = new CheckDetailsAdapter(CheckDetailsActivity.this, dataList);
    recordList = new ArrayList<DataList>();
    recordAdapter = new CheckRecordAdapter(CheckDetailsActivity.this, recordList);
  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    dataId = intent.getIntExtra("dataId", 0);
    dateQuery = intent.getStringExtra("dateQuery");
    // Created here rather than in setUpView; onResume calls it, so it has to exist before the
    // first resume.
    checkListPresenter = new CheckListPresenterImpl(this, this);
    // 查看历史日期时不显示检查按钮
    if (TextUtils.isEmpty(dateQuery)) {
      ly_check_btn.setVisibility(View.VISIBLE);
      bg_check_btn.setVisibility(View.VISIBLE);
    } else {
      ly_check_btn.setVisibility(View.GONE);
      bg_check_btn.setVisibility(View.GONE);
    }
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_check_details;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The query runs on every resume, not once, so returning from the add or score screen reloads
    // the check point and its records.
    checkListPresenter.JcdListQry(dataId, dateQuery);
  }

  @Override
  public void OnCheckListSuccessInfo(BaseList data) {
    this.deptId = data.getDeptId();
    tv_gwName.setText(data.getGwName());
    tv_jcdName.setText(data.getJcdName());

    // Clearing first stops repeated results from piling up duplicate rows; an empty result hides
    // the list rather than leaving old rows visible.
    if (dataList != null)
      dataList.clear();
    if (data.getDataList() != null && data.getDataList().size() > 0) {
      lv_data.setVisibility(View.VISIBLE);
      dataList.addAll(data.getDataList());
      lv_data.setAdapter(detailsAdapter);
      detailsAdapter.notifyDataSetChanged();
    } else {
      lv_data.setVisibility(View.GONE);
    }
    if (recordList != null)
      recordList.clear();
    if (data.getRecordList() != null && data.getRecordList().size() > 0) {
      lv_record.setVisibility(View.VISIBLE);
      recordList.addAll(data.getRecordList());
      lv_record.setAdapter(recordAdapter);
      recordAdapter.notifyDataSetChanged();
    } else {
      lv_record.setVisibility(View.GONE);
    }
    // Runs after every result; setOnItemClickListener keeps one listener, so each call just
    // replaces the previous one.
    event();
  }

  @OnClick({ R.id.btn_check })
  public void onViewClick(View v) {
    switch (v.getId()) {
    case R.id.btn_check:
      UIHelper.showCheckADD(this, dataId, 2, this.deptId, 0, 0);
      break;
    default:
      break;
    }
  }

  private void event() {
    lv_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes recordList directly because the adapter shows exactly that list.
        UIHelper.showCheckScore(CheckDetailsActivity.this, recordList.get(i).getDataId(), 0, 0);
      }
    });
  }
}
