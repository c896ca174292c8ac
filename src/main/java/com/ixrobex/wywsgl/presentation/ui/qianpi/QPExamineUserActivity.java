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

/**
 * Screen for choosing the approvers of a custom sign-off request, opened from QPAddActivity with
 * the current "examineUserList" and "ncopyUserList". People are added in the order tapped, which
 * is the approval order. The chosen list goes back in the "userList" extra. The CC recipients'
 * ids go with every user query, so the same person is not offered as both.
 */
public class QPExamineUserActivity extends BaseTitelActivity implements QPUserPresenter.QPUserView {

    @BindView(R.id.gv_choose_user)
    GridView gv_choose_user;
    @BindView(R.id.ed_keyword)
    EditText ed_keyword;
    @BindView(R.id.lv_user)
    ListView4ScrollView lv_user;

    private QPUserPresenter qpUserPresenter;
    /**
     * The chosen approvers in approval order.
     */
    private List<KaoqinUserList> ChooseUserList;
    private QPCopyUserAdapter qpCopyUserAdapter;
    /**
     * Result code for setResult; QPAddActivity matches its own request code (222), not this.
     */
    private int RequestCode2 = 222;
    private List<KaoqinUserList> UserList;
    private QPUserAdapter qpUserAdapter;
    /**
     * Ids of the CC recipients, each followed by a comma, e.g. "5,9,".
     */
    private String userIdStr = "";
    private List<KaoqinUserList> examineUserList = new ArrayList<>();
    private List<KaoqinUserList> ncopyUserList = new ArrayList<>();

    @OnClick({R.id.btn_save, R.id.ed_keyword})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                Intent intent = new Intent();
                intent.putExtra("userList", (Serializable) ChooseUserList);
                setResult(RequestCode2, intent);
                hideKeyboard();
                finish();
                break;
            case R.id.ed_keyword:
                // The field starts non-focusable so the keyboard stays closed on entry.
                ed_keyword.setFocusable(true);
                ed_keyword.setFocusableInTouchMode(true);
                ed_keyword.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ed_keyword, 0);
                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed_keyword.getWindowToken(), 0);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // Back leaves without a result, so the caller keeps its approvers.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                finish();
            }
        });
        setTitleContent("选择审批人");
        hideKeyboard();
        ed_keyword.setFocusable(false);
        ed_keyword.setFocusableInTouchMode(false);
        ChooseUserList = new ArrayList<>();
        qpCopyUserAdapter = new QPCopyUserAdapter(this, ChooseUserList);
        gv_choose_user.setAdapter(qpCopyUserAdapter);
        UserList = new ArrayList<>();
        qpUserAdapter = new QPUserAdapter(this, UserList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        examineUserList = (List<KaoqinUserList>) intent.getSerializableExtra("examineUserList");
        ncopyUserList = (List<KaoqinUserList>) intent.getSerializableExtra("ncopyUserList");
        qpUserPresenter = new QPUserPresenterImpl(this, this);
        if (examineUserList != null) {
            // The approvers chosen so far start out in the chosen grid, in their order. Those that
            // came preset with the type (status 0) may be taken out like any other pick.
            for (int i = 0; i < examineUserList.size(); i++) {
                if (examineUserList.get(i).getIsChooseStatus() == 0) {
                    examineUserList.get(i).setIsChooseStatus(1);
                }
            }
            ChooseUserList.addAll(examineUserList);
            qpCopyUserAdapter.notifyDataSetChanged();
        }
        if (ncopyUserList != null) {
            for (int i = 0; i < ncopyUserList.size(); i++) {
                userIdStr = userIdStr + ncopyUserList.get(i).getDataId() + ",";
            }
        }
        initClick();
        qpUserPresenter.QianpiUserListQry("", userIdStr);
    }

    private void initClick() {
        ed_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Results replace the rows, since OnQPUserSuccessInfo appends.
                    UserList.clear();
                    qpUserAdapter.notifyDataSetChanged();
                    qpUserPresenter.QianpiUserListQry(ed_keyword.getText().toString().trim(), userIdStr);
                    hideKeyboard();
                }
                return false;
            }
        });

        // A tap on a chosen person removes them when they are removable (status 1), and clears
        // the mark on their row in the search list.
        gv_choose_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KaoqinUserList chosen = ChooseUserList.get(position);
                if (chosen.getIsChooseStatus() != 1) {
                    return;
                }
                for (int j = 0; j < UserList.size(); j++) {
                    if (UserList.get(j).getDataId() == chosen.getDataId()) {
                        UserList.get(j).setIsChooseStatus(0);
                    }
                }
                ChooseUserList.remove(position);
                qpCopyUserAdapter.notifyDataSetChanged();
                qpUserAdapter.notifyDataSetChanged();
            }
        });

        // A tap on a search row toggles it: status 0 appends the person as the next approver,
        // status 1 takes them out of the chain; status 2 (fixed) does nothing.
        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KaoqinUserList row = UserList.get(position);
                int dataId = row.getDataId();
                if (row.getIsChooseStatus() == 1) {
                    for (int i = 0; i < UserList.size(); i++) {
                        if (UserList.get(i).getDataId() == dataId) {
                            UserList.get(i).setIsChooseStatus(0);
                        }
                    }
                    for (int j = ChooseUserList.size() - 1; j >= 0; j--) {
                        if (ChooseUserList.get(j).getDataId() == dataId) {
                            ChooseUserList.remove(j);
                        }
                    }
                } else if (row.getIsChooseStatus() == 0) {
                    for (int i = 0; i < UserList.size(); i++) {
                        if (UserList.get(i).getDataId() == dataId) {
                            UserList.get(i).setIsChooseStatus(1);
                        }
                    }
                    ChooseUserList.add(row);
                }
                qpCopyUserAdapter.notifyDataSetChanged();
                qpUserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnQPUserSuccessInfo(BaseList baseList) {
        // Fresh rows take the state of the same person in the chosen list, or 0 when not chosen.
        if (baseList.getUserList() != null && baseList.getUserList().size() > 0) {
            List<KaoqinUserList> rows = baseList.getUserList();
            for (int i = 0; i < rows.size(); i++) {
                int status = 0;
                for (int j = 0; j < ChooseUserList.size(); j++) {
                    if (rows.get(i).getDataId() == ChooseUserList.get(j).getDataId()) {
                        status = ChooseUserList.get(j).getIsChooseStatus();
                    }
                }
                rows.get(i).setIsChooseStatus(status);
            }
            UserList.addAll(rows);
            lv_user.setAdapter(qpUserAdapter);
            qpUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_examine_user;
    }
}
