/*
 * Shows one person's clock-in records for a month and lets the user pick another month, open a
 * record in BukaActivity, or delete one. setUpData reads dateQuery from the intent and asks
 * ClockMonthPresenter for that month. The result arrives in ClockMonthSuccessInfo, which fills the
 * header and list and attaches new adapter callbacks. Picking a month, a successful delete through
 * ClockDelPresenter, and returning from BukaActivity while isResh is set all reload the list with
 * the current dateQuery.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.DateUtil.CustomMonthPicker;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockMonthPresenter;
import com.ixrobex.wywsgl.presentation.presenter.clock.ClockMonthPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.Binder.DakaMonthAdapter;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.utils.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DakaMonthDetailsActivity extends BaseTitelActivity implements ClockMonthPresenter.ClockMonthView, ClockDelPresenter.ClockDelView {

    @BindView(R.id.img_avatar)
    CircleImageView img_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_choose_month)
    TextView btn_choose_month;
    @BindView(R.id.lv_data)
    ListView lv_data;

    /**
     * Month sent with each list request; replaced by the intent extra and later by the year-month
     * text from the picker.
     */
    private String dateQuery = "";
    /**
     * Current time as yyyy-MM-dd HH:mm, fixed once in setUpView and used as the picker's starting
     * selection.
     */
    private String now;
    /**
     * Set when BukaActivity is opened and a reload is wanted; onResume then reloads, and each
     * successful load resets it to false.
     */
    private boolean isResh = false;
    private CustomMonthPicker customMonthPicker;
    private DakaMonthAdapter adapter;
    private ClockMonthPresenter clockMonthPresenter;
    private ClockDelPresenter clockDelPresenter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * sees the new records.
     */
    private List<DataList> dataList;
    @OnClick({R.id.btn_choose_month})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btn_choose_month:
                customMonthPicker.show(now);

                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a BukaActivity launch set isResh, so the first resume after setUpData
        // does not send a second request.
        if (isResh) {
            clockMonthPresenter.userClockList(dateQuery);
        }
    }

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
    }


    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns a full yyyy-MM-dd HH:mm string; its first seven characters
                // are the yyyy-MM part, which becomes both the query and the button label. A
                // string shorter than seven characters would throw.
                dateQuery = time.substring(0, 7);
                btn_choose_month.setText(time.substring(0, 7));
                clockMonthPresenter.userClockList(dateQuery);
            }

        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void setUpData() {
        // dateQuery is null if the extra is missing, and that null is passed on to the request.
        dateQuery = getIntent().getStringExtra("dateQuery");
        dataList = new ArrayList<>();
        adapter = new DakaMonthAdapter(this, dataList);
        clockMonthPresenter = new ClockMonthPresenterImpl(this, this);
        clockDelPresenter = new ClockDelPresenterImpl(this, this);

        // First load; the answer comes back through ClockMonthSuccessInfo.
        clockMonthPresenter.userClockList(dateQuery);

    }


    @Override
    public void ClockMonthSuccessInfo(BaseList baseList) {

        // Shows a placeholder chosen by sex, 1 giving the man image and any other value the woman
        // image; a non-empty avatar URL then loads into the same view and replaces it.
        if (baseList.getSex() == 1) {
            Glide.with(this).asBitmap().load(R.mipmap.man).into(img_avatar);
        } else {
            Glide.with(this).asBitmap().load(R.mipmap.woman).into(img_avatar);
        }
        if (!TextUtils.isEmpty(baseList.getAvatarUrl())) {
            Glide.with(this).load(baseList.getAvatarUrl()).into(img_avatar);
        }
        tv_name.setText(baseList.getRealName());
        btn_choose_month.setText(baseList.getDateShow() + "");
        if (dataList != null) {
            dataList.clear();
        }

        // getDataList must not return null. With no records the list view is hidden and dataList
        // stays cleared.
        if (baseList.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter is attached on ordinary loads but not on a reload after BukaActivity,
            // where notifyDataSetChanged alone refreshes the list already attached.
            if (!isResh) {
                lv_data.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();

        } else {
            lv_data.setVisibility(View.GONE);
        }
        // Reset before the callbacks are attached, so only a later BukaActivity launch triggers
        // the next reload.
        isResh = false;
        // The callbacks are replaced on every load, so they read the latest baseList for the name,
        // avatar, sex and type list sent to BukaActivity.
        adapter.setOperBKClick(new DakaMonthAdapter.OperBKClick() {
            @Override
            public void Click(View v, DataList item, int isAdd) {
                Intent intent = new Intent(DakaMonthDetailsActivity.this, BukaActivity.class);
                // Appending an empty string turns each value into a String extra, so a null value
                // arrives as the text null; this launch sends isBuka 0 together with the isAdd
                // value from the adapter.
                intent.putExtra("name", baseList.getRealName() + "");
                intent.putExtra("avatar", baseList.getAvatarUrl() + "");
                intent.putExtra("item", item);
                intent.putExtra("isBuka", "0");
                intent.putExtra("isAdd", isAdd);
                intent.putExtra("sex", baseList.getSex() + "");
                intent.putExtra("typeList", (Serializable) baseList.getTypeList());
                startActivity(intent);
                // Set after starting BukaActivity so that this screen reloads when it resumes.
                isResh = true;
            }

            @Override
            public void ItemClick(GpsList gpsItem, String dateClock) {
                // Only records with isBuka 1 respond to a tap. isAllowEdit 1 opens BukaActivity
                // with isBuka 1 and sets isResh for a reload; any other value opens it with isBuka
                // 2 and leaves isResh as it is.
                if (gpsItem.getIsBuka() == 1) {
                    if (gpsItem.getIsAllowEdit() == 1) {

                        isResh = true;
                        Intent intent = new Intent(DakaMonthDetailsActivity.this, BukaActivity.class);
                        // Unlike the other launches, name and avatar are passed without
                        // concatenation, so a null value stays null.
                        intent.putExtra("name", baseList.getRealName());
                        intent.putExtra("avatar", baseList.getAvatarUrl());
                        intent.putExtra("dateClock", dateClock + "");
                        intent.putExtra("isBuka", "1");
                        intent.putExtra("sex", baseList.getSex() + "");
                        intent.putExtra("typeList", (Serializable) baseList.getTypeList());
                        intent.putExtra("gpsItem", gpsItem);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(DakaMonthDetailsActivity.this, BukaActivity.class);
                        intent.putExtra("name", baseList.getRealName() + "");
                        intent.putExtra("avatar", baseList.getAvatarUrl() + "");
                        intent.putExtra("dateClock", dateClock + "");
                        intent.putExtra("isBuka", "2");
                        intent.putExtra("sex", baseList.getSex() + "");
                        intent.putExtra("typeList", (Serializable) baseList.getTypeList());
                        intent.putExtra("gpsItem", gpsItem);
                        startActivity(intent);
                    }

                }
            }


            @Override
            public void DelClick(int dataId) {
                // Deletion waits for confirmation; only the yes button is wired here.
                final SelfDialog selfDialog = new SelfDialog(DakaMonthDetailsActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否确定删除?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog is dismissed first, then the delete for dataId is sent; its
                        // success comes back through ClockDelSuccessInfo.
                        selfDialog.dismiss();

                        clockDelPresenter.bukaDel(dataId);
                    }
                });
                selfDialog.show();
            }
        });
    }

    @Override
    public void ClockDelSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "删除成功！", "");
        // Reloads the current month so that the deleted record disappears from the list.
        clockMonthPresenter.userClockList(dateQuery);

    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_daka_month;
    }
}
