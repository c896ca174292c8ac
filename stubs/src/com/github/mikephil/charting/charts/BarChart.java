// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.charts.BarChart, one plain rectangle
// per entry from zero to its value, the data sets side by side in each x slot.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Each x slot gives 85% of its width to the data sets' bars, side by side. Each bar runs from the
 * zero line, clamped into the axis range, to the value times the y phase. Every entry is one
 * rectangle, with none of the library's stacked segments.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        int sets = mData.getDataSetCount();
        float slot = slotWidth();
        float group = slot * 0.85f;
        float barWidth = group / Math.max(1, sets);
        float zero = yPixel(Math.max(mYMin, Math.min(mYMax, 0f)));
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                int xi = e.getXIndex();
                if (!shownAtPhase(xi)) {
                    continue;
                }
                float left = xPixel(xi) - group / 2f + s * barWidth;
                float right = left + barWidth;
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mViewPortHandler.contentTop(), right, mViewPortHandler.contentBottom(), mRenderPaint);
                }
                float top = yPixel(e.getVal() * mAnimator.getPhaseY());
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), mRenderPaint);
                float labelY = e.getVal() >= 0
                        ? (mDrawValueAboveBar ? top - dp(4f) : top + dp(set.getValueTextSize()) + dp(2f))
                        : top + dp(set.getValueTextSize()) + dp(2f);
                drawValueLabel(canvas, set, s, e, (left + right) / 2f, labelY);
            }
        }
    }
}
