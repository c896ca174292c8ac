// Stand-in for the copied com.qr_code.app.zxing module's decoding.CaptureActivityHandler (not served): drives the
// scan of MipcaActivityCapture on the main looper. It asks the (stand-in) camera for a frame, decodes it with the
// served zxing core, and hands a found code to the activity's handleDecode(Result, Bitmap); when none is found it
// tries the next frame half a second later, until quitSynchronously().
package com.qr_code.app.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixrobex.wywsgl.presentation.ui.check.MipcaActivityCapture;
import com.qr_code.app.zxing.camera.CameraManager;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {
    private static final String TAG = CaptureActivityHandler.class.getSimpleName();
    public static final int DECODE = 1;
    public static final int DECODE_SUCCEEDED = 2;
    public static final int DECODE_FAILED = 3;
    public static final int RESTART_PREVIEW = 4;
    private static final long RETRY_DELAY_MS = 500;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final MipcaActivityCapture mActivity;
    private final FrameDecoder mDecoder;
    private State mState;

    public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats,
                                  String characterSet) {
        // Decoding runs on this main-looper handler itself in this stub, while the zxing module's
        // handler starts a separate decode thread here, and its quitSynchronously waits for that
        // thread to end.
        super(Looper.getMainLooper());
        mActivity = activity;
        mDecoder = new FrameDecoder(decodeFormats, characterSet);
        mState = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE:
                if (mState == State.PREVIEW) {
                    decodeFrame();
                }
                break;
            case DECODE_SUCCEEDED:
                mState = State.SUCCESS;
                Object[] found = (Object[]) message.obj;
                mActivity.handleDecode((Result) found[0], (Bitmap) found[1]);
                break;
            case DECODE_FAILED:
                if (mState == State.PREVIEW) {
                    // The zxing module instead asks the camera for the next preview frame at once
                    // after a failed decode, with no delay.
                    sendEmptyMessageDelayed(DECODE, RETRY_DELAY_MS);
                }
                break;
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
            default:
                break;
        }
    }

    private void decodeFrame() {
        CameraManager camera = CameraManager.get();
        Bitmap frame = camera.readFrame();
        Result result = camera.isPreviewing() ? mDecoder.decode(frame, camera.getImageFile()) : null;
        if (result != null) {
            Log.d(TAG, "found barcode " + result.getBarcodeFormat() + ": " + result.getText());
            obtainMessage(DECODE_SUCCEEDED, new Object[]{result, frame}).sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
    }

    public void quitSynchronously() {
        mState = State.DONE;
        CameraManager.get().stopPreview();
        removeMessages(DECODE);
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(RESTART_PREVIEW);
    }

    private void restartPreviewAndDecode() {
        if (mState == State.SUCCESS) {
            mState = State.PREVIEW;
            sendEmptyMessage(DECODE);
            mActivity.drawViewfinder();
        }
    }
}
