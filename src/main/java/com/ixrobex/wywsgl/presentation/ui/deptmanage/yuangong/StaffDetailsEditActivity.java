/*
 * Edits one section of a staff member's record, chosen by the Intent extra `type`: base details,
 * contact details, work details, or bank and extra details. setUpData reads the record
 * (`baseItem`) and `userId`, creates the presenters, and calls showLayout. showLayout fills every
 * field and then applies the per-field required and editable flags from the record's config list.
 * Role and job status are picked from two bottom popups, and the three work dates come from one
 * shared date picker that is routed by `DateType`. On save, submit checks only the visible section
 * and then sends every field to StaffEditPresenter; a camera scan sends a bank card photo to
 * CardPresenter, whose result fills the account number. showLayout builds its popups from the
 * views and screen size prepared in setUpView, so setUpView must run first.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.DateUtil.CustomDatePicker;
import com.ixrobex.wywsgl.Diy.AgeUtils;
import com.ixrobex.wywsgl.Diy.DateUtil;
import com.ixrobex.wywsgl.Diy.IdentityUtils;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.Diy.OCRDialog;
import com.ixrobex.wywsgl.Diy.OCROnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CardList;
import com.ixrobex.wywsgl.model.JobStatusList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.CardPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.CardPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.IdentityCardPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.IdentityCardPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffEditPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffEditPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for editing staff details; it also acts as the view for the ID card, staff edit and bank
 * card presenters. The presenters report back through IdentityCardSuccessInfo,
 * StaffEditSuccessInfo and CardSuccessInfo.
 */
public class StaffDetailsEditActivity extends BaseTitelActivity implements IdentityCardPresenter.IdentityCardView,
        StaffEditPresenter.StaffEditView, CardPresenter.CardView {

    /**
     * Raw display width and height, read once in setUpView. The popups are created at full width,
     * and at half of this height when they hold more than three items.
     */
    private int screenWidth;
    private int screenHeight;
    @BindView(R.id.add_ed_height)
    EditText add_ed_height;
    @BindView(R.id.staff_img_isSoldier)
    ImageView staff_img_isSoldier;
    @BindView(R.id.staff_img_height)
    ImageView staff_img_height;
    @BindView(R.id.btn_isSoldier)
    ImageView btn_isSoldier;
    @BindView(R.id.btn_clear1)
    ImageView btn_clear1;
    @BindView(R.id.btn_clear2)
    ImageView btn_clear2;
    @BindView(R.id.btn_go_1)
    ImageView btn_go_1;
    @BindView(R.id.btn_go_2)
    ImageView btn_go_2;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    /**
     * Popup listing `roleList`. Its content view is inflated in setPOPD, but the window itself is
     * only created in showLayout, once the list size is known.
     */
    private PopupWindow RpopWindow;
    private ListView4ScrollView RpopListView;
    private List<Map<String, Object>> RpopmMaps;
    private SimpleAdapter RpopAdapter;
    private Button rolePopConfirmButton;
    private Button RcancelButton;

    /**
     * Popup listing `jobStatusList`. It is built the same way as the role popup, from its own
     * separately inflated copy of the popup layout.
     */
    private PopupWindow JpopWindow;
    private ListView4ScrollView JpopListView;
    private List<Map<String, Object>> JpopmMaps;
    private SimpleAdapter JpopAdapter;
    private Button jobPopConfirmButton;
    private Button JcancelButton;
    /**
     * Passed unchanged, together with cardBizType, to cardPresenter.getCard for every photo taken
     * in getCamrea.
     */
    private String cardIndexType = "index";
    private String cardBizType = "app_h5_bank_card";

    /**
     * Picture selector theme, set in setUpView and applied when the camera is opened.
     */
    private int themeId;

    @BindView(R.id.ly_ganweiStr)
    LinearLayout mLyGW;
    @BindView(R.id.staff_ly_base)
    LinearLayout mLyBase;
    @BindView(R.id.staff_ly_contact)
    LinearLayout mLyContact;
    @BindView(R.id.staff_ly_work)
    LinearLayout mLyWork;
    @BindView(R.id.staff_ly_add)
    LinearLayout mLyAdd;

    @BindView(R.id.work_tv_ganweiStr)
    TextView mTvGW;

    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.base_tv_realName)
    EditText mRealName;

    @BindView(R.id.base_tv_identityCard)
    EditText mIdentityCard;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.base_tv_nation)
    EditText mNation;
    @BindView(R.id.base_tv_address)
    EditText mAddress;

    @BindView(R.id.contact_tv_addressNow)
    EditText mAddressNow;
    @BindView(R.id.contact_tv_mobile)
    EditText mMobile;
    @BindView(R.id.contact_tv_urgentRealName)
    EditText mUrgentRealName;
    @BindView(R.id.contact_tv_urgentMobile)
    EditText mUrgentMobile;


    @BindView(R.id.work_tv_role)
    TextView mRole;
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;
    @BindView(R.id.work_tv_joinDate)
    TextView mJoinDate;
    @BindView(R.id.work_tv_contractStart)
    TextView mContractStart;
    @BindView(R.id.work_tv_contractEnd)
    TextView mContractEnd;
    @BindView(R.id.add_btn_saomiao)
    TextView mBtnSaomiao;

    @BindView(R.id.add_ed_account)
    EditText mAccount;
    @BindView(R.id.add_ed_bank)
    EditText mEdBank;
    @BindView(R.id.add_ed_sheBaoCard)
    EditText mSheBaoCard;
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;

    @BindView(R.id.staff_img_1)//姓名
    ImageView mImg1;
    @BindView(R.id.staff_img_2)//身份证号码
    ImageView mImg2;
    @BindView(R.id.staff_img_3)//身份证地址
    ImageView mImg3;
    @BindView(R.id.staff_img_4)//现住地址
    ImageView mImg4;
    @BindView(R.id.staff_img_5)//联系电话
    ImageView mImg5;
    @BindView(R.id.staff_img_6)//紧急联系人
    ImageView mImg6;
    @BindView(R.id.staff_img_7)//紧急联系人电话
    ImageView mImg7;
    @BindView(R.id.staff_img_8)//社保卡号
    ImageView mImg8;
    @BindView(R.id.staff_img_9)//入职时间
    ImageView mImg9;
    @BindView(R.id.staff_img_10)//工作角色
    ImageView mImg10;
    @BindView(R.id.staff_img_11_1)//合同开始时间
    ImageView mImg11_1;
    @BindView(R.id.staff_img_12)//银行账号
    ImageView mImg12;
    @BindView(R.id.staff_img_13)//开户行
    ImageView mImg13;
    /**
     * Each isMust field holds getIsMust() of the config entry with the matching dataId. A value of
     * 1 makes submit reject the field when it is empty. Fields with no config entry stay 0 and are
     * never required.
     */
    private int isMust1;
    private int isMust2;
    private int isMust3;
    private int isMust4;
    private int isMust5;
    private int isMust6;
    private int isMust7;
    private int isMust8;
    private int isMust9;
    private int isMust10;
    private int isMust11_1;
    private int isMust11_2;
    private int isMust12;
    private int isMust13;
    private int isMust18;
    private int isMust19;
    /**
     * Edit flags kept for fields that open a picker or toggle instead of taking typed text. They
     * are checked on click in onViewClick, not applied to focus in showLayout.
     */
    private int isAllowEdit9;
    private int isAllowEdit10;
    private int isAllowEdit11;
    private int isAllowEdit18;
    private int isAllowEdit19;
    /**
     * Shows or hides the social security card row; submit requires that card number only when the
     * row is shown (1) and also marked required.
     */
    private int isShow8 = 0;

    private CustomDatePicker customDatePickerJoinDate;
    private IdentityCardPresenter identityCardPresenter;
    private StaffEditPresenter staffEditPresenter;
    private CardPresenter cardPresenter;

    private BaseList baseItem;      //资料信息
    /**
     * Selects which section showLayout makes visible (1 to 4) and which validation branch submit
     * runs; it is also forwarded to userInfoEdit.
     */
    private int type = 0;           //大类别  2:联系方式  3:工作信息
    private int userId = 0;         //用户ID
    /**
     * Current time formatted as yyyy-MM-dd HH:mm; every date picker opens at this value.
     */
    private String now;

    /**
     * Tells the shared picker callback where to write: 1 is the join date, 2 the contract start, 3
     * the contract end. onViewClick sets it before each show.
     */
    private int DateType = 1;

    /**
     * 1 shows as male; any other value shows as female. It is set from the record, the ID card
     * number or the matched former employee, and reset to 0 when a blacklisted match is cleared.
     */
    private int sex = 0;
    /**
     * roleId and jobStatusId start from the record and change on popup item clicks. A value of 0
     * means none chosen, which submit can reject.
     */
    private int roleId = 0;
    private int jobStatusId = 0;
    /**
     * 0 or 1, toggled by btn_isSoldier and sent on save; the icon wl_kai marks 1 and wl_guan marks
     * 0.
     */
    private int isSoldier = 0;

    private List<JobStatusList> configItemList;

    private List<JobStatusList> roleList;
    private List<JobStatusList> jobStatusList;

    private View RpopView = null;
    private View JpopView = null;
    /**
     * Compressed path of the latest camera photo, overwritten for each result in getCamrea.
     */
    private String CardImg = "";
    /**
     * dateStartStr and dateEndStr are "0" until a contract start or end date is picked, then hold
     * the picked yyyy-MM-dd.
     */
    private String dateStartStr = "0";
    private String dateEndStr = "0";
    /**
     * Set to the label of the date about to be picked, just before the picker is shown.
     */
    private String titleStr;

    /**
     * Prepares the title bar, screen size, arrow drawable and popup views. This must happen before
     * setUpData's showLayout creates the PopupWindows from RpopView and JpopView.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");
        titleLeftFl.setOnClickListener(vieww -> onBackPressed());
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        drawable = getResources().getDrawable(R.mipmap.m_back);
        // setCompoundDrawables draws a drawable with the bounds it already has, so the arrow gets
        // its intrinsic size here; without bounds it would not show at that size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setPOPD();
        themeId = R.style.picture_WeChat_style;
    }

    /**
     * Right-side arrow attached to mRole and mJoinDate when they are editable, and removed when
     * they are not.
     */
    Drawable drawable;

    /**
     * Inflates the popup layout twice, so the role popup and the job status popup each get their
     * own list and buttons. Confirm and cancel only dismiss the popup and undo the dimming,
     * because a choice takes effect as soon as a list item is clicked.
     */
    private void setPOPD() {

        RpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        RpopListView = RpopView.findViewById(R.id.listview_pop);
        rolePopConfirmButton = RpopView.findViewById(R.id.v);
        rolePopConfirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RpopWindow.dismiss();
                // Sets the window alpha back to 1.0, undoing the 0.3 dim applied when setPop1 or
                // setPop2 showed the popup.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        RcancelButton = RpopView.findViewById(R.id.cancelButton);
        RcancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });


        JpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        JpopListView = JpopView.findViewById(R.id.listview_pop);
        jobPopConfirmButton = JpopView.findViewById(R.id.v);
        jobPopConfirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        JcancelButton = JpopView.findViewById(R.id.cancelButton);
        JcancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Reads the extras first, because showLayout dereferences baseItem and uses type. The text
     * watcher is attached in initClick after showLayout has filled mIdentityCard, so loading the
     * record does not re-derive the birthday, age or sex from the stored ID number.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // showLayout reads this record, its lists and its config list without null checks, so the
        // caller must supply a complete BaseList.
        baseItem = (BaseList) intent.getSerializableExtra("baseItem");
        // Defaults to 0 when absent. It can later be replaced by a matched former employee's id in
        // showOCRDialog, which changes which user submit edits.
        userId = intent.getIntExtra("userId", 0);
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(date);
        identityCardPresenter = new IdentityCardPresenterImpl(this, this);
        staffEditPresenter = new StaffEditPresenterImpl(this, this);
        cardPresenter = new CardPresenterImpl(this, this);
        showLayout();
        initDatePicker();
        initClick();
    }


    /**
     * 弹出时间选择框
     */
    private void initDatePicker() {

        // One picker serves three fields. The handler reads DateType at the moment a date is
        // chosen, and always keeps time.substring(0, 10), the yyyy-MM-dd part of a yyyy-MM-dd
        // HH:mm string.
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (DateType == 1) {
                    mJoinDate.setText(time.substring(0, 10));
                } else if (DateType == 2) {
                    // The start date is kept in dateStartStr as well as being displayed.
                    dateStartStr = time.substring(0, 10);
                    if (dateEndStr.equals("0")) {
                        mContractStart.setText(time.substring(0, 10));
                    } else {
                        mContractStart.setText(time.substring(0, 10));
                    }
                } else if (DateType == 3) {
                    // The end date is compared with the start date currently displayed. When
                    // DateUtil.isDateOneBigger3 returns true for (start, end), the user gets the
                    // end-before-start toast and the end field is left empty.
                    dateEndStr = time.substring(0, 10);
                    if (DateUtil.isDateOneBigger3(mContractStart.getText().toString().trim(), dateEndStr)) {
                        ToastUtil.showToast(StaffDetailsEditActivity.this, "合同结束时间不能小于合同开始时间!", "");
                        mContractEnd.setText("");
                    } else {
                        mContractEnd.setText(time.substring(0, 10));
                    }
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", titleStr); // 初始化日期格式请用：yyyy-MM-dd HH:mm，否则不能正常运行
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Reacts only after an edit. When the ID field holds exactly 18 characters, it validates the
     * number and fills birthday, age and sex from it. Any other length clears birthday and age but
     * leaves sex and mSex unchanged.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() == 18) {
                String id = mIdentityCard.getText().toString().trim();
                // A lowercase x is turned into X before IdentityUtils.checkIDCard and the
                // substring parsing, so both spellings of the final character are treated alike.
                String id_2 = id.replace("x", "X");
                boolean valid = IdentityUtils.checkIDCard(id_2);
                if (!valid) {
                    ToastUtil.showToast(StaffDetailsEditActivity.this, "请核对身份证!", "");
                } else {
                    // Characters at indices 6-9, 10-11 and 12-13 give the year, month and day.
                    // They are joined as yyyy-MM-dd, shown, and parsed to compute the age.
                    String year = id_2.substring(6, 10);
                    String month = id_2.substring(10, 12);
                    String day = id_2.substring(12, 14);
                    String birthday = year + "-" + month + "-" + day;
                    mBirthday.setText(birthday);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    if (!TextUtils.isEmpty(birthday) && birthday != "0000-00-00") {
                        Date birthDay = null;
                        try {
                            birthDay = sdf.parse(birthday);

                            int age = AgeUtils.getAge(birthDay);
                            mAge.setText("" + age);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // AgeUtils.isSex receives the untouched text. A result of 1 sets male with sex
                    // = 1; anything else sets female with sex = 2, and that value is sent on save.
                    if (AgeUtils.isSex(id) == 1) {
                        mSex.setText("男");
                        sex = 1;
                    } else {
                        mSex.setText("女");
                        sex = 2;
                    }
                }
            } else {
                mBirthday.setText("");
                mAge.setText("");
            }
        }
    };

    /**
     * Must run after showLayout; see setUpData.
     */
    private void initClick() {
        mIdentityCard.addTextChangedListener(textWatcher);
    }

    /**
     * 根据不同类别显示不同内容
     */
    private void showLayout() {
        // Only the matching section is made visible here; the others keep whatever visibility the
        // layout gives them.
        if (type == 1) {
            mLyBase.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mLyContact.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            mLyWork.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            mLyAdd.setVisibility(View.VISIBLE);
        }

        // The row for ganweiStr appears only for records whose getType() is 2.
        if (baseItem.getType() == 2) {
            mLyGW.setVisibility(View.VISIBLE);
            mTvGW.setText(baseItem.getGanweiStr());
        } else {
            mLyGW.setVisibility(View.GONE);
        }

        mUserName.setText(baseItem.getUserName());//登录账号

        mRealName.setText(baseItem.getRealName());//真实姓名
        // These are seeded from the record, so a save without any change sends back the stored
        // sex, role and status ids.
        sex = baseItem.getSex();
        roleId = baseItem.getRoleId();
        jobStatusId = baseItem.getJobStatusId();
        if (baseItem.getSex() == 1) {
            mSex.setText("男");
        } else {
            mSex.setText("女");
        }

        mIdentityCard.setText(baseItem.getIdentityCard());//身份证号码
        mBirthday.setText(baseItem.getBirthday());//生日
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // An empty birthday or 0000-00-00 skips parsing, so the age field stays as the layout left
        // it.
        if (!TextUtils.isEmpty(baseItem.getBirthday()) && !"0000-00-00".equals(baseItem.getBirthday())) {
            String birthday = baseItem.getBirthday();
            Date birthDay = null;
            try {
                birthDay = sdf.parse(birthday);

                int age = AgeUtils.getAge(birthDay);
                mAge.setText("" + age);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mNation.setText(baseItem.getNation());//民族
        mAddress.setText(baseItem.getAddress());//地址
        mAddressNow.setText(baseItem.getAddressNow());//现住地址
        mMobile.setText(baseItem.getMobile());//手机
        mUrgentRealName.setText(baseItem.getUrgentRealName());//紧急联系人名称
        mUrgentMobile.setText(baseItem.getUrgentMobile());//紧急联系人电话
        mRole.setText(baseItem.getRole());//角色
        mJobStatus.setText(baseItem.getJobStatus());//在离职状态
        mJoinDate.setText(baseItem.getJoinDate());//入职时间
        mContractStart.setText(baseItem.getContractStart());//合同开始时间
        mContractEnd.setText(baseItem.getContractEnd());//合同结束时间

        mAccount.setText(baseItem.getAccount());//银行账号
        mEdBank.setText(baseItem.getBank());//开户行
        mSheBaoCard.setText(baseItem.getSheBaoCard());//社保卡号
        // The height number is appended to an empty string, so a stored 0 is shown as "0".
        add_ed_height.setText(baseItem.getHeight() + "");//身高
        // Any value other than 1 is stored as 0, so only 0 or 1 is ever submitted.
        if (baseItem.getIsSoldier() == 1) {
            isSoldier = 1;
            Glide.with(this).load(R.mipmap.wl_kai).into(btn_isSoldier);
        } else {
            isSoldier = 0;
            Glide.with(this).load(R.mipmap.wl_guan).into(btn_isSoldier);
        }

        //  角色
        roleList = baseItem.getRoleList();
        // Each item becomes a map with the single key "view1", which the SimpleAdapter binds to
        // R.id.tv_view. The maps keep roleList's order, so a clicked position also indexes
        // roleList.
        RpopmMaps = new ArrayList<>();
        if (roleList != null) {
            for (int i = 0; i < roleList.size(); i++) {
                JobStatusList item = roleList.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("view1", item.getName());
                RpopmMaps.add(map);
            }
        }
        // More than three roles gives a popup half the screen tall; three or fewer (or a null
        // list) wraps to its content.
        if (roleList != null && roleList.size() > 3) {
            RpopWindow = new PopupWindow(RpopView, screenWidth, screenHeight / 2);
        } else {
            RpopWindow = new PopupWindow(RpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RpopAdapter = new SimpleAdapter(this, RpopmMaps, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {

        };
        RpopListView.setAdapter(RpopAdapter);
        RpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // arg2 is the clicked position. It works as an index into roleList because the
                // maps were built in the same order.
                roleId = roleList.get(arg2).getDataId();
                mRole.setText(roleList.get(arg2).getName());
                RpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 状态
        jobStatusList = baseItem.getJobStatusList();
        JpopmMaps = new ArrayList<>();
        if (jobStatusList != null) {
            for (int i = 0; i < jobStatusList.size(); i++) {
                JobStatusList item = jobStatusList.get(i);
                Map<String, Object> map = new HashMap<>();
                map.put("view1", item.getName());
                JpopmMaps.add(map);
            }
        }

        // Same sizing rule as the role popup: more than three statuses gives half the screen
        // height, otherwise the popup wraps to its content.
        if (jobStatusList != null && jobStatusList.size() > 3) {
            JpopWindow = new PopupWindow(JpopView, screenWidth, screenHeight / 2);
        } else {
            JpopWindow = new PopupWindow(JpopView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        JpopAdapter = new SimpleAdapter(this, JpopmMaps, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}) {

        };
        JpopListView.setAdapter(JpopAdapter);
        JpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Picks the status at the clicked position, shows its name and closes the popup;
                // the dismiss listener from setPop2 also restores the alpha.
                jobStatusId = jobStatusList.get(arg2).getDataId();
                mJobStatus.setText(jobStatusList.get(arg2).getName());
                JpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });


        // Each config entry is matched by dataId: 1-8, 12, 13 and 18 are typed fields, 9-11 and 19
        // are picker or toggle fields. Entries with other ids are ignored, and when two entries
        // share a dataId the later one wins. For an editable typed field, the field becomes
        // focusable, gets the hint 请输入 and a white background; otherwise it loses focus, its hint
        // and turns grey (eee). getIsMust() == 1 shows the field's marker image.
        configItemList = baseItem.getConfigItemList();
        for (int i = 0; i < configItemList.size(); i++) {
            if (configItemList.get(i).getDataId() == 1) {//姓名
                isMust1 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg1.setVisibility(View.VISIBLE);
                } else {
                    mImg1.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mRealName.setFocusableInTouchMode(true);
                    mRealName.setFocusable(true);
                    mRealName.setHint("请输入");
                    mRealName.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mRealName.setFocusableInTouchMode(false);
                    mRealName.setFocusable(false);
                    mRealName.setHint("");
                    mRealName.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 2) {//身份证号码
                isMust2 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg2.setVisibility(View.VISIBLE);
                } else {
                    mImg2.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mIdentityCard.setFocusableInTouchMode(true);
                    mIdentityCard.setFocusable(true);
                    mIdentityCard.setHint("请输入");
                    mIdentityCard.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mIdentityCard.setFocusableInTouchMode(false);
                    mIdentityCard.setFocusable(false);
                    mIdentityCard.setHint("");
                    mIdentityCard.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 3) {//身份证地址
                isMust3 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg3.setVisibility(View.VISIBLE);
                } else {
                    mImg3.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mAddress.setFocusableInTouchMode(true);
                    mAddress.setFocusable(true);
                    mAddress.setHint("请输入");
                    mAddress.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mAddress.setFocusableInTouchMode(false);
                    mAddress.setFocusable(false);
                    mAddress.setHint("");
                    mAddress.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 4) {//现居住地址
                isMust4 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg4.setVisibility(View.VISIBLE);
                } else {
                    mImg4.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mAddressNow.setFocusableInTouchMode(true);
                    mAddressNow.setFocusable(true);
                    mAddressNow.setHint("请输入");
                    mAddressNow.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mAddressNow.setFocusableInTouchMode(false);
                    mAddressNow.setFocusable(false);
                    mAddressNow.setHint("");
                    mAddressNow.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 5) {//联系电话
                isMust5 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg5.setVisibility(View.VISIBLE);
                } else {
                    mImg5.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mMobile.setFocusableInTouchMode(true);
                    mMobile.setFocusable(true);
                    mMobile.setHint("请输入");
                    mMobile.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mMobile.setFocusableInTouchMode(false);
                    mMobile.setFocusable(false);
                    mMobile.setHint("");
                    mMobile.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 6) {//紧急联系人
                isMust6 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg6.setVisibility(View.VISIBLE);
                } else {
                    mImg6.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mUrgentRealName.setFocusableInTouchMode(true);
                    mUrgentRealName.setFocusable(true);
                    mUrgentRealName.setHint("请输入");
                    mUrgentRealName.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mUrgentRealName.setFocusableInTouchMode(false);
                    mUrgentRealName.setFocusable(false);
                    mUrgentRealName.setHint("");
                    mUrgentRealName.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 7) {//紧急联系人电话
                isMust7 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg7.setVisibility(View.VISIBLE);
                } else {
                    mImg7.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mUrgentMobile.setFocusableInTouchMode(true);
                    mUrgentMobile.setFocusable(true);
                    mUrgentMobile.setHint("请输入");
                    mUrgentMobile.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mUrgentMobile.setFocusableInTouchMode(false);
                    mUrgentMobile.setFocusable(false);
                    mUrgentMobile.setHint("");
                    mUrgentMobile.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            // Entry 8 also controls whether the whole social security row is visible; isShow8
            // keeps that flag for submit.
            if (configItemList.get(i).getDataId() == 8) {//社保卡号
                isMust8 = configItemList.get(i).getIsMust();
                isShow8 = configItemList.get(i).getIsShow();
                if (configItemList.get(i).getIsShow() == 1) {
                    mLy8.setVisibility(View.VISIBLE);
                } else {
                    mLy8.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg8.setVisibility(View.VISIBLE);
                } else {
                    mImg8.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mSheBaoCard.setFocusableInTouchMode(true);
                    mSheBaoCard.setFocusable(true);
                    mSheBaoCard.setHint("请输入");
                    mSheBaoCard.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mSheBaoCard.setFocusableInTouchMode(false);
                    mSheBaoCard.setFocusable(false);
                    mSheBaoCard.setHint("");
                    mSheBaoCard.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            // Join date (9), role (10) and soldier flag (19) only store their edit flag here.
            // onViewClick checks it when the view is tapped.
            if (configItemList.get(i).getDataId() == 9) {//入职时间
                isMust9 = configItemList.get(i).getIsMust();
                isAllowEdit9 = configItemList.get(i).getIsAllowEdit();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg9.setVisibility(View.VISIBLE);
                } else {
                    mImg9.setVisibility(View.GONE);
                }
            }
            if (configItemList.get(i).getDataId() == 10) {//工作角色
                isMust10 = configItemList.get(i).getIsMust();
                isAllowEdit10 = configItemList.get(i).getIsAllowEdit();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg10.setVisibility(View.VISIBLE);
                } else {
                    mImg10.setVisibility(View.GONE);
                }
            }
            // One config entry drives both contract dates: the same getIsMust() value goes to
            // isMust11_1 and isMust11_2, and one edit flag controls both dates.
            if (configItemList.get(i).getDataId() == 11) {//合同时间
                isMust11_1 = configItemList.get(i).getIsMust();
                isMust11_2 = configItemList.get(i).getIsMust();
                isAllowEdit11 = configItemList.get(i).getIsAllowEdit();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg11_1.setVisibility(View.VISIBLE);
                } else {
                    mImg11_1.setVisibility(View.GONE);
                }
                // With editing off, both clear buttons and both arrow buttons are hidden. The date
                // fields themselves still react to clicks, but onViewClick does nothing for them.
                if (isAllowEdit11 == 0) {
                    btn_clear1.setVisibility(View.GONE);
                    btn_clear2.setVisibility(View.GONE);
                    btn_go_1.setVisibility(View.GONE);
                    btn_go_2.setVisibility(View.GONE);
                } else {
                    btn_clear1.setVisibility(View.VISIBLE);
                    btn_clear2.setVisibility(View.VISIBLE);
                    btn_go_1.setVisibility(View.VISIBLE);
                    btn_go_2.setVisibility(View.VISIBLE);
                }
            }
            if (configItemList.get(i).getDataId() == 12) {//银行账号
                isMust12 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg12.setVisibility(View.VISIBLE);
                } else {
                    mImg12.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mAccount.setFocusableInTouchMode(true);
                    mAccount.setFocusable(true);
                    mAccount.setHint("请输入");
                    // The scan button appears only when the account field is editable, so a scan
                    // can never overwrite a locked account number.
                    mBtnSaomiao.setVisibility(View.VISIBLE);
                    mAccount.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mAccount.setFocusableInTouchMode(false);
                    mAccount.setFocusable(false);
                    mAccount.setHint("");
                    mBtnSaomiao.setVisibility(View.GONE);
                    mAccount.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 13) {//开户行
                isMust13 = configItemList.get(i).getIsMust();
                if (configItemList.get(i).getIsMust() == 1) {
                    mImg13.setVisibility(View.VISIBLE);
                } else {
                    mImg13.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    mEdBank.setFocusableInTouchMode(true);
                    mEdBank.setFocusable(true);
                    mEdBank.setHint("请输入");
                    mEdBank.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    mEdBank.setFocusableInTouchMode(false);
                    mEdBank.setFocusable(false);
                    mEdBank.setHint("");
                    mEdBank.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 18) {//身高
                isMust18 = configItemList.get(i).getIsMust();
                isAllowEdit18 = configItemList.get(i).getIsAllowEdit();
                if (configItemList.get(i).getIsMust() == 1) {
                    staff_img_height.setVisibility(View.VISIBLE);
                } else {
                    staff_img_height.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsAllowEdit() == 1) {
                    add_ed_height.setFocusableInTouchMode(true);
                    add_ed_height.setFocusable(true);
                    add_ed_height.setHint("请输入");
                    add_ed_height.setBackgroundColor(getResources().getColor(R.color.white));

                } else {
                    add_ed_height.setFocusableInTouchMode(false);
                    add_ed_height.setFocusable(false);
                    add_ed_height.setHint("");
                    add_ed_height.setBackgroundColor(getResources().getColor(R.color.eee));

                }
            }
            if (configItemList.get(i).getDataId() == 19) {//是否退伍
                isMust19 = configItemList.get(i).getIsMust();
                isAllowEdit19 = configItemList.get(i).getIsAllowEdit();
                if (configItemList.get(i).getIsMust() == 1) {
                    staff_img_isSoldier.setVisibility(View.VISIBLE);
                } else {
                    staff_img_isSoldier.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * 身份证
     *
     * @param identityCardList
     */
    @Override
    public void IdentityCardSuccessInfo(BaseList identityCardList) {
        if (identityCardList.getUserId() > 0) {        //员工身份证重复绑定
            if (identityCardList.getIsAddBlacklist() == 1) {//是否被加入黑名单(0:否  1:是)
                showOCRDialog("<font color='#ffbf59'>该员工已加入黑名单，无法再次入职</font>", identityCardList, "知道了");
            } else {
                showOCRDialog("历史在职员工，上一次离职说明", identityCardList, "继续入职");
            }
        }
    }

    /**
     * The baseItem parameter shadows the field of the same name, so everything inside reads the
     * lookup result. Both dialog variants show the department, leave date, leave reason and leave
     * description.
     */
    private void showOCRDialog(String title, BaseList baseItem, String content) {

        if (baseItem.getIsAddBlacklist() == 1) {//被加入黑名单

            OCROnlyDialog ocrDialog = new OCROnlyDialog(this);
            ocrDialog.setTitle(title);
            ocrDialog.setDeptName(baseItem.getDeptName());
            ocrDialog.setDate_leave(baseItem.getLeaveDate());
            ocrDialog.setLeaveReason(baseItem.getLeaveReason());
            ocrDialog.setLeaveDescription(baseItem.getLeaveDescription());
            ocrDialog.setYesOnclickListener(content, new OCROnlyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // Confirming on a blacklisted match clears the typed ID data and resets sex to
                    // 0. Clearing mIdentityCard also makes the watcher empty the birthday and age.
                    mRealName.setText("");
                    mIdentityCard.setText("");
                    mSex.setText("");
                    mBirthday.setText("");
                    mNation.setText("");
                    mAddress.setText("");
                    sex = 0;
                    ocrDialog.dismiss();
                }
            });
            ocrDialog.setNoOnclickListener("取消", new OCROnlyDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Cancel clears only the ID number; the watcher then empties the birthday and
                    // age, since the length is no longer 18.
                    mIdentityCard.setText("");
                    ocrDialog.dismiss();
                }
            });
            ocrDialog.show();
        } else {
            OCRDialog ocrDialog = new OCRDialog(this);
            ocrDialog.setTitle(title);
            ocrDialog.setDeptName(baseItem.getDeptName());
            ocrDialog.setDate_leave(baseItem.getLeaveDate());
            ocrDialog.setLeaveReason(baseItem.getLeaveReason());
            ocrDialog.setLeaveDescription(baseItem.getLeaveDescription());
            ocrDialog.setYesOnclickListener(content, new OCRDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    ocrDialog.dismiss();
                    // Adopting the former employee switches userId, so a later submit edits that
                    // user's record instead of the one passed in the Intent.
                    userId = baseItem.getUserId();

                    mRealName.setText(baseItem.getRealName());
                    sex = baseItem.getSex();
                    if (baseItem.getSex() == 1) {
                        mSex.setText("男");
                    } else {
                        mSex.setText("女");
                    }
                    // The ID field is locked after adoption, so the number cannot be changed away
                    // from the adopted record.
                    mIdentityCard.setFocusable(false);

                    mBirthday.setText(baseItem.getBirthday());//生日
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    if (!TextUtils.isEmpty(baseItem.getBirthday()) && !"0000-00-00".equals(baseItem.getBirthday())) {
                        String birthday = baseItem.getBirthday();
                        Date birthDay = null;
                        try {
                            birthDay = sdf.parse(birthday);

                            int age = AgeUtils.getAge(birthDay);
                            mAge.setText("" + age);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    mNation.setText(baseItem.getNation());
                    mAddress.setText(baseItem.getAddress());
                }
            });
            ocrDialog.setNoOnclickListener("取消", new OCRDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    ocrDialog.dismiss();
                    // Declining clears the ID number; the watcher then empties the birthday and
                    // age.
                    mIdentityCard.setText("");
                }
            });
            ocrDialog.show();
        }
    }

    /**
     * Dispatches all clickable controls of the form. Picker fields check their stored edit flag
     * before opening anything.
     */
    @OnClick({R.id.work_tv_role, R.id.work_tv_jobStatus, R.id.work_tv_joinDate
            , R.id.add_btn_saomiao, R.id.work_tv_contractStart, R.id.work_tv_contractEnd
            , R.id.btn_staff_save, R.id.btn_clear1, R.id.btn_clear2, R.id.btn_isSoldier})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn_saomiao://扫码
                getCamrea();
                break;
            case R.id.btn_clear1://清除
                // The clear buttons empty only the displayed text; dateStartStr and dateEndStr
                // keep their last values.
                mContractStart.setText("");
                break;
            case R.id.btn_clear2://清除
                mContractEnd.setText("");
                break;
            case R.id.btn_isSoldier://服役是否
                // The toggle flips between 0 and 1 only when config entry 19 allowed editing;
                // otherwise the tap is ignored.
                if (isAllowEdit19 == 1) {
                    if (isSoldier == 1) {
                        isSoldier = 0;
                        Glide.with(this).load(R.mipmap.wl_guan).into(btn_isSoldier);
                    } else {
                        isSoldier = 1;
                        Glide.with(this).load(R.mipmap.wl_kai).into(btn_isSoldier);
                    }
                }
                break;
            case R.id.btn_staff_save:
                submit();
                break;
            case R.id.work_tv_role:
                // When editable, the role popup opens and the field gets a hint and an arrow. When
                // not, the hint and arrow are removed and no popup appears.
                if (isAllowEdit10 == 1) {
                    setPop1();
                    mRole.setHint("请选择");
                    mRole.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mRole.setHint("");
                    mRole.setCompoundDrawables(null, null, null, null);
                }
                break;
            case R.id.work_tv_jobStatus:
                // The job status popup opens without any edit check.
                setPop2();
                break;
            case R.id.work_tv_joinDate:
                if (isAllowEdit9 == 1) {
                    mJoinDate.setHint("请选择");
                    // DateType and titleStr are set before show, so the shared callback writes the
                    // chosen date into the join date field.
                    DateType = 1;
                    titleStr = "入职时间";
                    customDatePickerJoinDate.show(now);
                    mJoinDate.setCompoundDrawables(null, null, drawable, null);
                } else {
                    mJoinDate.setHint("");
                    mJoinDate.setCompoundDrawables(null, null, null, null);
                }
                break;
            case R.id.work_tv_contractStart:
                if (isAllowEdit11 == 1) {
                    mContractStart.setHint("请选择");
                    titleStr = "合同开始时间";
                    DateType = 2;
                    customDatePickerJoinDate.show(now);
                } else {
                    mContractStart.setHint("");
                }
                break;
            case R.id.work_tv_contractEnd:
                if (isAllowEdit11 == 1) {
                    mContractEnd.setHint("请选择");
                    // The end date can only be picked once a start date exists; the return leaves
                    // the picker closed.
                    if (TextUtils.isEmpty(mContractStart.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请先选择合同开始时间", "");
                        return;
                    }
                    DateType = 3;
                    titleStr = "合同结束时间";
                    customDatePickerJoinDate.show(now);
                } else {
                    mContractEnd.setHint("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_edtails_edit;
    }

    /**
     * Setting the popup focusable with a background drawable lets a tap outside or the back key
     * dismiss it. The window dims to 0.3 while the popup is shown at the bottom of main_ry, and
     * the dismiss listener restores 1.0 however the popup closes.
     */
    private void setPop1() {
        RpopWindow.setFocusable(true);
        RpopWindow.setBackgroundDrawable(new BitmapDrawable());
        RpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        RpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Same display and dimming steps as setPop1, applied to the job status popup.
     */
    private void setPop2() {
        JpopWindow.setFocusable(true);
        JpopWindow.setBackgroundDrawable(new BitmapDrawable());
        JpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        JpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 打开摄像头
     */
    private void getCamrea() {
        // Opens the system camera for one image, compressed at quality 60. Each returned media
        // item is sent separately as a multipart "file" part, along with the two card type strings
        // and AppContext.companyId; recognition results arrive in CardSuccessInfo.
        PictureSelector.create(this)

                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)// 是否使用自定义相机
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .isCompress(true)
                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            CardImg = media.getCompressPath();
                            File file = new File(CardImg);
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                            MultipartBody.Part pic = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                            cardPresenter.getCard(cardIndexType, cardBizType, AppContext.companyId, pic);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * A successful save shows a toast and closes the screen.
     */
    @Override
    public void StaffEditSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    /**
     * Runs the checks for the current type only; the first failing check shows a toast and returns
     * before anything is sent. After the checks pass, all fields from every section are sent,
     * along with sex, roleId, jobStatusId, userId and isSoldier.
     */
    private boolean submit() {
        if (type == 1) {
            //姓名
            if (TextUtils.isEmpty(mRealName.getText().toString().trim()) && type == 1 && isMust1 == 1) {
                ToastUtil.showToast(this, "请输入姓名!", "");
                return false;
            }
            //身份证
            if (!TextUtils.isEmpty(mIdentityCard.getText().toString().trim()) && mIdentityCard.getText().toString().trim().length() != 18) {
                ToastUtil.showToast(this, "请核对身份证号码!", "");
                return false;
            }

            if (TextUtils.isEmpty(mIdentityCard.getText().toString().trim()) && type == 1 && isMust2 == 1) {
                ToastUtil.showToast(this, "请输入身份证号码!", "");
                return false;
            }
            // The checksum runs on the trimmed text as typed, without turning x into X, and only
            // blocks saving when the field is non-empty.
            boolean valid = IdentityUtils.checkIDCard(mIdentityCard.getText().toString().trim());
            if (!valid && !TextUtils.isEmpty(mIdentityCard.getText().toString().trim())) {
                ToastUtil.showToast(this, "请核对身份证", "");
                return false;
            }
            //身份证地址
            if (TextUtils.isEmpty(mAddress.getText().toString().trim()) && type == 1 && isMust3 == 1) {
                ToastUtil.showToast(this, "请输入身份证地址!", "");
                return false;
            }
        } else if (type == 2) {

            //现住地址
            if (TextUtils.isEmpty(mAddressNow.getText().toString().trim()) && type == 2 && isMust4 == 1) {
                ToastUtil.showToast(this, "请输入现住地址!", "");
                return false;
            }

            // 联系电话
            if (TextUtils.isEmpty(mMobile.getText().toString().trim()) && type == 2 && isMust5 == 1) {
                ToastUtil.showToast(this, "请输入联系电话!", "");
                return false;
            }

            // 紧急联系人
            if (TextUtils.isEmpty(mUrgentRealName.getText().toString().trim()) && type == 2 && isMust6 == 1) {
                ToastUtil.showToast(this, "请输入紧急联系人!", "");
                return false;
            }

            // 紧急联系人电话
            if (TextUtils.isEmpty(mUrgentMobile.getText().toString().trim()) && type == 2 && isMust7 == 1) {
                ToastUtil.showToast(this, "请输入紧急联系人电话!", "");
                return false;
            }

        } else if (type == 3) {

            // 角色
            if (roleId == 0 && type == 3 && isMust10 == 1) {
                ToastUtil.showToast(this, "请选择角色!", "");
                return false;
            }
            //在离职状态
            if (jobStatusId == 0 && type == 3) {
                ToastUtil.showToast(this, "请选择在离职状态!", "");
                return false;
            }
            //入职时间
            if (TextUtils.isEmpty(mJoinDate.getText().toString().trim()) && type == 3 && isMust9 == 1) {
                ToastUtil.showToast(this, "请输入现住地址!", "");
                return false;
            }
            // 合同开始时间
            if (TextUtils.isEmpty(mContractStart.getText().toString().trim()) && type == 3 && isMust11_1 == 1) {
                ToastUtil.showToast(this, "请选择合同开始时间!", "");
                return false;
            }
            // 合同结束时间
            if (TextUtils.isEmpty(mContractEnd.getText().toString().trim()) && type == 3 && isMust11_2 == 1) {
                ToastUtil.showToast(this, "请选择合同结束时间!", "");
                return false;
            }
            //大于
            if (!TextUtils.isEmpty(mContractEnd.getText().toString().trim()) && !TextUtils.isEmpty(mContractStart.getText().toString().trim())) {
                if (DateUtil.isDateOneBigger3(mContractStart.getText().toString().trim(), mContractEnd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "合同结束时间要大于合同开始时间!", "");
                    return false;
                }
            }
        } else if (type == 4) {
            // 银行账号
            if (TextUtils.isEmpty(mAccount.getText().toString().trim()) && type == 4 && isMust12 == 1) {
                ToastUtil.showToast(this, "请输入银行卡号!", "");
                return false;
            }
            // 开户行
            if (TextUtils.isEmpty(mEdBank.getText().toString().trim()) && type == 4 && isMust13 == 1) {
                ToastUtil.showToast(this, "请输入开户行!", "");
                return false;
            }

            // 社保卡号
            if (TextUtils.isEmpty(mSheBaoCard.getText().toString().trim()) && type == 4 && isMust8 == 1 && isShow8 == 1) {
                ToastUtil.showToast(this, "请输入社保卡号!", "");
                return false;
            }

            // 身高
            if (TextUtils.isEmpty(add_ed_height.getText().toString().trim()) && type == 4 && isMust18 == 1) {
                ToastUtil.showToast(this, "请输入身高!", "");
                return false;
            }
        }

        // params holds one fixed part and is passed as-is as the second argument of userInfoEdit.
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
        params.put("\";filename=\"", body);

        // Values of hidden sections come from the record as showLayout loaded it, so editing one
        // section resends the others unchanged.
        staffEditPresenter.userInfoEdit(type, params, userId, mRealName.getText().toString().trim(), sex, mIdentityCard.getText().toString().trim()
                , mBirthday.getText().toString().trim(), mNation.getText().toString().trim(), mAddress.getText().toString().trim(), mAddressNow.getText().toString().trim()
                , mMobile.getText().toString().trim(), mUrgentRealName.getText().toString().trim(), mUrgentMobile.getText().toString().trim(), roleId
                , jobStatusId, mJoinDate.getText().toString().trim(), mContractStart.getText().toString().trim(), mContractEnd.getText().toString().trim()
                , mAccount.getText().toString().trim(), mEdBank.getText().toString().trim(), mSheBaoCard.getText().toString().trim()
                , add_ed_height.getText().toString().trim(), isSoldier);
        return false;
    }

    /**
     * A null card number from recognition asks the user to try again. Otherwise the number
     * replaces the account field's text.
     */
    @Override
    public void CardSuccessInfo(CardList cardList) {
        if (cardList.getCard_num() == null) {
            ToastUtil.showToast(this, "银行卡无法识别，请重试", "");
        } else {
            mAccount.setText("" + cardList.getCard_num());
        }

    }

}
