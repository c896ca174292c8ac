/*
 * Shows one leave request in detail and lets a reviewer reject or approve it or open it for
 * editing. The intent supplies the record id and two flags, setUpData sends the query to the
 * presenter, and onQingjiaDetailsSuccess fills the header texts, the review records, the detail
 * rows and the photo grid. The three backing lists are created once in setUpView, handed to their
 * adapters, and then refilled in place on each result. A public static field holds the most
 * recently set-up screen so that code elsewhere can reach it.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.ItemList;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.qingjia.QingjiaDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.qingjia.Binder.DetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**
 * 请假详情
 */
public class QingjiaDetailsActivity extends BaseTitelActivity implements QingjiaDetailsPresenter.QingjiaDetailsView{
    @BindView(R.id.tv_realName)
    TextView mRealName;//请假人名
    @BindView(R.id.tv_qingjiaName)
    TextView mQingjiaName;//请假类型 + 请假规则名
    @BindView(R.id.tv_shiftName)
    TextView mShiftName;//班次
    @BindView(R.id.tv_dateTime)
    TextView mDateTime;//时间
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    @BindView(R.id.lv_details)
    ListView4ScrollView mLvDetails;
    @BindView(R.id.lv_pho)
    ListView4ScrollView mLvPho;
    @BindView(R.id.qingjia_add_tv_alltime)
    TextView qingjia_add_tv_alltime;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;


    /**
     * 适配器
     */
    private RecordAdapter recordAdapter;
    private DetailsAdapter detailsAdapter;
    private List<ExamineList> examineList;
    private List<ContentList> detailList;
    private List<ItemList> imgList;
    private QingjiaDetailsPresenter detailsPresenter;
    private ArrayList<ItemEntity> itemEntities;
    private int dataId = 0;
    private int isType = 0;
    private int isAllowEdit =0;//1允许修改，0不允许修改
    private int BtnType = 1;
    /**
     * Both buttons open the same submit screen for this record, and the two calls differ only in
     * the stored BtnType, which is 1 for reject and 2 for pass.
     */
    @OnClick({R.id.btn_cancel,R.id.btn_pass})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                BtnType = 1;
                UIHelper.showSubmit(QingjiaDetailsActivity.this,dataId,0,BtnType,3);//1驳回，2通过
                break;
            case R.id.btn_pass:
                BtnType = 2;
                UIHelper.showSubmit(QingjiaDetailsActivity.this,dataId,0,BtnType,3);//1驳回，2通过
                break;
        }
    }
    /**
     * Static handle to the most recently set-up detail screen. It is assigned in setUpView and
     * cleared in onDestroy when it still points to this screen.
     */
    public static QingjiaDetailsActivity instance;

    @Override
    protected void onDestroy() {
        // The check keeps an older screen that is destroyed late from clearing the handle of a
        // newer screen.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qingjia_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("请假详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The handle is assigned here, so it points to whichever detail screen ran setUpView most
        // recently.
        instance = this;
        // The edit action reopens the add screen with 1 and this record's id, so it only makes
        // sense once dataId has been read in setUpData.
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改请假
                UIHelper.showQingjiaAdd(QingjiaDetailsActivity.this, 1, dataId);
            }
        });
        // Each list is created once and shared with its adapter, and later results clear it and
        // add to it rather than replacing it, so the adapter always sees the current contents.
        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(QingjiaDetailsActivity.this, examineList);
        detailList = new ArrayList<>();
        detailsAdapter = new DetailsAdapter(QingjiaDetailsActivity.this, detailList);
        imgList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        // Missing extras default to 0, which means record id 0, a hidden bottom action bar and a
        // hidden edit action.
        dataId = getIntent().getIntExtra("dataId", 0);
        isType = getIntent().getIntExtra("isType", 0);//0隐藏底部操作栏，其他显示
        isAllowEdit = getIntent().getIntExtra("isAllowEdit", 0);//0不显示修改，1显示
        if (isType == 0){
            ly_bootom.setVisibility(View.GONE);
        }else {
            ly_bootom.setVisibility(View.VISIBLE);
        }

        detailsPresenter = new QingjiaDetailsPresenterImpl(QingjiaDetailsActivity.this,this);
        // The result comes back through onQingjiaDetailsSuccess, which is the only place the views
        // are filled.
        detailsPresenter.QingjiaDetailQry(dataId);
    }

    @Override
    public void onQingjiaDetailsSuccess(BaseList baseList) {
        // The server flag decides first, and the intent flag checked at the end of this method can
        // still hide the action, so edit shows only when the server sends 1 and the intent value
        // is nonzero.
        if (baseList.getIsAllowEdit() == 1){
            titleRightFl.setVisibility(View.VISIBLE);
            setTitleRightName("修改");
        }else {
            titleRightFl.setVisibility(View.INVISIBLE);
            setTitleRightName("");
        }
        mRealName.setText(baseList.getRealName());
        // When the global flag is 1 only the rule name is shown; otherwise types 1 and 2 get
        // "typeName-qingjiaName", and any other type leaves the text as it was.
        if (AppContext.qingjiaDetails == 1){
            mQingjiaName.setText(baseList.getQingjiaName());
        }else {
            if (baseList.getType() == 1) {
                mQingjiaName.setText(baseList.getTypeName() + "-" + baseList.getQingjiaName());
            } else if (baseList.getType() ==2){
                mQingjiaName.setText(baseList.getTypeName() + "-" +baseList.getQingjiaName());
            }
        }
        mShiftName.setText(baseList.getShiftName());
        mDateTime.setText(baseList.getDateStr());//请假日期
        if (examineList != null){
            examineList.clear();
        }
        // A missing or empty review list hides the whole record section, so only records that have
        // reviews show it.
        if (baseList.getExamineList()!=null && baseList.getExamineList().size()>0){
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(baseList.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            mLyRecord.setVisibility(View.GONE);
        }
        if (detailList != null){
            detailList.clear();
        }
        if (baseList.getItemList()!=null && baseList.getItemList().size()>0){
            mLvDetails.setVisibility(View.VISIBLE);
            detailList.addAll(baseList.getItemList());
            mLvDetails.setAdapter(detailsAdapter);
            detailsAdapter.notifyDataSetChanged();
        }else {
            mLvDetails.setVisibility(View.GONE);
        }
        // Image items are reduced to their getImg1 strings and packed into one ItemEntity. The
        // cell width is the list width minus 100, split four ways: a 500 px list gives 100 px.
        if (imgList!=null)imgList.clear();
        //显示图片
        if (baseList.getImgList()!=null && baseList.getImgList().size()>0){
            imgList.addAll(baseList.getImgList());
            mLvPho.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0;i<imgList.size();i++){
                String s = imgList.get(i).getImg1();
                list.add(s);
            }
            ItemEntity itemEntity=new ItemEntity("","","",4, (mLvPho.getWidth()-100)/4,0,list);
            itemEntities.add(itemEntity);
            mLvPho.setAdapter(new ListItemAdapter(QingjiaDetailsActivity.this,itemEntities));
        }else {
            mLvPho.setVisibility(View.GONE);
        }
        // The label is joined to whatever getTimeStr returns, with no formatting.
        qingjia_add_tv_alltime.setText("总时长："+baseList.getTimeStr());
        // This runs last on purpose, so an intent value of 0 overrides a server value of 1 that
        // was set at the top of this method.
        if (isAllowEdit == 0){
            titleRightFl.setVisibility(View.INVISIBLE);
            setTitleRightName("");
        }
    }
}
