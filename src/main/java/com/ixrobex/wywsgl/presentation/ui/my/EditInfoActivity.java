/*
 * Edits a single user profile field chosen by the integer "type" extra: type 1 changes the
 * password, and the other types change one text value prefilled from the "keyword" extra.
 * setUpData reads the extras, builds the presenter and picks the visible layout, title, prompt and
 * keyboard, so it must run before any save. The save button leads to sendSubmit, which validates
 * input for the current type, toasts the first error, or otherwise passes the type and value to
 * EditUserInfoPresenter. The presenter reports success through onInfoSuccess, which toasts and
 * closes the screen.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.EditUserInfoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.mainFragment.EditUserInfoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.i100c.openlib.common.utils.ToastUtil;

public class EditInfoActivity extends BaseTitelActivity implements EditUserInfoPresenter.InfoView{
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.info_edit)
    EditText infoEdit;
    @BindView(R.id.linear_edit1)
    LinearLayout linear_edit1;
    @BindView(R.id.linear_edit2)
    LinearLayout linear_edit2;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm_password)
    EditText confirm_password;
    private EditUserInfoPresenter editUserInfoPresenter;
    private String newPassword;
    /**
     * Stays 0 when the extra is absent. In that case the single-field layout shows with an empty
     * title and prompt, and validation falls through to the last case.
     */
    private int type = 0;
    private String keywordStr = "";
    private String title ="", promptStr ="";
    @Override
    protected int setLayoutResourceID() {
        return R.layout.wo_info_edit;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent i = getIntent();
        type = i.getIntExtra("type",0);
        keywordStr = i.getStringExtra("keyword");
        editUserInfoPresenter = new EditUserInfoPresenterImpl(this, this);

        // Only type 1 uses the two password fields; every other value, including unknown ones,
        // uses the single infoEdit field.
        if(type==1){
            linear_edit1.setVisibility(View.VISIBLE);
        }else{
            linear_edit2.setVisibility(View.VISIBLE);
        }

        switch (type) {
            case 1:
                title = "修改密码";
                promptStr = "修改密码时，请确保两次密码一致！";
                break;
            case 2:
                title = "修改电话号码";
                promptStr = "更换电话号码";
                // Input types only change the soft keyboard; they do not restrict what sendSubmit
                // accepts.
                infoEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
                title = "修改电话号码";
                promptStr = "更换电话号码";
                infoEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 4:
                title = "修改微信";
                promptStr = "更换微信";
                infoEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 5:
                title = "修改QQ号码";
                promptStr = "更换QQ号码";
                infoEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 6:
                title = "修改邮箱地址";
                promptStr = "更换邮箱地址";
                infoEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }
        setTitleContent(title);
        // For type 1 the prefill goes into the hidden infoEdit, so the visible password fields
        // start empty.
        infoEdit.setText(keywordStr);
        prompt.setText(promptStr);
    }

    @OnClick({R.id.btn_save})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save://提交
                sendSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and keep only the first failing message. For type 1 the order is empty,
     * then shorter than 6 characters (e.g. "abc12" is rejected at length 5), then a mismatch with
     * the confirmation. The other types only require a non-empty field, and their input is sent
     * untrimmed.
     */
    private boolean sendSubmit() {
        String errorStr = "";
         newPassword = password.getText().toString();
        String r_password = confirm_password.getText().toString();
        String infoEditStr = infoEdit.getText().toString();
        switch (type) {
            case 1:
                if (newPassword.length() == 0) {
                    errorStr = "请输入新密码！";
                }else if (newPassword.length() < 6) {
                    errorStr = "密码不能低于6位！";
                }else  if (!newPassword.equals(r_password)){
                    errorStr = "两次密码不一致！";
                }
                break;
            case 2:
                if (infoEditStr.length() == 0) {
                    errorStr = "请输入修改手机号码！";
                }
                break;
            case 3:
                if (infoEditStr.length() == 0) {
                    errorStr = "请输入修改电话号码！";
                }
                break;
            case 4:
                if (infoEditStr.length() == 0) {
                    errorStr = "请输入修改微信！";
                }
                break;
            case 5:
                if (infoEditStr.length() == 0) {
                    errorStr = "请输入修改QQ号码！";
                }
                break;
            case 6:
            // Type 6 and every unmatched type, including 0, share this check and its message.
            default:
                if (infoEditStr.length() == 0) {
                    errorStr = "请输入修改邮箱地址！";
                }
                break;
        }
        // On any error the toast is shown and nothing is sent to the presenter.
        if (errorStr.length() > 0) {
            ToastUtil.showToast(this, errorStr, "");
            return false;
        }
        String keyWord="";
        // The presenter receives the new password for type 1, otherwise the edited text, along
        // with the type so it can tell which field to update.
        if(type==1){//输入密码
            keyWord=newPassword;
        }else{
            keyWord=infoEditStr;
        }
        editUserInfoPresenter.EditUserInfo(type,keyWord);
        return false;
    }

    @Override
    public void onInfoSuccess(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功", "");
        // Closing here returns to the previous screen only after the presenter reports success.
        finish();
    }

}
