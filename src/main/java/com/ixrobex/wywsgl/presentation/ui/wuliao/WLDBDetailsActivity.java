/*
 * Shows the details of one allot record: its header fields, a material list, a sign list and a
 * bottom action bar. setUpData reads allotId, type and deptId from the launching Intent. Each
 * onResume asks the W900024 presenter for the details, and W900024SuccessInfo fills the views and
 * rebinds list listeners. The delete button confirms in a dialog and calls the W900026 presenter,
 * whose success callback shows a toast and closes the screen. onResume relies on setUpView having
 * created the presenters and on setUpData having set allotId.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.WuliaoList;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900024Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900024PresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900026Presenter;
import com.ixrobex.wywsgl.presentation.presenter.wuliao.W900026PresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.DiaoBoDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.wuliao.Binder.WlSignAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WLDBDetailsActivity extends BaseTitelActivity implements W900024Presenter.W900024View, W900026Presenter.W900026View {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_recevieDeptName)
    TextView tv_recevieDeptName;
    @BindView(R.id.tv_oddNumStr)
    TextView tv_oddNumStr;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_choose_num)
    TextView tv_choose_num;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.lv_wuliaoList)
    ListView4ScrollView lv_wuliaoList;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.tv_signList)
    TextView tv_signList;
    @BindView(R.id.lv_signList)
    ListView4ScrollView lv_signList;
    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;
    @BindView(R.id.ly_1)
    LinearLayout ly_1;

    @BindView(R.id.btn_sign)
    TextView btn_sign;

    private W900024Presenter w900024Presenter;
    private W900026Presenter w900026Presenter;
    /**
     * The three ids default to 0 and keep 0 when the Intent lacks the matching extra.
     */
    private int deptId = 0;
    private int allotId = 0;
    private int type = 0;
    /**
     * The same list instance is handed to detailsAdapter, so clearing or adding here changes what
     * the adapter shows.
     */
    private List<WuliaoList> wuliaoList;
    private DiaoBoDetailsAdapter detailsAdapter;
    /**
     * Shared with wlSignAdapter in the same way as wuliaoList.
     */
    private List<DataList> signList;
    private WlSignAdapter wlSignAdapter;

    /**
     * Handles the three bottom-bar buttons. Edit and sign open other screens with this record's
     * ids, and delete asks for confirmation first.
     */
    @OnClick(value = {R.id.btn_sign, R.id.btn_del, R.id.btn_edit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_del:
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定删除本调拨单？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed before the request is sent. The result arrives
                        // in W900026SuccessInfo.
                        selfDialog.dismiss();
                        w900026Presenter.WuliaoAllotDel(allotId);
                    }
                });
                selfDialog.show();

                break;
            case R.id.btn_edit:
                // Passes allotId, type and deptId through, with an empty string and 1 as the last
                // two arguments.
                UIHelper.showWLDBAdd(WLDBDetailsActivity.this, allotId, type, deptId, "", 1);
                break;
            case R.id.btn_sign:
                UIHelper.showWLSign(WLDBDetailsActivity.this, allotId, null,1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so the details reload after returning from
        // the edit, sign or RuKu screens.
        w900024Presenter.WuliaoAllotDetail(allotId, type);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_detials;
    }

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("调拨详情");
        // The title's left area acts as the back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        w900024Presenter = new W900024PresenterImpl(this, this);
        w900026Presenter = new W900026PresenterImpl(this, this);
        wuliaoList = new ArrayList<>();
        detailsAdapter = new DiaoBoDetailsAdapter(this, wuliaoList);

        signList = new ArrayList<>();
        wlSignAdapter = new WlSignAdapter(this, signList);
    }

    /**
     * Reads the three ids that onResume and the click handlers pass on to the presenters and
     * UIHelper.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        allotId = intent.getIntExtra("allotId", 0);
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);

    }

    @Override
    public void W900024SuccessInfo(BaseList baseList) {
        tv_status.setText(baseList.getStatusStr());
        // With no colour value the status uses the default black resource. Otherwise the string
        // goes to Color.parseColor, which accepts forms such as "#FF0000".
        if (TextUtils.isEmpty(baseList.getColorValue())) {
            tv_status.setTextColor(getResources().getColor(R.color.black_1f));
        } else {
            tv_status.setTextColor(Color.parseColor(baseList.getColorValue()));
        }
        tv_deptName.setText(baseList.getDeptName());
        tv_recevieDeptName.setText(baseList.getRecevieDeptName());
        tv_oddNumStr.setText(baseList.getOddNumStr());
        tv_timeStr.setText(baseList.getTimeStr());
        tv_userName.setText(baseList.getUserName());
        tv_desc.setText(baseList.getDesc());

        // Clearing before adding keeps a reload from appending duplicates to the previous
        // contents.
        if (wuliaoList != null) {
            wuliaoList.clear();
        }
        if (baseList.getWuliaoList() != null && baseList.getWuliaoList().size() > 0) {
            lv_wuliaoList.setVisibility(View.VISIBLE);
            // For a response with 3 items the label reads "已选（3）".
            tv_choose_num.setText("已选（" + baseList.getWuliaoList().size() + "）");
            wuliaoList.addAll(baseList.getWuliaoList());
            lv_wuliaoList.setAdapter(detailsAdapter);
            detailsAdapter.notifyDataSetChanged();
        } else {
            lv_wuliaoList.setVisibility(View.GONE);
        }

        if (signList != null) {
            signList.clear();
        }
        if (baseList.getSignList() != null && baseList.getSignList().size() > 0) {
            ly_sign.setVisibility(View.VISIBLE);
            signList.addAll(baseList.getSignList());
            lv_signList.setAdapter(wlSignAdapter);
            wlSignAdapter.notifyDataSetChanged();

        } else {

            ly_sign.setVisibility(View.GONE);
        }
        // Visibility rules: when opType is not 1, the bar is hidden. When type is 1 and opType is
        // 1, the bar shows ly_1 and hides btn_sign. For any other type with opType 1, the bar
        // shows btn_sign and hides ly_1.
        if (type == 1) {
            if (baseList.getOpType() == 1) {
                ly_bottom.setVisibility(View.VISIBLE);
                btn_sign.setVisibility(View.GONE);
                ly_1.setVisibility(View.VISIBLE);
            } else {
                ly_bottom.setVisibility(View.GONE);
            }
        } else {
            if (baseList.getOpType() == 1) {
                ly_bottom.setVisibility(View.VISIBLE);
                ly_1.setVisibility(View.GONE);
                btn_sign.setVisibility(View.VISIBLE);
            } else {
                ly_bottom.setVisibility(View.GONE);
            }
        }


        // Called after every successful load. Setting a listener replaces the previous one, so
        // repeated loads do not stack handlers.
        event();
    }

    private void event() {

        lv_wuliaoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When type is 1, a row opens the material details for that item's dataId.
                // Otherwise it opens the RuKu screen, with a last argument of 0 when the item's
                // opType is 2 and 1 in every other case.
                if (type == 1) {
                    UIHelper.showWLDetais(WLDBDetailsActivity.this, deptId, wuliaoList.get(position).getDataId(),1);
                } else {
                    if (wuliaoList.get(position).getOpType() == 2) {
                        UIHelper.showWLDBRuKu(WLDBDetailsActivity.this, allotId, wuliaoList.get(position).getDataId(), deptId, 0);
                    } else {
                        UIHelper.showWLDBRuKu(WLDBDetailsActivity.this, allotId, wuliaoList.get(position).getDataId(), deptId, 1);
                    }

                }
            }
        });

        // The adapter reports a row action through this callback and passes the row's view and
        // pos.
        detailsAdapter.setoperZNClick(new DiaoBoDetailsAdapter.operZNClick() {
            @Override
            public void onRuku(View v, int pos) {
                UIHelper.showWLDBRuKu(WLDBDetailsActivity.this, allotId, pos, deptId, 0);

            }
        });
    }

    @Override
    public void W900026SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WLDBDetailsActivity.this, "操作成功", "");
        finish();

    }

}
