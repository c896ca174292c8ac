/*
 * Clips the image to a centred circle or to a rounded rectangle, chosen by type, by cutting the
 * canvas before the normal ImageView drawing runs. Changing the shape or radius stores the value
 * and calls invalidate(), so the next onDraw rebuilds the single reused Path. Every constructor
 * sets a 10 dp radius and CENTER_CROP, so the picture fills the whole bounds before being cut.
 */
package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is cut to a circle (the default, for avatars) or to a rectangle with
 * rounded corners.
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * Circle is the shape until setType says otherwise.
     */
    private int type = TYPE_CIRCLE;
    private int roundRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
        init(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Ten density-independent pixels turned into pixels: on a screen with density 3 this gives
        // 30 px.
        roundRadius = (int) (10 * context.getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** {@link #TYPE_CIRCLE} or {@link #TYPE_ROUND}. */
    public void setType(int type) {
        // Any value other than TYPE_ROUND, such as 5, gives a circle, so type only ever holds one
        // of the two constants.
        this.type = type == TYPE_ROUND ? TYPE_ROUND : TYPE_CIRCLE;
        invalidate();
    }

    public int getType() {
        return type;
    }

    /** Corner radius in pixels for {@link #TYPE_ROUND}. */
    public void setRoundRadius(int roundRadius) {
        // A negative radius is stored as 0, which draws square corners.
        this.roundRadius = Math.max(0, roundRadius);
        invalidate();
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With no size yet there is nothing to clip, so the image draws normally.
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (type == TYPE_CIRCLE) {
            // The diameter is the shorter side. For a 200 x 100 view, r is 50 around (100, 50), so
            // 50 px are cut off on the left and right.
            float r = Math.min(w, h) / 2f;
            clipPath.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
        } else {
            rect.set(0, 0, w, h);
            clipPath.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
        }
        // Saving and restoring the canvas keeps the clip from reaching anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
