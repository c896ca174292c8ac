/*
 * Shows the details of one registration record. It reads a record id and a date query from the
 * launching Intent and passes both to the presenter. When the presenter reports success in
 * onRecordSuccess, it fills two header labels, a time list and a user list. Each list is emptied
 * and refilled in place, because its adapter holds that same list instance. Tapping a user row
 * opens a further detail screen for that row's own dataId.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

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
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.HistoryDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.tasklRegister.HistoryDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.HistoryRegisterAdapter;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder.HistorycontentAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryDetailDetailActivity extends BaseTitelActivity implements HistoryDetailsPresenter.RecordView{

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.lv_data_time)
    ListView4ScrollView lv_data_time;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;

    /**
     * Stays 0 when the launching Intent carries no "dataId" extra, because 0 is also the default
     * passed to getIntExtra.
     */
    private int dataId = 0;
    /**
     * The "" start value is replaced in setUpData by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String dateQuery = "";

    private HistoryDetailsPresenter historyDetailsPresenter;

    /**
     * Each list below is handed to its adapter once, in setUpData. Later updates clear and addAll
     * on the same object instead of assigning a new list, so the adapter keeps seeing the current
     * rows.
     */
    private List<DataList> dataList;
    private HistoryRegisterAdapter registerAdapter;
    private List<KaoqinUserList> userList;
    private HistorycontentAdapter historycontentAdapter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("登记列表");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent =getIntent();
        dataId=intent.getIntExtra("dataId",0);
        dateQuery=intent.getStringExtra("dateQuery");

        // The activity is passed twice: once as the context and once as the RecordView that
        // receives onRecordSuccess.
        historyDetailsPresenter=new HistoryDetailsPresenterImpl(this,this);

        dataList=new ArrayList<>();
        registerAdapter=new HistoryRegisterAdapter(this,dataList);

        userList=new ArrayList<>();
        historycontentAdapter=new HistorycontentAdapter(this,userList);

        // The query is sent last, after both lists and adapters exist, because the success
        // callback writes straight into them.
        historyDetailsPresenter.zuoyeRecordQry(dateQuery,dataId);
    }

    @Override
    public void onRecordSuccess(BaseList baseList) {
        tv_gwName.setText(baseList.getGwName());
        tv_jcdName.setText(baseList.getJcdName());
        // Clearing before the size check means an empty or missing result leaves no stale rows
        // behind while the list view is hidden.
        if(dataList!=null){
            dataList.clear();
        }
        if(baseList.getDataList()!=null && baseList.getDataList().size()>0){
            lv_data_time.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            lv_data_time.setAdapter(registerAdapter);
            registerAdapter.notifyDataSetChanged();
        }else {
            lv_data_time.setVisibility(View.GONE);
        }
        if(userList!=null){
            userList.clear();
        }
        if(baseList.getUserList()!=null && baseList.getUserList().size()>0){
            // The count shown is the number of user entries returned, so three entries display 3.
            tv_total.setText("已登记："+baseList.getUserList().size()+"次");
            lv_content.setVisibility(View.VISIBLE);
            userList.addAll(baseList.getUserList());
            lv_content.setAdapter(historycontentAdapter);
            historycontentAdapter.notifyDataSetChanged();
        }else {
            tv_total.setText("已登记：0次");
            lv_content.setVisibility(View.GONE);
        }
        // Runs after every successful load, so the row listener is attached only once results have
        // arrived.
        event();
    }

    private void event() {
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes userList directly, which lines up with the rows because
                // the adapter is backed by that same list.
                UIHelper.showTaskRegisterDetailA(HistoryDetailDetailActivity.this,userList.get(i).getDataId());
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_history_detail;
    }
}
