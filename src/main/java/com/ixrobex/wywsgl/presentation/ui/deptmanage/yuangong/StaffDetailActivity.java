/*
 * Shows one staff member's record and lets the user act on it. setUpData reads the staff id from
 * the launching intent and builds four presenters, and every resume asks the details presenter for
 * the record. StaffDetailsSuccessInfo then copies the returned BaseList into the bound views, the
 * three list adapters and the permission flags that decide which buttons show. The section edit,
 * signature, attendance-machine and quit buttons open other screens through UIHelper with userId
 * and the last BaseList. Delete, photo upload and resubmit each go through their own presenter: a
 * successful photo upload or resubmit reloads the details, and a successful delete closes the
 * screen.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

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
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.ConfigList;
import com.ixrobex.wywsgl.model.ExamineList;
import com.ixrobex.wywsgl.model.JobStatusList;
import com.ixrobex.wywsgl.model.KaoqinjiList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDelPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDetailsPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffDetailsPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffExaminePresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffExaminelPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffPhoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffDetailsAdapter;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder.StaffKQJAdapter;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 员工详情
 */

public class StaffDetailActivity extends BaseTitelActivity implements StaffDetailsPresenter.StaffDetailsView,
        StaffDelPresenter.StaffDelView, StaffPhoPresenter.StaffPhoView, StaffExaminePresenter.StaffExamineView {

    /**
     * Edit icon for the base section. Like the contact, work and other-info icons below, it is
     * shown or made INVISIBLE by the isAllowEdit flag of each details response.
     */
    @BindView(R.id.base_btn_edit)       //基础信息编辑
            ImageView mBtnBase;
    @BindView(R.id.base_tv_realName)
    TextView mRealName;
    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_identityCard)
    TextView mIdentityCard;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.base_tv_nation)
    TextView mNation;
    @BindView(R.id.base_tv_address)
    TextView mAddress;
    /**
     * Second view that carries the real name. StaffDetailsSuccessInfo writes the same text into
     * both this view and mRealName.
     */
    @BindView(R.id.tv_realName)
    TextView mTvName;       //被顶到最上层的姓名
    @BindView(R.id.contact_btn_edit)        //联系方式编辑
            ImageView mBtnContact;
    @BindView(R.id.contact_tv_addressNow)
    TextView mAddressNow;
    @BindView(R.id.contact_tv_mobile)
    TextView mMobile;
    @BindView(R.id.contact_tv_urgentRealName)
    TextView mUrgentRealName;
    @BindView(R.id.contact_tv_urgentMobile)
    TextView mUrgentMobile;
    @BindView(R.id.work_btn_edit)       //入职管理编辑
            ImageView mBtnWork;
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
    /**
     * Row shown only when the response type is 2, and then filled with getGanweiStr.
     */
    @BindView(R.id.staff_ly_ganweiStr)
    LinearLayout staff_ly_ganweiStr;
    @BindView(R.id.work_tv_ganweiStr)
    TextView work_tv_ganweiStr;
    @BindView(R.id.add_btn_edit)        //其他信息编辑
            ImageView mBtnAdd;
    @BindView(R.id.add_tv_account)
    TextView mAccount;
    @BindView(R.id.add_tv_bank)
    TextView mBank;
    @BindView(R.id.add_tv_sheBaoCard)
    TextView mSheBaoCard;
    @BindView(R.id.add_tv_height)
    TextView add_tv_height;
    @BindView(R.id.add_tv_isSoldier)
    TextView add_tv_isSoldier;
    @BindView(R.id.staff_ly_height)
    LinearLayout staff_ly_height;
    @BindView(R.id.staff_ly_isSoldier)
    LinearLayout staff_ly_isSoldier;
    @BindView(R.id.staff_img_height)
    ImageView staff_img_height;
    @BindView(R.id.staff_img_isSoldier)
    ImageView staff_img_isSoldier;
    /**
     * Approver signature edit button, a TextView unlike the other edit icons. Its visibility is
     * set twice per response, from isAllowEdit and again in the dataId 14 branch, and both read
     * the same permission value.
     */
    @BindView(R.id.joinSign_btn_edit)  //入转调离批准人签字编辑
            TextView mBtnJoinSign;
    @BindView(R.id.kqj_btn_edit)       //考勤机编辑
            ImageView kqj_btn_edit;
    /**
     * The attendance-machine list below is filled from getKaoqinjiList and hidden with GONE when
     * that list is null or empty.
     */
    @BindView(R.id.kqj_ly_add)
    LinearLayout kqj_ly_add;
    @BindView(R.id.staff_lv_kqj)
    ListView4ScrollView staff_lv_kqj;
    @BindView(R.id.staff_lv_diy)
    ListView4ScrollView mLvDiy;
    @BindView(R.id.staff_img_joinSign)
    ImageView mImgJoinSign;
    @BindView(R.id.staff_img_quitSign)
    ImageView mImgQuitSign;
    /**
     * Shown only when getIsDelShow returns 1.
     */
    @BindView(R.id.staff_btn_del)
    TextView mBtnDel;
    @BindView(R.id.staff_btn_pho)       //修改头像
            TextView mBtnPerPho;
    @BindView(R.id.staff_img_head)
    CircleImageView mImgHead;
    /**
     * Quit button. It always receives clicks but only acts when isAllowClikQuit is 1, and its
     * background is switched between orange and gray to match that flag.
     */
    @BindView(R.id.staff_btn_lizhi)
    TextView mBtnLizhi;
    @BindView(R.id.staff_tv_isBlackList)  //黑名单标识
            TextView mIsBlackList;
    @BindView(R.id.staff_btn_isReSubmit)  //重新提交
            TextView mIsReSubmit;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    /**
     * Shown only when getOverAgeStr is non-empty.
     */
    @BindView(R.id.staff_tv_overAgeStr) //是否退休标识
            TextView mOverAgeStr;
    @BindView(R.id.staff_img_isBirthDayTip)
    ImageView mIsBirthDayTip;
    @BindView(R.id.tv_birth_tip)
    TextView mTvTip;

    @BindView(R.id.staff_ly_base)
    LinearLayout mLyBase;
    @BindView(R.id.staff_ly_contact)
    LinearLayout mLyContact;
    @BindView(R.id.staff_ly_work)
    LinearLayout mLyWork;
    @BindView(R.id.staff_ly_add)
    LinearLayout mLyAdd;
    @BindView(R.id.staff_ly_joinSign)
    LinearLayout mLyJoinSign;
    @BindView(R.id.staff_ly_quitSign)
    LinearLayout mLyQuitSign;

    /**
     * Required-field markers, each tied to one dataId of the config item list. A marker becomes
     * VISIBLE when that item's isMust is 1 and INVISIBLE otherwise. No marker exists for dataId
     * 14.
     */
    @BindView(R.id.staff_img_1)
    ImageView mImg1;
    @BindView(R.id.staff_img_2)
    ImageView mImg2;
    @BindView(R.id.staff_img_3)
    ImageView mImg3;
    @BindView(R.id.staff_img_4)
    ImageView mImg4;
    @BindView(R.id.staff_img_5)
    ImageView mImg5;
    @BindView(R.id.staff_img_6)
    ImageView mImg6;
    @BindView(R.id.staff_img_7)
    ImageView mImg7;
    /**
     * Row for config item 8. It is hidden with GONE unless that item's isShow is 1, unlike the
     * markers, which only become INVISIBLE.
     */
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;
    @BindView(R.id.staff_img_8)
    ImageView mImg8;
    @BindView(R.id.staff_img_9)
    ImageView mImg9;
    @BindView(R.id.staff_img_10)
    ImageView mImg10;
    @BindView(R.id.staff_img_11)
    ImageView mImg11;
    @BindView(R.id.staff_img_12)
    ImageView mImg12;
    @BindView(R.id.staff_img_13)
    ImageView mImg13;
    @BindView(R.id.staff_img_15)
    ImageView mImg15;

    /**
     * Each presenter is built in setUpData with this activity as both constructor arguments. Its
     * result comes back through the matching SuccessInfo method of the interfaces this class
     * implements.
     */
    private StaffDetailsPresenter detailsPresenter;
    private StaffDelPresenter staffDelPresenter;
    private StaffPhoPresenter staffPhoPresenter;
    private StaffExaminePresenter staffExaminePresenter;

    /**
     * Holds the last details response and is passed to the edit and quit screens. It stays null
     * until the first response arrives, so a button tapped before then passes null.
     */
    private BaseList BaseItem;                                // 得到基础信息，为进入下个界面提供参数
    /**
     * This list and the two below are created once in setUpView and handed to their adapters. Each
     * response clears and refills them in place, so the adapters see the new rows without being
     * rebuilt. Assigning a new list to one of these fields would leave its adapter holding the old
     * one.
     */
    private List<ConfigList> configList;                      //自定义信息集合
    private List<ExamineList> examineList;                   //审核原因集合
    private List<KaoqinjiList> kaoqinjiList;                 //考勤机集合
    /**
     * Option lists copied from each response. The code shown here only stores them.
     */
    private List<JobStatusList> roleList;
    private List<JobStatusList> jobStatusList;
    private List<JobStatusList> quitStatusList;
    private List<JobStatusList> blackList;
    private List<JobStatusList> configItemList;
    private StaffDetailsAdapter staffDetailsAdapter;
    private StaffKQJAdapter staffKQJAdapter;
    private RecordAdapter recordAdapter;

    /**
     * Copied from the isShow of config item 16 and the isMust of config item 17, then forwarded to
     * the quit screen. If a response lacks either item, the value from the previous response, or
     * 0, is kept.
     */
    private int isShow16 = 0;                    //是否显示
    private int isMust17 = 0;                    //是否必填

    /**
     * Copy of getIsAllowClikQuit. It stays 0 until the first response, so quit taps are ignored
     * until then.
     */
    private int isAllowClikQuit = 0;             //是否可以点击离职按钮
    /**
     * Read from the intent extra "userId". It falls back to 0 when the extra is missing.
     */
    private int userId = 0;                      //员工id

    /**
     * Compressed path of the photo being uploaded. It is overwritten for each returned image.
     */
    private String personalImg = ""; //个人头像

    // 图片选择器主题
    private int themeId;

    /**
     * Divider that is shown and hidden together with the custom-info list mLvDiy.
     */
    @BindView(R.id.xian_diy)
    View xian_diy;

    /**
     * Returns the layout that holds every view bound above.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_detail;
    }

    /**
     * Routes each bound button. The four section edits share one UIHelper call and differ only in
     * the section number, 1 to 4 for base, contact, work and other info. Each passes the current
     * BaseItem and userId.
     */
    @OnClick({R.id.base_btn_edit, R.id.contact_btn_edit, R.id.work_btn_edit, R.id.add_btn_edit,
            R.id.joinSign_btn_edit, R.id.staff_btn_del, R.id.staff_btn_pho, R.id.staff_btn_lizhi, R.id.staff_btn_isReSubmit,
            R.id.kqj_btn_edit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.base_btn_edit:            //基础信息编辑
                UIHelper.showStaffDetailEdit(this, 1, BaseItem, userId);
                break;
            case R.id.contact_btn_edit:         //联系方式
                UIHelper.showStaffDetailEdit(this, 2, BaseItem, userId);
                break;
            case R.id.work_btn_edit:            //入职管理
                UIHelper.showStaffDetailEdit(this, 3, BaseItem, userId);
                break;
            case R.id.add_btn_edit:             //其他信息
                UIHelper.showStaffDetailEdit(this, 4, BaseItem, userId);
                break;
            case R.id.joinSign_btn_edit:        //入职离职批准人
                UIHelper.showStaffSign(this, userId);
                break;
            case R.id.kqj_btn_edit:        //考勤机
                UIHelper.showStaffKQJ(this, userId);
                break;
            case R.id.staff_btn_del:            //员工删除
                // Deletion starts only from the dialog's yes handler. The handler dismisses the
                // dialog first, then asks the presenter to delete, and the outcome arrives in
                // StaffDelSuccessInfo.
                SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        staffDelPresenter.userDel(userId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.staff_btn_pho:            //员工头像的编辑
                getCamrea();
                break;
            case R.id.staff_btn_lizhi:          //办理离职
                // When isAllowClikQuit is not 1 the tap does nothing. Otherwise the quit screen
                // receives the flags read from config items 16 and 17, for example isShow16 = 1
                // and isMust17 = 0.
                if (isAllowClikQuit == 1) {
                    UIHelper.showStaffLizhi(this, userId, BaseItem, isShow16, isMust17);
                }
                break;

            case R.id.staff_btn_isReSubmit:     //员工待资料修改：重新提交
                // On success StaffExamineSuccessInfo reloads the details, which can hide this
                // button again through getIsReSubmit.
                staffExaminePresenter.resubmitExamine(userId);
                break;
        }
    }

    /**
     * Reloads the record on every resume, so changes made in screens opened from here show up on
     * return. This needs detailsPresenter to have been built in setUpData before the first resume.
     * The second argument, 0, is passed as-is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 员工详情接口
        detailsPresenter.RuZhiDetails(userId, 0);
    }

    /**
     * Sets up the title bar and the picker theme, and creates the three list and adapter pairs.
     * AppContext.isAllowEdit is reset to 0 here and stays 0 until this record's response sets it.
     */
    @Override
    protected void setUpView() {

        //设置头部标题
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工详情");
        // The left title area acts as the back button.
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // Theme handed to the picture selector in getCamrea.
        themeId = R.style.picture_WeChat_style;

        AppContext.isAllowEdit = 0;
        //自定义信息
        configList = new ArrayList<>();
        staffDetailsAdapter = new StaffDetailsAdapter(this, configList);

        //审核记录原因
        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this, examineList);

        //考勤机
        kaoqinjiList = new ArrayList<>();
        staffKQJAdapter = new StaffKQJAdapter(this, kaoqinjiList);


    }

    @Override
    protected void setUpData() {
        //拿员工ID
        userId = getIntent().getIntExtra("userId", 0);

        // All four presenters are created after userId is read, and every request they send uses
        // that id.
        detailsPresenter = new StaffDetailsPresenterImpl(this, this);
        staffDelPresenter = new StaffDelPresenterImpl(this, this);
        staffPhoPresenter = new StaffPhoPresenterImpl(this, this);
        staffExaminePresenter = new StaffExaminelPresenterImpl(this, this);
    }

    // 相机打开
    private void getCamrea() {
        //  打开相机拍照(参数)
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)                             //自定义UI风格
                .imageEngine(GlideEngine.createGlideEngine())//自定义图片加载引擎
                .isUseCustomCamera(false)                   //是否是自定义拍照
                .minSelectNum(1)                            //最小选择数量
                .closeAndroidQChangeWH(true)
                .isCompress(true)                           //是否压缩
                .compressQuality(60)                        //压缩质量
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Uploads each returned item separately. Its compressed path becomes a File,
                    // the File is wrapped as a multipart part under the key "personalImg" with the
                    // file's own name, and the part is sent through userInfoEdit. Each success
                    // reloads the details through StaffPhoSuccessInfo.
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // 拿压缩后的图片路径，逐张上传
                        for (LocalMedia media : result) {
                            personalImg = media.getCompressPath();

                            File imgsFile = new File(personalImg);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), imgsFile);
                            /*
                                第一个参数：上传文件的key值
                                第二个参数：文件名
                                第三个参数：文件内容
                             */
                            MultipartBody.Part body2 = MultipartBody.Part.createFormData("personalImg", imgsFile.getName(), requestFile);

                            // One request per image, so a single photo leads to exactly one call.
                            staffPhoPresenter.userInfoEdit(userId, body2);
                        }

                    }

                    // Cancelling the camera sends nothing, and the current photo stays.
                    @Override
                    public void onCancel() {

                    }
                });



    }


    /**
     * Applies one details response to the whole screen. Two steps depend on order. The photo
     * button is first set from isAllowEdit and then overwritten from isAllowEditPerImg, so only
     * the second flag decides. AppContext.isAllowEdit is stored before the config loop, whose
     * dataId 14 branch reads it back. Most fields are written on every response, replacing earlier
     * values; the age text and config items missing from the response are the exceptions.
     */
    @Override
    public void StaffDetailsSuccessInfo(BaseList baseList) {

        //得到基础信息，为进入下个界面提供参数
        BaseItem = baseList;

        // 是否显示删除按钮
        if (BaseItem.getIsDelShow() == 1) {
            //显示
            mBtnDel.setVisibility(View.VISIBLE);
        } else {
            //不显示
            mBtnDel.setVisibility(View.GONE);
        }

        // Type 2 is the only case that shows the ganwei row. Any other value hides it with GONE.
        if (baseList.getType() == 2) {
            staff_ly_ganweiStr.setVisibility(View.VISIBLE);
            work_tv_ganweiStr.setText(baseList.getGanweiStr());
        } else {
            staff_ly_ganweiStr.setVisibility(View.GONE);
        }

        // 是否具有编辑权限
        AppContext.isAllowEdit = baseList.getIsAllowEdit();
        // Without edit permission the section icons become INVISIBLE, so they keep their space and
        // the rows do not shift. The photo button is set to GONE instead.
        if (baseList.getIsAllowEdit() == 1) {
            mBtnPerPho.setVisibility(View.VISIBLE);
            mBtnBase.setVisibility(View.VISIBLE);
            mBtnContact.setVisibility(View.VISIBLE);
            mBtnWork.setVisibility(View.VISIBLE);
            mBtnAdd.setVisibility(View.VISIBLE);
            mBtnJoinSign.setVisibility(View.VISIBLE);
            kqj_btn_edit.setVisibility(View.VISIBLE);
        } else {
            mBtnPerPho.setVisibility(View.GONE);
            mBtnBase.setVisibility(View.INVISIBLE);
            kqj_btn_edit.setVisibility(View.INVISIBLE);
            mBtnContact.setVisibility(View.INVISIBLE);
            mBtnWork.setVisibility(View.INVISIBLE);
            mBtnAdd.setVisibility(View.INVISIBLE);
            mBtnJoinSign.setVisibility(View.INVISIBLE);
        }

        // 是否具有编辑头像的权限
        if (baseList.getIsAllowEditPerImg() == 1) {
            // Replaces the photo button visibility that the isAllowEdit block just set.
            mBtnPerPho.setVisibility(View.VISIBLE);
        } else {
            mBtnPerPho.setVisibility(View.GONE);
        }


        // 是否可以点击离职按钮
        isAllowClikQuit = baseList.getIsAllowClikQuit();
        // Only the background changes here. The click rule itself is applied in onViewClick
        // through isAllowClikQuit.
        if (baseList.getIsAllowClikQuit() == 1) {
            mBtnLizhi.setBackground(getResources().getDrawable(R.drawable.btn_shape_orange));
        } else {
            mBtnLizhi.setBackground(getResources().getDrawable(R.drawable.btn_shape_gray_cc));
        }

        // 设置员工头像
        if (TextUtils.isEmpty(baseList.getPersonalImg())) {
            // An empty or null image address falls back to the bundled default portrait.
            Glide.with(this).asBitmap().load(R.mipmap.staff_person_pho).into(mImgHead);
        } else {
            Glide.with(this).load(baseList.getPersonalImg()).into(mImgHead);
        }

        // 是否显示生日提醒
        if (baseList.getIsBirthdayTip() == 1) {
            mTvTip.setVisibility(View.VISIBLE);
            mIsBirthDayTip.setVisibility(View.VISIBLE);

            // Sex 1 selects the male wording. Any other value, including 0, selects the female
            // wording, the same rule the sex field uses below.
            if (baseList.getSex() == 1) {
                mTvTip.setText("他的生日到啦！");
            } else {
                mTvTip.setText("她的生日到啦！");
            }
        } else {
            mTvTip.setVisibility(View.GONE);
            mIsBirthDayTip.setVisibility(View.GONE);
        }


        // 试用期重新提交记录
        if (examineList != null) {
            // Clears in place so recordAdapter keeps pointing at the same list.
            examineList.clear();
        }
        // On a null or empty list the section is hidden with GONE. The list has already been
        // cleared, but the adapter is not notified in that case.
        if (baseList.getExamineList() != null && baseList.getExamineList().size() > 0) {
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(baseList.getExamineList());
            // The same adapter is attached again on each response before it is notified.
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        } else {
            mLyRecord.setVisibility(View.GONE);
        }
        // 是否显示“重新提交”按钮
        if (baseList.getIsReSubmit() == 1) {
            mIsReSubmit.setVisibility(View.VISIBLE);
        } else {
            mIsReSubmit.setVisibility(View.GONE);
        }

        mUserName.setText(baseList.getUserName());

        // 是否标记为黑名单
        if (baseList.getIsBlackList() == 1) {
            mIsBlackList.setVisibility(View.VISIBLE);
        } else {
            mIsBlackList.setVisibility(View.GONE);
        }

        // 把名字顶到最上面
        mRealName.setText(baseList.getRealName());
        mTvName.setText(baseList.getRealName());

        // 男女
        if (baseList.getSex() == 1) {
            // Sex 1 shows 男, and every other value shows 女.
            mSex.setText("男");
        } else {
            mSex.setText("女");
        }

        mIdentityCard.setText(baseList.getIdentityCard());
        mBirthday.setText(baseList.getBirthday());

        //求岁
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Age is set only when the birthday is non-empty, not the all-zero placeholder and parses
        // as yyyy-MM-dd, for example "1990-05-20". Otherwise mAge keeps its earlier text. The
        // default parser is lenient, so "1990-13-01" becomes 1991-01-01.
        if (!TextUtils.isEmpty(baseList.getBirthday()) && !"0000-00-00".equals(baseList.getBirthday())) {
            String birthDate = baseList.getBirthday();
            try {
                Date bData = format.parse(birthDate);
                //得到年龄
                int age = AgeUtils.getAge(bData);
                // The int is turned into text first, for example 34 becomes "34". TextView.setText
                // with an int argument would treat it as a string resource id.
                mAge.setText("" + age);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // 是否显示过退休
        if (TextUtils.isEmpty(baseList.getOverAgeStr())) {
            mOverAgeStr.setVisibility(View.GONE);
        } else {
            mOverAgeStr.setVisibility(View.VISIBLE);
        }
        // The text is written even when the view is hidden, so an empty value also clears the
        // previous text.
        mOverAgeStr.setText(baseList.getOverAgeStr());

        mNation.setText(baseList.getNation());
        mAddress.setText(baseList.getAddress());

        mAddressNow.setText(baseList.getAddressNow());
        mMobile.setText(baseList.getMobile());
        mUrgentRealName.setText(baseList.getUrgentRealName());
        mUrgentMobile.setText(baseList.getUrgentMobile());

        mRole.setText(baseList.getRole());
        mJobStatus.setText(baseList.getJobStatus());

        mJoinDate.setText(baseList.getJoinDate());
        // The contract period is blank only when both ends are empty. Otherwise the two values are
        // joined with a hyphen.
        if (TextUtils.isEmpty(baseList.getContractStart()) && TextUtils.isEmpty(baseList.getContractEnd())) {
            mContractTime.setText("");
        } else {
            // A start of "S" and an end of "E" give "S-E". An empty start with end "E" gives "-E".
            mContractTime.setText(baseList.getContractStart() + "-" + baseList.getContractEnd());
        }

        mLeaveDate.setText(baseList.getLeaveDate());
        mLeaveType.setText(baseList.getLeaveType());
        mLeaveDesc.setText(baseList.getLeaveDesc());

        //考勤机
        if (kaoqinjiList != null) {
            kaoqinjiList.clear();
        }
        // Same refill pattern as the examine list: the section is shown with fresh rows, or hidden
        // with GONE when there are none.
        if (baseList.getKaoqinjiList() != null && baseList.getKaoqinjiList().size() > 0) {
            staff_lv_kqj.setVisibility(View.VISIBLE);
            kaoqinjiList.addAll(baseList.getKaoqinjiList());
            staff_lv_kqj.setAdapter(staffKQJAdapter);
            staffKQJAdapter.notifyDataSetChanged();
        } else {
            staff_lv_kqj.setVisibility(View.GONE);
        }

        mAccount.setText(baseList.getAccount());
        mBank.setText(baseList.getBank());
        mSheBaoCard.setText(baseList.getSheBaoCard());
        // "CM" is appended to the raw value, so 175 shows as "175CM".
        add_tv_height.setText(baseList.getHeight() + "CM");
        // isSoldier 1 shows 是, and any other value shows 否.
        if (baseList.getIsSoldier() == 1) {
            add_tv_isSoldier.setText("是");
        } else {
            add_tv_isSoldier.setText("否");
        }

        // 自定义集合
        if (configList != null) {
            configList.clear();
        }
        // The divider xian_diy follows the custom-info list's visibility in both branches.
        if (baseList.getConfigList() != null && baseList.getConfigList().size() > 0) {

            mLvDiy.setVisibility(View.VISIBLE);
            xian_diy.setVisibility(View.VISIBLE);

            configList.addAll(baseList.getConfigList());
            mLvDiy.setAdapter(staffDetailsAdapter);
            staffDetailsAdapter.notifyDataSetChanged();
        } else {
            mLvDiy.setVisibility(View.GONE);
            xian_diy.setVisibility(View.GONE);
        }

        // The signature images are loaded from whatever values the response holds.
        Glide.with(this).load(baseList.getJoinSign()).into(mImgJoinSign);
        Glide.with(this).load(baseList.getQuitSign()).into(mImgQuitSign);

        // 职位类型
        roleList = baseList.getRoleList();
        // 在职状态
        jobStatusList = baseList.getJobStatusList();
        // 离职类型
        quitStatusList = baseList.getQuitStatusList();
        // 黑名单
        blackList = baseList.getBlackList();

        //显示必填数据
        configItemList = baseList.getConfigItemList();
        // Expects getConfigItemList to be non-null. Each item is matched by its dataId, ids
        // without a branch are ignored, and a repeated id lets the last item win. Markers for ids
        // missing from the response keep their earlier visibility. Markers use INVISIBLE rather
        // than GONE, so the label rows keep their alignment.
        for (int i = 0; i < configItemList.size(); i++) {
            if (configItemList.get(i).getDataId() == 1) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg1.setVisibility(View.VISIBLE);
                } else {
                    mImg1.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 2) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg2.setVisibility(View.VISIBLE);
                } else {
                    mImg2.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 3) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg3.setVisibility(View.VISIBLE);
                } else {
                    mImg3.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 4) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg4.setVisibility(View.VISIBLE);
                } else {
                    mImg4.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 5) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg5.setVisibility(View.VISIBLE);
                } else {
                    mImg5.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 6) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg6.setVisibility(View.VISIBLE);
                } else {
                    mImg6.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 7) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg7.setVisibility(View.VISIBLE);
                } else {
                    mImg7.setVisibility(View.INVISIBLE);
                }
            }
            // Item 8 is the only item in this loop that can hide a whole row. isShow drives the
            // row and isMust drives the marker.
            if (configItemList.get(i).getDataId() == 8) {
                if (configItemList.get(i).getIsShow() == 1) {
                    mLy8.setVisibility(View.VISIBLE);
                } else {
                    mLy8.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg8.setVisibility(View.VISIBLE);
                } else {
                    mImg8.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 9) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg9.setVisibility(View.VISIBLE);
                } else {
                    mImg9.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 10) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg10.setVisibility(View.VISIBLE);
                } else {
                    mImg10.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 11) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg11.setVisibility(View.VISIBLE);
                } else {
                    mImg11.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 12) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg12.setVisibility(View.VISIBLE);
                } else {
                    mImg12.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 13) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg13.setVisibility(View.VISIBLE);
                } else {
                    mImg13.setVisibility(View.INVISIBLE);
                }
            }
            // Item 14's own flags are not read. It re-applies the edit permission stored in
            // AppContext above to the signature button.
            if (configItemList.get(i).getDataId() == 14) {
                if (AppContext.isAllowEdit == 1) {
                    mBtnJoinSign.setVisibility(View.VISIBLE);
                } else {
                    mBtnJoinSign.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 15) {
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg15.setVisibility(View.VISIBLE);
                } else {
                    mImg15.setVisibility(View.INVISIBLE);
                }
            }
            // Items 16 and 17 change no view here. They only feed the flags passed to the quit
            // screen.
            if (configItemList.get(i).getDataId() == 16) {
                // 离职 是否显示
                isShow16 = configItemList.get(i).getIsShow();
            }
            if (configItemList.get(i).getDataId() == 17) {
                // 离职 是否必填
                isMust17 = configItemList.get(i).getIsMust();
            }
            // Items 18 and 19 drive the required markers for height and soldier status.
            if (configItemList.get(i).getDataId() == 18) {
                if (configItemList.get(i).getIsMust() == 1) {
                    staff_img_height.setVisibility(View.VISIBLE);
                } else {
                    staff_img_height.setVisibility(View.INVISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 19) {
                if (configItemList.get(i).getIsMust() == 1) {
                    staff_img_isSoldier.setVisibility(View.VISIBLE);
                } else {
                    staff_img_isSoldier.setVisibility(View.INVISIBLE);
                }
            }

        }


        //设置自定义信息的点击事件
        event();

    }

    /**
     * Registers the adapter callbacks again after each response, replacing the previous listener.
     * onPho opens the photo editor and onText opens the text editor, each with the tapped
     * ConfigList and userId.
     */
    private void event() {
        // 自定义信息编辑图片
        staffDetailsAdapter.setoperStaffPhoClick(new StaffDetailsAdapter.operStaffPhoClick() {
            @Override
            public void onPho(View view, ConfigList configList) {
                UIHelper.showStaffDetailEditPho(StaffDetailActivity.this, configList, userId);
            }

            @Override
            public void onText(View view, ConfigList configList) {
                // 自定义信息编辑文本
                UIHelper.showStaffDetailEditText(StaffDetailActivity.this, configList, userId);
            }
        });
    }

    /**
     * After a successful delete the screen shows a toast and closes without reloading, since the
     * record no longer exists.
     */
    @Override
    public void StaffDelSuccessInfo(BaseList baseList) {
        //删除成功
        ToastUtil.showToast(this, "删除成功", "");
        finish();
    }

    /**
     * Reloads the details so the new portrait and any related fields show.
     */
    @Override
    public void StaffPhoSuccessInfo(BaseList baseList) {
        detailsPresenter.RuZhiDetails(userId, 0);
    }

    /**
     * Reloads the details so the resubmit state, the button visibility and the examine records are
     * refreshed.
     */
    @Override
    public void StaffExamineSuccessInfo(BaseList baseList) {
        detailsPresenter.RuZhiDetails(userId, 0);
    }
}
