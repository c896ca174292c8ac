// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.animation.ChartAnimator, the x and
// y phases (0..1) that a chart grows through while it animates.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Each axis runs its own 0..1 animator that sets its phase and calls the listener on every frame;
 * in animateXY both notify, unlike the library, where only the longer one does.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        a.setDuration(durationMillis);
        a.addUpdateListener(anim -> {
            mPhaseX = (Float) anim.getAnimatedValue();
            mListener.onAnimationUpdate(anim);
        });
        mPhaseX = 0f;
        a.start();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        a.setDuration(durationMillis);
        a.addUpdateListener(anim -> {
            mPhaseY = (Float) anim.getAnimatedValue();
            mListener.onAnimationUpdate(anim);
        });
        mPhaseY = 0f;
        a.start();
    }

    public void animateXY(int durationX, int durationY, Easing.EasingOption easing) {
        animateX(durationX, easing);
        animateY(durationY, easing);
    }
}
