/*
 * Lets the user tick attendance users from a KaoqinUserList list passed in the launching Intent
 * under userList. After a confirmation dialog that names dateShift, it returns the whole list,
 * with each entry's isflag marking whether it was ticked. Row taps and the select-all control flip
 * isflag on the list objects that the ChooseNAdapter also draws. isAll and the select-all icon
 * follow whether every entry is flagged, and the confirm button shows the flagged count.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.ChooseNAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePeopleNActivity extends BaseTitelActivity {
    @BindView(R.id.btn_choose_all)
    TextView btn_choose_all;
    @BindView(R.id.people_listview)
    ListView4ScrollView people_listview;
    @BindView(R.id.btn_go)
    Button btn_go;

    Drawable unselectedIcon;
    Drawable selectedIcon;

    /**
     * Passed to setResult as the result code.
     */
    private int RequestCode4 = 777;
    private String titleStr = "";
    private String dateShift = "";
    private String shiftId = "";
    private List<KaoqinUserList> userList = new ArrayList<KaoqinUserList>();
    private ChooseNAdapter adapter;
    /**
     * True only while every entry is flagged, and it decides which icon the select-all control
     * shows.
     */
    private boolean isAll = false;

    @OnClick({ R.id.btn_go, R.id.btn_choose_all })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_all:
                // Works as a toggle: when everything is flagged it clears every flag and shows a
                // count of 0; otherwise it flags every entry and shows the full size, so 4 entries
                // give 确定（4）.
                if (isAll) {
                    isAll = false;
                    btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                    for (int i = 0; i < userList.size(); i++) {
                        userList.get(i).setIsflag(false);
                    }
                    adapter.notifyDataSetChanged();
                    btn_go.setText("确定（0）");
                } else {
                    isAll = true;
                    btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
                    for (int i = 0; i < userList.size(); i++) {
                        userList.get(i).setIsflag(true);
                    }
                    adapter.notifyDataSetChanged();
                    btn_go.setText("确定（" + userList.size() + "）");
                }
                break;
            case R.id.btn_go:
                send();
                break;
        }
    }

    private void send() {
        int num = 0;
        // Only counts the flags. The full list, flagged entries and unflagged ones alike, is what
        // gets returned, so the receiver has to read isflag.
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).isIsflag()) {
                num++;
            }
        }
        // With nothing flagged, only a toast appears and the screen stays open.
        if (num == 0) {
            ToastUtil.showToast(this, "请选择人员！", "");
        } else {
            SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage("确定对" + dateShift + "进行批量登记吗？\n已登记的考勤类型将覆盖，未登记的考勤类型保留个人之前登记的考勤数据。");
            // setResult and finish run only inside this yes handler, so nothing is returned until
            // the user confirms.
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {

                @Override
                public void onYesClick() {
                    // Dismissed before finish, so the dialog is closed before its activity goes
                    // away.
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("userList", (Serializable) userList);
                    setResult(RequestCode4, intent);
                    finish();
                }
            });
            selfDialog.show();

        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_choose_people;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("选择人员");
        showTitleLeft(true);

        titleLeftFl.setOnClickListener((view) -> onBackPressed());

        unselectedIcon = getResources().getDrawable(R.mipmap.wxz);
        selectedIcon = getResources().getDrawable(R.mipmap.xz);
        // setCompoundDrawables draws only within a drawable's bounds, so both icons are sized
        // here, and setUpData relies on them being ready.
        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userList = (List<KaoqinUserList>) intent.getSerializableExtra("userList");
        dateShift = intent.getStringExtra("dateShift");
        // Read as a string, so an absent extra leaves shiftId null.
        shiftId = intent.getStringExtra("shiftId");
        if (userList != null) {

            for (int i = 0; i < userList.size(); i++) {
                if (!userList.get(i).isIsflag() && isAll) {
                    isAll = false;
                    btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                }
            }
        }
        adapter = new ChooseNAdapter(this, userList);
        people_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Counts the flagged entries on entry; an empty list counts as all flagged, because 0
        // equals its size.
        int isall = 0;
        for (int j = 0; j < userList.size(); j++) {

            if (userList.get(j).isIsflag()) {
                isall++;
            }
        }
        if (isall == userList.size()) {
            isAll = true;
            btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
        }
        btn_go.setText("登记（" + isall + "）");
        event();
    }

    private void event() {
        people_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Flips the tapped entry, then works out isAll again: any unflagged entry clears
                // it, and a full count restores it. Example: with 4 entries of which 3 are
                // flagged, tapping the fourth gives a count of 4, sets isAll, shows the selected
                // icon and sets the label to 确定（4）.
                if (userList.get(position).isIsflag()) {
                    userList.get(position).setIsflag(false);
                } else {
                    userList.get(position).setIsflag(true);
                }

                for (int i = 0; i < userList.size(); i++) {
                    if (!userList.get(i).isIsflag() && isAll) {
                        isAll = false;
                        btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                    }
                }
                adapter.notifyDataSetChanged();
                int isall = 0;
                for (int j = 0; j < userList.size(); j++) {

                    if (userList.get(j).isIsflag()) {
                        isall++;
                    }
                }
                if (isall == userList.size()) {
                    isAll = true;
                    btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
                }

                btn_go.setText("确定（" + isall + "）");

            }
        });

    }

}
