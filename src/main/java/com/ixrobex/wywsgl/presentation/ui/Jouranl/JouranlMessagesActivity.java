/*
 * Shows the user's report messages in a list and opens a detail screen for the tapped message.
 * setUpView prepares the title bar, an empty message list and the adapter. setUpData creates the
 * presenter, asks it for the message list and installs the item click handler. The presenter
 * answers through onReportMsgSuccess, which refills the list and switches between the list and the
 * empty-state layout.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlReportMsgList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportMSGPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportMSGPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlMessagesAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息提醒Activity
 * */
public class JouranlMessagesActivity extends BaseTitelActivity implements ReportMSGPresenter.ReportMsgView {
    @BindView(R.id.list_content)
    ListView list_content;//消息列表ListView
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    //ListView内容
    private List<JouranlReportMsgList> reportMsgList;
    //消息提示Presenter
    private ReportMSGPresenter reportMSGPresenter;
    private JouranlMessagesAdapter adapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_messages;
    }

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我的消息");
        // The left title area acts as the back button.
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });
        reportMsgList=new ArrayList<>();
        adapter=new JouranlMessagesAdapter(JouranlMessagesActivity.this,reportMsgList);
    }

    @Override
    protected void setUpData() {
        //初始化Presenter
        reportMSGPresenter=new ReportMSGPresenterImpl(this,this);
        // The query result arrives later in onReportMsgSuccess.
        reportMSGPresenter.ReportMsgListQry();
        initClick();
    }
    private void initClick(){
        list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(JouranlMessagesActivity.this, JouranlMDetailsActivity.class);
                // Position i indexes reportMsgList directly, so the list must hold the same
                // entries, in the same order, as the adapter shows. The entry's dataId is passed
                // to JouranlMDetailsActivity under the key dataId.
                intent.putExtra("dataId",reportMsgList.get(i).getDataId());
                startActivity(intent);
            }
        });

    }
    //消息提示返回数据
    @Override
    public void onReportMsgSuccess(BaseList reportMsglist) {
        if(reportMsgList !=null){
            reportMsgList.clear();
        }
        if(reportMsglist.getReportMsgList()!=null && reportMsglist.getReportMsgList().size() > 0){
            list_content.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            reportMsgList.addAll(reportMsglist.getReportMsgList());
            // setAdapter runs on every non-empty result, not once in setUpView, and
            // notifyDataSetChanged then makes the list redraw with the refilled entries.
            list_content.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            list_content.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }
}
