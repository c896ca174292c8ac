/*
 * Stand-in for the com.x5web helper module that the app copied in and no registry serves: a
 * WebView on the served Tencent tbssdk (com.tencent.smtt.sdk.WebView) with JavaScript and DOM
 * storage on, which opens the links of its pages in itself.
 */
package com.x5web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TBSWebView extends WebView {

    public TBSWebView(Context context) {
        super(context);
        init();
    }

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TBSWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
