/*
 * Lists the time-clock devices of one department and opens a device's clock-in details when one is
 * chosen. setUpView creates the adapter over a list that this activity owns. setUpData reads
 * deptId and asks the presenter for devices, and KQJLSuccessInfo refills that shared list. It
 * either shows the list or the empty-data panel, then attaches the details click handler.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinManage.KQJIListPresenter;
import com.ixrobex.wywsgl.presentation.presenter.kaoqinManage.KQJListPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.kaoqinManage.Binder.KQJDakaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡界面
 */
public class KaoqinDaKaActivity extends BaseTitelActivity implements KQJIListPresenter.KQJView{

    @BindView(R.id.lv_content) ListView mLvContent;  // ListView
    @BindView(R.id.ly_no_data) LinearLayout mNoData;  // 无数据时显示；

    private KQJDakaAdapter dakaAdapter; // listview适配器；
    private List<DataList> dataList;

    private KQJIListPresenter kqjiListPresenter;
    private  int deptId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        setTitleContent("考勤管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        dataList = new ArrayList<>();
        // The adapter keeps this list. KQJLSuccessInfo clears it and fills it again in place
        // instead of replacing it.
        dakaAdapter = new KQJDakaAdapter(KaoqinDaKaActivity.this, dataList);

    }

    @Override
    protected void setUpData() {
        // Read before the query and kept for the details link. An absent extra gives 0.
        deptId = getIntent().getIntExtra("deptId", 0);  // 根据传入标识显示不同数据；
        kqjiListPresenter = new KQJListPresenterImpl(this, this);
        kqjiListPresenter.KaoQinJiDakaListQry(deptId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kaoqin_daka;
    }

    /**
     * presenter  获取数据成功；
     * @param list
     */
    @Override
    public void KQJLSuccessInfo(BaseList list) {
        // Each response replaces the list instead of adding to it.
        if (dataList != null) {
            dataList.clear();
        }
        if(list.getDataList() != null && list.getDataList().size() > 0 ){
            mNoData.setVisibility(View.GONE);
            mLvContent.setVisibility( View.VISIBLE);
            dataList.addAll(list.getDataList()); // 添加数据；
            // The adapter is attached to the ListView only when there is data to show.
            mLvContent.setAdapter(dakaAdapter);
            dakaAdapter.notifyDataSetChanged();
        } else {
            mLvContent.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        // Runs on every response, empty or not, and sets the click listener again each time.
        event();
    }

    private void event(){
        dakaAdapter.setOperKQDetailsClickListtener(new KQJDakaAdapter.OperKQDetailsClickListtener() {
            @Override
            public void onDetails(View v, int position) {
              // 进入打卡详情；
                UIHelper.showKQDetails(KaoqinDaKaActivity.this,deptId,1,position);
            }
        });
    }
}
