/*
 * Shows a list of DataList items passed in the "item" extra, through NormalDetailAdapter. Nothing
 * is edited, and the title back arrow simply calls onBackPressed.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import android.widget.ListView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.NormalDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class NormalDetailActivity extends BaseTitelActivity {
    private NormalDetailAdapter detailAdapter;
    @BindView(R.id.lv_content)
    ListView lv_content;
  /**
   * Only a placeholder: setUpData replaces it with the list from the intent.
   */
  private List<DataList> normalList=new ArrayList<>();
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
      // The caller must put a serialized List<DataList> under the "item" key.
      normalList= (List<DataList>) getIntent().getSerializableExtra("item");
      detailAdapter=new NormalDetailAdapter(this,normalList);
      lv_content.setAdapter(detailAdapter);
      detailAdapter.notifyDataSetChanged();
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_standard_detail;
  }

}
