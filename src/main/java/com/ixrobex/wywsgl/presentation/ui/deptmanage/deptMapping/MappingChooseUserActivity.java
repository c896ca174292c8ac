/*
 * Lets the user tick people from a list passed in by the caller and submits the ticked ones for
 * one item. setUpData reads dataId and the people list from the intent, shows the list through an
 * adapter and wires row taps. Each tap flips that person's choose flag and redraws the rows. The
 * go button calls send, which joins the ticked ids and passes them to the presenter. The
 * presenter's success callback shows a toast and closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptMapping.MappingDoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder.MappingChooseAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MappingChooseUserActivity extends BaseTitelActivity implements MappingDoPresenter.MappingDoView {

    @BindView(R.id.people_listview)
    ListView4ScrollView people_listview;
    @BindView(R.id.btn_go)
    Button btn_go;
    @OnClick({R.id.btn_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                send();
                break;
            default:
                break;
        }
    }

    private MappingChooseAdapter adapter;
    /**
     * Replaced in setUpData by the list from the intent; the row tap handler and send both read
     * that list, so the toggles made by taps are what send collects.
     */
    private List<RenshiList> renshiList = new ArrayList<>();
    private boolean isAll = false;
    Drawable unselectedIcon;
    Drawable selectedIcon;
    private MappingDoPresenter mappingDoPresenter;
    private int dataId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("选择人员");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        unselectedIcon = getResources().getDrawable(R.mipmap.choose_n);
        selectedIcon = getResources().getDrawable(R.mipmap.choose_y);
        // setBounds gives each icon a drawing area from 0,0 to its minimum width and height.
        unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(),
                unselectedIcon.getMinimumHeight());
        selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(),
                selectedIcon.getMinimumHeight());
    }

    @Override
    protected void setUpData() {
        Intent i = getIntent();
        dataId = i.getIntExtra("dataId", 0);
        renshiList = (List<RenshiList>) i.getSerializableExtra("renshiList");
        mappingDoPresenter = new MappingDoPresenterImpl(this, this);
        adapter = new MappingChooseAdapter(this, renshiList);
        people_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        event();
    }

    private void event() {

        people_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Toggles the tapped person, and notifyDataSetChanged then redraws the rows so the
                // new choose state shows.
                if (renshiList.get(position).isChoose() == true) {
                    renshiList.get(position).setChoose(false);
                } else {
                    renshiList.get(position).setChoose(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void send() {
        String value = "";
        for (int i = 0; i < renshiList.size(); i++) {
            if (renshiList.get(i).isChoose()) {
                // Each chosen id is followed by a comma, so ids 3 and 7 give "3,7," and an empty
                // choice gives an empty string.
                value += renshiList.get(i).getDataId() + ",";
            }
        }

        // The 1 is passed as is, together with the item's dataId, which is 0 if the intent carried
        // none.
        mappingDoPresenter.JcdLinkedChange(dataId, 1, value);
    }

    @Override
    public void OnMappingDoSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mapping_choose_people;
    }
}
