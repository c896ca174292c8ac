/*
 * Lets the user pick copy recipients for a signing request and hands the picked list back to the
 * caller. setUpView builds the two lists and their adapters. setUpData seeds the chosen grid from
 * the caller's extras and starts a query, and OnQPUserSuccessInfo fills the search list, marking
 * users who are already chosen. Taps on either list move users into or out of ChooseUserList and
 * keep each entry's choose status, 1 or 0, in step between the two lists; the save button returns
 * ChooseUserList. The lists must exist before setUpData or any query result uses them.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPUserPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPUserPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.Binder.QPCopyUserAdapter;
import com.ixrobex.wywsgl.presentation.ui.qianpi.Binder.QPUserAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QPCopyUserActivity extends BaseTitelActivity implements QPUserPresenter.QPUserView{

    @BindView(R.id.gv_choose_user)
    GridView gv_choose_user;
    @BindView(R.id.ed_keyword)
    EditText ed_keyword;
    @BindView(R.id.lv_user)
    ListView4ScrollView lv_user;

    private QPUserPresenter qpUserPresenter;
    /**
     * Users picked so far, shown in the grid; users added by tapping the search list are the same
     * objects held in UserList, so a status change on one shows in both.
     */
    private List<KaoqinUserList> ChooseUserList;
    private QPCopyUserAdapter qpCopyUserAdapter;
    /**
     * Passed to setResult as the result code, so the caller receives 111 rather than RESULT_OK.
     */
    private int RequestCode1 = 111;
    /**
     * Search results; OnQPUserSuccessInfo appends to this list, so it is cleared before each new
     * search.
     */
    private List<KaoqinUserList> UserList;
    private QPUserAdapter qpUserAdapter;
    /**
     * Comma-joined dataIds of the examiners from the intent, each followed by a comma, so ids 5
     * and 9 give "5,9,"; it is sent with every user query.
     */
    private String userIdStr = "";
    private List<KaoqinUserList> examineUserList = new ArrayList<>();
    private List<KaoqinUserList> ncopyUserList = new ArrayList<>();

    @OnClick({R.id.btn_save,R.id.ed_keyword})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                Intent intent = new Intent();
                // ChooseUserList is always the ArrayList created in setUpView, which is
                // Serializable, so this cast holds.
                intent.putExtra("userList", (Serializable) ChooseUserList);
                setResult(RequestCode1, intent);
                finish();
                break;
            case R.id.ed_keyword:
                // setUpView makes the field non-focusable so the keyboard stays down when the
                // screen opens; a tap turns focus back on before asking for the keyboard.
                ed_keyword.setFocusable(true);
                ed_keyword.setFocusableInTouchMode(true);
                //显示键盘
                InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
                ed_keyword.requestFocus();
                imm.showSoftInput(ed_keyword, InputMethodManager.SHOW_IMPLICIT);

                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // Hides the keyboard before finishing so it is not left open when the screen closes.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ed_keyword.getWindowToken(),0);
                finish();
            }
        });
        setTitleContent("选择抄送人");
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed_keyword.getWindowToken(),0);
        // With focus off, the field cannot bring up the keyboard on entry; onViewClick restores
        // focus on tap.
        ed_keyword.setFocusable(false);
        ed_keyword.setFocusableInTouchMode(false);
        ChooseUserList = new ArrayList<>();
        qpCopyUserAdapter = new QPCopyUserAdapter(this,ChooseUserList);
        UserList = new ArrayList<>();
        qpUserAdapter = new QPUserAdapter(this,UserList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断按下的是不是back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back hides the keyboard and finishes here, and the key is then still passed on to
            // super.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ed_keyword.getWindowToken(),0);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra makes these fields null, replacing the empty lists they start with; the
        // null checks below handle that case.
        examineUserList = (List<KaoqinUserList>) intent.getSerializableExtra("examineUserList");
        ncopyUserList = (List<KaoqinUserList>) intent.getSerializableExtra("ncopyUserList");
        qpUserPresenter = new QPUserPresenterImpl(this,this);
        gv_choose_user.setAdapter(qpCopyUserAdapter);
        if (ncopyUserList != null ){
            // Recipients the caller already chose appear in the grid at once. They keep whatever
            // choose status they arrived with, and a grid tap only removes entries whose status is
            // 1.
            ChooseUserList.addAll(ncopyUserList);
            qpCopyUserAdapter.notifyDataSetChanged();
        }
        if (examineUserList != null ){
            for (int i = 0; i < examineUserList.size(); i++){
                userIdStr = userIdStr + examineUserList.get(i).getDataId()+",";
            }
        }
        initClick();
        // The first query uses an empty keyword, so the list starts with the unfiltered result.
        qpUserPresenter.QianpiUserListQry("",userIdStr);
    }

    private void initClick() {
        ed_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. The list is emptied first
                // because results are appended, and returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (UserList != null){
                        UserList.clear();
                        qpUserAdapter.notifyDataSetChanged();
                    }
                    qpUserPresenter.QianpiUserListQry(ed_keyword.getText().toString().trim(),userIdStr);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ed_keyword.getWindowToken(),0);
                }
                return false;
            }
        });

        //点击移除已选人
        gv_choose_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finds chosen entries with the tapped user's dataId. One with status 1 is
                // removed, after its match in UserList is set back to 0 so the search list shows
                // it as unchosen.
                for (int i = 0; i < ChooseUserList.size(); i++){
                    if (ChooseUserList.get(position).getDataId() == ChooseUserList.get(i).getDataId()){
                        if (ChooseUserList.get(i).getIsChooseStatus() == 1){
                            //取消查询列表中的选中状态
                            for (int j = 0; j < UserList.size(); j++){
                                if (ChooseUserList.get(position).getDataId() == UserList.get(j).getDataId()){
                                    UserList.get(j).setIsChooseStatus(0);
                                    qpUserAdapter.notifyDataSetChanged();
                                }
                            }
                            //移除选中的
                            ChooseUserList.remove(i);
                            qpCopyUserAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        //点击数据列表，添加到选中队列
        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped user. Status 1 goes to 0 and matching chosen entries are
                // removed; status 0 goes to 1 and the same object is appended to the chosen grid.
                // For example, tapping user 7 twice first adds it and then removes it.
                for (int i = 0; i < UserList.size(); i++){
                    if (UserList.get(position).getDataId() == UserList.get(i).getDataId()){
                        if (UserList.get(i).getIsChooseStatus() == 1){
                            //变更请求数据
                            UserList.get(i).setIsChooseStatus(0);
                            //变更已选人列表
                            for (int j = 0; j < ChooseUserList.size(); j++){
                                if (UserList.get(position).getDataId() == ChooseUserList.get(j).getDataId()){
                                    ChooseUserList.remove(j);
                                    qpCopyUserAdapter.notifyDataSetChanged();
                                }
                            }
                        }else if (UserList.get(i).getIsChooseStatus() == 0){
                            //变更请求列表状态
                            UserList.get(i).setIsChooseStatus(1);
                            //变更已选人列表
                            ChooseUserList.add(UserList.get(i));
                            qpCopyUserAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Redrawn once after the loop so the tapped row's check state updates.
                qpUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnQPUserSuccessInfo(BaseList baseList) {
        // A null or empty result leaves the list untouched. Each returned user takes the status of
        // a chosen user with the same dataId, so users already picked come back checked. When
        // nothing is chosen, every returned user is set to 0.
        if (baseList.getUserList() != null && baseList.getUserList().size()>0){
            for (int i = 0; i < baseList.getUserList().size(); i++){
                if (ChooseUserList != null && ChooseUserList.size() > 0){
                    for (int j = 0;j < ChooseUserList.size(); j++){
                        if (baseList.getUserList().get(i).getDataId() == ChooseUserList.get(j).getDataId()){
                            baseList.getUserList().get(i).setIsChooseStatus(ChooseUserList.get(j).getIsChooseStatus());
                        }
                    }
                }else {
                    baseList.getUserList().get(i).setIsChooseStatus(0);
                }
            }
            // Appends rather than replaces, so a search must clear UserList first; the adapter is
            // set again on each result.
            UserList.addAll(baseList.getUserList());
            lv_user.setAdapter(qpUserAdapter);
            qpUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_copy_user;
    }
}
