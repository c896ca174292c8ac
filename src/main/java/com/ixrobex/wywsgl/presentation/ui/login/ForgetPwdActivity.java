/*
 * Runs a password-reset screen where the user first asks for an SMS code for a phone number, then
 * submits that code with a new password. Both actions go through the same presenter call and
 * differ only in the type field. The code button and the OK button each validate the form, set
 * queryType and call submit, which reads the fields and passes them to TokenPresenter.smsToken.
 * queryType is read again in smsTokenSuccess to choose between starting the code view's timer and
 * closing the screen. The back key, the title back button and a successful reset all call
 * setResult with the same code and a "phone" extra before finishing.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.VerificationCodeView;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.sms.TokenPresenter;
import com.ixrobex.wywsgl.presentation.presenter.sms.TokenPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class ForgetPwdActivity extends BaseTitelActivity implements TokenPresenter.SMSTokenView {
    @BindView(R.id.ed_phone)
    ClearEditText ed_phone;
    @BindView(R.id.ed_sms)
    ClearEditText ed_sms;
    @BindView(R.id.view_sms_code)
    VerificationCodeView view_sms_code;
    @BindView(R.id.ed_pwd_1)
    ClearEditText ed_pwd_1;
    @BindView(R.id.img_pwd_1)
    ImageView img_pwd_1;
    @BindView(R.id.ed_pwd_2)
    ClearEditText ed_pwd_2;
    @BindView(R.id.img_pwd_2)
    ImageView img_pwd_2;
    /**
     * Passed to setResult as the result code. The caller gets 111 whether the user backs out or
     * succeeds, and only the "phone" extra differs: empty on cancel, the trimmed number on
     * success.
     */
    private int RequestCode=111;

    private TokenPresenter mTokenPresenter;
    /**
     * Both flags start true, so the first tap on each eye icon takes the else branch: it masks the
     * text and shows the hide icon.
     */
    private boolean isShowPwd1 = true, isShowPwd2 = true;
    // 1 = request SMS code, 2 = submit new password
    private int queryType=1;

    @OnClick({R.id.img_pwd_1,R.id.img_pwd_2,R.id.btn_ok})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_pwd_1:
                // Switches between plain and masked text. setSelection then moves the cursor to
                // the end of the current text after the change.
                if (!isShowPwd1) {
                    img_pwd_1.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    this.ed_pwd_1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.ed_pwd_1.setSelection(this.ed_pwd_1.getText().toString().length());
                    isShowPwd1 = true;
                }else{
                    img_pwd_1.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    this.ed_pwd_1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.ed_pwd_1.setSelection(this.ed_pwd_1.getText().toString().length());
                    isShowPwd1 = false;
                }
                break;
            case R.id.img_pwd_2:
                if (!isShowPwd2) {
                    img_pwd_2.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    this.ed_pwd_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    this.ed_pwd_2.setSelection(this.ed_pwd_2.getText().toString().length());
                    isShowPwd2 = true;
                }else{
                    img_pwd_2.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    this.ed_pwd_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    this.ed_pwd_2.setSelection(this.ed_pwd_2.getText().toString().length());
                    isShowPwd2 = false;
                }
                break;
            case R.id.btn_ok:
                // Set before validation, so queryType is 2 whether or not the checks below pass.
                queryType=2;
                initJudge();
                break;
        }
    }
    /**
     * Checks the fields in order and stops at the first failure with a toast. The phone must be
     * non-empty and exactly 11 characters after trimming, the SMS code must be non-empty, and the
     * first password must be at least 6 trimmed characters and equal the second. For example,
     * "12345" in both password fields stops at the length check, while "123456" twice reaches
     * submit.
     */
    private boolean initJudge(){
        if (TextUtils.isEmpty(ed_phone.getText().toString().trim())) {
            ToastUtil.showToast(this,"请填写手机号码","");
            return false;
        }
        if (ed_phone.getText().toString().trim().length()!=11) {
            ToastUtil.showToast(this,"手机号码长度不正确","");
            return false;
        }
        if (TextUtils.isEmpty(ed_sms.getText().toString().trim())) {
            ToastUtil.showToast(this,"验证码不能为空","");
            return false;
        }
        if (TextUtils.isEmpty(ed_pwd_1.getText().toString().trim())) {
            ToastUtil.showToast(this,"密码不能为空","");
            return false;
        }
        if (ed_pwd_1.getText().toString().trim().length()<6) {
            ToastUtil.showToast(this,"请输入不低于6位数密码","");
            return false;
        }
        // Both sides are trimmed first, so " abc123" and "abc123" count as the same password.
        if (!TextUtils.equals(ed_pwd_1.getText().toString().trim(),ed_pwd_2.getText().toString().trim())) {
            ToastUtil.showToast(this,"两次密码不一致","");
            return false;
        }
        submit();
        return false;
    }
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);

        setTitleContent("忘记密码");
        // The title back button returns an empty "phone" extra under the same result code as a
        // successful reset.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent();
                it.putExtra("phone","");
                setResult(RequestCode,it);
                finish();
            }
        });
        // Sets the global base domain that RetrofitUrlManager applies to requests routed through
        // it.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://server.example:10001/");
    }

    @Override
    protected void setUpData() {
        // This activity is passed twice; it implements TokenPresenter.SMSTokenView.
        mTokenPresenter=new TokenPresenterImpl(this,this);

        initClick();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the title back button: an empty "phone" extra,
        // then finish.
        if(keyCode== KeyEvent.KEYCODE_BACK) {
            Intent it=new Intent();
            it.putExtra("phone","");
            setResult(RequestCode,it);
            finish();
        }
        return false;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_forget_pwd;
    }
    private void initClick(){
        // The code button checks only the phone number, so a code can be requested before the code
        // and password fields are filled.
        view_sms_code.setVerificationCodeClick(new VerificationCodeView.VerificationCodeClick() {
            @Override
            public void onVerCodeClick() {
                if (TextUtils.isEmpty(ed_phone.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this,"请填写手机号码","");
                    return;
                }
                if (ed_phone.getText().toString().trim().length() != 11) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "手机号码长度不正确", "");
                    return;
                }
                queryType=1;
                submit();
            }
        });
    }
    /**
     * Type 1 sends only the phone and the type, with code and password blanked; type 2 sends all
     * four. For example, queryType 1 with phone "12345678901" calls smsToken("12345678901", "",
     * "", "1").
     */
    private void submit() {
        String phone=ed_phone.getText().toString().trim();
        String code=ed_sms.getText().toString().trim();
        String pwd=ed_pwd_1.getText().toString().trim();
        String type=String.valueOf(queryType);
        if (queryType==1) {
            code="";
            pwd="";
        }
        mTokenPresenter.smsToken(phone, code, pwd,type);
    }

    @Override
    public void smsTokenSuccess(BaseList item) {
        // A non-empty msg is shown in a dialog and nothing else happens, so the timer does not
        // start and the screen stays open. An empty msg counts as success for the current
        // queryType: type 1 calls startTime on the code view, type 2 toasts and returns the phone
        // number.
        if (!TextUtils.isEmpty(item.getMsg())) {
            SelfOnlyDialog dialog=new SelfOnlyDialog(ForgetPwdActivity.this);
            dialog.setTitle("提示");
            dialog.setMessage(item.getMsg());
            dialog.setYesOnclickListener("知道了", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    dialog.dismiss();
                    // After the dialog closes, the cursor goes to the end of the phone field.
                    ed_phone.setSelection(ed_phone.getText().toString().length());
                }
            });
            dialog.show();

        }else{
            if (queryType==1) {
                view_sms_code.startTime();
            }else{
                ToastUtil.showToast(ForgetPwdActivity.this,"修改密码成功！","");
                Intent it=new Intent();
                // Unlike the cancel paths, this extra carries the trimmed phone number.
                it.putExtra("phone",ed_phone.getText().toString().trim());
                setResult(RequestCode,it);
                finish();
            }
        }
    }



}
