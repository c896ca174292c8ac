/*
 * Shows one stocktaking sheet, with its header figures, a status filter, a searchable material
 * list and a dialog for entering the counted quantity of one material. requestData asks the
 * W900019 presenter for the sheet using the id from the intent, the trimmed keyword and the
 * selected status. W900019SuccessInfo then refills the header, the status menu and the material
 * list in place. The adapter's operation callback records which material is being counted and its
 * stock, and opens the count dialog. dialog_btn_sure checks the entry and sends it through the
 * W900022 presenter, and its success callback hides the dialog and reloads. Reloads happen on
 * resume, on every keyword edit and on every status choice.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.SoftInputUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900019Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900019PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900022Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900022PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WLPdDetailsAdapter;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 盘点单详情
 */
public class WlPanDianDetailsActivity extends BaseTitelActivity implements W900019Presenter.W900019View, W900022Presenter.W900022View {
    /**
     * Both presenters are created in setUpView, with this activity passed as both constructor
     * arguments, and receive their results through the two SuccessInfo callbacks below.
     */
    private W900019Presenter w900019Presenter;
    private W900022Presenter w900022Presenter;
    /**
     * requestData re-reads this from the intent each time; it stays 0 if the extra is absent.
     */
    private int pandianId = 0;//上个界面传入的盘点单id
    /**
     * This same list instance is given to pdDetailsAdapter. It is only cleared and refilled, so
     * the adapter keeps seeing current data after notifyDataSetChanged.
     */
    private List<WuliaoList> wuliaoList;
    private WLPdDetailsAdapter pdDetailsAdapter;
    /**
     * Shared with menuChooseAdapter in the same way, and filled from the server's status list on
     * each load.
     */
    private List<TypeList> statusList;
    private MenuChooseAdapter menuChooseAdapter;
    /**
     * The dataId of the chosen status, sent as the filter. It stays 0 until the user picks an
     * entry in dialog_list.
     */
    private int status = 0;
    /**
     * The stock of the material whose count dialog is open, set by the adapter callback. It is the
     * upper limit for the entered count.
     */
    private int haveSum = 0;
    private int materialId = 0;
    /**
     * The last tapped list row. A reload scrolls back to it, except that 0 means no scroll.
     */
    private int IsPosition = 0;
    /**
     * 头部盘点信息
     **/
    @BindView(R.id.tv_oddNumStr)
    TextView tv_oddNumStr;
    @BindView(R.id.tv_yearMonth)
    TextView tv_yearMonth;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.ly_pd_desc)
    LinearLayout ly_pd_desc;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.btn_tv_status)
    TextView btn_tv_status;
    /**
     * 盘点物料列表
     **/
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.lv_content)
    ListView lv_content;
    /**
     * 蒙层dialog
     **/
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    /**
     * 完成盘点
     **/
    @BindView(R.id.dialog_wl_pandian)
    LinearLayout dialog_wl_pandian;
    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pd_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点单详情");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(WlPanDianDetailsActivity.this, titleLeftFl);
                finish();
            }
        });

        // Lists and adapters are built once here. Later loads only clear and refill the lists, so
        // the adapter references stay valid.
        w900019Presenter = new W900019PresenterImpl(this, this);
        w900022Presenter = new W900022PresenterImpl(this, this);
        statusList = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(this, statusList);
        wuliaoList = new ArrayList<>();
        pdDetailsAdapter = new WLPdDetailsAdapter(this, wuliaoList);
    }

    @Override
    protected void setUpData() {
        initClick();
     }

    private void initClick() {
        // Every text change reloads the sheet, which makes the search field a live filter.
        mKeyword.addTextChangedListener(mTextWatcher);
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes statusList, the list menuChooseAdapter shows in dialog_list.
                status = statusList.get(position).getDataId();
                btn_tv_status.setText(statusList.get(position).getName());
                D_dialog.setVisibility(View.GONE);
                // The mask is hidden first, then the sheet is reloaded with the new status and the
                // current keyword.
                requestData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData(){
        pandianId = getIntent().getIntExtra("pandianId", 0);
        w900019Presenter.WuliaoPandianDetail(pandianId, mKeyword.getText().toString().trim(), status);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_tv_status, R.id.ly_down_dialog, R.id.dialog_btn_sure, R.id.dialog_ly_cancel})
    public void onViewClick(View view) {
        // The cases match the ids listed in @OnClick. Those listeners are attached by the binding
        // class, so a new id needs an entry in both places.
        switch (view.getId()) {
            case R.id.btn_tv_status:
                D_dialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_down_dialog:
            // Tapping the mask itself or the cancel button both close the status menu and hide the
            // keyboard.
            case R.id.btn_cancel:
                D_dialog.setVisibility(View.GONE);
                SoftInputUtil.hideSoftInput(this,dialog_ed_num);
                break;
            case R.id.dialog_btn_sure:
                // An empty entry only shows a toast. An entry above haveSum is cleared, for
                // example 7 when haveSum is 5. An entry up to haveSum, such as 5, is sent.
                if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入盘点数数量", "");
                } else if (Integer.parseInt(dialog_ed_num.getText().toString().trim()) > haveSum) {
                    ToastUtil.showToast(this, "盘点数量不能大于当前库存，请重新输入", "");
                    dialog_ed_num.setText("");
                    break;
                } else {
                    // The dialog stays open until W900022SuccessInfo hides it.
                    w900022Presenter.WuliaoPandianSumAdd(pandianId, materialId,
                            Integer.parseInt(dialog_ed_num.getText().toString().trim()));
                }
                break;
            case R.id.dialog_ly_cancel:
                // This only hides the count dialog; the typed number stays in dialog_ed_num.
                dialog_wl_pandian.setVisibility(View.GONE);
                SoftInputUtil.hideSoftInput(this,dialog_ed_num);
                break;
        }
    }

    /**
     * 内容搜索
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Moving the cursor to the end does not change the text, so it triggers no further
            // callback. Each edit still sends its own request, so typing three characters sends
            // three.
            length = s.length();
            mKeyword.setSelection(length);
            requestData();
        }
    };

    @Override
    public void W900019SuccessInfo(BaseList baseList) {
        tv_oddNumStr.setText(baseList.getOddNumStr());
        tv_yearMonth.setText(baseList.getYearMonth());
        // With getSum1() equal to 3, this shows "待盘点物品：3项".
        tv_sum1.setText("待盘点物品：" + baseList.getSum1() + "项");
        tv_sum2.setText("盘点完成：" + baseList.getSum2() + "项");
        // TextUtils.isEmpty also treats null as empty, so a missing description hides the whole
        // row.
        if (TextUtils.isEmpty(baseList.getDesc())) {
            ly_pd_desc.setVisibility(View.GONE);
        } else {
            ly_pd_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(baseList.getDesc());
        }

        if (statusList != null) {
            statusList.clear();
        }
        // The menu adapter is attached and notified only when the server sends at least one
        // status.
        if (baseList.getStatusList() != null && baseList.getStatusList().size() > 0) {
            statusList.addAll(baseList.getStatusList());
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }

        if (wuliaoList != null) {
            wuliaoList.clear();
        }
        // An empty or missing material list hides the list view instead of showing stale rows.
        if (baseList.getWuliaoList() != null && baseList.getWuliaoList().size() > 0) {
            lv_content.setVisibility(View.VISIBLE);
            wuliaoList.addAll(baseList.getWuliaoList());
            lv_content.setAdapter(pdDetailsAdapter);
            pdDetailsAdapter.notifyDataSetChanged();
        } else {
            lv_content.setVisibility(View.GONE);
        }

        // This restores the scroll position to the row tapped before the reload.
        if (0 != IsPosition)
            lv_content.smoothScrollToPosition(IsPosition);

        // A reload triggered by typing keeps the keyboard shown while a keyword is present.
        if(!TextUtils.isEmpty(mKeyword.getText().toString().trim()))
            SoftInputUtil.showSoftInput(this);

        // Listeners are set again after every successful load, not once at setup.
        event();
    }

    private void event() {
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved so the next reload can scroll back to this row.
                IsPosition = position;
                UIHelper.showWLPDRecord(WlPanDianDetailsActivity.this,
                                        wuliaoList.get(position).getDataList());
            }
        });

        // The adapter passes the material id and its current stock. The count dialog then checks
        // entries against that stock.
        pdDetailsAdapter.setOperPDClick(new WLPdDetailsAdapter.operPDClick() {
            @Override
            public void onDo(View v, int id, int num) {
                materialId = id;
                haveSum = num;
                dialog_wl_pandian.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void W900022SuccessInfo(BaseList baseList) {
        // After a successful submit the input is cleared and the dialog hidden, and the reload
        // refreshes the counts in the header.
        ToastUtil.showToast(this, "操作成功", "");
        dialog_ed_num.setText("");
        dialog_wl_pandian.setVisibility(View.GONE);
        requestData();
    }
}
