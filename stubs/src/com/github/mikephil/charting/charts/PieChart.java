// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.charts.PieChart, one arc per entry in
// proportion to its share of the total, with an optional hole, translucent ring and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends PieRadarChartBase<PieData> {
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawSliceText = true;
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSizeDp = 12f;
    private Typeface mCenterTextTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** Radius of the translucent ring round the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    /** When true, slice labels show each value's share of the total in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** Size in dp. */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextSizeDp = sizeDp;
    }

    public void setCenterTextTypeface(Typeface tf) {
        mCenterTextTypeface = tf;
    }

    /** Sweep of each slice in degrees, in entry order, at full animation. */
    public float[] getDrawAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null) {
            return new float[0];
        }
        float sum = mData.getYValueSum();
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getVal()) / sum * 360f;
        }
        return angles;
    }

    private boolean isHighlighted(int xIndex) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getXIndex() == xIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        RectF c = mViewPortHandler.getContentRect();
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - shift);
        float cx = c.centerX();
        float cy = c.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float[] angles = getDrawAngles();
        float sum = mData.getYValueSum();
        float phase = mAnimator.getPhaseY();
        float space = set.getSliceSpace();
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * phase;
            Entry e = set.getEntryForIndex(i);
            if (sweep > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                RectF target = oval;
                if (isHighlighted(e.getXIndex())) {
                    target = new RectF(oval.left - shift, oval.top - shift, oval.right + shift, oval.bottom + shift);
                }
                float gap = Math.min(space / 2f, sweep / 2f);
                canvas.drawArc(target, angle + gap, sweep - 2f * gap, true, mRenderPaint);
            }
            angle += sweep;
        }
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mDrawHole) {
            float ring = radius * mTransparentCircleRadiusPercent / 100f;
            if (ring > holeRadius) {
                mRenderPaint.setColor(mHoleColor);
                mRenderPaint.setAlpha(100);
                canvas.drawCircle(cx, cy, ring, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mRenderPaint);
        }
        // value labels in the middle of each slice's ring
        angle = mRotationAngle;
        float labelRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.6f;
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i] * phase;
            Entry e = set.getEntryForIndex(i);
            if (sweep > 0f && set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) Math.cos(mid) * labelRadius;
                float y = cy + (float) Math.sin(mid) * labelRadius;
                float value = mUsePercentValues && sum != 0f ? e.getVal() / sum * 100f : e.getVal();
                mTextPaint.setTypeface(null);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(formatValue(set, 0, e, value), x, y, mTextPaint);
                if (mDrawSliceText && e.getXIndex() < mData.getXValCount() && mData.getXVals().get(e.getXIndex()) != null) {
                    canvas.drawText(mData.getXVals().get(e.getXIndex()), x, y + mTextPaint.getTextSize() * 1.2f, mTextPaint);
                }
            }
            angle += sweep;
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mTextPaint.setTypeface(mCenterTextTypeface);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(mCenterTextColor);
            mTextPaint.setTextSize(dp(mCenterTextSizeDp));
            // toString drops any spans of a styled centre text, and lines break only at newlines,
            // whereas the library lays the text out with its styling and wraps it inside the hole.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mTextPaint.getTextSize() * 1.2f;
            float y = cy - lineHeight * (lines.length - 1) / 2f + mTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mTextPaint);
                y += lineHeight;
            }
        }
    }
}
