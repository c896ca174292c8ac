/*
 * Decides where the app goes at launch. loadInfo reads saved accounts, newest first. With
 * auto-login on, the first account goes to the center request, whose success sets the service URL
 * and logo before the login request; a successful login opens the main screen and saves the
 * account. Without auto-login, or on any presenter error, the login screen opens after three
 * seconds. With no saved account, the open-type request chooses the OCR page, the welcome web
 * page, or (for type 3) a second loadInfo pass that opens the login screen.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.ixrobex.wywsgl.LoginDB.DatabaseHelper;
import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.CenterPresenter;
import com.ixrobex.wywsgl.presentation.presenter.CenterPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.LoginPresenter;
import com.ixrobex.wywsgl.presentation.presenter.LoginPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.OpenPresenter;
import com.ixrobex.wywsgl.presentation.presenter.OpenPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.presentation.ui.ocr.H5OCRActivity;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class SplashActivity extends Activity implements OpenPresenter.OpenView, CenterPresenter.CenterView, LoginPresenter.LoginView{
	/**
	 * Milliseconds to wait before each delayed switch to the login screen.
	 */
	private final int SPLASH_DISPLAY_LENGHT = 3000; // 延迟三秒
    private String uuid;
    /**获取数据库存储信息*/
    private List<Map<String, Object>> values;
	private List<String> names;
	private String name, pwd;
	private OpenPresenter mOpenPresenter;
	private CenterPresenter mCPresenter;
	private LoginPresenter mPresenter;
	private WaitDialog waitDialog;
	/**
	 * Stays 0 until OpenSuccess reports type 3. After that, a repeated loadInfo with no saved
	 * account opens the login screen instead of sending the open-type request again, which stops
	 * the two methods from calling each other endlessly.
	 */
	private int isLogin=0;
	/**
	 * Set by centerSuccess and joined to the name to form the user-table key in saveInfo.
	 */
	private String logoUrl;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so the splash
		// closes instead of running the startup flow a second time.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.begin);
		// Closes any MainActivity still held in its static instance before this flow opens new
		// screens.
		if (MainActivity.instance!=null){
            MainActivity.instance.finish();
		}

        // All three presenters report back to this activity through the view interfaces it
        // implements.
        mOpenPresenter=new OpenPresenterImpl(this,this);
        mCPresenter=new CenterPresenterImpl(this, this);
        mPresenter=new LoginPresenterImpl(this, this);

		loadInfo();
	}

	// 获取本机uuid
    public String getUUID() {
        // The first call stores a random UUID under the key "uuid"; later calls read it back, so
        // the open-type request and the OCR token get the same value.
        SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

	private void loadInfo(){
        names = new ArrayList<String>();
        values = new ArrayList<Map<String, Object>>();
        DatabaseHelper dhHelper = new DatabaseHelper(this, "chidao");
        SQLiteDatabase db = dhHelper.getWritableDatabase();
        // Sorted by recentLogin descending, so row 0 is the account saved most recently.
        Cursor cursor = db.query("user", new String[]{"userName", "password", "autoLogin"},
                null, null, null, null, "recentLogin desc", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("userName")));
            Map<String, Object> valuess = new HashMap<String, Object>();
            valuess.put("userName", cursor.getString(cursor.getColumnIndex("userName")));
            valuess.put("password", cursor.getString(cursor.getColumnIndex("password")));
            valuess.put("autoLogin", cursor.getInt(cursor.getColumnIndex("autoLogin")));
            values.add(valuess);
        }
        if(!cursor.isClosed()){
            cursor.close();
        }
        db.close();
        if(values != null&&values.size()>0) {
            Map<String, Object> valuess = values.get(0);
            String userNames =(String) valuess.get("userName");
			// Stored names may have the form name|logo; for example, "user|000" gives the name
			// "user". The -1 limit keeps a trailing empty field, so "user|" still has an index 1.
			if (userNames.contains("|")) {
				String[] userLoginInfo = userNames.split("\\|", -1);
				name = userLoginInfo[0];
				if(userLoginInfo[1].length()!=0){
					String url = userLoginInfo[1];
				}
			} else {
				name = (String) valuess.get("userName");
			}
			pwd=(String)valuess.get("password");

            AppContext.LoginName = name;
            AppContext.LoginPwd = pwd;
            int isCheck =(Integer)valuess.get("autoLogin");
            // An autoLogin value of 1 goes straight to the center request. Any other value waits
            // three seconds and then opens LoginActivity with isBack set to 0.
            if(isCheck==1){
                center();
            }else{
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent mainIntent = new Intent(SplashActivity.this,
                                LoginActivity.class);
                        mainIntent.putExtra("isBack",0);
                        SplashActivity.this.startActivity(mainIntent);
                        SplashActivity.this.finish();
                    }
                }, SPLASH_DISPLAY_LENGHT);
            }
        }else{
            if(isLogin==3){
                Intent mainIntent = new Intent(SplashActivity.this,
                        LoginActivity.class);
                mainIntent.putExtra("isBack",0);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
            }else{
                getType();
            }
        }
    }
    private void getType(){
        // Sends this device's UUID with the open-type request; the answer arrives in OpenSuccess.
        mOpenPresenter.OPEN("app","openType","android",getUUID());
    }

    private void center() {
        // First step of auto-login; centerSuccess continues with login() using the same name and
        // password.
        this.mCPresenter.userCenter("app", "login", this.name, this.pwd);
    }

	private void saveInfo() {
		Map<String, Object> values = new HashMap<String, Object>();
		// The key joins name and logo with "|", the same format loadInfo splits.
		values.put("userName",name+"|"+logoUrl);
		values.put("password", pwd);
		values.put("autoLogin",1);
		// Seconds since the epoch, so this row sorts first in loadInfo's recentLogin query.
		long time = new Date().getTime()/1000;
		values.put("recentLogin",time);
		DatabaseHelper dHelper = new DatabaseHelper(this, "chidao");
		SQLiteDatabase db = dHelper.getWritableDatabase();
		Cursor cursor = db.query("user", new String[] { "userName" },
				"userName=?", new String[] { name+"|"+logoUrl }, null, null,
				null, null);
		// Updates the row with this key when one exists and otherwise inserts a new one, so
		// repeated logins keep one row per name and logo.
		if (cursor != null && cursor.moveToFirst()) {
			String username = cursor.getString(cursor.getColumnIndex("userName"));
			if (username != null) {
				DbHelper.update(this, "user", values, "userName=?",
						new String[] { name+"|"+logoUrl });
			} else {
				DbHelper.insert(SplashActivity.this, "user", values);
			}
		} else {
			DbHelper.insert(this, "user", values);
		}
		if(!cursor.isClosed()){
			cursor.close();
		}
		db.close();
	}

	@Override
	public void loginSuccessInfo(BaseList loginList) {
        AppContext.userName=this.name;
        UIHelper.showMain(this);
        // Runs after the main screen is requested and uses the logoUrl that centerSuccess set
        // earlier.
        saveInfo();
		finish();
	}

	@Override
	public void showError(String message) {
		ToastUtil.showToast(SplashActivity.this,message,"");
		// Any presenter error ends on the login screen after the same three-second delay.
		new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this,
                        LoginActivity.class);
				mainIntent.putExtra("isBack",0);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGHT);
	}

	@Override
	public void hideLoading() {
		if (null!=waitDialog && waitDialog.isShowing()){
			waitDialog.dismiss();
			// Set to null so that the next showLoading builds a new dialog.
			waitDialog=null;
		}
	}

	@Override
	public void showLoading() {
		showLoading("请稍等");
	}

	@Override
	public void showLoading(String msg) {
		// Shows no dialog while the activity is finishing, and none if one is already showing.
		if (isFinishing()) return;
		if(null!=waitDialog && waitDialog.isShowing()) return;
		waitDialog = new WaitDialog(SplashActivity.this);
		waitDialog.setCanceledOnTouchOutside(false);
		waitDialog.setMessage(msg);
		waitDialog.show();
	}

	@Override
	public void showMessage(String message) {
		ToastUtil.showToast(SplashActivity.this,message,"");
	}


	@Override
	public void centerSuccess(BaseList baseList) {
		AppContext.interfaceUrl=baseList.getInterfaceUrl();
		// The global domain must be set before login() so that the login request goes to the
		// returned interface URL.
		RetrofitUrlManager.getInstance().setGlobalDomain(AppContext.interfaceUrl);
		// An empty logo_url is replaced by "000", so the second part of the saved key is never
		// empty.
		if(baseList.getLogo_url().length()!= 0){
			logoUrl = baseList.getLogo_url();
		}else{
			logoUrl = "000";
		}
		AppContext.logoUrl = logoUrl; // the saved account's key (name|logo), as after the login screen
		login();
	}
	private void login(){
        mPresenter.userLogin(name, pwd);
    }


    @Override
    public void OpenSuccess(BaseList baseList) {
        // Type 3 sets isLogin and reruns loadInfo. Type 1 opens the OCR page with the device UUID
        // as its token. Any other type opens the returned H5 URL in WelcomeWebActivity.
        if (baseList.getType()==3){
            isLogin=3;
            loadInfo();
        }else if (baseList.getType()==1){
            Intent wb = new Intent(this, H5OCRActivity.class);
            wb.putExtra("token", getUUID());
            startActivity(wb);
            finish();
        }else {
            Intent wb = new Intent(this, WelcomeWebActivity.class);
            wb.putExtra("url", baseList.getH5Url());
            startActivity(wb);
            finish();
        }
    }

}
