package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.StandardDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of the items passed in the "item" extra.
 */
public class StandardDetailActivity extends BaseTitelActivity {
    @BindView(R.id.lv_content)
    ListView lv_content;
    private StandardDetailAdapter detailAdapter;
    private List<NormalList> normalList = new ArrayList<>();

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("卫生检查");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        // Replaces the empty initial list with the extra, which must be a serializable List of
        // NormalList. A missing extra leaves normalList null, and that null is passed to the
        // adapter as is.
        normalList = (List<NormalList>) getIntent().getSerializableExtra("item");
        detailAdapter = new StandardDetailAdapter(this, normalList);
        lv_content.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_standard_detail;
    }
}
