/*
 * Hosts the four-tab main screen: btn1–btn4 swap which of four fragments shows in main_ly and
 * recolour the tab labels and icons, with lastfragment as the current index shared by onViewClick,
 * switchFragment and changeBtn. onCreate builds four presenters that answer through the view
 * callbacks this class implements, starts an update check and sends the push-client and version
 * details. Each onResume queries message counts again, which refreshes the badges and the shared
 * counters in AppContext. A newer version code on the server offers a download, and the package is
 * installed only if its package name and signatures match this app. Back must be pressed twice
 * within two seconds to finish.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.DownloadDialog;
import com.ixrobex.wywsgl.Diy.DownloadUtil;
import com.ixrobex.wywsgl.Diy.MessageDialog;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenter;
import com.ixrobex.wywsgl.presentation.presenter.LinkPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.MSGPresenter;
import com.ixrobex.wywsgl.presentation.presenter.MSGPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.QueryMealPresenter;
import com.ixrobex.wywsgl.presentation.presenter.QueryMealPresenterImpl;
import com.ixrobex.wywsgl.presentation.presenter.UpdatePresenter;
import com.ixrobex.wywsgl.presentation.presenter.UpdatePresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.FragmentFour;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.FragmentOne;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.FragmentThree;
import com.ixrobex.wywsgl.presentation.ui.mainFragment.FragmentTwo;
import com.i100c.openlib.common.utils.AppUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

import java.io.File;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements
        UpdatePresenter.UpdateView,
        FragmentOne.CallBackListener,
        MSGPresenter.MsgView,
        QueryMealPresenter.QueryMealView,
        LinkPresenter.LinkView {

    /**
     * Container the four fragments are placed into; both initFragment and switchFragment target
     * its id.
     */
    @BindView(R.id.main_ly)
    LinearLayout main_ly;
    /**
     * tv1–tv4 and img1–img4 are the label and icon of tabs 0–3; changeBtn recolours and reloads
     * them together.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.img4)
    ImageView img4;
    /**
     * Badge showing getAllCount from the message query; hidden when that count is 0.
     */
    @BindView(R.id.count1)
    TextView count1;
    /**
     * Badge showing getMsgCount, with the same hide-at-zero and 99+ rules as count1.
     */
    @BindView(R.id.count2)
    TextView count2;

    /**
     * Each button maps to a tab index 0–3. The fragment is swapped only when the index differs
     * from lastfragment, but changeBtn runs even on a repeat tap, so the highlight is reapplied
     * either way. Example: on tab 0, tapping btn3 hides fragment 0, shows fragment 2, sets
     * lastfragment to 2 and highlights tv3/img3.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4})
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.btn1:
                if (lastfragment != 0) {
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                }
                changeBtn(lastfragment);
                break;
            case R.id.btn2:
                if (lastfragment != 1) {
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;
                }
                changeBtn(lastfragment);
                break;
            case R.id.btn3:
                if (lastfragment != 2) {
                    switchFragment(lastfragment, 2);
                    lastfragment = 2;
                }
                changeBtn(lastfragment);
                // Only the third tab sends a link query, on every tap including repeats; a reply
                // with a non-empty URL opens WelcomeWebActivity through OnLinkSuccessInfo.
                mLinkPresenter.QueryLink(2);
                break;
            case R.id.btn4:
                if (lastfragment != 3) {
                    switchFragment(lastfragment, 3);
                    lastfragment = 3;
                }
                changeBtn(lastfragment);
                break;
        }
    }

    private FragmentOne mfragmentOne;
    private FragmentTwo mfragmentTwo;
    private FragmentThree mfragmentThree;
    private FragmentFour mfragmentFour;
    /**
     * Indexed by tab number 0–3 in the same order as btn1–btn4; switchFragment and changeBtn rely
     * on this order.
     */
    private Fragment[] fragments;

    /*是否检测版本*/
    private UpdatePresenter updatePresenter;
    /*检测安装权限*/
    private int INSTALL_PERMISS_CODE = 1;
    private MSGPresenter msgPresenter;
    private QueryMealPresenter queryMealPresenter;
    /**
     * Set to the most recently created activity in onCreate and not cleared anywhere in this
     * class, giving other code a static handle to it.
     */
    public static MainActivity instance;
    private DownloadDialog pd;
    /**
     * Non-null only while a dialog created by showLoading is open; hideLoading dismisses it and
     * resets this to null.
     */
    private WaitDialog waitDialog;
    private LinkPresenter mLinkPresenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity resumes, not only after creation, so the badges and
        // AppContext counters are refetched on every return to this screen.
        msgPresenter.QueryMyMsg(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Binding has to follow setContentView so the views exist; changeBtn and the count
        // callbacks use the bound fields.
        ButterKnife.bind(this);
        instance = this;
        updatePresenter = new UpdatePresenterImpl(this, this);
        msgPresenter = new MSGPresenterImpl(this, this);
        queryMealPresenter = new QueryMealPresenterImpl(this, this);
        mLinkPresenter = new LinkPresenterImpl(this, this);
        // Starts the version check; if the server reports a higher version code,
        // OnUpdateSuccessInfo offers the download.
        updatePresenter.PreUpdate();

        initUI();
        initFragment();
        initClick();

        /*检测安装权限*/
        if (!AppContext.userName.equals("123456")) {
            // Reached only when AppContext.userName differs from the literal checked above; that
            // check calls equals on userName, so it must be non-null at this point.
            setInstallPermission();
        }

        // The returned path is discarded; the call is made only for its side effect of creating
        // the folder.
        getPath();

        setMSGId();
    }

    /**
     * Example: with mMIPushClientId empty and mHWPushClientId set, tag becomes mHWPushClientId and
     * acctType2 becomes 2, and any later IDs are ignored even if present. The chosen tag and type
     * are sent to QueryMeal together with mPushClientId, the platform string and the version name.
     */
    private void setMSGId() {

        /*按顺序取第一个可用的厂商推送ID，并记下其类型（1-5，无则为0）*/

        String tag = "";
        int acctType2 = 0;

        if (!TextUtils.isEmpty(AppContext.mMIPushClientId)) {
            tag = AppContext.mMIPushClientId;
            acctType2 = 1;
        } else if (!TextUtils.isEmpty(AppContext.mHWPushClientId)) {
            tag = AppContext.mHWPushClientId;
            acctType2 = 2;
        } else if (!TextUtils.isEmpty(AppContext.mOPPushClientId)) {
            tag = AppContext.mOPPushClientId;
            acctType2 = 3;
        } else if (!TextUtils.isEmpty(AppContext.mVPushClientId)) {
            tag = AppContext.mVPushClientId;
            acctType2 = 4;
        } else if (!TextUtils.isEmpty(AppContext.mMZPushClientId)) {
            tag = AppContext.mMZPushClientId;
            acctType2 = 5;
        }

        queryMealPresenter.QueryMeal(AppContext.mPushClientId, "android", getVerName(), tag, acctType2);
    }

    /**
     * Reads versionName from this app's own package info; on NameNotFoundException it returns the
     * empty string.
     */
    private String getVerName() {
        String verName = "";
        try {
            verName = this
                    .getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    private void initClick() {
    }

    private void initUI() {
    }

    /**
     * The check runs only on API 26 and above. If this app may not yet install packages, an alert
     * offers to open the system settings page; on older releases nothing is shown.
     */
    public void setInstallPermission() {
        //判断是否是8.0Android手机  如果是8.0以上的需要这么做，低于8.0的手机不能这么设置。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean install = getPackageManager().canRequestPackageInstalls();
            if (!install) {
                MessageDialog.showAlert(
                        this,
                        "安装权限",
                        "需要打开允许来自此来源，请去设置中开启此权限",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Repeated inside the listener so that the call to the API-26-only
                                // toInstallPermissionSettingIntent stays behind an explicit level
                                // check.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                        });
            }
        }
    }

    // 开启安装未知应用权限
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        // The package: URI opens the settings screen for this app alone rather than the full list
        // of apps.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String getPath() {

        // mkdirs also creates missing parent folders and returns false when the folder already
        // exists; the path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/cd/";
        File destDir = new File(path);
        if (destDir.mkdirs()) ;
        return path;
    }

    /**
     * All four fragments are built up front, but only the first is attached, through replace,
     * which removes whatever main_ly held. The others are added the first time switchFragment
     * shows them, and lastfragment is reset to 0 to match.
     */
    private void initFragment() {
        mfragmentOne = new FragmentOne();
        mfragmentTwo = new FragmentTwo();
        mfragmentThree = new FragmentThree();
        mfragmentFour = new FragmentFour();
        fragments = new Fragment[]{mfragmentOne, mfragmentTwo, mfragmentThree, mfragmentFour};

        lastfragment = 0;

        getSupportFragmentManager().beginTransaction().replace(R.id.main_ly, mfragmentOne).show(mfragmentOne).commit();
    }

    /**
     * Hides the old fragment and shows the new one instead of replacing it, so a fragment keeps
     * its view once added. The parameter lastfragment shadows the field, and the caller updates
     * the field after this returns; both indices must be 0–3.
     */
    private void switchFragment(int lastfragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);//隐藏上个Fragment
        // The isAdded guard is needed because adding a fragment that is already added throws.
        if (fragments[index].isAdded() == false) {
            transaction.add(R.id.main_ly, fragments[index]);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, in which case the change is not kept if the activity is recreated.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * Resets all four tabs to the black_1f colour and _2 icons, then highlights only tab b with
     * aqua and its _1 icon; a b outside 0–3 leaves every tab unhighlighted.
     */
    private void changeBtn(int b) {
        tv1.setTextColor(getResources().getColor(R.color.black_1f));
        tv2.setTextColor(getResources().getColor(R.color.black_1f));
        tv3.setTextColor(getResources().getColor(R.color.black_1f));
        tv4.setTextColor(getResources().getColor(R.color.black_1f));

        Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_work_2).into(img1);
        Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_xx_2).into(img2);
        Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_bb_2).into(img3);
        Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_w_2).into(img4);

        if (b == 0) {
            tv1.setTextColor(getResources().getColor(R.color.aqua));
            Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_work_1).into(img1);
        } else if (b == 1) {
            tv2.setTextColor(getResources().getColor(R.color.aqua));
            Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_xx_1).into(img2);
        } else if (b == 2) {
            tv3.setTextColor(getResources().getColor(R.color.aqua));
            Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_bb_1).into(img3);
        } else if (b == 3) {
            tv4.setTextColor(getResources().getColor(R.color.aqua));
            Glide.with(MainActivity.this).asBitmap().load(R.mipmap.b_w_1).into(img4);
        }
    }

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;
    /**
     * Index 0–3 of the visible tab, written by initFragment and onViewClick.
     */
    private int lastfragment = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called for the back key, so its default handling is skipped; closing
        // happens only through the two-press rule in doExitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExitApp();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    // 退出程序
    public void doExitApp() {

        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 then
        // finishes the activity, while one at 12500 shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000)  //System.currentTimeMillis()无论何时调用，肯定大于2000
        {
            Toast.makeText(this, R.string.press_again_exit_app, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog is open; resetting the field lets the next showLoading
        // create a new dialog.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    @Override
    public void showLoading(String message) {
        // No dialog is created for a finishing activity, and a second call while one is visible
        // keeps the existing dialog and its original message.
        if (this.isFinishing()) {
            return;
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            return;
        }
        waitDialog = new WaitDialog(this);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setMessage(message);
        waitDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void Refresh(boolean refresh) {
    }

    @Override
    public void OnUpdateSuccessInfo(BaseList baseList) {
        // Only the numeric version code is compared: with 12 installed, a server code of 13 shows
        // the dialog, while 12 or lower shows nothing.
        int CurrVersionCode = AppUtil.getVerCode(this);
        String versionName = AppUtil.getVersionName(this);

        if (CurrVersionCode < baseList.getVerCode()) {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage("有新程序版本，是否立即升级？");
            selfDialog.setYesOnclickListener("立即升级", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();


                    File sd = new File(Environment.getExternalStorageDirectory().getPath());
                    if (!sd.exists()) {
                        sd.mkdir();
                    }
                    // The download goes to <external storage>/wywsgl/apk, the same folder
                    // installApk reads from; both paths must be changed together.
                    File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl");
                    // Only the last path segment of the server's apk name is used, so
                    // "dl/x/app.apk" becomes "app.apk" and is saved directly inside the apk
                    // folder.
                    final String apkName = new File(baseList.getApkName()).getName();
                    DownloadUtil.getInstance().download(MainActivity.this,
                            baseList.getDownloadPath(),
                            apkName,
                            file1 + "/apk",
                            new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String path) {
                                    // The path argument is not used; installApk rebuilds the same
                                    // location from apkName.
                                    installApk(apkName);
                                }

                                @Override
                                public void onDownloading(int progress) {

                                }

                                @Override
                                public void onDownloadFailed() {

                                }
                            });

                }
            });
            selfDialog.show();
        }
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, carries
     * signatures, and its signature array equals the installed one element by element in the same
     * order. Any failure along the way, including a failed lookup of the installed package, gives
     * false.
     */
    private boolean isSignedUpdateOfThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * apkName is cut to its last segment again, so a path-like name cannot point outside the apk
     * folder. A file that fails the signature check is not opened; otherwise the system installer
     * is launched and this activity finishes.
     */
    private void installApk(String apkName) {

        apkName = new File(apkName).getName();
        File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl/apk/" + apkName);
        if (!isSignedUpdateOfThisApp(apkFile)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl");

            // The authority must match a FileProvider declared for this app; if it does not,
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(this, "com.ixrobex.wywsgl.fileprovider", new File(file + "/apk/" + apkName));

            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(install);
            finish();

        } else {

            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/wywsgl/apk/" + apkName);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void OnMsgSuccessInfo(BaseList baseList) {

        // Copies the per-category counts into static AppContext fields for other screens to read;
        // shenheCount is the sum of the five examine counts, for example 1+0+2+0+3 = 6.
        AppContext.deptCount = baseList.getDeptCount();
        AppContext.bukaCount = baseList.getBukaCount();
        AppContext.peixunCount = baseList.getPeixunCount();
        AppContext.qpCount = baseList.getQianpiCount();
        AppContext.woQingjiaCount = baseList.getWoQingjiaCount();
        AppContext.shenheCount = baseList.getRenshiExamineCount() + baseList.getQingjiaExamineCount() + baseList.getBukaExamineCount() + baseList.getFeeExamineCount() + baseList.getQianpiExamineCount();
        AppContext.feeCount = baseList.getFeeCount();
        AppContext.noticeCount = baseList.getNoticeCount();
        AppContext.reportLogCount = baseList.getReportLogCount();

        // A count of 0 hides the badge, 1–99 shows the number, and anything above 99 shows "99+":
        // for example, 150 displays 99+ and 7 displays 7.
        if (baseList.getAllCount() == 0) {
            count1.setVisibility(View.GONE);
        } else {
            count1.setVisibility(View.VISIBLE);
            if (baseList.getAllCount() > 99) {
                count1.setText("99+");
            } else {
                count1.setText("" + baseList.getAllCount());
            }
        }

        if (baseList.getMsgCount() == 0) {
            count2.setVisibility(View.GONE);
        } else {
            count2.setVisibility(View.VISIBLE);
            if (baseList.getMsgCount() > 99) {
                count2.setText("99+");
            } else {
                count2.setText("" + baseList.getMsgCount());
            }
        }

    }

    @Override
    public void OnQueryMealSuccessInfo(BaseList baseList) {
    }

    @Override
    public void OnLinkSuccessInfo(BaseList baseList) {

        // Opens WelcomeWebActivity only when the link reply carries a non-empty url, which is
        // passed under the "url" extra.
        if (!TextUtils.isEmpty(baseList.getUrl())) {
            Intent intent = new Intent(MainActivity.this, WelcomeWebActivity.class);
            intent.putExtra("url", baseList.getUrl());
            startActivity(intent);
        }
    }


}
