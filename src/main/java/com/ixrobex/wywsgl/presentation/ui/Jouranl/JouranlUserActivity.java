/*
 * Lets the user pick log recipients from a keyword-filtered list in which only rows marked
 * deletable can be toggled, and returns both the chosen people and a list of removed people.
 * setUpView creates the adapter over receiveList. setUpData replaces userList and DelUserList with
 * the caller's "userItem" and "DelUserList" extras, reads the log id from the "dateId" extra, and
 * queries. Every keyword edit or cancel queries by log id and keyword. onAllReceiveSuccess refills
 * receiveList, copies selection flags from userList by dataId, and then clears the flag on every
 * row listed in DelUserList.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.JouranlUserItem;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.AllReceiveListQryPresenter;
import com.ixrobex.wywsgl.presentation.presenter.jouranl.AllReceiveListQryPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranlUserAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志删除人员选择
 */

public class JouranlUserActivity extends BaseTitelActivity implements AllReceiveListQryPresenter.AllReceiveView {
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
     * Passed to setResult both when confirming and when leaving by the title button; only the
     * confirm path adds extras.
     */
    private int RequestCode2 = 22;//选择接收人的回传码
    private List<JouranlUserItem> receiveList;//所有列表数据
    /**
     * Ticked rows are added as the same objects shown in receiveList, not as copies.
     */
    private List<JouranlUserItem> userList;//已选的列表数据
    private JouranlUserAdapter adapter;
    /**
     * Every person listed here is shown unselected after each refresh, and ticking a person takes
     * them off this list.
     */
    private List<JouranlUserItem> DelUserList;//去除已删除的人员
    private AllReceiveListQryPresenter allReceiveListQryPresenter;
    /**
     * Read from the "dateId" extra, with 0 when the extra is absent.
     */
    private int dataId=0;//日志ID

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_user;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("选择日志接收人");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RequestCode2, intent);
                finish();
            }
        });

        receiveList = new ArrayList<>();
        userList = new ArrayList<>();
        adapter = new JouranlUserAdapter(this, receiveList);
        // These empty lists only last until setUpData, which replaces userList and DelUserList
        // with the intent's extras.
        DelUserList=new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userList = (List<JouranlUserItem>) intent.getSerializableExtra("userItem");//传送过来的已选的用户列表数据
        dataId=intent.getIntExtra("dateId",0);
        DelUserList = (List<JouranlUserItem>) intent.getSerializableExtra("DelUserList");
        allReceiveListQryPresenter=new AllReceiveListQryPresenterImpl(this,this);
        getData();
        initClick();
    }

    private void getData() {
        String keyword="";
        // A blank or whitespace-only box is sent as an empty string; otherwise the trimmed text is
        // sent.
        if(!TextUtils.isEmpty(ed_keyword.getText().toString().trim())){
            keyword=ed_keyword.getText().toString().trim();
        }
        allReceiveListQryPresenter.ReportDelete(dataId,keyword);
    }
    private void initClick() {
        btn_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the text watcher, which already queries, so the call below sends a
                // second query with an empty keyword.
                ed_keyword.setText("");
                getData();
            }
        });
        ed_keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end; because every edit queries, each typed character
                // sends its own request.
                ed_keyword.setSelection(editable.length());
                getData();
            }
        });
        list_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every row sharing the tapped row's dataId is handled, and rows whose isCanDel is
                // not 1 are skipped, so tapping them changes nothing.
                for (int i = 0; i < receiveList.size(); i++) {

                    if (receiveList.get(position).getDataId() == receiveList.get(i).getDataId()) {
                        if (receiveList.get(i).getIsCanDel() == 1) {
                            if (receiveList.get(i).getIsSelected() == 1) {
                                // When unticking, the row's flag is cleared and userList entries
                                // with the same dataId are removed by index.
                                receiveList.get(i).setIsSelected(0);
                                //已选择的人员列表删除对应人员
                                if (userList.size() > 0) {
                                    for (int j = 0; j < userList.size(); j++) {
                                        if (receiveList.get(i).getDataId() == userList.get(j).getDataId()) {

                                            userList.remove(j);
                                        }
                                    }
                                }

                            } else {
                                receiveList.get(i).setIsSelected(1);
                                // When ticking, the row object is added to userList and the person
                                // is taken off DelUserList, so someone picked again is no longer
                                // reported as removed.
                                userList.add(receiveList.get(i));

                                //除去已删除的人员
                                if(DelUserList.size()>0){
                                    for (int j=0;j<DelUserList.size();j++){
                                        if(receiveList.get(i).getDataId()==DelUserList.get(j).getDataId()){
                                            DelUserList.remove(j);
                                        }
                                    }
                                }
                            }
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
                // Both lists go back to the caller; the result always carries the current userList
                // and DelUserList, even when nothing was changed.
                intent.putExtra("userItem", (Serializable) userList);//接收人返回
                intent.putExtra("DelUserList", (Serializable) DelUserList);//删除人员返回
                setResult(RequestCode2, intent);
                finish();

            }
        });
    }

    @Override
    public void onAllReceiveSuccess(BaseList baseList) {
        // receiveList is the adapter's own list, so it is cleared and refilled in place.
        if (receiveList != null) {
            receiveList.clear();
        }
        if (baseList.getReceiveList() != null && baseList.getReceiveList().size() > 0) {
            list_user.setVisibility(View.VISIBLE);
            receiveList.addAll(baseList.getReceiveList());
            // For each selected entry, matching rows take its isSelected value of 1 or 0; rows
            // with no match keep the flag they arrived with.
            if (userList != null) {
                for (int i = 0; i < userList.size(); i++) {//已选中的用户显示为单选已选中

                    for (int j = 0; j < receiveList.size(); j++) {

                        if (receiveList.get(j).getDataId() == userList.get(i).getDataId()) {
                            if(userList.get(i).getIsSelected()==1){
                                receiveList.get(j).setIsSelected(1);
                            }else{
                                receiveList.get(j).setIsSelected(0);
                            }


                        }
                    }
                }
            }


            // This pass runs after the userList pass, so it wins: a person marked selected in
            // userList but also listed in DelUserList ends up unselected.
            if(DelUserList.size()>0){

                for (int k=0;k<DelUserList.size();k++){
                    for (int m=0;m<receiveList.size();m++){
                        if(DelUserList.get(k).getDataId()==receiveList.get(m).getDataId()){
                            receiveList.get(m).setIsSelected(0);
                        }
                    }
                }
            }

            // The adapter is attached on every non-empty result, and then notified so the refilled
            // rows are drawn.
            list_user.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            list_user.setVisibility(View.GONE);
        }
    }
}
