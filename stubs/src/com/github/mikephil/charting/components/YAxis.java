// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.components.YAxis, one side's value
// axis with its range and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;
    private YAxisValueFormatter mFormatter;
    private boolean mCustomMin = false;
    private boolean mCustomMax = false;
    private float mMin;
    private float mMax;
    private int mLabelCount = 6;
    private boolean mStartAtZero = true;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setValueFormatter(YAxisValueFormatter f) {
        mFormatter = f;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (mFormatter == null) {
            mFormatter = new DefaultValueFormatter(1);
        }
        return mFormatter;
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }

    public void setAxisMinValue(float min) {
        mCustomMin = true;
        mMin = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomMax = true;
        mMax = max;
    }

    public void resetAxisMinValue() {
        mCustomMin = false;
    }

    public void resetAxisMaxValue() {
        mCustomMax = false;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    /**
     * The force flag is ignored here; in the library it makes the axis show exactly this many
     * labels.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** The range drawn for data between dataMin and dataMax: the custom bounds where set, zero kept in view. */
    public float[] computeRange(float dataMin, float dataMax) {
        float min = mCustomMin ? mMin : (mStartAtZero ? Math.min(0f, dataMin) : dataMin);
        float max = mCustomMax ? mMax : (mStartAtZero ? Math.max(0f, dataMax) : dataMax);
        if (max - min < 1e-6f) {
            max = min + 1f;
        } else if (!mCustomMax) {
            max += (max - min) * 0.1f;
        }
        return new float[]{min, max};
    }
}
