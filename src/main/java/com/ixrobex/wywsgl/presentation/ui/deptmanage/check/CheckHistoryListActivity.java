/*
 * Shows one department's inspection summary for one date: the date, three totals and a list of
 * check points. setUpData reads deptId and dateQuery from the intent and runs a single presenter
 * query. OnHLSuccessInfo fills the header texts, refills the list in place and sets the row-detail
 * callback. Tapping a row's detail opens the check-details screen with dateQuery, and that screen
 * hides its check button whenever dateQuery is not empty.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckHistoryListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckHistoryListPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckTodayDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门某日的检查汇总
 */
public class CheckHistoryListActivity extends BaseTitelActivity implements CheckHistoryListPresenter.HLView {

  @BindView(R.id.tv_dateStr)
  TextView tv_dateStr;
  @BindView(R.id.tv_xu_sum)
  TextView tv_xu_sum;
  @BindView(R.id.tv_ying_sum)
  TextView tv_ying_sum;
  @BindView(R.id.tv_yi_sum)
  TextView tv_yi_sum;
  /**
   * Read from the "deptId" extra and 0 when that extra is absent.
   */
  private int deptId = 0;
  private String dateQuery = "";
  private List<DataList> dataList;
  private CheckTodayDetailAdapter todayDetailAdapter;
  @BindView(R.id.lv_1)
  ListView lv_1;
  private CheckHistoryListPresenter historyListPresenter;

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("卫生检查");
    titleLeftFl.setOnClickListener(view -> CheckHistoryListActivity.this.onBackPressed());

    dataList = new ArrayList<DataList>();
    // The adapter wraps this list instance, so results must be copied into it rather than assigned
    // in its place.
    todayDetailAdapter = new CheckTodayDetailAdapter(CheckHistoryListActivity.this, dataList);
  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    deptId = intent.getIntExtra("deptId", 0);
    dateQuery = intent.getStringExtra("dateQuery");
    historyListPresenter = new CheckHistoryListPresenterImpl(this, this);
    // The query runs once at creation, not on resume, so the summary does not refresh when the
    // user comes back from the details screen.
    historyListPresenter.JianchaZhuGuanQry(deptId, dateQuery);
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_history_list;
  }

  @Override
  public void OnHLSuccessInfo(BaseList data) {
    tv_dateStr.setText(data.getDateShow());
    // The values are concatenated as they are, so a sum1 of 5 shows "需检点：5个".
    tv_xu_sum.setText("需检点："+data.getSum1()+"个");
    tv_ying_sum.setText("应检："+data.getSum2()+"次");
    tv_yi_sum.setText("已检："+data.getSum3()+"次");
    // Clearing before the refill keeps a repeated result from doubling the rows, and an empty
    // result hides the list.
    if (dataList != null)
      dataList.clear();
    if (data.getDataList() != null && data.getDataList().size() > 0) {
      lv_1.setVisibility(View.VISIBLE);
      dataList.addAll(data.getDataList());
      lv_1.setAdapter(todayDetailAdapter);
      todayDetailAdapter.notifyDataSetChanged();
    } else {
      lv_1.setVisibility(View.GONE);
    }

    // Runs after every result, on the one adapter built in setUpView.
    event();
  }

  private void event() {
    todayDetailAdapter.setOperDetailClickListener(new CheckTodayDetailAdapter.OperDetailClickListener() {
      @Override
      public void onDetail(View v, int position) {
        UIHelper.showCheckDetail(CheckHistoryListActivity.this, position, dateQuery);
      }
    });
  }
}
