/*
 * Screen for choosing department heads. It shows two lists: heads already chosen (nameList) and
 * departments (dataList). B700006Presenter queries both using topId, dataId, type and the search
 * keyword. That query reruns on every resume, every keyword edit and every successful deletion.
 * Deleting a head goes through a confirmation dialog and B700007Presenter. Tapping a department
 * opens BMChooseUserActivity with the same ids.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.NameList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700006Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700006PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700007Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700007PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMUserChooseedAdapter;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMUserDeptAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门管理-选择责任人
 */

public class BMChooseActivity extends BaseTitelActivity implements B700006Presenter.B700006View,B700007Presenter.B700007View{


    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_chooseed)
    ListView4ScrollView lv_chooseed;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;



    private BMUserChooseedAdapter chooseedAdapter;
    private BMUserDeptAdapter userDeptAdapter;

    private List<NameList> nameList;
    private List<DataList> dataList;

    private B700006Presenter b700006Presenter;
    private B700007Presenter b700007Presenter;

    /**
     * topId, dataId and type come from the intent, default to 0, and are passed unchanged to
     * queries and to the next screen.
     */
    private int topId=0;
    private int dataId=0;
    private int type =0;


    /**
     * Static reference to the live screen, set in setUpView.
     */
    public static BMChooseActivity instance;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_choose;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the lists after returning from BMChooseUserActivity.
        // It relies on setUpData having created the presenter.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this object, so a newer screen's reference survives
        // an older one being destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("部门负责人");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        instance=this;
        nameList =new ArrayList<NameList>();
        chooseedAdapter =new BMUserChooseedAdapter(BMChooseActivity.this, nameList);
        dataList =new ArrayList<DataList>();
        userDeptAdapter =new BMUserDeptAdapter(BMChooseActivity.this, dataList);

    }

    @Override
    protected void setUpData() {

        Intent mIntent = getIntent();
        topId = mIntent.getIntExtra("topId", 0);
        dataId = mIntent.getIntExtra("dataId", 0);
        type = mIntent.getIntExtra("type", 0);

        b700006Presenter =new B700006PresenterImpl(this, this);
        b700007Presenter =new B700007PresenterImpl(this, this);
        initClick();

    }

    private void getData(){
        b700006Presenter.ZenrenListQry(topId,dataId,type,mEdKeyord.getText().toString().trim());
    }

    private void initClick(){


        mEdKeyord.addTextChangedListener(mTextWatcher);//输入框监听
    }

    @Override
    public void B700006SuccessInfo(BaseList result) {

        // The list is cleared and refilled in place, not replaced, because the adapter was built
        // with this same list object.
        if(nameList !=null)nameList.clear();
        if(result.getNameList() !=null && result.getNameList().size()>0){
            lv_chooseed.setVisibility(View.VISIBLE);
            nameList.addAll(result.getNameList());
            lv_chooseed.setAdapter(chooseedAdapter);
            chooseedAdapter.notifyDataSetChanged();
        }else {
            // The list is hidden when the response's list is null or empty.
            lv_chooseed.setVisibility(View.GONE);
        }

        if(dataList !=null)dataList.clear();
        if(result.getDataList() !=null && result.getDataList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(result.getDataList());
            lv_data.setAdapter(userDeptAdapter);
            userDeptAdapter.notifyDataSetChanged();
        }else {
        lv_data.setVisibility(View.GONE);
        }

        // Runs after every response. lv_data's item listener is replaced each time rather than
        // added again.
        event();
    }


    private void event(){

        chooseedAdapter.setOperBMCClickClistener(new BMUserChooseedAdapter.OperBMCClickClistener() {
            @Override
            public void onDel(View item, int delId) {
                final SelfDialog selfDialog = new SelfDialog(BMChooseActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage("");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // Sends the deletion with topId, type, a fixed 0 and the id as a string.
                        // The list refreshes in B700007SuccessInfo.
                        b700007Presenter.DepartmentZeRenChange(topId, type, 0, String.valueOf(delId));//删除

                    }
                });
                selfDialog.show();

            }
        });


        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //查看部门
               Intent intent=new Intent(BMChooseActivity.this,BMChooseUserActivity.class);
                intent.putExtra("topId",topId);
                // The position indexes dataList, which holds the same items the adapter shows.
                intent.putExtra("dataId",dataList.get(position).getDataId());
                intent.putExtra("name",dataList.get(position).getName());
                intent.putExtra("type",type);
                startActivity(intent);

            }
        });

    }


    /**
     * A search query is sent after every edit, one request per keystroke.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        @Override
            public void afterTextChanged(Editable s) {
                n = s.length();
                // Moves the cursor back to the end of the text after each change.
                mEdKeyord.setSelection(n);//将光标移至文字末尾
                getData();
            }
        };


    @Override
    public void B700007SuccessInfo(BaseList result) {
        ToastUtil.showToast(BMChooseActivity.this,"删除成功","");
        // Reloads both lists so the deleted head disappears.
        getData();
    }
}
