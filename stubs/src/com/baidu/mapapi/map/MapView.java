// Stand-in for the Baidu map SDK (not served): com.baidu.mapapi.map.MapView, a plain View that keeps its BaiduMap
// (markers and centre) and draws the markers where they lie relative to the centre at the current zoom, on a
// plain background with a grid. No map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    private final BaiduMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The SDK refuses to build a map before SDKInitializer.initialize has run.
        SDKInitializer.getContext();
        mMap = new BaiduMap(this);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
        invalidate();
    }

    public void onDestroy() {
        mMap.clear();
    }

    /** Web-Mercator pixel position of a coordinate on a world of the given size. */
    private static double[] project(LatLng p, double world) {
        double x = (p.longitude + 180.0) / 360.0 * world;
        double lat = Math.max(-85.0, Math.min(85.0, p.latitude));
        double s = Math.sin(Math.toRadians(lat));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        canvas.drawColor(Color.rgb(242, 239, 233));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        mPaint.setColor(Color.rgb(225, 221, 212));
        float step = 64 * density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
        MapStatus status = mMap.getMapStatus();
        if (status.target == null) {
            return;
        }
        double world = 256.0 * density * Math.pow(2, status.zoom);
        double[] centre = project(status.target, world);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (Overlay overlay : mMap.overlays()) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            double[] p = project(marker.getPosition(), world);
            float x = (float) (cx + p[0] - centre[0]);
            float y = (float) (cy + p[1] - centre[1]);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null && !icon.isRecycled()) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), mPaint);
            } else {
                mPaint.setColor(Color.rgb(230, 60, 50));
                canvas.drawCircle(x, y - 8 * density, 8 * density, mPaint);
            }
        }
    }
}
