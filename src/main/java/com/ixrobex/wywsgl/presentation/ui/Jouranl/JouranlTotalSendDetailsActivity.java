/*
 * Shows per-user statistics for one date period and lets the user step to the previous or next
 * period. setUpData reads userId, dateQuery and type from the intent and queries. The up and down
 * buttons set changeType to -1 or 1 and query again with the current dateQuery. onTongJiSuccess
 * takes the display text and a new dateQuery from the response, so each step moves relative to the
 * period last returned; it also sets the next button's visibility and refills the list.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlUserInfoItem;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTongJiListQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportTongJiListQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlTotlaAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

public class JouranlTotalSendDetailsActivity extends BaseTitelActivity implements ReportTongJiListQryPresenter.TongJiView {
    @BindView(R.id.btn_up)
    TextView btn_up;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.btn_down)
    TextView btn_down;
    @BindView(R.id.list_my_send)
    ListView list_my_send;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private int type = 0;
    /**
     * Keeps the last pressed direction and is sent with every query.
     */
    private String changeType = "0";//0:初始化，-1:上一个，1:下一个
    /**
     * Overwritten by the response on each success, so the next step starts from the period being
     * shown.
     */
    private String dateQuery = "";//查询日期
    private int userId = 0;
    private JouranlTotlaAdapter jouranlTotlaAdapter;
    private List<JouranlUserInfoItem> userInfoList;
    private ReportTongJiListQryPresenter reportTongJiListQryPresenter;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_total_send_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("统计");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        userInfoList = new ArrayList<>();
        jouranlTotlaAdapter = new JouranlTotlaAdapter(this, userInfoList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        // getStringExtra returns null when the extra is absent, and that null is what the first
        // query sends.
        dateQuery = intent.getStringExtra("dateQuery");
        type = intent.getIntExtra("type", 0);
        reportTongJiListQryPresenter = new ReportTongJiListQryPresenterImpl(this, this);
        getData();
        initClick();
    }

    private void getData() {
        reportTongJiListQryPresenter.ReceiveListQry(type, dateQuery, changeType, userId);
    }


    private void initClick() {

        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, while period X is shown, pressing up sends dateQuery X with "-1",
                // and the response's dateQuery then becomes the base for the following press.
                changeType = "-1";
                getData();
            }
        });
        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeType = "1";
                getData();
            }
        });
    }

    @Override
    public void onTongJiSuccess(BaseList baseList) {
        tv_show.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();

        // Only the value 1 shows the next button; any other value makes it INVISIBLE, which keeps
        // its layout space, while the previous button stays visible throughout.
        if (baseList.getIsAllowClick() == 1) {
            btn_down.setVisibility(View.VISIBLE);
        } else {
            btn_down.setVisibility(View.INVISIBLE);
        }
        // userInfoList is the adapter's own list, so it is cleared and refilled in place.
        if (userInfoList != null) {
            userInfoList.clear();
        }
        if (baseList.getUserInfoList() != null && baseList.getUserInfoList().size() > 0) {
            list_my_send.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            userInfoList.addAll(baseList.getUserInfoList());
            list_my_send.setAdapter(jouranlTotlaAdapter);
            jouranlTotlaAdapter.notifyDataSetChanged();
        } else {
            list_my_send.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }
}
