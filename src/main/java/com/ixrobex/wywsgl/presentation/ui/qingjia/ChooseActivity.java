/*
 * Lets the user pick one person from a department list and returns that person's id to the calling
 * screen. setUpView builds the title bar, the empty person list and the department popup layout.
 * setUpData reads the starting userId from the intent and asks QJChoosePresenterImpl for
 * departments, whose reply arrives in onChooseSuccess. That callback lists the first department's
 * people and creates the department popup, whose rows switch the person list. dataId holds the
 * person currently ticked; save copies it into userId before InitGo returns it, while the back
 * button returns userId as it stands.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DeptList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QJChoosePresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QJChoosePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.Binder.AddChooseAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseActivity extends BaseTitelActivity implements QJChoosePresenter.ChooseView{

    /**
     * 布局id
     * @return
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.acitivity_choose;
    }

    /**
     * Passed to setResult as the result code, so the caller receives 666 rather than RESULT_OK.
     */
    private int                 RequestCode       = 666;

    //第一个pop选择框的控制
    private PopupWindow         popWindow1;
    //第一个pop选择框的布局
    private View popView1 = null;
    /**
     * Pixel size of the default display: the width sets the popup width, and a third of the height
     * caps the popup for long department lists.
     */
    private int                 screenWidth;
    private int                 screenHeight;
    //第一个pop选择框的列表
    private ListView4ScrollView popListView1;
    //第一个pop选择框的适配器
    private SimpleAdapter       popAdapter1;
    //确定按钮
    private Button    confirmButton1;
    //取消按钮
    private Button    cancelButton1;
    /**
     * presenter
     */
    private QJChoosePresenter   choosePresenter;
    /**
     * 部门的
     */
    private List<DeptList> deptList;
    /**
     * 人员适配器
     */
    private AddChooseAdapter addChooseAdapter;
    /**
     * 人员 的
     */
    private List<RenshiList> renshiList;

    /**
     * DeptId holds the last department picked in the popup, userId is the value InitGo returns,
     * and dataId is the person ticked in the list, with 0 meaning none.
     */
    private int DeptId = 0;
    private int userId = 0;
    private int dataId = 0;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    /**
     * 部门名字
     */
    @BindView(R.id.tv_dept_name)
    TextView mName;
    /**
     * 人员列表
     */
    @BindView(R.id.lv_content)
    ListView mContent;

    @OnClick({R.id.tv_dept_name, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dept_name:
                setPop();
                break;
            case R.id.btn_save:
                // dataId goes back to 0 whenever another department is picked, so a person must be
                // ticked again after switching departments.
                if (dataId == 0){
                    ToastUtil.showToast(ChooseActivity.this, "请选择人员!", "");
                } else {
                    // For example, ticking the person with id 42 sets dataId to 42; save copies it
                    // so InitGo returns 42.
                    userId = dataId;
                    InitGo();
                }
                break;
        }
    }

    @Override
    protected void setUpView() {

        initTitle(); //加载titel满调用
        setTitleLeftBg(false); //titel左边按钮是否文字 默认是图标 如返回按钮
        showTitleLeft(true);//titel左边按钮是否显示 默认显示
        setTitleContent("选择人员");//titel标题
        // Back returns userId without checking dataId, so a person ticked but not saved is not
        // passed on.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitGo();
            }
        });

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        deptList = new ArrayList<>();
        renshiList = new ArrayList<>();
        // The adapter is given renshiList itself; later code changes that same list in place with
        // clear and addAll and then calls notifyDataSetChanged, so the field must not be
        // reassigned.
        addChooseAdapter = new AddChooseAdapter(this, renshiList);
        // Only the popup layout and its two buttons are set up here; the PopupWindow is built in
        // onChooseSuccess once the departments are known.
        setPopD();
    }

    private void setPopD() {
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        //部门列表
        popListView1 = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);
        //pop窗口的确定按钮
        confirmButton1 = (Button) popView1.findViewById(R.id.v);
        // Both buttons only dismiss and restore full window opacity; setPop lowers it to 0.3 while
        // the popup is open.
        confirmButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //pop窗口的取消按钮
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        //pop窗口的取消按钮监听
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    private void InitGo(){
        Intent data = new Intent();
        data.putExtra("userId", userId);
        setResult(RequestCode, data);
        ChooseActivity.this.finish();
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 when the caller passed no userId; unless save replaces it, this is what
        // the caller gets back.
        userId = getIntent().getIntExtra("userId", 0);
        choosePresenter = new QJChoosePresenterImpl(this, this);
        choosePresenter.DeptUserListQry();

        mContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: the loop ticks every entry whose id equals the tapped one and
                // unticks the rest. For example, tapping position 2 with id 7 leaves only id 7
                // ticked and sets dataId to 7; if two entries share id 7, both are ticked.
                for (int j = 0; j < renshiList.size(); j++) {
                    if (renshiList.get(j).getDataId() == renshiList.get(position).getDataId()){
                        renshiList.get(j).setChoose(true);
                        dataId = renshiList.get(j).getDataId();
                    } else {
                        renshiList.get(j).setChoose(false);
                    }
                }
                addChooseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 对pop的处理
     */
    private void setPop() {
        // popWindow1 is created in onChooseSuccess with a non-null department list; until then
        // nothing is shown.
        if (popWindow1 == null) {
            return;
        }
        popWindow1.setFocusable(true);
        // The empty BitmapDrawable background lets a tap outside the popup dismiss it, and the
        // listener below handles that case.
        popWindow1.setBackgroundDrawable(new BitmapDrawable()); //设置空的背景，点击空白处消失
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        // Dims the activity to 30% while the popup is shown.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        // Covers dismissals by an outside tap or the back key, which do not pass through the
        // buttons, so the window never stays dimmed.
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void onChooseSuccess(BaseList baseList) {
        // deptList is replaced even when the reply is empty. A null list skips both blocks below
        // and leaves the popup as it was.
        deptList = baseList.getDeptList();

        // The first department is shown by default, with its people listed and none ticked; if it
        // has no people, the list is hidden.
        if (baseList.getDeptList() != null && baseList.getDeptList().size() > 0) {
            mName.setText(deptList.get(0).getName());
            if (renshiList != null){
                renshiList.clear();
            }
            if (deptList.get(0).getRenshiList() != null && deptList.get(0).getRenshiList().size() > 0) {
                mContent.setVisibility(View.VISIBLE);
                renshiList.addAll(deptList.get(0).getRenshiList());
                for (int i = 0; i < renshiList.size(); i++) {
                    renshiList.get(i).setChoose(false);
                }
                mContent.setAdapter(addChooseAdapter);
                addChooseAdapter.notifyDataSetChanged();
            } else {
                mContent.setVisibility(View.GONE);
            }
        }

        // Each department becomes a map with its name under key "view1", which the SimpleAdapter
        // maps onto R.id.tv_view in each popup row.
        if (deptList != null){
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> map;
            if (deptList != null){
                for (int i = 0; i < deptList.size(); i++){
                    DeptList deBean = deptList.get(i);
                    map = new HashMap<String, Object>();
                    map.put("view1", deBean.getName());
                    list.add(map);
                }
            }

            // More than three departments caps the popup at a third of the screen height, e.g.
            // 1920 px tall gives 640 px; three or fewer wrap their content.
            if (deptList.size() > 3) popWindow1 = new PopupWindow(popView1, screenWidth, screenHeight / 3);
            else popWindow1 = new PopupWindow(popView1, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            popAdapter1 = new SimpleAdapter(this, list, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {
            };

            popListView1.setAdapter(popAdapter1);
            popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a department clears the current choice by setting dataId to 0. It
                    // then refills the person list from that department, all unticked, or hides
                    // the list when the department has none.
                    DeptId = deptList.get(position).getDataId();
                    dataId = 0;
                    mName.setText(deptList.get(position).getName());
                    if (renshiList != null){
                        renshiList.clear();
                    }
                    if (deptList.get(position).getRenshiList() != null && deptList.get(position).getRenshiList().size() > 0) {
                        mContent.setVisibility(View.VISIBLE);
                        renshiList.addAll(deptList.get(position).getRenshiList());
                        for (int i = 0; i < renshiList.size(); i++) {
                            renshiList.get(i).setChoose(false);
                        }
                        mContent.setAdapter(addChooseAdapter);
                        addChooseAdapter.notifyDataSetChanged();
                    } else {
                        mContent.setVisibility(View.GONE);
                    }
                    // Dismissal also triggers the listener set in setPop, which sets the same
                    // opacity again.
                    popWindow1.dismiss();
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
        }
    }
}
