/*
 * Shows a searchable list of entries fetched through XCSKDeptPresenter. The presenter is queried
 * with the trimmed keyword text once at startup and again after every edit. Each result arrives in
 * onDeptSuccess, which replaces the list contents and switches between the list and the empty-data
 * view. Tapping a row opens the detail screen through UIHelper.showXCSKDept, passing that entry's
 * data id and name.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDeptPresenter;
import com.ixrobex.wywsgl.presentation.presenter.xcsk.XCSKDeptPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.xcsk.Binder.XCSKDeptAdapter;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class XCSKActivity extends BaseTitelActivity implements XCSKDeptPresenter.DeptView
{
    @BindView(R.id.ed_keyword) ClearEditText ed_keyword;
    @BindView(R.id.lv_name) ListView lv_name;
    @BindView(R.id.ly_no_data) LinearLayout mNoData;

    private XCSKDeptAdapter deptAdapter;
    private XCSKDeptPresenter deptPresenter;

    /**
     * Shared with deptAdapter and modified in place, so the adapter always reflects the latest
     * result.
     */
    private List<ManageList> list;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk;
    }

    @Override
    protected void setUpView()
    {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目实况");
        titleLeftFl.setOnClickListener(v -> {
            XCSKActivity.this.onBackPressed();
        });
        list=new ArrayList<ManageList>();
        deptAdapter=new XCSKDeptAdapter(this,list);

    }

    @Override
    protected void setUpData()
    {
        deptPresenter=new XCSKDeptPresenterImpl(this,this);
        // The first query uses whatever text the keyword box holds at this point, trimmed of
        // surrounding spaces.
        deptPresenter.DeptShiKuangListQry(ed_keyword.getText().toString().trim());
        initClick();
    }

    private void initClick()
    {
        ed_keyword.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including each typed or deleted character, so every change to
            // the box sends a new query.
            deptPresenter.DeptShiKuangListQry(ed_keyword.getText().toString().trim());
        }
    };

    @Override
    public void onDeptSuccess(BaseList baseList) {
        if(list!=null)
        {
            // The list is cleared before the size check, so an empty result leaves no stale rows
            // behind the empty-data view.
            list.clear();
        }
        if(baseList.getList()!=null&&baseList.getList().size()>0)
        {
            lv_name.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            list.addAll(baseList.getList());
            lv_name.setAdapter(deptAdapter);
            deptAdapter.notifyDataSetChanged();
        }
        else
        {
            lv_name.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
        // The item listener is set again on each success; it reads list at click time, so
        // positions match the current contents.
        event();
    }

    private void event() {
        lv_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, which holds because deptAdapter is backed by
                // this same list.
                UIHelper.showXCSKDept(XCSKActivity.this,list.get(position).getDataId(),list.get(position).getName());
            }
        });
    }
}
