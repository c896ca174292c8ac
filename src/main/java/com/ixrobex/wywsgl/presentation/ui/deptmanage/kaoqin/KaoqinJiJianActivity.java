/*
 * Shows the JiJian entries of one KaoqinUserList received through the intent, lets the user enter
 * a description, and hands the item back to the caller. setUpView builds the list and adapter,
 * setUpData fills them from the intent's userItem, and the save button writes a total and the
 * description onto userItem before returning it. Back and the title's left button return userItem
 * without that update, with the same result code 555.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.KaoqinJiJianAdapter;

import java.util.ArrayList;
import java.util.List;

public class KaoqinJiJianActivity extends BaseTitelActivity {

    @BindView(R.id.lv_content)
    ListView4ScrollView lv_content;

    @BindView(R.id.ed_descriptions)
     EditText ed_descriptions;

    private KaoqinJiJianAdapter adapter;
    private List<TypeList> jijianList;
    /**
     * Passed to setResult as the result code, not as a request code, so the caller sees 555 on
     * every way out.
     */
    private int RequestCode2=555;
    private KaoqinUserList userItem;

    @OnClick({R.id.btn_staff_save})public void onViewClick(View view) {
      switch (view.getId()){
        case R.id.btn_staff_save: //保存
          int WorkSum6 = 0;
          // The loop test rechecks for a null list, so a missing list gives a sum of 0; counts 3
          // and 5 give 8.
          for (int j=0; userItem.getJijianList()!=null && j<userItem.getJijianList().size(); j++){
              WorkSum6 = WorkSum6+userItem.getJijianList().get(j).getCount();
          }
          userItem.setWorkSum6(WorkSum6);

          // A blank or whitespace-only description is stored as "", otherwise the trimmed text is
          // stored.
          if (TextUtils.isEmpty(ed_descriptions.getText().toString().trim())){
            userItem.setWorkDescription6("");
          }else {
            userItem.setWorkDescription6(ed_descriptions.getText().toString().trim());
          }

          Intent Cintent = new Intent();
          Cintent.putExtra("userItem",   userItem);
          setResult(RequestCode2,Cintent);
          KaoqinJiJianActivity.this.finish();
          break;
      }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_jijian;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("计件");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent();
                intent.putExtra("userItem", userItem);
                setResult(RequestCode2,intent);
                KaoqinJiJianActivity.this.finish();
            }
        });

        // Must exist before setUpData runs, since that method fills this same list object the
        // adapter was built with.
        jijianList = new ArrayList<>();
        adapter = new KaoqinJiJianAdapter(this,jijianList);
    }

    @Override
    protected void setUpData() {
        // userItem must be present in the intent; when its JiJian list is null, the screen keeps
        // an empty list and no adapter is set.
        userItem = (KaoqinUserList) getIntent().getSerializableExtra("userItem");
        if (userItem.getJijianList()!=null){
            jijianList.addAll(userItem.getJijianList());
            lv_content.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent =new Intent();
            intent.putExtra("userItem", userItem);
            setResult(RequestCode2,intent);
            KaoqinJiJianActivity.this.finish();
            // super.onKeyDown is skipped for the back key, so finishing here is the only back
            // handling.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
