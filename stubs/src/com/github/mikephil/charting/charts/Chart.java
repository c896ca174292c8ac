// Stand-in for MPAndroidChart v2.2 (not served): com.github.mikephil.charting.charts.Chart, a plain View that keeps
// the ChartData it is given, its description, legend and "no data" texts, and draws the data through its subclass.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected String mDescription = "Description";
    protected String mNoDataText = "No chart data available.";
    protected String mNoDataTextDescription;
    protected boolean mTouchEnabled = true;
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ValueFormatter mDefaultFormatter = new DefaultValueFormatter(1);
    protected final float mDensity;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        setWillNotDraw(false);
    }

    /**
     * A null argument is stored here and clears the chart, whereas the library logs an error and
     * keeps the data it had.
     */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what depends on the data; the drawing reads the data afresh on every pass. */
    public void notifyDataSetChanged() {
        // This stub only asks for a new layout pass, whereas the library recalculates the data's
        // value ranges and the legend entries here.
        requestLayout();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getYValCount() <= 0;
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public String getNoDataText() {
        return mNoDataText;
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    public String getNoDataTextDescription() {
        return mNoDataTextDescription;
    }

    /**
     * Only stored: this stub handles no touch events, whereas the library's chart answers taps and
     * gestures while this is true.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationX, int durationY) {
        mAnimator.animateXY(durationX, durationY, Easing.EasingOption.Linear);
    }

    /** Marks the given entries as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    /** Under wrap_content (or inside a ScrollView) a chart takes 200dp, so that it stays readable. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(200f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            drawNoData(canvas);
            return;
        }
        float legendHeight = legendHeight();
        computeOffsets(legendHeight);
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Sets the content area of mViewPortHandler inside the view, leaving legendHeight at the bottom. */
    protected abstract void computeOffsets(float legendHeight);

    /** Draws the data (and axes, where the chart has them) into the content area. */
    protected abstract void drawChart(Canvas canvas);

    protected float dp(float v) {
        return v * mDensity;
    }

    protected String formatValue(IDataSet<? extends Entry> set, int setIndex, Entry e, float value) {
        ValueFormatter f = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultFormatter;
        return f.getFormattedValue(value, e, setIndex, mViewPortHandler);
    }

    private void drawNoData(Canvas canvas) {
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, cx, cy, mTextPaint);
        }
        if (mNoDataTextDescription != null && !mNoDataTextDescription.isEmpty()) {
            canvas.drawText(mNoDataTextDescription, cx, cy + mTextPaint.getTextSize() * 1.5f, mTextPaint);
        }
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mData == null || mData.getDataSetCount() == 0) {
            return 0f;
        }
        return dp(Math.max(mLegend.getFormSize(), mLegend.getTextSize())) + dp(8f);
    }

    /**
     * This stub draws one key per data set, in the set's first colour, in a single unwrapped row
     * at the bottom left whatever the legend's position; the library places the legend by its
     * position, and its pie chart lists one key per slice.
     */
    private void drawLegend(Canvas canvas) {
        float h = legendHeight();
        if (h <= 0f) {
            return;
        }
        float size = dp(mLegend.getFormSize());
        float x = dp(5f);
        float baseline = getHeight() - dp(4f);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTypeface(mLegend.getTypeface());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            float top = baseline - size;
            switch (mLegend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + size / 2f, top + size / 2f, size / 2f, mRenderPaint);
                    break;
                case LINE:
                    mRenderPaint.setStrokeWidth(dp(3f));
                    canvas.drawLine(x, top + size / 2f, x + size, top + size / 2f, mRenderPaint);
                    break;
                default:
                    canvas.drawRect(x, top, x + size, baseline, mRenderPaint);
                    break;
            }
            x += size + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            mTextPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + dp(8f);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || mDescription.isEmpty()) {
            return;
        }
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(dp(9f));
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription, getWidth() - dp(10f), getHeight() - dp(10f) - legendHeight(), mTextPaint);
    }
}
