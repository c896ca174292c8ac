/*
 * Shows two tabs of department data fetched through a list presenter, with keyword search, a
 * status-filter popup and confirmed deletes. Every refresh goes through getData, which sends the
 * current btnType, keyword and statusId. B700001SuccessInfo then fills the list of whichever tab
 * btnType names when the response arrives, and for tab 2 also rebuilds the status popup from the
 * response. Deletes go through the second presenter, whose success callback refreshes again.
 * setUpData must run before onResume, because getData needs the presenter it creates.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700001Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700001PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700003Presenter;
import com.ixrobex.wywsgl.presentation.presenter.bumen.B700003PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMItemAdapter;
import com.ixrobex.wywsgl.presentation.ui.bumen.Binder.BMJGAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuMenActivity extends BaseTitelActivity implements B700001Presenter.B700001View, B700003Presenter.B700003View{

    /**
     * 1 selects the first tab and 2 the second. It starts at 1, changes only in onViewClick, and
     * decides both the query sent and which list a response fills.
     */
    private int btnType  =1;
    private int screenWidth;
    private int screenHeight;
    /**
     * The Q-prefixed fields belong to the status popup. QpopView and its list are inflated once in
     * setPOPD, while QpopWindow, its adapter and QpopmMaps are rebuilt on every tab-2 response.
     */
    private SimpleAdapter QpopAdapter;
    private List<Map<String, Object>> QpopmMaps;
    private PopupWindow QpopWindow;
    private ListView4ScrollView QpopListView ;
    private Button closeButton; // 关闭按钮
    private Button QcancelButton; // 取消按钮
    private View QpopView = null;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    @BindView(R.id.bg_1)
    View bg_1;
    @BindView(R.id.bg_2)
    View bg_2;
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.lv_data)
    ListView lv_data;
    /**
     * dataTest backs bmjgAdapter for tab 1 and dataList backs bmItemAdapter for tab 2. Both are
     * cleared and refilled in place, so each adapter keeps pointing at the same list object.
     */
    private List<DataList> dataTest;
    private BMJGAdapter bmjgAdapter;
    private List<DataList> dataList;
    /**
     * Status entries from the latest tab-2 response. The popup's item click reads it by position,
     * so it must stay in step with QpopmMaps.
     */
    private List<ManageList> list;
    @BindView(R.id.tv_deptSum)
    TextView tv_deptSum;
    /**
     * Status filter sent with every query. It is 0 until the user picks a popup entry, and after
     * that it holds the picked entry's dataId.
     */
    private int statusId = 0;

    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;
    @BindView(R.id.lv_data2)
    ListView lv_data2;
    private BMItemAdapter bmItemAdapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bumen;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("部门架构");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(BuMenActivity.this, titleLeftFl);
                finish();
            }
        });
        // Raw pixel size of the default display, used to size the popup: full width, and half the
        // height when it lists more than three entries.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽（像素）
        screenHeight = getWindowManager().getDefaultDisplay().getHeight(); // 屏幕高（像素）
        // The popup view must exist before any tab-2 response arrives, because B700001SuccessInfo
        // sets the adapter on its list.
        setPOPD();

        AppContext.JGId = 0;

        dataTest = new ArrayList<>();
        // The adapters are created here but attached to their ListViews only when a response has
        // rows.
        bmjgAdapter = new BMJGAdapter(this,dataTest);

        list = new ArrayList<>();
        dataList = new ArrayList<>();
        bmItemAdapter = new BMItemAdapter(BuMenActivity.this,dataList);

    }

    @Override
    public void B700001SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        if(btnType == 1){
            if(dataTest != null)
                dataTest.clear();
            // A missing or empty list hides the ListView instead of showing it empty. The old rows
            // are cleared either way.
            if(baseList.getDataTest() != null && baseList.getDataTest().size()>0){
                lv_data.setVisibility(View.VISIBLE);
                dataTest.addAll(baseList.getDataTest());
                lv_data.setAdapter(bmjgAdapter);
                bmjgAdapter.notifyDataSetChanged();
            }else lv_data.setVisibility(View.GONE);
        }else {
            // The count label is refreshed only when the keyword is empty. While a search is typed
            // it keeps the last unfiltered total, so a label showing 12 stays 12 even when the
            // search returns 3 rows.
            if(mEdKeyord.getText().toString().trim().length() == 0 && baseList.getDataList() != null)
                tv_deptSum.setText("项目数  "+baseList.getDataList().size());
            if(dataList != null)
                dataList.clear();
            if(baseList.getDataList() != null && baseList.getDataList().size()>0){
                lv_data2.setVisibility(View.VISIBLE);
                dataList.addAll(baseList.getDataList());
                lv_data2.setAdapter(bmItemAdapter);
                bmItemAdapter.notifyDataSetChanged();
            }else lv_data2.setVisibility(View.GONE);

            // Builds one map per status under key view1, which the SimpleAdapter below maps to
            // R.id.tv_view in each pop_list_item row.
            list = baseList.getList();
            QpopmMaps = new ArrayList<Map<String, Object>>();
            if(list != null){
                for (int i = 0; i < list.size(); i++) {
                    ManageList it = list.get(i);
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("view1", it.getName());
                    QpopmMaps.add(map);
                }
            }
            // With more than three entries the window is half the screen tall, e.g. 960 pixels on
            // a 1920-pixel display; three or fewer wrap their content. A new PopupWindow replaces
            // the previous one on every response.
            if(list != null && list.size() >3)
                QpopWindow = new PopupWindow(QpopView, screenWidth,screenHeight/2);
            else QpopWindow = new PopupWindow(QpopView, screenWidth, LayoutParams.WRAP_CONTENT);
            QpopAdapter = (new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[] { "view1" }, new int[] { R.id.tv_view }) {
            });

            QpopListView.setAdapter(QpopAdapter);
            QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // position indexes list, which matches the popup rows because both come from
                    // the same response. The new filter is applied by reloading, and the window's
                    // dimming is undone.
                    statusId = list.get(position).getDataId();
                    tv_status.setText(list.get(position).getName());
                    QpopWindow.dismiss();
                    getData();
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
        }
        // Runs after every response. The setters replace the previous listeners, so repeated calls
        // do not stack handlers.
        event();
    }
    private void event() {

        // Only the dialog's yes button sends DelDepartment with the row's id, and its success
        // callback reloads the list.
        bmItemAdapter.setOperBMClickClistener(new BMItemAdapter.OperBMClickClistener() {
            @Override
            public void onDel(View v,final int DelId, String title) {
                final SelfDialog selfDialog = new SelfDialog(BuMenActivity.this);
                selfDialog.setTitle("是否删除？");
                selfDialog.setMessage(title);
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        b700003Presenter.DelDepartment(DelId);
                    }
                });

                selfDialog.show();
            }
        });

        lv_data2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent1 = new Intent(BuMenActivity.this, BMDeptDetailsActivity.class);
                // i indexes dataList, the list backing lv_data2's adapter, so the details screen
                // receives the tapped row's dataId under the key dataId.
                intent1.putExtra("dataId", dataList.get(i).getDataId());
                startActivity(intent1);
            }
        });
    }



    private B700001Presenter b700001Presenter;
    private B700003Presenter b700003Presenter;

    @Override
    public void B700003SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "删除成功", "");
       getData();
    }

    @Override
    protected void setUpData() {
        b700001Presenter = new B700001PresenterImpl(this, BuMenActivity.this);
        b700003Presenter = new  B700003PresenterImpl(BuMenActivity.this,BuMenActivity.this);
        initClick();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means returning from the add or details screen refreshes the
        // current tab.
        super.onResume();
        getData();
    }

    @OnClick({R.id.btn_1,R.id.btn_2,R.id.btn_add_1,R.id.btn_status})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_1:
                btnType = 1;
                ChangeBtn(1);
                break;
            case R.id.btn_2:
                btnType = 2;
                ChangeBtn(2);
                break;
            case R.id.btn_add_1:
                Intent intent1 = new Intent(BuMenActivity.this,JiaGouAddActivity.class);
                intent1.putExtra("type",1);
                intent1.putExtra("dataId",0);
                intent1.putExtra("dataTest", (Serializable) dataTest);
                startActivity(intent1);
                break;
            case R.id.btn_status:
                setPop1();
                break;
        }
    }

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    /**
     * Resets both tabs to the unselected look (gray color, 13dip text, gray underline) and hides
     * both panels. It then highlights tab i with 15dip text and shows its panel; any other i
     * leaves both panels hidden. It ends by reloading.
     */
    private void ChangeBtn(int i){
        tv_1.setTextColor(getResources().getColor(R.color.gray_555));
        tv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_1.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        tv_2.setTextColor(getResources().getColor(R.color.gray_555));
        tv_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        bg_2.setBackgroundColor(getResources().getColor(R.color.bg_gray));
        ly_part_1.setVisibility(View.GONE);
        ly_part_2.setVisibility(View.GONE);
        if(i == 1){
            tv_1.setTextColor(getResources().getColor(R.color.black_cc));
            bg_1.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            ly_part_1.setVisibility(View.VISIBLE);

        }else if(i ==2 ){
            tv_2.setTextColor(getResources().getColor(R.color.black_cc));
            bg_2.setBackgroundColor(getResources().getColor(R.color.orange_xian));
            tv_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            ly_part_2.setVisibility(View.VISIBLE);

        }
        getData();
    }

    private void getData(){
        // The second argument is always 0 here. The keyword is trimmed, so a field holding only
        // spaces counts as no keyword.
        b700001Presenter.DepartmentListQry(btnType,0,mEdKeyord.getText().toString().trim(),statusId);
    }



    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.tv_status)
    TextView tv_status;
    private void initClick() {
        mEdKeyord.addTextChangedListener(mTextWatcher);
    }
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            mEdKeyord.setSelection(n);
            AppContext.isShowToast = true;
            getData();
        }
    };

    private void setPOPD(){
        // Inflated with a null parent because the view is handed to a PopupWindow rather than
        // attached to the activity layout.
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        closeButton = (Button) QpopView.findViewById(R.id.v);
        // The close and cancel buttons both dismiss the popup and restore full window opacity,
        // acting on whichever PopupWindow is current when they are clicked.
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });

        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton); // 取消按钮
        QcancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void setPop1(){
        // Until the first tab-2 response creates the window, the status button does nothing.
        if(QpopWindow == null)
            return;

        QpopWindow.setFocusable(true);
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());

        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // Dims the whole activity window to 30% opacity while the popup is shown; every dismissal
        // path sets it back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);

        // Covers dismissals that bypass the buttons, such as back or an outside touch, so the
        // window is not left dimmed.
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
    }
}
