/*
 * Shows one staff member's onboarding or departure record for review, and lets a reviewer refuse
 * or approve it. setUpData reads userId, status, type and recordId from the launching intent and
 * creates the presenter. onResume asks the presenter for details with userId and recordId, and
 * StaffDetailsSuccessInfo fills every section, the review history list and the custom-field list
 * from the returned BaseList. The refuse and approve buttons hand off to a submit screen through
 * UIHelper.showSubmit. Because the query repeats on each resume, the page is reloaded when the
 * user comes back.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.AgeUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.JobStatusList;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder.StaffExamineDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 员工入离职审核详情页面
 */
public class StaffExamineDetailActivity extends BaseTitelActivity implements StaffDetailsPresenter.StaffDetailsView  {
    /**
     * Assigned in setUpView and cleared in onDestroy.
     */
    public static StaffExamineDetailActivity instance;
    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.staff_tv_isBlackList)
    TextView mIsBlackList;
    @BindView(R.id.base_tv_realName)
    TextView mRealName;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_identityCard)
    TextView mIdentityCard;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.staff_tv_overAgeStr)
    TextView mOverAgeStr;
    @BindView(R.id.base_tv_nation)
    TextView mNation;
    @BindView(R.id.base_tv_address)
    TextView mAddress;
    @BindView(R.id.contact_tv_addressNow)
    TextView mAddressNow;
    @BindView(R.id.contact_tv_mobile)
    TextView mMobile;
    @BindView(R.id.contact_tv_urgentRealName)
    TextView mUrgentRealName;
    @BindView(R.id.contact_tv_urgentMobile)
    TextView mUrgentMobile;
    @BindView(R.id.work_tv_role)
    TextView mRole;
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;
    @BindView(R.id.staff_tv_joinDate)
    TextView mJoinDate;
    @BindView(R.id.work_tv_contractTime)
    TextView mContractTime;
    @BindView(R.id.work_tv_leaveDate)
    TextView mLeaveDate;
    @BindView(R.id.work_tv_leaveType)
    TextView mLeaveType;
    @BindView(R.id.work_tv_leaveDesc)
    TextView mLeaveDesc;
    @BindView(R.id.add_tv_account)
    TextView mAccount;
    @BindView(R.id.add_tv_bank)
    TextView mBank;
    @BindView(R.id.add_tv_sheBaoCard)
    TextView mSheBaoCard;
    @BindView(R.id.staff_img_joinSign)
    ImageView mImgJoinSign;
    @BindView(R.id.staff_img_quitSign)
    ImageView mImgQuitSign;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    @BindView(R.id.staff_lv_diy)
    ListView4ScrollView mLvDiy;
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;
    @BindView(R.id.ly_bootom)
    LinearLayout mLyBootom;
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;

    /**
     * Shared with staffDetailsAdapter and refilled in place on each reply, so the adapter always
     * sees the current rows.
     */
    private List<ConfigList> configList;
    /**
     * Review history rows shared with recordAdapter, refilled in place like configList.
     */
    private List<ExamineList> examineList;
    private RecordAdapter recordAdapter;
    private StaffExamineDetailsAdapter staffDetailsAdapter;

    private int recordId = 0;
    private int userId =0;//员工ID
    private int status = 0; //审核状态 1 未审核  2 已审核
    private int type = 0;//1 入职
    private int BtnType = 1;//1 拒绝 2 同意
    /**
     * Passed unchanged as the last argument of showSubmit.
     */
    private int TypeStr = 1;
    private StaffDetailsPresenter detailsPresenter;

    /**
     * Both buttons pass userId and type from the intent; the decision code, 1 or 2, goes as the
     * fourth argument of showSubmit.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_pass})
    public void onViewClick(View view){
        switch (view.getId()){
            case  R.id.btn_cancel:
                BtnType = 1;
                UIHelper.showSubmit(this,userId, type, 1,TypeStr);//拒绝
                break;
            case  R.id.btn_pass:
                BtnType = 2;
                UIHelper.showSubmit(this,userId, type, 2,TypeStr);//同意
                break;
            default:
                break;
        }
    }

    /**
     * Re-fetches on every resume, which needs detailsPresenter to have been created in setUpData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        detailsPresenter.RuZhiDetails(userId,recordId);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this object, so destroying an older
        // instance cannot wipe the reference set by a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        instance = this;
        configList = new ArrayList<>();
        // Both adapters start with empty lists, which StaffDetailsSuccessInfo fills in place
        // later.
        staffDetailsAdapter = new StaffExamineDetailsAdapter(this, configList);
        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this, examineList);

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0; a status of 0 hides the action bar, just as status 2
        // does.
        userId =  intent.getIntExtra("userId",0); //员工ID
        status = intent.getIntExtra("status",0);//审核状态
        type = intent.getIntExtra("type",0); //审核类型
        recordId = intent.getIntExtra("recordId",0); //记录ID

        detailsPresenter = new StaffDetailsPresenterImpl(this,this);

        // The refuse and approve bar is shown only for status 1.
        if (status == 1 ){
            mLyBootom.setVisibility(View.VISIBLE);
        }else {
            mLyBootom.setVisibility(View.GONE);
        }
    }

    @Override
    public void StaffDetailsSuccessInfo(BaseList info) {
        // Clearing first keeps a second onResume from duplicating the history rows.
        if (examineList != null){
            examineList.clear();
        }
        if (info.getExamineList() != null && info.getExamineList().size() > 0){
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(info.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else {
            mLyRecord.setVisibility(View.GONE);
        }
        //基本信息
        mUserName.setText(info.getUserName());
        // The blacklist tag is shown only when the flag equals 1.
        if (info.getIsBlackList() == 1 ){
            mIsBlackList.setVisibility(View.VISIBLE);
        }else {
            mIsBlackList.setVisibility(View.GONE);
        }
        mRealName.setText(info.getRealName());
        // 1 shows 男, and any other value, including 0, shows 女.
        if (info.getSex() == 1) {
            mSex.setText("男");
        } else {
            mSex.setText("女");
        }
        mIdentityCard.setText(info.getIdentityCard());
        mBirthday.setText(info.getBirthday());

        // 生日为字符、格式："yyyy-MM-dd"
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        //注意月份是MM
        if (!TextUtils.isEmpty(info.getBirthday())){
            // The birthday is parsed with the yyyy-MM-dd pattern and the parsed date is passed to
            // AgeUtils.getAge; if parsing fails, the exception is only printed and the age text
            // keeps its previous value.
            String birthday = info.getBirthday();
            Date birthdayDate = null;
            try {
                birthdayDate = sdf2.parse(birthday);
                mAge.setText("" + AgeUtils.getAge(birthdayDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The over-age note is visible only when it is non-empty and type is 1, but its text is
        // set in every case.
        if (TextUtils.isEmpty(info.getOverAgeStr())){
            mOverAgeStr.setVisibility(View.GONE);
        }else {
            if (type == 1) { //入职
                mOverAgeStr.setVisibility(View.VISIBLE);
            }else {//非入职
                mOverAgeStr.setVisibility(View.GONE);
            }
        }

        mOverAgeStr.setText(info.getOverAgeStr());
        mNation.setText(info.getNation());
        mAddress.setText(info.getAddress());
        // 联系信息
        mAddressNow.setText(info.getAddressNow());
        mMobile.setText(info.getMobile());
        mUrgentRealName.setText(info.getUrgentRealName());
        mUrgentMobile.setText(info.getUrgentMobile());
        // 工作信息
        mRole.setText(info.getRole());
        mJobStatus.setText(info.getJobStatus());
        mJoinDate.setText((info.getJoinDate()));

        // TextUtils.isEmpty treats null and "" alike; if either date is present, the two are
        // joined as start-end.
        if (TextUtils.isEmpty(info.getContractStart())
                && TextUtils.isEmpty(info.getContractEnd())) {
            mContractTime.setText("");
        } else {
            mContractTime.setText(info.getContractStart() + "-" + info.getContractEnd());
        }
        mLeaveDate.setText(info.getLeaveDate());
        mLeaveType.setText(info.getLeaveType());
        mLeaveDesc.setText(info.getLeaveDesc());
        // 基本薪资
        mAccount.setText(info.getAccount());
        mBank.setText(info.getBank());
        mSheBaoCard.setText(info.getSheBaoCard());

        // Refilled in place on each reply, like examineList.
        if (configList != null){
            configList.clear();
        }
        // 自定义配置列表==
        if (info.getConfigList() != null && info.getConfigList().size() > 0) {
            // The adapter is attached only when there are custom fields to show.
            mLvDiy.setVisibility(View.VISIBLE);
            configList.addAll(info.getConfigList());
            mLvDiy.setAdapter(staffDetailsAdapter);
            staffDetailsAdapter.notifyDataSetChanged();
        } else {
            mLvDiy.setVisibility(View.GONE);
        }

        // Glide.with(this) ties both signature image loads to this activity's lifecycle.
        Glide.with(this).load(info.getJoinSign()).into(mImgJoinSign);
        Glide.with(this).load(info.getQuitSign()).into(mImgQuitSign);

        // getConfigItemList must not be null, since its size is read without a check, and each
        // element is cast to JobStatusList. The item with dataId 8 controls mLy8: isShow 1 shows
        // it and any other value hides it. If several items match, the last one wins; if none
        // match, mLy8 keeps its current visibility.
        for (int i=0; i< info.getConfigItemList().size() ; i++){
            if (((JobStatusList) info.getConfigItemList().get(i)).getDataId() == 8){
                if (((JobStatusList) info.getConfigItemList().get(i)).getIsShow() == 1 ){
                    mLy8.setVisibility(View.VISIBLE);
                }else {
                    mLy8.setVisibility(View.GONE);
                }
            }
        }
        event();
    }

    /**
     * Registers tap handlers for the photo and text entries of the custom-field adapter; both
     * bodies are empty, so these taps do nothing.
     */
    private void event(){
        staffDetailsAdapter.setoperStaffPhoClick(new StaffExamineDetailsAdapter.operStaffPhoClick() {
            @Override
            public void onPho(View view, ConfigList item) {
            }

            @Override
            public void onText(View view, ConfigList item) {
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_examine_detail;
    }
}
