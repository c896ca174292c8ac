/*
 * Plays a training video in an X5 web view and reports how long the screen was open. setUpView
 * records a start timestamp. setUpData reads the url, data id and type from the launching intent,
 * builds the presenter and loads the url. The back key and the title's left button both call
 * getTime, which turns the start and end timestamps into a duration and sends it to the presenter.
 * The screen finishes only in onTrainDetailSuccess. Page scripts can also call into the activity
 * through an object named Android to change the X5 video mode.
 */
package com.ixrobex.wywsgl.presentation.ui.train;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.DateUtils;
import com.ixrobex.wywsgl.Diy.X5WebView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDetailPresenter;
import com.ixrobex.wywsgl.presentation.presenter.train.TrainDetailPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.tencent.smtt.sdk.WebChromeClient;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPlayActivity extends BaseTitelActivity implements TrainDetailPresenter.TrainDetailView {
    @BindView(R.id.x5_webview)
    X5WebView x5webView;

    private String videoUrl;
    private TrainDetailPresenter trainDetailPresenter;

    /**
     * Both stay 0 when the intent lacks these extras, and are passed to the presenter as they are.
     */
    private int dataId = 0, type = 0;
    /**
     * Timestamps held as yyyy-MM-dd HH:mm:ss text. StartTime stays empty until setUpView runs.
     */
    private String StartTime = "", EndTime = "";
    /**
     * Duration from the last getTime call, cut to int when it is sent.
     */
    private long diff = 0;

    /**
     * setUpData reads the three extras back under the same keys, and a missing int extra becomes 0
     * there.
     */
    public static void actionStart(Context context, String videoUrl,int data, int type) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("dataId", data);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");

        // Leaving through the title button only sends the watch time; the activity closes later,
        // when the report succeeds.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTime();
            }
        });

        // The start time is kept as text at whole-second precision, so any fraction of a second is
        // lost from the reported duration.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StartTime = format.format(new Date(System.currentTimeMillis()));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoUrl");
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);

        // Must exist before getTime runs, since getTime calls it with no null check.
        trainDetailPresenter = new TrainDetailPresenterImpl(this, this);

        startPlay(videoUrl);
    }

    private void startPlay(String url){
        x5webView.loadUrl(url);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        x5webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        x5webView.setWebChromeClient(new WebChromeClient());
        // Page scripts reach the annotated methods under the global name "Android", and each one
        // switches the X5 video mode. The calls come on a background thread, so the switch with
        // its toast is posted to the UI thread.
        x5webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @JavascriptInterface
            public void onX5ButtonClicked() {
                runOnUiThread(() -> enableX5FullscreenFunc());
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                runOnUiThread(() -> disableX5FullscreenFunc());
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                runOnUiThread(() -> enableLiteWndFunc());
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                runOnUiThread(() -> enablePageVideoFunc());
            }

            // This method is required by the interface but has no @JavascriptInterface annotation,
            // so page scripts cannot reach it; it does nothing.
            @Override
            public void onJsFunctionCalled(String tag) {
            }
        }, "Android");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false, so the activity reports none as consumed. For back, the only
        // action taken here is sending the watch time.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getTime();
        }
        return false;
    }

    /**
     * Each call takes a fresh end time but keeps the original start. Pressing back twice therefore
     * sends two reports, each measured from when the screen opened.
     */
    private void getTime(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        EndTime = format.format(new Date(System.currentTimeMillis()));
        // The difference of the two converted timestamps is divided by 1000, then cut to int when
        // passed along with type and dataId.
        diff = (DateUtils.timeStrToSecond(EndTime) - DateUtils.timeStrToSecond(StartTime)) / 1000;

        trainDetailPresenter.PeixunDetail(type, dataId, (int) diff);
    }

    @Override
    public void onTrainDetailSuccess(BaseList object) {
        // Closing waits for this callback. If the report never succeeds, the title button leaves
        // the screen open.
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the base class tears down. The null check covers a
        // field that was cleared or never bound.
        if (x5webView != null) x5webView.destroy();
        super.onDestroy();
    }

    /**
     * 横竖屏处理
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Both orientation branches are empty, so nothing here changes on rotation beyond what the
        // base class does. Any exception is printed and swallowed.
        try {
            super.onConfigurationChanged(newConfig);
            // 检查屏幕方向
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four mode methods differ only in the Bundle passed to setVideoParams. Each one does
     * nothing, toast included, when getX5WebViewExtension returns null.
     */
    private void enableX5FullscreenFunc() {

        if (x5webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Same settings as the X5 full-screen mode except that standardFullScreen is true.
     */
    private void disableX5FullscreenFunc() {

        if (x5webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Same settings as the X5 full-screen mode except that supportLiteWnd is true.
     */
    private void enableLiteWndFunc() {

        if (x5webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放

            x5webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Differs from the X5 full-screen mode only in DefaultVideoScreen, which is 1 instead of 2.
     */
    private void enablePageVideoFunc() {

        if (x5webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放

            x5webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }
}
