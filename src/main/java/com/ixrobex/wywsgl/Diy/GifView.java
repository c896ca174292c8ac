/*
 * Plays a GIF from a raw resource in a loop, scaled to fit the padded area and centred.
 * setMovieResource decodes the resource into a Movie and resets the start time, and onMeasure
 * sizes the view to the GIF plus padding. Each onDraw works out the frame time from uptime modulo
 * the GIF's duration, draws that frame, and posts the next frame while playing and visible.
 * Pausing freezes currentAnimationTime, and resuming moves movieStart back by that amount so
 * playback continues from the frozen frame.
 */
package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * View that plays a GIF from res/raw in a loop, scaled to fit and centred, with
 * android.graphics.Movie.
 */
public class GifView extends View {

    /**
     * Used when the Movie reports a duration of zero or less, so the modulo in onDraw never
     * divides by zero.
     */
    private static final int DEFAULT_MOVIE_DURATION = 1000;

    private int movieResourceId;
    private Movie movie;
    /**
     * Uptime at which frame 0 counts as shown; 0 means not started yet, and the next onDraw sets
     * it to the current time.
     */
    private long movieStart;
    /**
     * Position within the loop in milliseconds, kept unchanged while paused.
     */
    private int currentAnimationTime;
    private boolean paused;

    public GifView(Context context) {
        super(context);
        init();
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Movie draws only in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /** Plays the GIF of the given raw resource (e.g. R.raw.locationing) from its start. */
    public void setMovieResource(int movieResId) {
        this.movieResourceId = movieResId;
        InputStream is = getResources().openRawResource(movieResId);
        try {
            // When this yields null, onMeasure falls back to the default size and onDraw draws
            // nothing.
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
        movieStart = 0;
        // The intrinsic size may have changed with the new GIF, so measure again as well as
        // redraw.
        requestLayout();
        invalidate();
    }

    public int getMovieResource() {
        return movieResourceId;
    }

    public Movie getMovie() {
        return movie;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            // Example: paused at 300 ms and resumed at uptime 10000 gives movieStart 9700, so the
            // next frame is again near 300 ms.
            movieStart = SystemClock.uptimeMillis() - currentAnimationTime;
        }
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null && movie.width() > 0 && movie.height() > 0) {
            // For example, a 300 px wide GIF with no padding under an AT_MOST 200 spec measures
            // 200.
            int w = resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
            int h = resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            setMeasuredDimension(w, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int dur = movie.duration();
            if (dur <= 0) {
                dur = DEFAULT_MOVIE_DURATION;
            }
            // Example: a duration of 800 ms and 2500 ms elapsed gives frame time 100.
            currentAnimationTime = (int) ((now - movieStart) % dur);
        }
        movie.setTime(currentAnimationTime);
        int availW = getWidth() - getPaddingLeft() - getPaddingRight();
        int availH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Scale to fit without distortion. For example, a 400x300 area and a 200x100 GIF give
        // min(2, 3) = 2, so small GIFs are enlarged.
        float scale = Math.min((float) availW / movie.width(), (float) availH / movie.height());
        // With no room left after padding this returns before posting another frame, so the loop
        // stops until something invalidates the view again.
        if (scale <= 0) {
            return;
        }
        // Centring continues the example: left = (400 - 200*2)/2 = 0 and top = (300 - 100*2)/2 =
        // 50, plus padding.
        float left = getPaddingLeft() + (availW - movie.width() * scale) / 2f;
        float top = getPaddingTop() + (availH - movie.height() * scale) / 2f;
        // The save and restore calls keep the translate and scale from affecting anything drawn on
        // the canvas after this.
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Only this call keeps the animation running; setPaused(false) calls invalidate to restart
        // it.
        if (!paused && getVisibility() == View.VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
