/*
 * Shows the detail of one inspection or complaint record and lets the user open the related
 * standard or go on to rectification. setUpView builds the title bar and the empty list/adapter
 * pairs, and setUpData then reads dataId and jumpType from the launching Intent and asks the
 * presenter for the record. OnCheckScoreSuccessInfo fills every view from the returned BaseList,
 * refilling the same list objects the adapters already hold, so setUpView must have run first.
 * jumpType picks between the inspection-score layout (1) and a layout that further depends on the
 * record type.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.NormalList;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckScorePresenter;
import com.ixrobex.wywsgl.presentation.presenter.check.CheckScorePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder.CheckWeiFanAdapter;
import com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder.CallAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

/**
 * @Name 内检详情
 */
public class JCDetailsAcitivty extends BaseTitelActivity implements CheckScorePresenter.CheckScoreView {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_oddNumStr)
    TextView tv_oddNumStr;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.btn_go)
    ImageView btn_go;
    @BindView(R.id.imgListview)
    ListView mImgListview;
    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.ly_wf)
    LinearLayout ly_wf;
    @BindView(R.id.btn_look)
    ImageView btn_look;
    @BindView(R.id.lv_weifan)
    ListView4ScrollView lv_weifan;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_gps)
    TextView tv_gps;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lv_call)
    ListView4ScrollView lv_call;
    @BindView(R.id.ly_zg)
    LinearLayout ly_zg;
    @BindView(R.id.imgListview2)
    ListView mImgListview2;
    @BindView(R.id.tv_zgDesc)
    TextView tv_zgDesc;
    @BindView(R.id.tv_zgAddress)
    TextView tv_zgAddress;
    @BindView(R.id.tv_zgTimeStr)
    TextView tv_zgTimeStr;
    @BindView(R.id.tv_zgName)
    TextView tv_zgName;
    /**
     * Created in setUpData with this activity as both context and view, so its results come back
     * through OnCheckScoreSuccessInfo.
     */
    private CheckScorePresenter checkScorePresenter;
    /**
     * Shared by reference with weiFanAdapter and handed to the standard-detail screen, so it must
     * be changed in place rather than reassigned.
     */
    private List<NormalList> weifanList;
    private CheckWeiFanAdapter weiFanAdapter;
    private List<NormalList> callList;
    private CallAdapter callAdapter;
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Replaced by the record's image list in each callback; the initial empty list is discarded
     * then.
     */
    private List<ItemList> imgItems=new ArrayList<>();
    private List<ItemList> imgItems2=new ArrayList<>();
    /**
     * Stays 0 when the Intent carries no "dataId" extra; also forwarded to the rectification
     * screen.
     */
    private int dataId = 0; //检查数据ID
    /**
     * 1 selects the inspection-score layout; any other value, including the default 0, branches on
     * the record type instead.
     */
    private int jumpType = 0; //跳转类型

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.btn_look, R.id.btn_go})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_look: //查看规范
                // Passes whatever the last callback loaded; before any data arrives the list is
                // still empty.
                UIHelper.showCheckStandardDetail(this, weifanList);
                break;
            case R.id.btn_go: //去整改
                // Opens the score screen for the same record, with both extra arguments fixed at
                // 0.
                UIHelper.showCheckScore(this, dataId, 0, 0);
                break;
        }
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_rcbj_jc_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("内检详情");

        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // Each list is created before any data arrives so its adapter can be bound once and
        // refilled later.
        callList = new ArrayList<>();
        callAdapter = new CallAdapter(this, callList);

        weifanList = new ArrayList<>();
        weiFanAdapter = new CheckWeiFanAdapter(this, weifanList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        jumpType = intent.getIntExtra("jumpType", 0);
        checkScorePresenter = new CheckScorePresenterImpl(this, this);
        // The result arrives asynchronously in OnCheckScoreSuccessInfo.
        checkScorePresenter.JcRecordDetail(dataId);
    }

    @Override
    public void OnCheckScoreSuccessInfo(BaseList data) {
        tv_title_name.setText(data.getGwName() + "   " + data.getJcdName());
        // The inspection layout shows getScore, whereas the non-complaint branch below shows
        // getIscore.
        if (jumpType == 1) {
            tv_oddNumStr.setTextColor(getResources().getColor(R.color.black_cc));
            tv_score.setVisibility(View.VISIBLE);
            tv_typeName.setVisibility(View.GONE);
            tv_gps.setVisibility(View.VISIBLE);
            tv_desc.setText("检查说明：" + data.getDesc()+"");
            tv_score.setText(data.getScore() + "");
            // The rectify button only appears when the record allows rectification (isAllowZg not
            // 0).
            if (data.getIsAllowZg() == 0) { //不需整改
                btn_go.setVisibility(View.GONE);
            } else {
                btn_go.setVisibility(View.VISIBLE);
            }
            // An odd number of 15 shows "整改 ZG15"; 0 clears the text.
            if (data.getOddNum() != 0) {
                tv_oddNumStr.setText("整改 ZG" + data.getOddNum());
            } else {
                tv_oddNumStr.setText("");
            }
        } else {
            // Type 2 is the complaint layout: red odd number, score hidden, type name shown and
            // GPS hidden.
            if (data.getType() == 2) {
                tv_oddNumStr.setTextColor(getResources().getColor(R.color.font_red));
                tv_score.setVisibility(View.GONE);
                tv_typeName.setVisibility(View.VISIBLE);
                tv_gps.setVisibility(View.GONE);
                tv_desc.setText("投诉说明：" + data.getDesc()+"");
                // The score view is hidden in this branch, so this text is set but not visible.
                tv_score.setText("无效投诉");
            } else {
                tv_oddNumStr.setTextColor(getResources().getColor(R.color.black_cc));
                tv_score.setVisibility(View.VISIBLE);
                tv_typeName.setVisibility(View.GONE);
                tv_gps.setVisibility(View.VISIBLE);
                tv_desc.setText("检查说明：" + data.getDesc()+"");
                tv_score.setText(data.getIscore() + "");
            }
            // The prefix follows the record type: type 1 with number 15 gives "整改 ZG15", any other
            // type gives "投诉 TS15".
            if (data.getOddNum() != 0) {
                if (data.getType() == 1) {
                    tv_oddNumStr.setText("整改 ZG" + data.getOddNum());
                } else {
                    tv_oddNumStr.setText("投诉 TS" + data.getOddNum());
                }

            } else {
                tv_oddNumStr.setText("");
            }
        }

        tv_typeName.setText("类型：" + data.getTypeName()+"");
        tv_gps.setText("GPS位置：" + data.getAddress()+"");
        tv_timeStr.setText(data.getTimeStr());
        tv_name.setText(data.getName());
        tv_zgDesc.setText("整改说明：" + data.getZgDesc()+"");
        tv_zgAddress.setText("GPS位置：" + data.getZgAddress()+"");
        tv_zgTimeStr.setText(data.getZgTimeStr());
        tv_zgName.setText(data.getZgName());

        // Clearing before addAll keeps a repeated callback from duplicating rows.
        if (this.weifanList != null) {
            weifanList.clear();
        }
        // An empty or null violation list hides the whole section instead of showing an empty
        // list.
        if (data.getWeifanList() != null && data.getWeifanList().size() > 0) {
            ly_wf.setVisibility(View.VISIBLE);
            this.weifanList.addAll(data.getWeifanList());
            lv_weifan.setAdapter(weiFanAdapter);
            weiFanAdapter.notifyDataSetChanged();
        } else {
            ly_wf.setVisibility(View.GONE);
        }

        if (this.callList != null) {
            callList.clear();
        }
        if (data.getCallList() != null && data.getCallList().size() > 0) {
            lv_call.setVisibility(View.VISIBLE);
            this.callList.addAll(data.getCallList());
            lv_call.setAdapter(callAdapter);
            callAdapter.notifyDataSetChanged();
        } else {
            lv_call.setVisibility(View.GONE);
        }

        // The rectification section shows only for type 1 records whose status is 1.
        if (data.getType() == 1 && data.getStatus() == 1) {
            ly_zg.setVisibility(View.VISIBLE);
        } else {
            ly_zg.setVisibility(View.GONE);
        }

        imgItems=data.getImgList();
        if (imgItems!=null&&imgItems.size()>0) {
            mImgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> imgurlList = new ArrayList<>();
            for (int i = 0; i < imgItems.size(); i++) {
                imgurlList.add(imgItems.get(i).getImg1());
            }
            // All image URLs go into a single three-column entity; item width is a third of the
            // list width minus 120, e.g. a 1080 px list gives (1080 - 120) / 3 = 320.
            ItemEntity itemEntity = new ItemEntity("", "", "", 3, (mImgListview.getWidth() - 120) / 3, 1, imgurlList);
            itemEntities.add(itemEntity);
            mImgListview.setAdapter(new ListItemAdapter1(this, itemEntities));
        }else{
            mImgListview.setVisibility(View.GONE);
        }
        imgItems2=data.getImgList2();
        if (imgItems2!=null&&imgItems2.size()>0) {
            mImgListview2.setVisibility(View.VISIBLE);
            // The field is reassigned here, so after this it refers only to the second list's
            // entities; the first adapter keeps its own list.
            itemEntities = new ArrayList<>();
            ArrayList<String> imgurlList = new ArrayList<>();
            for (int i = 0; i < imgItems2.size(); i++) {
                imgurlList.add(imgItems2.get(i).getImg1());
            }
            ItemEntity itemEntity = new ItemEntity("", "", "", 3, (mImgListview2.getWidth() - 120) / 3, 1, imgurlList);
            itemEntities.add(itemEntity);
            mImgListview2.setAdapter(new ListItemAdapter1(this, itemEntities));
        }else{
            mImgListview2.setVisibility(View.GONE);
        }
    }
}
