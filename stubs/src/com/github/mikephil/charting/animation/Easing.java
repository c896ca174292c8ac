// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.animation.Easing, named easing
// curves for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Maps each option to a polynomial or sine curve over t in 0..1, and null gives linear. The
 * library's enum also has exponential, circular, elastic, back and bounce curves, which this stub
 * lacks.
 */
public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic,
        EaseInQuart, EaseOutQuart, EaseInOutQuart, EaseInSine, EaseOutSine, EaseInOutSine
    }

    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        final EasingOption o = option == null ? EasingOption.Linear : option;
        return t -> ease(o, t);
    }

    static float ease(EasingOption o, float t) {
        switch (o) {
            case EaseInQuad:
                return t * t;
            case EaseOutQuad:
                return -t * (t - 2f);
            case EaseInOutQuad:
                return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
            case EaseInCubic:
                return t * t * t;
            case EaseOutCubic: {
                float u = t - 1f;
                return u * u * u + 1f;
            }
            case EaseInOutCubic: {
                if (t < 0.5f) {
                    return 4f * t * t * t;
                }
                float u = 2f * t - 2f;
                return 0.5f * u * u * u + 1f;
            }
            case EaseInQuart:
                return t * t * t * t;
            case EaseOutQuart: {
                float u = t - 1f;
                return 1f - u * u * u * u;
            }
            case EaseInOutQuart: {
                if (t < 0.5f) {
                    return 8f * t * t * t * t;
                }
                float u = t - 1f;
                return 1f - 8f * u * u * u * u;
            }
            case EaseInSine:
                return 1f - (float) Math.cos(t * Math.PI / 2);
            case EaseOutSine:
                return (float) Math.sin(t * Math.PI / 2);
            case EaseInOutSine:
                return -0.5f * ((float) Math.cos(Math.PI * t) - 1f);
            case Linear:
            default:
                return t;
        }
    }
}
