package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.x5web.TBSWebView;

import java.io.File;

/**
 * Shows a web page, or a downloaded attachment, in the X5 web view. Extras: "url" (a web address,
 * or with "isOpenFile" true the path of the downloaded file) and "fileName" (the title).
 * Training materials and notices (TrainDetailsActivity, GonggaoDetailActivity) open their
 * attachments here once DownloadUtil has stored them.
 */
public class CommonWebViewActivity extends BaseTitelActivity {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;

    private String url;
    private String fileName;
    private boolean isOpenFile;

    public static void actionStart(Context context, String url, String fileName, boolean isOpenFile) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        intent.putExtra("isOpenFile", isOpenFile);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_common_webview;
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
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        fileName = intent.getStringExtra("fileName");
        isOpenFile = intent.getBooleanExtra("isOpenFile", false);
        setTitleContent(TextUtils.isEmpty(fileName) ? "" : fileName);

        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(this, "地址为空", "");
            finish();
            return;
        }
        if (isOpenFile) {
            File file = localFile(url);
            if (file == null) {
                ToastUtil.showToast(this, "文件不存在", "");
                finish();
                return;
            }
            if (x5WebView.getSettings() != null) {
                x5WebView.getSettings().setAllowFileAccess(true);
            }
            x5WebView.loadUrl(Uri.fromFile(file).toString());
        } else {
            x5WebView.loadUrl(url);
        }
    }

    /**
     * The downloaded file. The callers build the path as the download folder's file followed by
     * "/" and the file name again, so when the path itself is not a file, its parent is tried.
     */
    private static File localFile(String path) {
        String p = path.startsWith("file://") ? Uri.parse(path).getPath() : path;
        if (p == null) {
            return null;
        }
        File file = new File(p);
        if (file.isFile()) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && parent.isFile()) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the pages opened inside the view before it closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5WebView != null && x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (x5WebView != null) {
            ViewGroup parent = (ViewGroup) x5WebView.getParent();
            if (parent != null) {
                parent.removeView(x5WebView);
            }
            x5WebView.destroy();
        }
        super.onDestroy();
    }
}
