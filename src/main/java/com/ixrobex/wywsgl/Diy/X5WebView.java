/*
 * Sets up a Tencent X5 WebView as soon as any constructor runs, so views inflated from XML and
 * views built in code behave the same. One WebViewClient loads every link inside this view instead
 * of handing it to another app. The settings turn on JavaScript, DOM storage, zoom, fit-to-width
 * layout and autoplaying media.
 */
package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 WebView set up for the training pages and videos: JavaScript and DOM storage on,
 * pages fitted to the width, zoomable, media playing without a gesture, and links opened in the
 * same view.
 */
public class X5WebView extends WebView {

    /**
     * Both overloads are overridden so that old and new callback styles end the same way: the URL
     * is loaded here and true tells the engine the navigation was handled.
     */
    private final WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        setWebViewClient(client);
        WebSettings settings = getSettings();
        // The client is already set before this check, so in-view link handling works even when no
        // settings object is available.
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        // Lets scripts open windows without a user tap.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Lets the training videos start without a user gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // LOAD_DEFAULT uses the cache as the HTTP headers allow and goes to the network otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
