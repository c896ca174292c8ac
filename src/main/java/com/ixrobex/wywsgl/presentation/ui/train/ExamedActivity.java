/*
 * Lists the exams waiting to be taken. setUpView sets up the title bar, records this activity in
 * the static instance, and creates an adapter over the shared myList. setUpData asks
 * TrainDaiKaoPresenterImpl for the plan list, and onDaiKaoSuccess shows the count, refills myList,
 * and switches between the list and the empty view. Tapping a row opens ExamingActivity with that
 * row's dataId and planId.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDaiKaoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDaiKaoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.train.Binder.ExamedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 待考列表
 *
 */
public class ExamedActivity extends BaseTitelActivity implements TrainDaiKaoPresenter.DaiKaoView{

    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private List<DataList> myList;
    private TrainDaiKaoPresenter daiKaoPresenter;
    private ExamedAdapter adapter;
    /**
     * Points at the most recently set-up instance; cleared when that instance is destroyed.
     */
    public static ExamedActivity instance;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_train_examed;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("待考");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Setting this in setUpView makes instance follow whichever ExamedActivity was set up
        // last.
        instance=this;
        myList = new ArrayList<>();
        adapter = new ExamedAdapter(this, myList);
    }

    @Override
    protected void setUpData() {
        daiKaoPresenter = new TrainDaiKaoPresenterImpl( this,this);
        daiKaoPresenter.KaoShiPlanList();
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance that is being destroyed from clearing a newer one that
        // has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDaiKaoSuccess(BaseList detailsList) {
        // The sum is drawn in red inside the sentence; a sum of 3 shows as "共3份待考，点击开始考试".
        tv_sum.setText(Html.fromHtml("共<font color='#FF3434'>" + detailsList.getSum() + "</font>份待考，点击开始考试"));
        if (myList !=null){
            myList.clear();
        }
        // A null or empty list hides lv_data and shows ly_no_data; otherwise the reverse, and the
        // adapter is attached and notified.
        if (detailsList.getMyList() !=null && detailsList.getMyList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            myList.addAll(detailsList.getMyList());
            lv_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // Called on every success, so the click listener is set again each time; the new listener
        // replaces the old one.
        event();
    }

    private void event(){
        lv_data.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(ExamedActivity.this, ExamingActivity.class);
            // position indexes myList directly, which holds because the adapter shows that same
            // list.
            intent.putExtra("dataId", myList.get(position).getDataId());
            intent.putExtra("planId", myList.get(position).getPlanId());
            // isShow is always 1 from this screen.
            intent.putExtra("isShow", 1);
            startActivity(intent);
        });
    }
}
