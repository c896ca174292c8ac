/*
 * Lets the user tick people from a RenshiList list passed in the launching Intent under userList,
 * then returns the ticked ones. setUpData reads the extras and binds the list to a ChooseAdapter.
 * Row taps and the select-all control flip each entry's choose flag in place, so the adapter and
 * this activity work on the same objects. isAll and the select-all icon track whether every entry
 * is ticked, and the confirm button label shows the ticked count. send gathers the ticked entries
 * into userList and finishes with them as the result.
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
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.ChooseAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePeopleActivity extends BaseTitelActivity {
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
    private int RequestCode5 = 888;
    private String titleStr = "";
    private String dateShift = "";
    private String shiftId = "";
    private List<RenshiList> renshiList = new ArrayList<RenshiList>();
    /**
     * Filled only by send, with the ticked entries of renshiList.
     */
    private List<RenshiList> userList = new ArrayList<RenshiList>();
    private ChooseAdapter adapter;
    /**
     * True only while every entry is ticked, and it decides which icon the select-all control
     * shows.
     */
    private boolean isAll = false;

    @OnClick({ R.id.btn_go, R.id.btn_choose_all })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose_all:
                // Select-all is a toggle: when everything is ticked it clears every flag and shows
                // a count of 0; otherwise it ticks every entry and shows the full size, so 5
                // entries give 确定（5）.
                if (isAll) {
                    isAll = false;
                    btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                    for (int i = 0; i < renshiList.size(); i++) {
                        renshiList.get(i).setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    btn_go.setText("确定（0）");
                } else {
                    isAll = true;
                    btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
                    for (int i = 0; i < renshiList.size(); i++) {
                        renshiList.get(i).setChoose(true);
                    }
                    adapter.notifyDataSetChanged();
                    btn_go.setText("确定（" + renshiList.size() + "）");
                }
                break;
            case R.id.btn_go:
                send();
                break;
        }
    }

    private void send() {
        int num = 0;
        // Counts ticked entries while copying them, so num equals the size of the list that is
        // sent.
        for (int i = 0; i < renshiList.size(); i++) {
            if (renshiList.get(i).isChoose()) {
                num++;
                userList.add(renshiList.get(i));
            }
        }
        // With nothing ticked, the screen stays open and only a toast appears.
        if (num == 0) {
            ToastUtil.showToast(this, "请选择人员", "");
        } else {
            Intent intent = new Intent();
            intent.putExtra("userList", (Serializable) userList);
            setResult(RequestCode5, intent);
            finish();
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

        unselectedIcon = getResources().getDrawable(R.mipmap.f_no);
        selectedIcon = getResources().getDrawable(R.mipmap.f_yes);
        // setCompoundDrawables draws a drawable only within its bounds, so both icons get their
        // minimum size here, and setUpData relies on them being ready.
        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        renshiList = (List<RenshiList>) intent.getSerializableExtra("userList");
        dateShift = intent.getStringExtra("dateShift");
        // A missing shiftId extra becomes the string 0.
        shiftId = String.valueOf(intent.getIntExtra("shiftId", 0));
        if (renshiList != null) {

            for (int i = 0; i < renshiList.size(); i++) {
                if (!renshiList.get(i).isChoose() && isAll) {
                    isAll = false;
                    btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                }
            }
        }
        adapter = new ChooseAdapter(this, renshiList);
        people_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        int isall = 0;
        // Counts the ticked entries on entry; an empty list counts as all ticked, because 0 equals
        // its size.
        for (int j = 0; j < renshiList.size(); j++) {

            if (renshiList.get(j).isChoose()) {
                isall++;
            }
        }
        if (isall == renshiList.size()) {
            isAll = true;
            btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
        }
        // Shows the ticked count before any tap.
        btn_go.setText("登记（" + isall + "）");

        event();
    }

    private void event() {
        people_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Toggles the tapped entry, then works out isAll again: any unticked entry clears
                // it, and a full count sets it back. Example: with 3 entries all ticked, tapping
                // one leaves 2, clears isAll, shows the unselected icon and sets the label to
                // 确定（2）.
                if (renshiList.get(position).isChoose()) {
                    renshiList.get(position).setChoose(false);
                } else {
                    renshiList.get(position).setChoose(true);
                }

                for (int i = 0; i < renshiList.size(); i++) {
                    if (!renshiList.get(i).isChoose() && isAll) {
                        isAll = false;
                        btn_choose_all.setCompoundDrawables(unselectedIcon, null, null, null);
                    }
                }
                adapter.notifyDataSetChanged();
                int isall = 0;
                for (int j = 0; j < renshiList.size(); j++) {

                    if (renshiList.get(j).isChoose()) {
                        isall++;
                    }
                }
                if (isall == renshiList.size()) {
                    isAll = true;
                    btn_choose_all.setCompoundDrawables(selectedIcon, null, null, null);
                }

                btn_go.setText("确定（" + isall + "）");

            }
        });

    }

}
