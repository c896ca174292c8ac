package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPMenuPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPMenuPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.Binder.QPMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增签批: lists the sign-off types (qianpiTypeListQry) and opens QPAddActivity for the one
 * tapped. A type that comes with preset approvers is a fixed flow (type 1: its approvers and CC
 * recipients are taken as they are); any other type is a custom flow (type 2: the applicant picks
 * the approvers). QPAddActivity closes this screen through {@link #instance} once the request is
 * saved.
 */
public class QPMenuActivity extends BaseTitelActivity implements QPMenuPresenter.QPMenuView {

    @BindView(R.id.ly_fixed)
    LinearLayout ly_fixed;
    @BindView(R.id.lv_fixed)
    ListView4ScrollView lv_fixed;
    @BindView(R.id.ly_custom)
    LinearLayout ly_custom;
    @BindView(R.id.lv_custom)
    ListView4ScrollView lv_custom;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * The screen on show, or null once it is gone.
     */
    public static QPMenuActivity instance;

    private QPMenuPresenter qpMenuPresenter;
    private List<MenuList> fixedList;
    private List<MenuList> customList;
    private QPMenuAdapter fixedAdapter;
    private QPMenuAdapter customAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_menu;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("新增签批");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        instance = this;

        fixedList = new ArrayList<>();
        customList = new ArrayList<>();
        fixedAdapter = new QPMenuAdapter(this, fixedList);
        customAdapter = new QPMenuAdapter(this, customList);
        lv_fixed.setAdapter(fixedAdapter);
        lv_custom.setAdapter(customAdapter);

        lv_fixed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openAdd(1, fixedList.get(position));
            }
        });
        lv_custom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openAdd(2, customList.get(position));
            }
        });
    }

    @Override
    protected void setUpData() {
        qpMenuPresenter = new QPMenuPresenterImpl(this, this);
        qpMenuPresenter.QPMenu();
    }

    /**
     * type 1 fixed flow, 2 custom flow; typeItem must be serializable (the model beans are).
     */
    private void openAdd(int type, MenuList typeItem) {
        Intent intent = new Intent(this, QPAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeItem", typeItem);
        startActivity(intent);
    }

    @Override
    public void OnQPMenuSuccessInfo(BaseList baseList) {
        fixedList.clear();
        customList.clear();
        List<MenuList> types = baseList.getMenuList();
        if (types != null) {
            for (int i = 0; i < types.size(); i++) {
                MenuList item = types.get(i);
                if (item.getExamineUserList() != null && item.getExamineUserList().size() > 0) {
                    fixedList.add(item);
                } else {
                    customList.add(item);
                }
            }
        }
        ly_fixed.setVisibility(fixedList.size() > 0 ? View.VISIBLE : View.GONE);
        ly_custom.setVisibility(customList.size() > 0 ? View.VISIBLE : View.GONE);
        mNoData.setVisibility(fixedList.size() + customList.size() > 0 ? View.GONE : View.VISIBLE);
        fixedAdapter.notifyDataSetChanged();
        customAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
