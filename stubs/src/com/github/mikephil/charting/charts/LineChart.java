// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.charts.LineChart, a path through the
// entries of each data set, filled down to the axis where asked, with circles at the points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float base = yPixel(Math.max(mYMin, Math.min(mYMax, 0f)));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            // Only straight segments are drawn; the library can also draw cubic curves and dashed
            // lines, which this stub never does.
            Path line = new Path();
            Path fill = new Path();
            float firstX = 0f;
            float lastX = 0f;
            int drawn = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!shownAtPhase(e.getXIndex())) {
                    continue;
                }
                float x = xPixel(e.getXIndex());
                float y = yPixel(e.getVal() * mAnimator.getPhaseY());
                if (drawn == 0) {
                    line.moveTo(x, y);
                    fill.moveTo(x, base);
                    fill.lineTo(x, y);
                    firstX = x;
                } else {
                    line.lineTo(x, y);
                    fill.lineTo(x, y);
                }
                lastX = x;
                drawn++;
            }
            if (drawn == 0) {
                continue;
            }
            fill.lineTo(lastX, base);
            fill.lineTo(firstX, base);
            fill.close();
            if (set.isDrawFilledEnabled()) {
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    d.draw(canvas);
                    canvas.restore();
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getFillColor());
                    // The fill alpha is fixed at 85, the library's default, where the library uses
                    // the alpha set on the data set.
                    mRenderPaint.setAlpha(85);
                    canvas.drawPath(fill, mRenderPaint);
                    mRenderPaint.setAlpha(255);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            float r = dp(set.getCircleRadius());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!shownAtPhase(e.getXIndex())) {
                    continue;
                }
                float x = xPixel(e.getXIndex());
                float y = yPixel(e.getVal() * mAnimator.getPhaseY());
                if (r > 0f) {
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, r, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled() && r > dp(1f)) {
                        mRenderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, r / 2f, mRenderPaint);
                    }
                }
                drawValueLabel(canvas, set, s, e, x, y - r - dp(3f));
            }
        }
    }
}
