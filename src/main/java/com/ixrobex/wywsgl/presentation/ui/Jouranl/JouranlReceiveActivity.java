package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlUserItem;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReceiveListQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReceiveListQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlReceiveAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志接收人: the receivers of one report, opened from the "接收人>" button of the report detail
 * screens with the report's dataId and the heading shown there (realName, e.g. "张三的日报").
 * Two tabs split the receivers into those who have read the report (type 1) and those who have
 * not yet (type 2); each tab asks receiveListQry for its own list.
 */
public class JouranlReceiveActivity extends BaseTitelActivity implements ReceiveListQryPresenter.ReceiveListView {
    /** Receivers who have read the report. */
    public static final int TYPE_READ = 1;
    /** Receivers who have not read it yet. */
    public static final int TYPE_UNREAD = 2;

    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.btn_read)
    TextView btn_read;
    @BindView(R.id.btn_unread)
    TextView btn_unread;
    @BindView(R.id.list_user)
    ListView list_user;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    private int dataId = 0;//日志ID
    private int type = TYPE_READ;//当前标签
    /** Filled in place on each response; the adapter keeps this same instance. */
    private List<JouranlUserItem> receiveList;
    private JouranlReceiveAdapter adapter;
    private ReceiveListQryPresenter receiveListQryPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_receive;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日志接收人");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        receiveList = new ArrayList<>();
        adapter = new JouranlReceiveAdapter(this, receiveList);
        list_user.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        String realName = intent.getStringExtra("realName");
        if (TextUtils.isEmpty(realName)) {
            tv_realName.setVisibility(View.GONE);
        } else {
            tv_realName.setVisibility(View.VISIBLE);
            tv_realName.setText(realName);
        }
        receiveListQryPresenter = new ReceiveListQryPresenterImpl(this, this);
        btn_read.setOnClickListener(v -> selectType(TYPE_READ));
        btn_unread.setOnClickListener(v -> selectType(TYPE_UNREAD));
        selectType(TYPE_READ);
    }

    /** Marks the tab of the given type and loads its receivers. */
    private void selectType(int newType) {
        type = newType;
        showTab(btn_read, type == TYPE_READ);
        showTab(btn_unread, type == TYPE_UNREAD);
        receiveListQryPresenter.ReceiveListQry(dataId, type);
    }

    private void showTab(TextView tab, boolean selected) {
        if (selected) {
            tab.setTextColor(getResources().getColor(R.color.white));
            tab.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_jouranl));
        } else {
            tab.setTextColor(getResources().getColor(R.color.black_1f));
            tab.setBackground(getResources().getDrawable(R.drawable.btn_shape_jouranl_gray));
        }
    }

    @Override
    public void onReceiveListSuccess(BaseList baseList) {
        receiveList.clear();
        if (baseList.getReceiveList() != null && baseList.getReceiveList().size() > 0) {
            receiveList.addAll(baseList.getReceiveList());
            list_user.setVisibility(View.VISIBLE);
            ly_no_data.setVisibility(View.GONE);
        } else {
            list_user.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // Each tab shows its own count once it has been loaded.
        String count = "(" + receiveList.size() + ")";
        if (type == TYPE_READ) {
            btn_read.setText("已读" + count);
        } else {
            btn_unread.setText("未读" + count);
        }
        adapter.notifyDataSetChanged();
    }
}
