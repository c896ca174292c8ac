/*
 * Signs a user in through two server calls and remembers accounts on the device. A login tap
 * checks the fields, then the center call returns this user's interface address and logo.
 * centerSuccess points Retrofit at that address and starts the real login. When login succeeds,
 * the name and password go into AppContext and the local user table, and a link request decides
 * which screens open next. At start-up, saved accounts are read newest first into the parallel
 * lists names and values; the newest one fills the fields and all of them back a drop-down. Each
 * stored key joins name and logo address with a bar, and "000" marks an account with no logo.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.LoginDB.DatabaseHelper;
import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.CenterPresenter;
import com.ixrobex.wywsgl.presentation.presenter.CenterPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenter;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.LoginPresenter;
import com.ixrobex.wywsgl.presentation.presenter.LoginPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.WebMainActivity;
import com.ixrobex.wywsgl.presentation.ui.WelcomeWebActivity;
import com.ixrobex.wywsgl.presentation.ui.ocr.H5OCRActivity;
import com.ixrobex.wywsgl.roundimage.CircleImageView;
import com.i100c.openlib.common.base.activitys.BaseActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Serves as the view for three presenters, and each callback continues the chain started by the
 * login button: centerSuccess, then loginSuccessInfo, then OnLinkSuccessInfo.
 */
public class LoginActivity extends BaseActivity implements CenterPresenter.CenterView,
        LoginPresenter.LoginView, LinkPresenter.LinkView {

    @BindView(R.id.l_ed_name)
    ClearEditText mName;
    @BindView(R.id.l_ed_pwd)
    ClearEditText mPwd;
    @BindView(R.id.l_img_status)
    ImageView mStatus;
    @BindView(R.id.l_btn_down)
    ImageView mDown;
    @BindView(R.id.l_btn_back)
    TextView l_btn_back;
    @BindView(R.id.img_logo)
    CircleImageView img_logo;

    /**
     * Request code for the forgot-password screen; onActivityResult reacts only to this value.
     */
    private int RequestCode = 111;
    /**
     * True while the password is shown as plain text; each tap on the status icon flips it.
     */
    private boolean isShowPwd = false;
    /**
     * Read from the isBack extra: 1 shows the back button and any other value hides it.
     */
    private int isBack = 0;
    private LoginPresenter mPresenter;
    private CenterPresenter mCPresenter;
    private LinkPresenter mLinkPresenter;

    @Override
    public void centerSuccess(BaseList entity) {
        // 缓存用户最新的接口地址、重新设置retrofitUrlmanager、加载logo、进行登录操作
        AppContext.interfaceUrl = entity.getInterfaceUrl();
        // Runs before login() so that the login request goes to the address this user was just
        // given.
        RetrofitUrlManager.getInstance().setGlobalDomain(AppContext.interfaceUrl);
        // An empty logo address is stored as "000", so the saved key and the drop-down later fall
        // back to the bundled logo.
        if (entity.getLogo_url().length() != 0) {
            logoUrl = entity.getLogo_url();
        } else {
            logoUrl = "000";
        }
        login();
    }

    /**
     * Logo address from the last center call, or "000"; it becomes part of the saved account key
     * and of AppContext.logoUrl.
     */
    private String logoUrl;

    /**
     * Runs after a successful login: it publishes the logo and the trimmed name, requests the link
     * with argument 1, and saves the account locally.
     */
    @Override
    public void loginSuccessInfo(BaseList entity) {
        AppContext.logoUrl = logoUrl;
        AppContext.userName = mName.getText().toString().trim();
        mLinkPresenter.QueryLink(1);
        saveInfo();
    }

    /**
     * Opens the main screen, and when the link carries a URL it also starts a welcome page with
     * that URL on top. Any open OCR screen is then closed, and so is this one.
     */
    @Override
    public void OnLinkSuccessInfo(BaseList mBaseList) {
        UIHelper.showMain(this);
        if (!TextUtils.isEmpty(mBaseList.getUrl())) {
            Intent intent = new Intent(this, WelcomeWebActivity.class);
            intent.putExtra("url", mBaseList.getUrl());
            startActivity(intent);
        }
        if (H5OCRActivity.instance != null) {
            H5OCRActivity.instance.finish();
        }
        finish();
    }

    /**
     * One click handler for the five bound views, chosen by view id.
     */
    @OnClick({R.id.l_img_status, R.id.l_btn_back, R.id.btn_forget_pwd, R.id.btn_hide
            , R.id.l_btn_login})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_hide:
                // 隐私政策
                Intent intent = new Intent(this, WebMainActivity.class);
                intent.putExtra("url", "http://app.example/api/?a=ios&m=ios_update_privacy");
                startActivity(intent);
                break;
            case R.id.l_btn_back:
                // Hides the keyboard tied to this window before the activity finishes.
                InputMethodManager m =
                        (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (m != null) {
                    m.hideSoftInputFromWindow(l_btn_back.getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.l_btn_login:
                // 登录
                if (TextUtils.isEmpty(mName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入账号！", "");
                    return;
                }
                if (TextUtils.isEmpty(mPwd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "密码不能为空！", "");
                    return;
                }
                // Starts the chain with the center call; login is sent only from centerSuccess.
                center();
                break;
            case R.id.btn_forget_pwd:
                // 忘记密码
                startActivityForResult(new Intent(this, ForgetPwdActivity.class), RequestCode);
                break;
            case R.id.l_img_status:
                // 设置“显示密码”或者“隐藏密码”两种状态切换
                if (!isShowPwd) {
                    mStatus.setImageDrawable(getResources().getDrawable(R.mipmap.l_look));
                    mPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method resets the cursor, so it is moved back to
                    // the end of the text.
                    mPwd.setSelection(mPwd.getText().toString().length());
                    isShowPwd = true;
                } else {
                    mStatus.setImageDrawable(getResources().getDrawable(R.mipmap.l_hide));
                    mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPwd.setSelection(mPwd.getText().toString().length());
                    isShowPwd = false;
                }
                break;
        }
    }

    /**
     * Saves the signed-in account under a key of name, bar and logo, e.g. "alice|000" when no logo
     * was returned, and also keeps name and password in AppContext. recentLogin is the time in
     * seconds; loadInfo sorts on it, so this account is listed first next time.
     */
    private void saveInfo() {
        String user = mName.getText().toString().trim();
        String pwd = mPwd.getText().toString().trim();
        AppContext.LoginName = user;
        AppContext.LoginPwd = pwd;
        Map<String, Object> map = new HashMap<>();
        map.put("userName", user + "|" + logoUrl);
        map.put("password", pwd);
        map.put("autoLogin", 1);
        map.put("recentLogin", new Date().getTime() / 1000);
        SQLiteDatabase db = new DatabaseHelper(this, "chidao").getWritableDatabase();
        // Looks for a row with the same key: if none is found the account is inserted, otherwise
        // that row is updated. Signing in again with the same name and logo therefore adds no
        // second row, while a different logo gives a separate row.
        Cursor cursor = db.query("user", new String[]{"userName"}, "userName=?", new String[]{user + "|" + logoUrl}, null, null, null, null);
        if (cursor == null || !cursor.moveToFirst() || cursor.getString(cursor.getColumnIndex("userName")) == null) {
            DbHelper.insert(this, "user", map);
        } else {
            DbHelper.update(this, "user", map, "userName=?", new String[]{user + "|" + logoUrl});
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
    }

    /**
     * Parallel lists filled by loadInfo: names[i] is the stored key and values[i] is its row, so
     * they must be added to and removed from together.
     */
    private List<Map<String, Object>> values;
    private List<String> names;

    /**
     * Loads saved accounts, asks for missing permissions, closes any open main screen, and shows
     * the back button only when isBack is 1.
     */
    @Override
    protected void setUpView() {
        loadInfo();
        init_permission();
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        isBack = getIntent().getIntExtra("isBack", 0);
        if (isBack == 1) {
            l_btn_back.setVisibility(View.VISIBLE);
        } else {
            l_btn_back.setVisibility(View.GONE);
        }
    }

    /**
     * Permissions checked at start; only those not yet granted are requested.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private boolean mShowRequestPermission = true;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_login;
    }

    /**
     * On API 23 and up, collects each permission that is not granted and asks for all of them in
     * one call with code 101; nothing is asked when all are granted.
     */
    private void init_permission() {
        if (getSdkVersionSix()) {
            List<String> per_listNeed = new ArrayList<>();
            //检测是否有相应的权限
            for (int i = 0; i < permissions.length; i++) {
                int hasPermission = ContextCompat.checkSelfPermission(this, permissions[i]);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    per_listNeed.add(permissions[i]);
                }
            }
            if (per_listNeed.isEmpty()) {//说明权限已经申请了
                mShowRequestPermission = true;
            } else {
                //请求权限方法
                String[] premisStrings = per_listNeed.toArray(new String[per_listNeed.size()]);
                ActivityCompat.requestPermissions(this, premisStrings, 101);
            }
        }
    }

    /**
     * 检测SDK是否为6.0及以上
     */
    public boolean getSdkVersionSix() {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }


    /**
     * Each presenter gets this activity as both context and view, so its results come back through
     * the callback methods above.
     */
    @Override
    protected void setUpData() {
        mPresenter = new LoginPresenterImpl(this, this);
        mCPresenter = new CenterPresenterImpl(this, this);
        mLinkPresenter = new LinkPresenterImpl(this, this);
        initClick();
    }

    /**
     * The down arrow opens the drop-down of saved accounts.
     */
    private void initClick() {
        mDown.setOnClickListener(new DropDownListener());
    }

    /**
     * Sends the trimmed name and password, together with the fixed values app and login, to the
     * center service.
     */
    private void center() {
        mCPresenter.userCenter("app", "login", mName.getText().toString().trim(),
                mPwd.getText().toString().trim());
    }

    private void login() {
        mPresenter.userLogin(mName.getText().toString().trim(), mPwd.getText().toString().trim());
    }

    /**
     * Built on the first drop-down click and reused on later ones.
     */
    private PopupWindow pop;
    private PopupAdapter adapter;
    private ListView listView;

    /**
     * The first click creates the list, its adapter and a popup as wide as the name field, then
     * shows it under that field; later clicks only show the existing popup again.
     */
    class DropDownListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (pop == null) {
                if (adapter == null) {
                    adapter = new PopupAdapter(LoginActivity.this);
                    listView = new ListView(LoginActivity.this);
                    listView.setBackgroundResource(R.mipmap.login_olduser_list_bg);
                    listView.setDivider(getResources().getDrawable(R.color.xian));
                    listView.setDividerHeight(1);
                    pop = new PopupWindow(listView, mName.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    listView.setAdapter(adapter);
                    // Focusable and with a background drawable set, so the popup can take focus
                    // and be closed by a touch outside it.
                    pop.setFocusable(true);
                    pop.setBackgroundDrawable(new BitmapDrawable());
                    pop.showAsDropDown(mName);
                }
            } else {
                pop.showAsDropDown(mName);
            }
        }
    }

    //自定义下拉框的适配器
    class PopupAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;

        public PopupAdapter() {
        }

        public PopupAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row through its Holder, then fills it for this position. The stored
         * key is split on the bar with limit -1 so an empty logo part is kept: "bob|" gives name
         * bob and keeps the "000" default, while "bob|x.png" gives logo x.png.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final String user = names.get(position);
            final Map<String, Object> map = values.get(position);
            Holder holder = null;
            String name = "";
            String logoUrl = "000";
            if (convertView == null) {
                layoutInflater = LayoutInflater.from(context);
                convertView = layoutInflater.inflate(R.layout.login_userlist, null);
                holder = new Holder();
                holder.tv = (TextView) convertView.findViewById(R.id.tv_account);
                holder.ibtn = (ImageButton) convertView.findViewById(R.id.ibtn_delete);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if(holder != null){
                convertView.setId(position);
                holder.setId(position);
                if (user.contains("|")) {
                    String[] split = user.split("\\|", -1);
                    name = split[0];
                    if(split[1].length() != 0){
                        logoUrl = split[1];
                    }
                } else {
                    name = user;
                }
                holder.tv.setText(name);
                final String finalName = name;
                final String finalLogoUrl = logoUrl;
                // Touching a name closes the popup, fills name and password from the stored row,
                // and shows that account's logo, or the bundled one for "000". Returning false
                // leaves the touch unconsumed.
                holder.tv.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        pop.dismiss();
                        mName.setText(finalName);
                        mPwd.setText((String) map.get("password"));
                        if(!TextUtils.equals(finalLogoUrl, "000")){
                            Glide.with(LoginActivity.this).load(finalLogoUrl).into(img_logo);
                        }else{
                            // 默认图片
                            Glide.with(LoginActivity.this).asBitmap().load(R.mipmap.login_logo).into(img_logo);
                        }
                        return false;
                    }
                });
                // Delete removes the row from the database by its full stored key, then drops the
                // same index from both lists and refreshes the list.
                holder.ibtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DbHelper.delete(LoginActivity.this, "user", "userName=?", new String[]{names.get(position)});
                        names.remove(position);
                        values.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }

        /**
         * Row views kept on convertView's tag, so a recycled row skips the findViewById lookups.
         */
        class Holder {
            TextView tv;
            ImageButton ibtn;
            void setId(int id){
                tv.setId(id);
                ibtn.setId(id);
            }
        }
    }

    /**
     * A result from the forgot-password screen with a non-empty phone puts that phone in the name
     * field and clears the password.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (!TextUtils.isEmpty(data.getStringExtra("phone"))) {
                mName.setText(data.getStringExtra("phone"));
                mPwd.setText("");
            }
        }
    }

    /**
     * Reads every saved account, newest recentLogin first, into names and values. The newest
     * account fills the name and password fields, and its logo part picks the image: a non-empty
     * address is loaded, and an empty one becomes "000" and shows the bundled logo.
     */
    private void loadInfo() {
        names = new ArrayList<String>();
        values = new ArrayList<Map<String, Object>>();
        SQLiteDatabase db = new DatabaseHelper(this, "chidao").getWritableDatabase();
        Cursor cursor = db.query("user", new String[]{"userName", "password", "autoLogin"}, null,
                null, null, null, "recentLogin desc", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("userName")));
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userName", cursor.getString(cursor.getColumnIndex("userName")));
            map.put("password", cursor.getString(cursor.getColumnIndex("password")));
            map.put("autoLogin", cursor.getInt(cursor.getColumnIndex("autoLogin")));
            values.add(map);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        if (values.size() > 0) {
            Map<String, Object> map = values.get(0);
            String userName = (String) map.get("userName");
            String userLogoUrl = null;
            if(userName.contains("|")){
                String[] split = userName.split("\\|", -1);
                userName = split[0]; //用户名
                if (split[1].length() != 0) {
                    userLogoUrl = split[1];  //logo地址
                } else {
                    userLogoUrl = "000";
                }
            }else{
                userName = (String) map.get("userName");
            }
            mName.setText(userName);
            mPwd.setText((String) map.get("password"));
            // 设置logo
            if(!TextUtils.equals(userLogoUrl, "000")){
                Glide.with(this).load(userLogoUrl).into(img_logo);
            }else{
                // 默认图片
                Glide.with(this).asBitmap().load(R.mipmap.login_logo).into(img_logo);
            }
        }
    }
}
