/*
 * Collects a new staff member's ID-card details and submits them. The details come from typing an
 * 18-character number, which fills birth date, age and sex locally and then starts an identity
 * lookup, or from photographing the card front, which is sent for recognition and fills every
 * field through CardSuccessInfo. The lookup reply can reject a duplicate, show an over-age note,
 * or open a dialog about a former employee, and continuing in that dialog stores the person's
 * userId for the submit. sendSubmit validates the form and sends the fields with up to two photos
 * as multipart parts, while isFlag, isPhoto, isDiaoyong and userId carry state between these
 * callbacks.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.AgeUtils;
import com.ixrobex.wywsgl.Diy.IdentityUtils;
import com.ixrobex.wywsgl.Diy.OCRDialog;
import com.ixrobex.wywsgl.Diy.OCROnlyDialog;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.model.CardList;
import com.ixrobex.wywsgl.photoUtils.GlideEngine;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.CardPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.CardPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.IdentityCardPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.IdentityCardPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffAddPresenter;
import com.ixrobex.wywsgl.presentation.presenter.deptmanage.staff.StaffAddPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//新增员工
public class StaffAddActivity extends BaseTitelActivity implements CardPresenter.CardView, StaffAddPresenter.StaffAddView, IdentityCardPresenter.IdentityCardView {
    private static final String TAG = StaffAddActivity.class.getSimpleName();
    @BindView(R.id.staff_btn_status)
    TextView mBtnStatus;
    @BindView(R.id.tv_tips_title)
    TextView mTvTT;
    @BindView(R.id.staff_tv_tip)
    TextView mTip;
    @BindView(R.id.staff_btn_card_z)
    ImageView mZCard;
    @BindView(R.id.staff_btn_card_f)
    ImageView mFCard;
    @BindView(R.id.staff_btn_del)
    ImageView mBtnDel;
    @BindView(R.id.ly_base_info)
    LinearLayout mBaseInfo;
    @BindView(R.id.staff_ed_name)
    ClearEditText mEdName;
    @BindView(R.id.staff_ed_card)
    ClearEditText mEdCard;
    @BindView(R.id.staff_tv_sex)
    TextView mTvSex;
    @BindView(R.id.staff_tv_bir)
    TextView mTvBir;
    @BindView(R.id.staff_tv_age)
    TextView mTvAge;
    @BindView(R.id.staff_ed_nation)
    ClearEditText mEdNation;
    @BindView(R.id.staff_ed_addr_card)
    ClearEditText mEdAddr;

    @BindView(R.id.staff_tv_addr)
    TextView staff_tv_addr;
    @BindView(R.id.staff_tv_overAgeStr)
    TextView mOverAgeStr;

    /**
     * Module and API path sent with every front-card photo to the recognition call in getCamrea.
     */
    private String cardModule = "index";
    private String cardApiPath = "app_h5_identity_card";
    private CardPresenter cardPresenter;
    private IdentityCardPresenter identityCardPresenter;
    private StaffAddPresenter staffAddPresenter;
    /**
     * Stays 0 for a new person and is set to the looked-up userId only when the re-hire dialog is
     * confirmed. Any edit of the ID number resets it to 0, and it is sent with the submit.
     */
    private int userId = 0;

    /**
     * Read from the launching intent, defaulting to 0, and passed unchanged to StaffAdd.
     */
    private int dataId = 0;
    private int themeId;
    /**
     * Side of the card the next camera result belongs to: 1 is the front, which goes to
     * recognition, and 2 is the back, which is only kept for upload. It must be set before
     * getCamrea because the result callback reads it.
     */
    private int isPhoto = 1;//2-背面
    /**
     * Local paths of the compressed photos, where an empty string means no photo. sendSubmit uses
     * them to decide which image parts to add.
     */
    private String identityImg1 = "";
    private String identityImg2 = "";
    /**
     * False until the info panel has been revealed. The first status tap only reveals the panel,
     * and later taps open the camera for the front.
     */
    private boolean isFlag = false;
    /**
     * Sex code sent on submit: "1" for male and "2" otherwise. Confirming the blacklist dialog
     * sets it to "".
     */
    private String sex = "1";
    /**
     * Set once a lookup returns anything but the duplicate message. Any change to the ID number
     * clears it, so the new number is queried again.
     */
    private boolean isDiaoyong = false;

    private Drawable xingDrawable;//必填项的星号图片
    private int isMustAddress = 0;/*是否必填，是否显示星号， 身份证地址是否必填 0-否 1-是*/
    /**
     * Set by CardSuccessInfo and cleared only when the re-hire dialog is confirmed.
     */
    private boolean isCard = false;//是否通过扫描身份证获取了信息

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("增加员工");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }

        });
        // Theme handed to the picture selector in getCamrea.
        themeId = R.style.picture_WeChat_style;
        //软键盘弹出时平移窗口
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows the exit confirmation, and the event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the "exit" button ends the activity; closing the dialog any other way keeps the form.
     */
    private void back() {
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("是否退出此次入职操作");
        selfDialog.setMessage("");
        selfDialog.setYesOnclickListener("退出", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.show();

    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Both extras default to 0, so the address is optional unless the caller passes 1.
        dataId = intent.getIntExtra("dataId", 0);
        isMustAddress = intent.getIntExtra("isMustAddress", 0);
        // Each presenter gets this activity as context and view, and its results come back through
        // the matching callback below.
        identityCardPresenter = new IdentityCardPresenterImpl(this, this);
        staffAddPresenter = new StaffAddPresenterImpl(this, this);
        cardPresenter = new CardPresenterImpl(this, this);
        //地址必填时在标题前显示星号
        xingDrawable = getResources().getDrawable(R.mipmap.xing);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its natural size first.
        xingDrawable.setBounds(0, 0, xingDrawable.getMinimumWidth(), xingDrawable.getMinimumHeight());
        if (isMustAddress == 1) {
            staff_tv_addr.setCompoundDrawables(xingDrawable, null, null, null);
        } else {
            staff_tv_addr.setCompoundDrawables(null, null, null, null);
        }
        initClick();
    }

    private void initClick() {
        // Only the ID-number field is watched. Its edits drive the local birth, age and sex fill
        // and the duplicate lookup.
        mEdCard.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.staff_btn_status, R.id.staff_btn_card_z, R.id.staff_btn_card_f, R.id.staff_btn_del,
            R.id.btn_staff_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.staff_btn_status://扫描身份证
                // Two-step button: the first tap swaps the tip and front-image area for the form,
                // and each later tap photographs the front.
                if (isFlag) {
                    isPhoto = 1;
                    getCamrea();
                    mTvTT.setText("扫描身份证");
                } else {
                    mBtnStatus.setText("扫描身份证");
                    mTip.setVisibility(View.GONE);
                    mZCard.setVisibility(View.GONE);
                    mBaseInfo.setVisibility(View.VISIBLE);
                    mTvTT.setText("身份证信息");
                    isFlag = true;
                }
                break;
            case R.id.staff_btn_card_z:
                isPhoto = 1;
                getCamrea();
                break;
            case R.id.staff_btn_card_f:
                isPhoto = 2;
                getCamrea();
                break;
            case R.id.staff_btn_del:
                // Restores the placeholder and clears the path, so sendSubmit leaves out the back
                // image.
                Glide.with(this).load(R.mipmap.card_z).into(mFCard);
                identityImg2 = "";
                break;
            case R.id.btn_staff_save:
                sendSubmit();
                break;
        }
    }

    /**
     * Checks run in order: name, number, number validity, then address only when required. The
     * first failure shows a toast and stops the submit.
     */
    private void sendSubmit() {
        if (mEdName.length() == 0) {
            ToastUtil.showToast(this, "请输入姓名", "");
            return;
        }
        if (mEdCard.length() == 0) {
            ToastUtil.showToast(this, "请输入身份证号码", "");
            return;
        }
        // The number is checked again at submit, because the watcher only validates once the text
        // reaches 18 characters.
        boolean card = IdentityUtils.checkIDCard(mEdCard.getText().toString().trim());
        if (!card) {
            ToastUtil.showToast(this, "请核对身份证", "");
            return;
        }
        //身份证地址是否必填 0-否 1-是
        if (isMustAddress == 1) {
            if (mEdAddr.length() == 0) {
                ToastUtil.showToast(this, "请输入身份证地址", "");
                return;
            }
        }
        Map<String, RequestBody> mPartMap = new HashMap<String, RequestBody>();
        // With no photos, one empty image part is still added, so the request stays multipart.
        if (TextUtils.isEmpty(identityImg1) && TextUtils.isEmpty(identityImg2)) {
            RequestBody requestBody;
            requestBody = RequestBody.create(MediaType.parse("image/png"), "");
            mPartMap.put("\";filename=\"", requestBody);
        } else {
            RequestBody requestBody;
            if (!TextUtils.isEmpty(identityImg1)) {
                //设置 RequestBody
                File headFile = new File(identityImg1);
                requestBody = RequestBody.create(MediaType.parse("image/png"), headFile);
                // The key holds the field name followed by a quoted filename marker and the file's
                // name; for a file abc.png the key is identityImg1";filename="abc.png.
                mPartMap.put("identityImg1\";filename=\"" + headFile.getName(), requestBody);
            }
            if (!TextUtils.isEmpty(identityImg2)) {
                //设置 RequestBody
                File headFile = new File(identityImg2);
                requestBody = RequestBody.create(MediaType.parse("image/png"), headFile);
                mPartMap.put("identityImg2\";filename=\"" + headFile.getName(), requestBody);
            }
        }

        // Birth is sent exactly as shown, whether the watcher or recognition filled it. userId
        // stays 0 unless a re-hire was confirmed after the last number edit.
        staffAddPresenter.StaffAdd(mPartMap, dataId, mEdName.getText().toString().trim(), sex, mEdCard.getText().toString().trim(), mTvBir.getText().toString().trim(), mEdNation.getText().toString().trim(), mEdAddr.getText().toString().trim(), userId);
    }


    /**
     * Opens the system camera for one image and compresses it at quality 60. The callback handles
     * each result by the current isPhoto.
     */
    private void getCamrea() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .isCompress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The front photo is not displayed here. It is uploaded as the "file"
                            // part for recognition, and the fields fill in later in
                            // CardSuccessInfo.
                            if (isPhoto == 1) {
                                identityImg1 = media.getCompressPath();
                                File file = new File(identityImg1);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);//"file"= params'key'
                                cardPresenter.getCard(cardModule, cardApiPath, AppContext.companyId, part);
                            } else {
                                // The back photo skips recognition and is only kept, shown and
                                // made deletable.
                                identityImg2 = media.getCompressPath();
                                Glide.with(StaffAddActivity.this).load(identityImg2).into(mFCard);
                                mBtnDel.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Reveals the form the same way as the first status tap, then fills it from the recognized
     * card.
     */
    @Override
    public void CardSuccessInfo(CardList list) {
        isCard = true;
        mBtnStatus.setText("扫描身份证");
        mTip.setVisibility(View.GONE);
        mZCard.setVisibility(View.GONE);
        mBaseInfo.setVisibility(View.VISIBLE);
        isFlag = true;
        mEdName.setText(list.getName());
        // Setting the number fires the watcher, which at 18 valid characters fills birth, age and
        // sex and starts the lookup. The lines below then overwrite sex and birth with the
        // recognized values.
        mEdCard.setText(list.getNum());
        mTvSex.setText(list.getSex());
        mTvBir.setText(list.getBirth());
        mEdNation.setText(list.getNationality());
        mEdAddr.setText(list.getAddress());
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // Age is computed only for a non-empty birth other than 0000-00-00. A parse failure leaves
        // the age text unchanged.
        if (!TextUtils.isEmpty(list.getBirth()) && !"0000-00-00".equals(list.getBirth())) {
            String mBir = list.getBirth();
            try {
                date = sim.parse(mBir);
                mTvAge.setText(AgeUtils.getAge(date) + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String mJSex = list.getSex();
        // Maps the recognized sex text to the code: "男" gives "1", and any other value gives "2".
        if (mJSex.equals("男")) {
            sex = "1";
        } else {
            sex = "2";
        }
    }

    @Override
    public void StaffAddSuccessInfo(BaseList list) {
        // Closes this screen and opens the detail page for the userId the server returned.
        finish();
        ToastUtil.showToast(this, "新增成功", "");
        UIHelper.showStaffDetail(this, list.getUserId());
    }

    @Override
    public void IdentityCardSuccessInfo(BaseList list) {
        // A duplicate is detected only by this exact message text. Clearing the number fires the
        // watcher, which resets userId and isDiaoyong and blanks birth and age.
        if (list.getMsg().equals("该员工已存在,请修改身份证号码")) {
            ToastUtil.showToast(this, list.getMsg(), "");
            mEdCard.setText("");
        } else {
            //已查询过，不再重复调用接口
            isDiaoyong = true;
            // The over-age note is shown only when the server sends non-empty text.
            if (TextUtils.isEmpty(list.getOverAgeStr())) {
                mOverAgeStr.setVisibility(View.GONE);
            } else {
                mOverAgeStr.setVisibility(View.VISIBLE);
                mOverAgeStr.setText(list.getOverAgeStr());

            }
            // A positive userId means the number belongs to an existing record, and the blacklist
            // flag chooses the dialog.
            if (list.getUserId() > 0) {//通过身份证返回userId，判断对话框样式
                //isAddBlacklist  是否加入黑名单 0-否 1-是
                if (list.getIsAddBlacklist() == 1) {
                    showOCRDialog("该员工已加入黑名单，无法再次入职", list, "知道了");
                } else {
                    showOCRDialog("历史在职员工，上一次离职说明", list, "继续入职");
                }
            }
        }
    }

    /**
     * For a blacklisted person, confirming clears every field and the sex code, while cancelling
     * clears only the number. Otherwise, confirming keeps the fields and stores the userId, and
     * cancelling clears the number, which also resets userId through the watcher.
     */
    private void showOCRDialog(String title, BaseList list, String ok) {
        if (list.getIsAddBlacklist() == 1) {
            //isAddBlacklist  是否加入黑名单 0-否 1-是
            final OCROnlyDialog ocrOnlyDialog = new OCROnlyDialog(StaffAddActivity.this);
            ocrOnlyDialog.setTitle(title);
            ocrOnlyDialog.setDeptName(list.getDeptName());
            ocrOnlyDialog.setDate_leave(list.getLeaveDate());
            ocrOnlyDialog.setLeaveReason(list.getLeaveReason());
            ocrOnlyDialog.setLeaveDescription(list.getLeaveDescription());
            ocrOnlyDialog.setYesOnclickListener(ok, new OCROnlyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    mEdName.setText("");
                    mEdCard.setText("");
                    mTvSex.setText("");
                    mTvBir.setText("");
                    mEdNation.setText("");
                    mEdAddr.setText("");
                    sex = "";
                    ocrOnlyDialog.dismiss();
                }
            });
            ocrOnlyDialog.setNoOnclickListener("取消", new OCROnlyDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    mEdCard.setText("");
                    ocrOnlyDialog.dismiss();
                }
            });
            ocrOnlyDialog.show();

        } else {
            final OCRDialog ocrDialog = new OCRDialog(StaffAddActivity.this);
            ocrDialog.setTitle(title);
            ocrDialog.setDeptName(list.getDeptName());
            ocrDialog.setDate_leave(list.getLeaveDate());
            ocrDialog.setLeaveReason(list.getLeaveReason());
            ocrDialog.setLeaveDescription(list.getLeaveDescription());
            ocrDialog.setYesOnclickListener(ok, new OCRDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    ocrDialog.dismiss();
                    // The only place userId takes a value other than 0; a later edit of the number
                    // resets it.
                    userId = list.getUserId();
                    if (isCard) {
                        isCard = false;
                    }

                }
            });
            ocrDialog.setNoOnclickListener("取消", new OCRDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    ocrDialog.dismiss();
                    mEdCard.setText("");
                }
            });
            ocrDialog.show();
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A changed number drops the earlier lookup result and any re-hire choice.
            isDiaoyong = false;
            userId = 0;
            // Any length other than 18 blanks birth and age but leaves sex as it is.
            if (s.length() == 18) {

                String inputCard = mEdCard.getText().toString().trim();
                // A lowercase x check character becomes uppercase before validation and slicing.
                String IDCard = inputCard.replace("x", "X");
                boolean card = IdentityUtils.checkIDCard(IDCard);
                if (card) {
                    //从身份证号截取出生日期
                    String newBir = IDCard.substring(6, 10) + "-" + IDCard.substring(10, 12) + "-" + IDCard.substring(12, 14);
                    mTvBir.setText(newBir);

                    String today = newBir;
                    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = null;
                    if (!TextUtils.isEmpty(today) && today != "0000-00-00") {
                        String mBir = today;
                        try {
                            date = sim.parse(mBir);
                            mTvAge.setText(AgeUtils.getAge(date) + "");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Sex is derived from the input as typed: a result of 1 shows "男" with code
                    // "1", and any other result shows "女" with code "2".
                    int mIntSex = AgeUtils.isSex(inputCard);
                    if (mIntSex == 1) {
                        mTvSex.setText("男");
                        sex = "1";
                    } else {
                        mTvSex.setText("女");
                        sex = "2";
                    }

                    // At most one successful lookup per entered number.
                    if (!isDiaoyong) {
                        identityCardPresenter.IdentityCardQry(inputCard, userId);
                    }

                } else {
                    // An invalid 18-character number only shows a toast, and birth, age and sex
                    // keep their earlier values.
                    ToastUtil.showToast(StaffAddActivity.this, "请核对身份证", "");
                    return;
                }

            } else {
                mTvBir.setText("");
                mTvAge.setText("");
            }


        }
    };

}
