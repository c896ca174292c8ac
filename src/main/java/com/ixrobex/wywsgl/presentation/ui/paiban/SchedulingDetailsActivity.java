/*
 * Shows one person's schedule for a queried date as a grid with shift columns and date rows.
 * setUpView links the header and data scroll views and creates the empty lists and their adapters.
 * setUpData reads dataId and dateQuery from the launching Intent and asks the details presenter to
 * load. SchedulingSuccessInfo refills the shift, row-name and row lists from the returned
 * BaseList. Clicking a shift header or a data cell sends an update with the state flipped through
 * the do presenter. When the update succeeds, SchedulingDoSuccessInfo reloads the same query so
 * the grid shows the new state.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.NoscrollListView;
import com.ixrobex.wywsgl.Diy.ScrollRecyclerView;
import com.ixrobex.wywsgl.Diy.SyncHorizontalScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TaskRegisterList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.paiban.SchedulingDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBUserDetailsDataAdapter;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBUserDetailsLeftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The details presenter delivers loaded data through SchedulingSuccessInfo, and the do presenter
 * confirms an update through SchedulingDoSuccessInfo.
 */
public class SchedulingDetailsActivity extends BaseTitelActivity
        implements  SchedulingDetailsPresenter.SchedulingView,SchedulingDoPresenter.SchedulingDoView{

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dataShow)
    TextView tv_dataShow;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;


    private PBUserDetailsDataAdapter mMonthDataAdapter;

    /**
     * The three lists are created once in setUpView and afterwards only cleared and refilled,
     * never reassigned.
     */
    private List<TaskRegisterList> dataList;

    private PBUserDetailsLeftAdapter mMonthLeftAdapter;

    private List<String> leftList;

    private SchedulingDetailsPresenter detailsPresenter;

    private SchedulingDoPresenter doPresenter;

    private List<TypeList> shiftList;

    private PBRecycAdapter pbRecycAdapter;

    /**
     * dataId stays 0 when the Intent has no such extra. dateQuery is replaced by getStringExtra,
     * which returns null when that extra is absent.
     */
    private int dataId = 0;
    private String dateQuery = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工排班");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Each horizontal scroll view is handed the other, linking the header and data rows in
        // both directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);


        shiftList = new ArrayList<>();
        // canScrollVertically is overridden to false, so the shift header row can only move
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SchedulingDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(linearLayoutManager);
        // The shift adapter is created here but attached to lv_title only after a load that
        // returns at least one shift.
        pbRecycAdapter = new PBRecycAdapter(SchedulingDetailsActivity.this,shiftList);

        leftList   = new ArrayList<>();
        mMonthLeftAdapter = new PBUserDetailsLeftAdapter(this,leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new PBUserDetailsDataAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent mIntent = getIntent();
        dataId = mIntent.getIntExtra("dataId",0);
        dateQuery = mIntent.getStringExtra("dateQuery");

        detailsPresenter = new SchedulingDetailsPresenterImpl(this,this);

        doPresenter = new SchedulingDoPresenterImpl(this,this);

        // The result arrives asynchronously through SchedulingSuccessInfo; until then the lists
        // stay empty.
        detailsPresenter.UserPaiBanDetails(dataId ,dateQuery);
    }

    @Override
    public void SchedulingSuccessInfo(BaseList reInfo) {
        // Resets the shared AppContext.isShowToast flag to false. The data-cell handler sets it to
        // true and the header handler sets it to false before each update.
        AppContext.isShowToast = false;
        tv_name.setText(reInfo.getRealName());
        tv_dataShow.setText(reInfo.getDateShow());

        // Clearing and notifying first means a response with no shifts leaves the header empty
        // instead of showing the previous load's shifts.
        if(shiftList!=null){
            shiftList.clear();
            pbRecycAdapter.notifyDataSetChanged();
        }
        if(reInfo.getShiftList()!=null && reInfo.getShiftList().size()>0){
            shiftList.addAll(reInfo.getShiftList());
            lv_title.setAdapter(pbRecycAdapter);
            pbRecycAdapter.notifyItemRangeChanged(0,shiftList.size());
        }

        if(leftList!=null){
            leftList.clear();
            mMonthLeftAdapter.notifyDataSetChanged();
        }
        if(dataList!=null){
            dataList.clear();
            mMonthDataAdapter.notifyDataSetChanged();
        }
        // Each row is given the same shift list as the header, and leftList takes the row names in
        // the same order, so left row i names data row i. For example, a date list of 3 entries
        // leaves both dataList and leftList with 3 entries.
        if(reInfo.getDateList()!=null && reInfo.getDateList().size()>0){
            dataList.addAll(reInfo.getDateList());
            for(int i=0;i<dataList.size();i++){
                dataList.get(i).setShiftList(reInfo.getShiftList());
            }
            for(int i=0;i<reInfo.getDateList().size();i++){
                leftList.add(reInfo.getDateList().get(i).getName());
            }


            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        }

        // event runs after every load, so the click listeners are registered again on each
        // refresh.
        event();
    }

    private void event(){

        // The state is flipped: 1 becomes 2 and any other value becomes 1. For example, a click
        // with state 1 at position 0 sends UpdatePaiBan(dataId, dateQuery,
        // shiftList.get(0).getDataId(), 2).
        pbRecycAdapter.setonItemClickListener(new PBRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View v, int state, int position) {
                int st = 1;
                if(state==1){
                    st = 2;
                }
                AppContext.isShowToast = false;
                doPresenter.UpdatePaiBan(dataId,dateQuery,shiftList.get(position).getDataId(),st);
            }
        });

        // The callback's dataId parameter shadows the field, so the person's id is read as
        // SchedulingDetailsActivity.this.dataId. The cell's own dataDate replaces dateQuery, and
        // the state is flipped the same way as for headers.
        mMonthDataAdapter.setoperClickListtener(new PBUserDetailsDataAdapter.OperClickListtener() {
            @Override
            public void Click(View v, int dataId, int state, String dataDate) {
                AppContext.isShowToast = true;
                if(state == 1){
                    doPresenter.UpdatePaiBan(SchedulingDetailsActivity.this.dataId,dataDate,dataId,2);
                }else{
                    doPresenter.UpdatePaiBan(SchedulingDetailsActivity.this.dataId,dataDate,dataId,1);
                }
            }
        });

    }

    @Override
    public void SchedulingDoSuccessInfo(BaseList reInfo) {
        // The reload uses the original dataId and dateQuery, even when the update targeted another
        // cell's date.
        detailsPresenter.UserPaiBanDetails(dataId,dateQuery);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_scheduling_detals;
    }




}
