/*
 * Shows one staff member's configurable fields in a list and submits them. setUpData reads a
 * ConfigList and a user ID from the launching Intent, fills the adapter's list with the config's
 * items and shows the config's name. Pressing save runs submit, which checks the required items,
 * joins item IDs and descriptions into two delimited strings and passes them to the presenter.
 * StaffTextSuccessInfo is the presenter's success callback; it shows a toast and closes the
 * screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffTextPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffTextPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffRecycAdapter;
import com.i100c.openlib.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 员工详情页，列表形式
 */
public class StaffDetailsLVActivity extends BaseTitelActivity implements StaffTextPresenter.StaffTextView {

    @BindView(R.id.staff_tv_name)
    TextView mName;

    @BindView(R.id.staff_recycler)
    RecyclerView mRecycler;

    private StaffRecycAdapter adapter;

    /**
     * Holds the same ItemList objects as configList's list, so any description the adapter writes
     * into an item is what submit reads back from configList.
     */
    private List<ItemList> itemList;
    private ConfigList configList;
    private StaffTextPresenter staffTextPresenter;
    /**
     * Stays 0 when the Intent carries no userId, and the value is passed unchanged to the
     * presenter.
     */
    private int userId = 0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");
        // The left title area behaves like the system back button.
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        // Requires a ConfigList extra under the key configList; without it, the later calls on
        // configList throw.
        Intent intent = getIntent();
        configList = (ConfigList) intent.getSerializableExtra("configList");
        userId = intent.getIntExtra("userId", 0);
        staffTextPresenter = new StaffTextPresenterImpl(this, this);

        itemList = new ArrayList<>();
        // The adapter keeps this list, so it must be filled in place rather than replaced for
        // notifyDataSetChanged to show the items.
        adapter = new StaffRecycAdapter(this, (ArrayList<ItemList>) itemList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        if (itemList != null) {
            itemList.clear();
        }
        itemList.addAll(configList.getItemList());
        mRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mName.setText(configList.getName());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_details_lv;
    }

    @OnClick(R.id.btn_staff_save)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_staff_save) {
            submit();
        }
    }

    /**
     * Stops at the first item that has isMust 1 and an empty desc, names it in a toast and sends
     * nothing; otherwise it builds the request and starts the call. Example: items with dataId 3
     * and 7 and descs A and empty give dataIdStr 3,7, with a trailing comma, and descStr A|*|
     * followed by three spaces and |*|.
     */
    private boolean submit() {
        for (int i = 0; i < configList.getItemList().size(); i++) {
            if (TextUtils.isEmpty(configList.getItemList().get(i).getDesc()) && configList.getItemList().get(i).getIsMust() == 1) {
                ToastUtil.showToast(StaffDetailsLVActivity.this, "请输入" + configList.getItemList().get(i).getName(), "");
                return false;
            }
        }
        // Hides the soft keyboard only after validation passes, using the list's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mRecycler.getWindowToken(), 0);
        }
        String dataIdStr = "";
        String descStr = "";
        for (int i = 0; i < configList.getItemList().size(); i++) {
            dataIdStr = dataIdStr + configList.getItemList().get(i).getDataId() + ",";
            if (TextUtils.isEmpty(configList.getItemList().get(i).getDesc())) {
                // An empty desc is sent as three spaces, so every item still takes a slot and the
                // positions in descStr line up with the IDs in dataIdStr.
                descStr = descStr + "   |*|";
            } else {
                descStr = descStr + configList.getItemList().get(i).getDesc() + "|*|";
            }
        }
        // The request carries one extra part, an empty image/png body, alongside the text fields.
        Map<String, RequestBody> maps = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), "");
        maps.put("\";filename=\"", requestFile);
        staffTextPresenter.userInfoText(maps, userId, dataIdStr, descStr);
        return false;
    }

    /**
     * Runs after the presenter reports success; finishing here returns to the previous screen.
     */
    @Override
    public void StaffTextSuccessInfo(BaseList model) {
        ToastUtil.showToast(StaffDetailsLVActivity.this, "操作成功", "");
        finish();
    }
}
