/*
 * Lets the user search staff by keyword and tick recipients, then hands the ticked list back to
 * the caller. setUpView builds the adapter over userList. setUpData reads the already chosen users
 * from the "baseItem" extra, creates the presenter, runs a first query and wires the listeners.
 * Every keyword edit or cancel queries again, and onReportSearchQrySuccess refills userList and
 * re-ticks rows whose dataId is chosen in receiveList, so ticks survive between searches. Confirm
 * returns receiveList under "userItem"; the title button and the back key return an intent with no
 * extras.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportSearchQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.ReportSearchQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlSearchUserAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志关键字搜索人员
 */
public class JouranlSearchUserActivity extends BaseTitelActivity implements ReportSearchQryPresenter.ReportSearchQryView {

    @BindView(R.id.list_user)
    ListView list_user;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;
    @BindView(R.id.ed_keyword)
    EditText ed_keyword;
    @BindView(R.id.btn_search_cancel)
    TextView btn_search_cancel;


    /**
     * Passed to setResult on every exit, confirmed or not, so the result code alone does not show
     * whether the user confirmed; only the confirm path adds the "userItem" extra.
     */
    private int RequestCode2 = 22;//选择接收人的回传码
    /**
     * Grows when a row is ticked and shrinks when one is unticked; ticked rows are added as the
     * same objects held in userList, so later flag changes on a row also show here.
     */
    private List<KaoqinUserList> receiveList;//传送过来已选的用户列表数据
    private JouranlSearchUserAdapter adapter;
    /**
     * The adapter holds this same list instance, so results are cleared and refilled in place
     * rather than the field being reassigned.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();//搜索人员返回的所有数据
    private ReportSearchQryPresenter searchQryPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_user;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择人员");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RequestCode2, intent);
                finish();

            }
        });
        adapter=new JouranlSearchUserAdapter(this,userList);
    }

    @Override
    protected void setUpData() {
        // The cast is unchecked; a missing extra gives null, which is replaced below by an empty
        // list so the later size and add calls work.
        receiveList= (List<KaoqinUserList>)getIntent().getSerializableExtra("baseItem");//传送过来的已选的用户列表数据

        if(receiveList==null){
            receiveList=new ArrayList<>();
        }

        searchQryPresenter=new ReportSearchQryPresenterImpl(this,this);
        requestData();
        initClick();
    }

    private void requestData() {
        // Sends the trimmed text of the keyword box; an empty box is sent as an empty string.
        searchQryPresenter.ReportSearchQry(ed_keyword.getText().toString().trim());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//点击返回按钮监听
        // The back key ends the screen without returning a selection; the method returns false for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            setResult(RequestCode2, intent);
            finish();

        }
        return false;
    }

    private void initClick() {

        list_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Scans every result rather than only the tapped position, so all rows sharing the
                // tapped row's dataId flip together; for example, if rows 2 and 5 both have dataId
                // 7 and are unticked, tapping either ticks both and adds both to receiveList.
                for (int i=0;i<userList.size();i++){

                    if(userList.get(position).getDataId()==userList.get(i).getDataId()){

                        if(userList.get(i).isChoose()){

                            userList.get(i).setChoose(false);

                            // When unticking, every receiveList entry with this dataId gets its
                            // flag cleared, and then any entry whose flag is false is removed,
                            // including ones that were already false; j-- makes the loop re-check
                            // the slot that the next entry shifted into.
                            if(receiveList.size()>0){
                                for (int j=0;j<receiveList.size();j++){
                                    if(userList.get(i).getDataId()==receiveList.get(j).getDataId()){
                                        receiveList.get(j).setChoose(false);
                                    }

                                    if(!receiveList.get(j).isChoose()){
                                        receiveList.remove(j--);
                                    }
                                }
                            }
                        }else{
                            userList.get(i).setChoose(true);
                            // Adds the result object itself rather than a copy.
                            receiveList.add(userList.get(i));
                        }

                    }
                }

                adapter.notifyDataSetChanged();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();

                intent.putExtra("userItem", (Serializable) receiveList);//接收人返回

                setResult(RequestCode2, intent);
                finish();

            }
        });

        ed_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the cursor at the end; since every edit queries, typing "abc" sends three
                // queries.
                ed_keyword.setSelection(s.length());
                requestData();
            }
        });

        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the text watcher, which already queries, so the explicit call
                // below sends a second query with the same empty keyword.
                ed_keyword.setText("");
                requestData();
            }
        });
    }

    //搜索人员返回的数据结果
    @Override
    public void onReportSearchQrySuccess(BaseList items) {
        if(userList!=null){
            userList.clear();
        }

        // A null or empty result hides the list and shows the no-data layout, with userList left
        // cleared.
        if(items.getUserList()!=null&&items.getUserList().size()>0){

            ly_no_data.setVisibility(View.GONE);
            list_user.setVisibility(View.VISIBLE);

            userList.addAll(items.getUserList());
            // A result row is ticked when any receiveList entry with the same dataId is chosen;
            // rows with no chosen match keep the flag they arrived with.
            if(receiveList!=null){
                for (int i=0;i<userList.size();i++){//已选中的用户显示为单选已选中

                    for (int j=0;j<receiveList.size();j++){
                        if(userList.get(i).getDataId()==receiveList.get(j).getDataId()){
                            if(receiveList.get(j).isChoose()){
                                userList.get(i).setChoose(true);
                            }
                        }
                    }
                }
            }

            list_user.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            list_user.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }
}
