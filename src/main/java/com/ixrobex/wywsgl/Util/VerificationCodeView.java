/*
 * Shows a tappable verification-code label. Once startTime is called, it counts down 60 seconds in
 * one-second steps, disables clicks and shows the remaining seconds in grey, then restores the
 * clickable blue prompt. Clicks are passed to the VerificationCodeClick that the host sets. A
 * click does not start the countdown, so the host decides when startTime runs.
 */
package com.ixrobex.wywsgl.Util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrobex.wywsgl.R;
import com.i100c.openlib.common.view.widget.BaseView;

public class VerificationCodeView extends BaseView {
    public VerificationCodeView(Context context) {
        super(context);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TimeCount time = null;
    /**
     * The layout must be set before ButterKnife.bind, because binding looks up tv_ver_code and
     * fl_ver_code in it. The timer's callbacks depend on those bound views.
     */
    private void init(){
        setContentView(R.layout.view_verification_code);
        ButterKnife.bind(this);
        time = new TimeCount(60000, 1000);// 获取验证码按钮动态获取倒计时
    }


    @BindView(R.id.tv_ver_code)
    TextView mTvVerCode;
    @BindView(R.id.fl_ver_code)
    FrameLayout mFlVerCode;
    @OnClick(R.id.fl_ver_code)
    public void onVerCodeClick(){
        if (mVerificationCodeClick!=null){
            mVerificationCodeClick.onVerCodeClick();
        }
    }
    private VerificationCodeClick mVerificationCodeClick;
    public void setVerificationCodeClick(VerificationCodeClick verificationCodeClick){
        mVerificationCodeClick = verificationCodeClick;
    }
    public void startTime(){
        if (time!=null){
            time.start();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        // cancel stops further ticks, and calling onFinish directly returns the label to its
        // clickable prompt before the view leaves the window.
        if (time!=null){
            time.cancel();
            time.onFinish();
        }
        super.onDetachedFromWindow();
    }
    public interface VerificationCodeClick{
        void onVerCodeClick();
    }

    //验证码倒计时
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mFlVerCode.setClickable(true);

            mTvVerCode.setText("获取验证码");
            mTvVerCode.setTextColor(Color.parseColor("#66BAFF"));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            mFlVerCode.setClickable(false);

            // Seconds are truncated, so 59,400 ms left shows as 59s.
            mTvVerCode.setText("重获验证码(" + millisUntilFinished / 1000 + "s)");
            mTvVerCode.setTextColor(Color.parseColor("#b2b2b2"));
        }
    }
}
