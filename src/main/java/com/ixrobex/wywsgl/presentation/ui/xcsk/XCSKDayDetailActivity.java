/*
 * Shows one day's detail: three header texts and four lists, each hidden when its data is empty.
 * setUpData reads the intent extras, builds the presenter and an adapter over each empty list, and
 * then starts the query. The activity implements DayDetaiView, and its onDayDetaiSuccess callback
 * clears each list, refills it in place and attaches its adapter. Tapping a record row or a user
 * row opens another screen with that item's dataId, read from the matching list at tap time.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDayDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDayDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDayDataRecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDayRecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDayUserAdapter;

import java.util.ArrayList;
import java.util.List;

public class XCSKDayDetailActivity extends BaseTitelActivity implements XCSKDayDetailPresenter.DayDetaiView {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.lv_data1)
    ListView4ScrollView lv_data1;
    @BindView(R.id.lv_record)
    ListView4ScrollView lv_record;
    @BindView(R.id.lv_user)
    ListView4ScrollView lv_user;

    /**
     * dataId and isXMSK fall back to 0 when the intent lacks the extra. dateQuery becomes null if
     * the caller sent no "dateQuery" string, because getStringExtra returns null for a missing
     * key.
     */
    private int dataId=0;
    private String dateQuery="";
    private int isXMSK=0;

    /**
     * Each list below is created once and then cleared and refilled in place, so the adapter built
     * over it in setUpData keeps working on the same object.
     */
    private List<DataList> dataList;
    private XCSKDayDataRecordAdapter recordAdapter;

    private List<DataList> recordList;
    private XCSKDayRecordAdapter xcskDayRecordAdapter;

    /**
     * dataList1 and recordAdapter1 use the same adapter class as dataList but feed the separate
     * lv_data1 view.
     */
    private List<DataList> dataList1;
    private XCSKDayDataRecordAdapter recordAdapter1;

    private List<KaoqinUserList> userList;
    private XCSKDayUserAdapter userAdapter;

    private XCSKDayDetailPresenter dayDetailPresenter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("详情");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        dataId=intent.getIntExtra("dataId",0);
        dateQuery=intent.getStringExtra("dateQuery");
        isXMSK=intent.getIntExtra("isXMSK",0);

        // The activity is passed for both arguments; as the DayDetaiView it receives results
        // through onDayDetaiSuccess.
        dayDetailPresenter=new XCSKDayDetailPresenterImpl(this,this);

        dataList=new ArrayList<>();
        recordAdapter=new XCSKDayDataRecordAdapter(this,dataList);

        recordList=new ArrayList<>();
        xcskDayRecordAdapter=new XCSKDayRecordAdapter(this,recordList);

        dataList1=new ArrayList<>();
        recordAdapter1=new XCSKDayDataRecordAdapter(this,dataList1);

        userList=new ArrayList<>();
        userAdapter=new XCSKDayUserAdapter(this,userList);


        // The query is issued only after all lists and adapters exist, so a result handled in
        // onDayDetaiSuccess never meets an unset list.
        dayDetailPresenter.DeptJcdListQry(dataId,dateQuery);

        initClick();
    }

    /**
     * 列表项点击事件
     */
    private void initClick() {
        // The position indexes recordList directly. This matches the rows because lv_record only
        // gets xcskDayRecordAdapter, which is built over recordList. isXMSK is passed through
        // unchanged, with a fixed 0 before it.
        lv_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到查看评分详情页面
                UIHelper.showCheckScore(XCSKDayDetailActivity.this,recordList.get(position).getDataId(),0,isXMSK);
            }
        });

        //用户去向明细
        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with records, position maps straight into userList, which backs userAdapter
                // on lv_user.
                UIHelper.showTaskRegisterDetailA(XCSKDayDetailActivity.this,userList.get(position).getDataId());
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_day_detail;
    }

    @Override
    public void onDayDetaiSuccess(BaseList data) {
        tv_dateShow.setText(data.getDateShow());
        tv_gwName.setText(data.getGwName());
        tv_jcdName.setText(data.getJcdName());

        // The list is cleared first so that a repeated result replaces the old rows instead of
        // appending to them.
        if (dataList!=null){
            dataList.clear();
        }
        // The same pattern repeats for all four sections. A null or empty list hides its view with
        // GONE, which removes it from the layout. A non-empty one shows the view, copies the rows
        // in, attaches the adapter and notifies. For example, an empty record list leaves
        // lv_record hidden and recordList empty.
        if (data.getDataList()!=null&&data.getDataList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(data.getDataList());
            // The adapter is attached only when there is data, and it is attached again on each
            // non-empty result.
            lv_data.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            lv_data.setVisibility(View.GONE);
        }

        if (recordList!=null){
            recordList.clear();
        }
        if (data.getRecordList()!=null&&data.getRecordList().size()>0){
            lv_record.setVisibility(View.VISIBLE);
            recordList.addAll(data.getRecordList());
            lv_record.setAdapter(xcskDayRecordAdapter);
            xcskDayRecordAdapter.notifyDataSetChanged();
        }else {
            lv_record.setVisibility(View.GONE);
        }

        if (dataList1!=null){
            dataList1.clear();
        }
        // dataList1 follows the same rule for lv_data1, independent of dataList.
        if (data.getDataList1()!=null&&data.getDataList1().size()>0){
            lv_data1.setVisibility(View.VISIBLE);
            dataList1.addAll(data.getDataList1());
            lv_data1.setAdapter(recordAdapter1);
            recordAdapter1.notifyDataSetChanged();
        }else {
            lv_data1.setVisibility(View.GONE);
        }

        if (userList!=null){
            userList.clear();
        }
        // The user rows filled here are the ones the lv_user click handler reads by position.
        if (data.getUserList()!=null&&data.getUserList().size()>0){
            lv_user.setVisibility(View.VISIBLE);
            userList.addAll(data.getUserList());
            lv_user.setAdapter(userAdapter);
            userAdapter.notifyDataSetChanged();
        }else {
            lv_user.setVisibility(View.GONE);
        }
    }
}
