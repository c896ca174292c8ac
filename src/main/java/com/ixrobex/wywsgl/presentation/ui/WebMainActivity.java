/*
 * Hosts a single page in a Tencent X5 WebView under the base title bar. setUpView reads the
 * extras, sets the title and web settings, and installs the two clients. setUpData loads the url,
 * or shows a message and closes when the url is empty. The WebViewClient decides where tapped
 * links go and refuses pages with certificate errors, while the WebChromeClient drives the
 * progress bar and the fallback title. Back is handled in both onKeyDown and onBackPressed, and
 * the view is destroyed with the activity.
 */
package com.ixrobex.wywsgl.presentation.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows one web page (the privacy policy and the like) under the standard title bar, in the X5
 * web view. Extras: "url" the page, "name" the title; without a name the page's own title is
 * shown. Back goes back in the page history first, then closes the screen.
 */
public class WebMainActivity extends BaseTitelActivity {

    @BindView(R.id.web_webview)
    WebView webView;
    @BindView(R.id.web_progress)
    ProgressBar progressBar;

    private String url;
    private String name;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_web_main;
    }

    @Override
    protected void setUpView() {
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // An empty title is set when no name is given, leaving room for the page title from
        // onReceivedTitle.
        setTitleContent(TextUtils.isEmpty(name) ? "" : name);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // With file access off, the page cannot read local files through file: URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // No cache is used, so every open fetches the page again from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning true means this code has handled the link, so the view does not load
                // it by itself.
                return openLink(view, link);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page whose certificate fails the check is not loaded.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The caller's name wins; the page title fills in when there is none.
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(title)) {
                    setTitleContent(title);
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        if (TextUtils.isEmpty(url)) {
            showMessage("页面地址为空");
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * http(s) links stay in this view; other schemes (tel:, mailto:, ...) go to the app that
     * handles them.
     */
    private boolean openLink(WebView view, String link) {
        // A null link returns false and leaves the view to handle it.
        if (link == null) {
            return false;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            // The link is loaded explicitly because returning true stops the view's own load.
            view.loadUrl(link);
            return true;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            showMessage("无法打开此链接");
        }
        // Returns true even when no app opened the link, so the view never tries to load a non-web
        // scheme itself.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is caught here before the activity sees it. The same history check
        // is repeated in onBackPressed for the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The web view is destroyed before super.onDestroy, so the page's resources are
            // released along with the activity.
            webView.destroy();
        }
        super.onDestroy();
    }
}
