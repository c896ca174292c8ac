// Stand-in for the copied com.qr_code.app.zxing module's view.ViewfinderView (not served): darkens the screen
// outside the scan frame and draws the frame's corners and a scan line.
package com.qr_code.app.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.qr_code.app.zxing.camera.CameraManager;

public final class ViewfinderView extends View {
    /**
     * These colours are fixed in this stub, whereas the zxing module's view reads its mask, frame
     * and laser colours from the app's colour resources.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = Color.rgb(0, 200, 80);
    private static final long ANIMATION_DELAY_MS = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private Bitmap mResultBitmap;
    private int mScanLineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Clears a shown result and draws the live viewfinder again. */
    public void drawViewfinder() {
        mResultBitmap = null;
        invalidate();
    }

    /** Shows the frame a code was found in over the viewfinder. */
    public void drawResultBitmap(Bitmap barcode) {
        mResultBitmap = barcode;
        invalidate();
    }

    private Rect frame() {
        CameraManager camera = CameraManager.get();
        if (camera != null) {
            return camera.getFramingRect();
        }
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = frame();
        int width = getWidth();
        int height = getHeight();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);
        if (mResultBitmap != null) {
            mPaint.setAlpha(160);
            canvas.drawBitmap(mResultBitmap, null, frame, mPaint);
            mPaint.setAlpha(255);
            return;
        }
        float len = 20 * mDensity;
        float thick = 4 * mDensity;
        mPaint.setColor(CORNER_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, mPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, mPaint);
        int span = Math.max(1, frame.height() - (int) thick);
        // This stub draws no possible result points; the zxing module's view also collects the
        // points its decoder reports and paints them.
        mScanLineOffset = (mScanLineOffset + (int) (5 * mDensity)) % span;
        float y = frame.top + mScanLineOffset;
        canvas.drawRect(frame.left + thick, y, frame.right - thick, y + 2 * mDensity, mPaint);
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
