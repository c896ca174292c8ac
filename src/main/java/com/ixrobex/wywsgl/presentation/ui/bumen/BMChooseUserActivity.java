/*
 * Lets the user pick one or more people from a searchable list and submit them for a department
 * entry. Intent extras supply the ids, type and name, and setUpData creates the query presenter
 * (B700006) and the save presenter (B700007) and runs the first search. Each search result refills
 * dataList and re-marks people already in chooseList, so selections survive a new search, while
 * item taps toggle a person in both lists. Saving sends the chosen ids as one comma-joined string,
 * and a successful reply closes both this screen and BMChooseActivity.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700006Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700006PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700007Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700007PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMUserAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class BMChooseUserActivity extends BaseTitelActivity implements B700006Presenter.B700006View, B700007Presenter.B700007View{
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data)
    ListView lv_data;

    private B700006Presenter b700006Presenter;
    /**
     * Rows currently shown, refilled in place on every search result, since this same list object
     * is the one the adapter was built with in setUpView.
     */
    private List<DataList> dataList=new ArrayList<DataList>();
    private BMUserAdapter bmUserAdapter;
    /**
     * topId, dataId and type are read from the intent in setUpData and fall back to 0 when an
     * extra is absent.
     */
    private int topId=0;
    private int dataId=0;
    private int type=0;
    private String name="";

    private B700007Presenter b700007Presenter;
    /**
     * People the user has checked, kept across searches; only the item click handler adds or
     * removes entries.
     */
    private List<DataList> chooseList;

    @OnClick({
            R.id.btn_save
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Ids are joined with a trailing comma, so ids 5 and 9 give "5,9,"; an empty
                // chooseList leaves the string empty, and then only a toast is shown and nothing
                // is sent.
                String dataIds="";
                if(chooseList!=null&&chooseList.size()>0){
                    for(int i=0;i<chooseList.size();i++){
                        dataIds=dataIds+chooseList.get(i).getDataId()+",";
                    }
                }
                if(dataIds.length()==0){
                    ToastUtil.showToast(this,"请选择人员","");
                }else{
                    b700007Presenter.DepartmentZeRenChange(topId,type,1,dataIds);
                }
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择负责人");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        chooseList=new ArrayList<>();
        bmUserAdapter=new BMUserAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent=getIntent();
        topId=intent.getIntExtra("topId",0);
        dataId=intent.getIntExtra("dataId",0);
        type=intent.getIntExtra("type",0);
        name=intent.getStringExtra("name");
        tv_name.setText(name);
        // Both presenters must exist before getData runs, since it calls the query presenter.
        b700006Presenter=new B700006PresenterImpl(this,this);
        b700007Presenter=new B700007PresenterImpl(this,this);
        getData();
        // The watcher is attached only after the first query, so the initial search is sent once
        // and every later edit of the keyword sends another.
        initClick();
    }

    private void getData(){
        // The trimmed current keyword is always sent; an empty box queries with an empty string.
        b700006Presenter.ZenrenListQry(topId,dataId,type,mEdKeyord.getText().toString().trim());
    }

    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void B700006SuccessInfo(BaseList baseList) {
        if(dataList!=null){
            dataList.clear();
        }
        if(baseList.getDataList()!=null&&baseList.getDataList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // keep earlier selections checked after a new search
            if(chooseList!=null){
                for(int j=0;j<chooseList.size();j++){
                    for(int k=0;k<dataList.size();k++){
                        if(chooseList.get(j).getDataId()==dataList.get(k).getDataId()){
                            dataList.get(k).setIsChecked(1);
                        }
                    }
                }
            }
            lv_data.setAdapter(bmUserAdapter);
            bmUserAdapter.notifyDataSetChanged();
        }else{
            // dataList has already been cleared, so an empty or missing result hides the list
            // rather than leaving old rows visible.
            lv_data.setVisibility(View.GONE);
        }
        // Runs after every result; setOnItemClickListener replaces the previous listener rather
        // than adding a second one.
        event();
    }

    private void event(){
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row sharing the tapped row's dataId is toggled together, but only the
                // tapped row itself goes into chooseList. Example: rows 0 and 3 both have dataId
                // 7; tapping row 3 while unchecked checks both rows and adds only row 3.
                for(int n=0;n<dataList.size();n++){
                    if(dataList.get(n).getDataId()==dataList.get(position).getDataId()){
                        if(dataList.get(n).getIsChecked()==0){
                            dataList.get(n).setIsChecked(1);
                            if(n==position){
                                chooseList.add(dataList.get(position));
                            }
                        }else{
                            dataList.get(n).setIsChecked(0);
                            if(chooseList!=null&&chooseList.size()>0) {
                                // Counting down lets entries be removed inside the loop without
                                // skipping the one that shifts into the freed index, so every
                                // entry with the tapped id is dropped.
                                for (int m = chooseList.size() - 1; m >= 0; m--) {
                                    if (dataList.get(position).getDataId() == chooseList.get(m).getDataId()) {
                                        chooseList.remove(m);
                                    }
                                }
                            }
                        }
                    }
                }
                bmUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void B700007SuccessInfo(BaseList baseList) {
        // An empty message means the save went through; any other message becomes the dialog title
        // with the tips as its body, and the screen stays open.
        if(baseList.getMsg().length()==0){
            ToastUtil.showToast(this,"保存成功","");
            // The choosing screen is closed too, through its static instance, which is null once
            // that screen has been destroyed.
            if (BMChooseActivity.instance != null) {
                BMChooseActivity.instance.finish();
            }
            finish();
        }else{
            final SelfDialog selfDialog=new SelfDialog(this);
            selfDialog.setTitle(baseList.getMsg());
            selfDialog.setMessage(baseList.getTips());
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The cursor is moved to the end of the text and a new search is sent on each change,
            // so typing three characters sends three queries.
            n = editable.length();
            mEdKeyord.setSelection(n);
            getData();
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_choose_user;
    }

}
