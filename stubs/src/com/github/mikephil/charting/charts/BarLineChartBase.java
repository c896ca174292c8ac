// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.charts.BarLineChartBase, a chart with
// an x axis of labels and left/right value axes; it lays out the content area, draws grid and labels, and hands
// each subclass the mapping from (x index, value) to pixels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * computeOffsets takes the value range from the left axis and sizes the margins from label widths,
 * the x-label height and the legend; drawChart then paints the grid, the axes and the borders, and
 * clips drawData to the content width. X index i is centred at contentLeft + (i + 0.5) × slot; for
 * example, 300 px over 6 slots puts index 2 at 125 px. Both axes share the left axis's range,
 * unlike the library, which ranges each axis by its own data sets. The drag, scale and pinch-zoom
 * flags are only stored here, and slots past the visible maximum lie beyond the clipped edge, with
 * no panning offset.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawBorders = false;
    protected boolean mDrawGridBackground = true;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mVisibleXRangeMinimum = 0f;
    /** The value range drawn, worked out on each pass from the data and the left axis. */
    protected float mYMin;
    protected float mYMax;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** At most this many x slots share the width; later slots lie beyond the right edge. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** At least this many x slots share the width, so few entries are not stretched. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Number of x slots across the content width. */
    public float getVisibleXRange() {
        float count = mData == null ? 0 : mData.getXMax() + 1;
        float range = Math.min(count, mVisibleXRangeMaximum);
        range = Math.max(range, mVisibleXRangeMinimum);
        return Math.max(1f, range);
    }

    protected float slotWidth() {
        return mViewPortHandler.contentWidth() / getVisibleXRange();
    }

    /** Centre of the slot of the given x index, in pixels. */
    protected float xPixel(float xIndex) {
        return mViewPortHandler.contentLeft() + (xIndex + 0.5f) * slotWidth();
    }

    protected float yPixel(float value) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (value - mYMin) / (mYMax - mYMin) * c.height();
    }

    @Override
    protected void computeOffsets(float legendHeight) {
        float[] range = mAxisLeft.computeRange(mData.getYMin(), mData.getYMax());
        mYMin = range[0];
        mYMax = range[1];
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(10f);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            float w = Math.max(mTextPaint.measureText(mAxisLeft.getFormattedLabel(mYMin)),
                    mTextPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)));
            left = w + dp(8f);
        }
        float right = dp(10f);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mAxisRight.getTextSize()));
            right = mTextPaint.measureText(mAxisRight.getFormattedLabel(mYMax)) + dp(8f);
        }
        float xLabel = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(6f) : 0f;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        float offTop = dp(15f) + (top ? xLabel : 0f);
        float offBottom = dp(10f) + (bottom ? xLabel : 0f) + legendHeight;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, offTop, right, offBottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(c, mGridPaint);
        }
        drawYAxis(canvas, mAxisLeft, c.left, Paint.Align.RIGHT, -dp(4f));
        drawYAxis(canvas, mAxisRight, c.right, Paint.Align.LEFT, dp(4f));
        drawXAxis(canvas);
        if (mDrawBorders) {
            mGridPaint.setStyle(Paint.Style.STROKE);
            mGridPaint.setStrokeWidth(dp(1f));
            mGridPaint.setColor(Color.BLACK);
            canvas.drawRect(c, mGridPaint);
        }
        canvas.save();
        canvas.clipRect(c.left, 0, c.right, getHeight());
        drawData(canvas);
        canvas.restore();
    }

    /** Draws the data sets into the content area, through xPixel/yPixel and the animator's phases. */
    protected abstract void drawData(Canvas canvas);

    /** Whether the entry at this x index is shown at the current x phase of an animation. */
    protected boolean shownAtPhase(int xIndex) {
        float count = mData.getXMax() + 1;
        return xIndex < Math.ceil(count * mAnimator.getPhaseX());
    }

    protected void drawValueLabel(Canvas canvas, IDataSet<? extends Entry> set, int setIndex, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) {
            return;
        }
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        canvas.drawText(formatValue(set, setIndex, e, e.getVal()), x, y, mTextPaint);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float dx) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        int count = axis.getLabelCount();
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i < count; i++) {
            float value = mYMin + (mYMax - mYMin) * i / (count - 1);
            float y = yPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(axis.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), x + dx, y + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, c.top, x, c.bottom, mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        List<String> labels = mData.getXVals();
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTypeface(mXAxis.getTypeface());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.5f));
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        int step = mXAxis.getLabelsToSkip() >= 0 ? mXAxis.getLabelsToSkip() + 1 : 1;
        for (int i = 0; i < labels.size(); i += step) {
            float x = xPixel(i);
            if (x > c.right) {
                break;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, c.top, x, c.bottom, mGridPaint);
            }
            if (!mXAxis.isDrawLabelsEnabled() || labels.get(i) == null) {
                continue;
            }
            String label = labels.get(i);
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, c.bottom + mTextPaint.getTextSize() + dp(3f), mTextPaint);
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, x, c.top - dp(3f), mTextPaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, c.bottom - dp(3f), mTextPaint);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, c.top + mTextPaint.getTextSize() + dp(3f), mTextPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            float y = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, mGridPaint);
        }
    }
}
