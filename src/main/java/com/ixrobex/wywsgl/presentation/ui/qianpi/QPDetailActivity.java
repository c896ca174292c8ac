/*
 * Shows one signing request, loaded by dataId, with its approval records, copy recipients and
 * images, and lets an approver cancel or pass it. setUpData reads status and dataId from the
 * intent, shows the approve bar only for status 1, and asks the presenter for the details,
 * flagging status 3 as a copy-recipient view. OnQPDetailSuccessInfo then fills the text fields,
 * replaces the contents of the shared lists and sets up the edit button in the title bar.
 * setUpView must run first, because it creates the lists and the adapter that the result handler
 * fills.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qianpi.QPDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class QPDetailActivity extends BaseTitelActivity implements QPDetailPresenter.QPDetailView{

    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_applyDateStr)
    TextView tv_applyDateStr;
    @BindView(R.id.tv_oddNum)
    TextView tv_oddNum;
    @BindView(R.id.tv_descriptions)
    TextView tv_descriptions;
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    @BindView(R.id.imgListview)
    ListView4ScrollView imgListview;
    @BindView(R.id.ly_bootom)
    LinearLayout mLyBootom;

    private List<ExamineList> examineList;
    private RecordAdapter recordAdapter;
    private QPDetailPresenter qpDetailPresenter;
    private List<KaoqinUserList> ncopyUserList;
    /**
     * Static handle to the most recently set-up detail screen, assigned in setUpView.
     */
    public static QPDetailActivity instance;
    private List<String> ketwordList = new ArrayList<>();
    private int status = 0;
    private int dataId = 0;
    private int isCopyUser = 0;
    private ArrayList<ItemEntity> itemEntities;

    @OnClick({R.id.btn_cancel,R.id.btn_pass})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Both buttons open the same submit screen for this dataId; only the third
                // argument differs, 1 for cancel and 2 for pass.
                UIHelper.showSubmit(QPDetailActivity.this,dataId,0,1,5);
                break;
            case R.id.btn_pass:
                UIHelper.showSubmit(QPDetailActivity.this,dataId,0,2,5);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        instance = this;
        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this,examineList);
        ncopyUserList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        status = intent.getIntExtra("status",0);
        dataId = intent.getIntExtra("dataId",0);
        qpDetailPresenter = new QPDetailPresenterImpl(this,this);
        // Status 1 is the only case that shows the cancel and pass bar.
        if (status == 1){
            mLyBootom.setVisibility(View.VISIBLE);
        }else {
            mLyBootom.setVisibility(View.GONE);
        }
        // Status 3 is sent to the query as isCopyUser 1; every other status sends 0.
        if (status == 3){
            isCopyUser = 1;
        }else {
            isCopyUser = 0;
        }
        qpDetailPresenter.qianpiInfoDetail(dataId,isCopyUser);
    }

    @Override
    public void OnQPDetailSuccessInfo(BaseList baseList) {
        tv_typeName.setText(baseList.getTypeName());
        tv_applyDateStr.setText(baseList.getApplyDateStr());
        tv_oddNum.setText(baseList.getOddNum()+"");
        tv_descriptions.setText(baseList.getDescriptions());
        // With isAllowEdit 0, the edit button appears only for type 2; any other isAllowEdit value
        // always shows it. In either case a tap opens QPAddActivity with this dataId and type 3.
        if (baseList.getIsAllowEdit() == 0){
            if (baseList.getType() == 2){
                setTitleRightName("修改");
                titleRightFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QPDetailActivity.this, QPAddActivity.class);
                        intent.putExtra("dataId",dataId);
                        intent.putExtra("type",3);
                        startActivity(intent);
                    }
                });
            }
        }else {
            setTitleRightName("修改");
            titleRightFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(QPDetailActivity.this, QPAddActivity.class);
                    intent.putExtra("dataId",dataId);
                    intent.putExtra("type",3);
                    startActivity(intent);
                }
            });
        }
        // Any status above 0 overrides the setup above, clearing the label and installing a
        // listener that does nothing, so editing is offered only when status is 0 or less. For
        // example, status 1 with isAllowEdit 1 first sets the label and then clears it.
        if (status > 0){
            setTitleRightName("");
            titleRightFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Cleared before refilling so that a repeated response does not duplicate rows.
        if (examineList != null){
            examineList.clear();
        }
        if (baseList.getExamineList() != null && baseList.getExamineList().size() > 0){
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(baseList.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            mLyRecord.setVisibility(View.GONE);
        }
        if (ncopyUserList != null){
            ncopyUserList.clear();
        }
        ketwordList.clear();
        if (baseList.getNcopyUserList() != null && baseList.getNcopyUserList().size() > 0){
            flKeyword.setVisibility(View.VISIBLE);
            ncopyUserList.addAll(baseList.getNcopyUserList());
            for (int i = 0; i < ncopyUserList.size(); i++){
                // isRead 1 adds a read marker to the displayed name; the names are display-only,
                // since the item click does nothing.
                if (ncopyUserList.get(i).getIsRead() == 1){
                    ketwordList.add(ncopyUserList.get(i).getName()+"(已读)");
                }else {
                    ketwordList.add(ncopyUserList.get(i).getName());
                }
            }
            flKeyword.setTextSize(15);
            flKeyword.setViews(ketwordList, new FlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(String item) {

                }
            });
        }else {
            flKeyword.setVisibility(View.GONE);
        }
        List<ItemList> imgList = baseList.getImgList();
        if(imgList.size()>0) {
            imgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> itemList = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                itemList.add(imgList.get(i).getImg1());
            }
            // One entity holds every image string, and its size argument is a third of the list's
            // current width, so 900 px gives 300.
            ItemEntity itemEntity = new ItemEntity("", "", "", 3, imgListview.getWidth() / 3, 1, itemList);
            itemEntities.add(itemEntity);
            imgListview.setAdapter(new ListItemAdapter(this,itemEntities));
        }else {
            imgListview.setVisibility(View.GONE);
        }

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_detail;
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so a newer screen set up before
        // this one is destroyed keeps its handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
