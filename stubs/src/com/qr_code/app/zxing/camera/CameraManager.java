// Stand-in for the scanner camera of the copied com.qr_code.app.zxing module (not served, no camera here): the
// "camera" is a picture file named by the Java system property "wywsgl.scan.image". openDriver fails (IOException)
// when the setting is unset or the file cannot be read; each frame is the file read afresh.
package com.qr_code.app.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public final class CameraManager {
    public static final String PROPERTY = "wywsgl.scan.image";
    private static final int MIN_FRAME = 240;
    private static final int MAX_FRAME = 960;

    private static CameraManager sCameraManager;

    private final Context mContext;
    private File mImage;
    private SurfaceHolder mHolder;
    private boolean mPreviewing;
    private Rect mFramingRect;

    private CameraManager(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (sCameraManager == null) {
            sCameraManager = new CameraManager(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    /** "Opens the camera": checks that the configured picture can be read. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (mImage != null) {
            return;
        }
        String path = System.getProperty(PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            throw new IOException("no camera: the setting " + PROPERTY + " names no picture");
        }
        File image = new File(path.trim());
        if (!image.isFile() || !image.canRead()) {
            throw new IOException("cannot read the picture " + image);
        }
        mImage = image;
        mHolder = holder;
    }

    public void closeDriver() {
        mPreviewing = false;
        mImage = null;
        mHolder = null;
    }

    public boolean isOpen() {
        return mImage != null;
    }

    public void startPreview() {
        if (mImage != null) {
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        mPreviewing = false;
    }

    public boolean isPreviewing() {
        return mPreviewing;
    }

    /** The picture file in use, or null while closed. */
    public File getImageFile() {
        return mImage;
    }

    /** One frame: the picture decoded now, or null while not previewing or when it cannot be decoded. */
    public Bitmap readFrame() {
        if (!mPreviewing || mImage == null) {
            return null;
        }
        try {
            // the file's bytes, not decodeFile: the host's native graphics can't close a file decodeFile opened
            byte[] bytes = java.nio.file.Files.readAllBytes(mImage.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }

    /** Where on the screen the viewfinder frame lies: a centred square of 5/8 of the shorter side. */
    public Rect getFramingRect() {
        if (mFramingRect == null) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            Point screen = new Point(dm.widthPixels, dm.heightPixels);
            int side = Math.min(screen.x, screen.y) * 5 / 8;
            side = Math.max(MIN_FRAME, Math.min(MAX_FRAME, side));
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            mFramingRect = new Rect(left, top, left + side, top + side);
        }
        return mFramingRect;
    }
}
