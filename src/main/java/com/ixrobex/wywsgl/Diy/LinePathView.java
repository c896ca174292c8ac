package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: draws the path of the finger on a white sheet. {@link #getTouched()} tells
 * whether anything has been drawn, {@link #clear()} wipes the sheet and
 * {@link #save(String, boolean, int)} writes the drawing as a PNG file.
 */
public class LinePathView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX;
    private float lastY;
    private boolean isTouched = false;
    private int paintWidth = 10;
    private int penColor = Color.BLACK;
    private int backColor = Color.WHITE;

    /** Drawn area (in view pixels), grown as the finger moves. */
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;
    private float maxX = -1;
    private float maxY = -1;

    public LinePathView(Context context) {
        super(context);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(paintWidth);
        paint.setColor(penColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(backColor);
        if (old != null) {
            cacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    private void ensureBitmap() {
        if (cacheBitmap == null) {
            int w = Math.max(getWidth(), 1);
            int h = Math.max(getHeight(), 1);
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            cacheCanvas.drawColor(backColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                path.moveTo(x, y);
                grow(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                isTouched = true;
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                grow(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (x != lastX || y != lastY) {
                    isTouched = true;
                }
                path.lineTo(x, y);
                grow(x, y);
                ensureBitmap();
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void grow(float x, float y) {
        float half = paintWidth / 2f;
        minX = Math.min(minX, x - half);
        minY = Math.min(minY, y - half);
        maxX = Math.max(maxX, x + half);
        maxY = Math.max(maxY, y + half);
    }

    /** Whether anything has been drawn since the view was made or last cleared. */
    public boolean getTouched() {
        return isTouched;
    }

    /** Wipes the drawing. */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) {
            cacheCanvas.drawColor(backColor, android.graphics.PorterDuff.Mode.SRC);
        }
        isTouched = false;
        minX = Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxX = -1;
        maxY = -1;
        invalidate();
    }

    public void setPaintWidth(int width) {
        paintWidth = width > 0 ? width : 10;
        paint.setStrokeWidth(paintWidth);
    }

    public void setPenColor(int color) {
        penColor = color;
        paint.setColor(color);
    }

    public void setBackColor(int color) {
        backColor = color;
    }

    /** The drawing at the view's full size. */
    public Bitmap getBitMap() {
        ensureBitmap();
        Bitmap out = cacheBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (!path.isEmpty()) {
            new Canvas(out).drawPath(path, paint);
        }
        return out;
    }

    /** Writes the whole sheet as a PNG to path. */
    public void save(String path) throws IOException {
        save(path, false, 0);
    }

    /**
     * Writes the drawing as a PNG file to path (its folder is made when missing).
     *
     * @param clearBlank when true, the image is cut to the drawn area plus blank pixels of margin
     *                   on each side (within the sheet); when false, the whole sheet is written
     * @param blank      the margin, in pixels, kept around the drawn area
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = getBitMap();
        if (clearBlank && maxX >= 0 && maxY >= 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int left = clamp((int) Math.floor(minX) - blank, 0, w - 1);
            int top = clamp((int) Math.floor(minY) - blank, 0, h - 1);
            int right = clamp((int) Math.ceil(maxX) + blank, left + 1, w);
            int bottom = clamp((int) Math.ceil(maxY) + blank, top + 1, h);
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] buffer = bos.toByteArray();
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot make folder " + parent);
        }
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(buffer);
        }
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
