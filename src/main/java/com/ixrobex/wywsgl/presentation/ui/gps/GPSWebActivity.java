/*
 * Shows a web page whose address comes from the "Url" intent extra in a WebView that keeps all
 * navigation in the app, lets the page close the screen through a JavaScript bridge, and supports
 * full-screen video. setUpData configures the WebView, installs the clients and Back-key handling,
 * then loads the page. The last chrome client set reports load completion to noticehandler, which
 * hides the loading indicator, and passes full-screen requests to showCustomView and
 * hideCustomView. Those two share fullscreenContainer, customView and customViewCallback, which
 * are set together when entering full screen and cleared together when leaving.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;

public class GPSWebActivity extends BaseTitelActivity {
    private boolean mShowRequestPermission = true;
    private String[] permissions = {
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

    @BindView(R.id.webview)
    WebView webView;
    private String Url;
    private String Password;
    private String Mobile;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_web_welcome;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {


        Intent intent = getIntent();
        // Read once here and passed to loadurl at the end of this method.
        Url = intent.getStringExtra("Url");


        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);//开启支持DOM存储
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //support javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);                                //设置缩放
        webSettings.setBuiltInZoomControls(true);                                //设置缩放按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);                                //设置此属性，可以自动适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(mWebChromeClient);
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        };

        // The bridge object is the activity itself, so page scripts can call only its methods
        // marked @JavascriptInterface, here h5Close.
        webView.addJavascriptInterface(this, "android"); // 网页通过 android 对象调用本类的 JS 接口方法

        webView.setWebChromeClient(new WebChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // ExampleWebViewClient keeps link navigation in this view and handles certificate errors.
        webView.setWebViewClient(new ExampleWebViewClient());
        // 返回键优先在网页内后退
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes Back only on key-down when there is page history; otherwise returns
                // false so the activity handles Back normally, such as closing the screen on the
                // first page.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            }
        });
        // This client stays installed; it drives the loading indicator and full-screen video.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a progress of exactly 100 sends message 1, which hides the loading
                // indicator.
                if (newProgress == 100) {
                    noticehandler.sendEmptyMessage(1);
                }
                super.onProgressChanged(view, newProgress);
            }

            /**
             * 视频加载时进程loading
             * @return {@link View}
             */
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame serves as the placeholder while a video loads.
                FrameLayout frameLayout = new FrameLayout(GPSWebActivity.this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            /**
             * 视频界面的隐藏实现
             */
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            /**
             * 视频播放全屏
             *
             * @param view 网页view
             * @param callback CustomViewCallback
             */
            @Override
            public void onShowCustomView(final View view,
                                         final WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }
        });

        loadurl(webView, Url, "");

    }

    /**
     * Passing FLAG_FULLSCREEN as the mask means only that bit changes: visible gives 0 and clears
     * it, hidden sets it.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //js 通信接口
    @JavascriptInterface
    public void h5Close() {
        // Page script calls this as android.h5Close(). WebView runs bridge methods on a background
        // thread, not the UI thread.
        this.finish();//关闭当前activity
    }

    //视频全屏参数
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;//视频播放全屏
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;

    /**
     * Enters full-screen video by wrapping the page's view in a black holder laid over the decor
     * view, hiding the status bar and forcing landscape.
     */
    protected void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Telling the new callback at once that it is hidden keeps at most one custom view on
            // screen.
            callback.onCustomViewHidden();
            return;
        }

        // Add the custom view to its container.
        FrameLayout parentView = (FrameLayout) this.getWindow().getDecorView();

        this.fullscreenContainer = new FullscreenHolder(this);

        this.fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);

        parentView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        // A non-null customView marks full screen as active for both showCustomView and
        // hideCustomView.
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * A black backdrop whose onTouchEvent returns true, so touches the video view leaves unhandled
     * never reach the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * 隐藏视频全屏
     */
    protected void hideCustomView() {

        // Does nothing when not in full screen, so a repeated hide request is harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);

        FrameLayout parentView = (FrameLayout) this.getWindow().getDecorView();
        parentView.removeView(this.fullscreenContainer);

        this.fullscreenContainer = null;
        customView = null;

        // The callback stored by showCustomView is told only after the overlay is removed and the
        // state is cleared.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);

        // Hands orientation back to the system's choice instead of restoring any value set before
        // showCustomView.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Clears FLAG_FULLSCREEN through the window attributes as well and drops
        // FLAG_LAYOUT_NO_LIMITS so the layout returns to normal window bounds.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Message 0 shows and 1 hides the loading indicator; other codes do nothing. Built while the
     * activity is constructed, so it runs on the main thread.
     */
    private Handler noticehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoading();
                    break;
                case 1:
                    hideLoading();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    private void loadurl(WebView view, String url, String auth_code) {

        view.loadUrl(url);//加载url
    }

    /**
     * Keeps each clicked link inside this WebView and refuses pages whose certificate check fails.
     */
    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();    //证书校验失败时拒绝加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            // Returning true marks the URL as handled here after it has been loaded into the same
            // view.
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }

    }

}
