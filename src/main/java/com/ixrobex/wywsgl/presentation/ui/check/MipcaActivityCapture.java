/*
 * Scans a QR code through the camera preview and routes the number found after "bj_id=" either to
 * another screen or to a presenter lookup. onResume opens the camera at once if a surface already
 * exists; otherwise surfaceCreated opens it. Opening the camera creates a CaptureActivityHandler,
 * and onPause stops that handler and closes the camera. handleDecode receives the decoded Result,
 * beeps and vibrates, rejects text without a valid number, and then uses the isFrom and type
 * extras read in setUpData to pick the next step. When isFrom is non-zero the id goes to the
 * SaoMiaoPresenter, and its answer arrives in OnSaoSuccessInfo.
 */
package com.ixrobex.wywsgl.presentation.ui.check;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.BaseList;
import com.ixrobex.wywsgl.presentation.presenter.SaoMiaoPresenter;
import com.ixrobex.wywsgl.presentation.presenter.SaoMiaoPresenterImpl;
import com.ixrobex.wywsgl.presentation.ui.base.BaseTitelActivity;
import com.ixrobex.wywsgl.presentation.ui.deptSet.DeptAddJCActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.MappingDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.qr_code.app.zxing.camera.CameraManager;
import com.qr_code.app.zxing.decoding.CaptureActivityHandler;
import com.qr_code.app.zxing.decoding.InactivityTimer;
import com.qr_code.app.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/************
 * 二维码
 *****************/

public class MipcaActivityCapture extends BaseTitelActivity implements SurfaceHolder.Callback, SaoMiaoPresenter.SaoView {

    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether the
     * camera can be opened now or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * Recomputed on every resume: only RINGER_MODE_NORMAL enables the beep.
     */
    private boolean playBeep;
    /**
     * Left and right channel volume for MediaPlayer.setVolume, on its 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private boolean vibrate;
    /**
     * Static handle to the scanner, assigned in setUpView.
     */
    public static MipcaActivityCapture instance = null;
    /**
     * When isFrom is 0, values 1 to 4 choose the screen handleDecode opens; other values open
     * nothing.
     */
    private int type = 0;           //类型
    /**
     * Passed on unchanged for type 3 and type 4.
     */
    private int dataId = 0;         //主表ID
    /**
     * Passed on only for type 2.
     */
    private int deptId = 0;         //部门
    /**
     * 0 routes the scanned id locally by type; any other value sends it to the presenter.
     */
    private int isFrom = 0;
    @BindView(R.id.viewfinder_view)
    ViewfinderView viewfinderView;

    @BindView(R.id.preview_view)
    SurfaceView surfaceView;
    /**
     * Created in initCamera only while null and set back to null in onPause, so each resume builds
     * a fresh one.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Together with characterSet, this is only ever null here, because onResume resets both and
     * nothing else assigns them.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    private SaoMiaoPresenter saoMiaoPresenter;

    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("二维码");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        instance = this;

        // Must run before CameraManager.get() is used in initCamera and onPause.
        CameraManager.init(getApplication());
        hasSurface = false;
        // Told of each decode in handleDecode and shut down in onDestroy.
        inactivityTimer = new InactivityTimer(this);

    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);

        isFrom = intent.getIntExtra("isFrom", 0);

        // The activity is passed twice, once as the SaoView that receives OnSaoSuccessInfo.
        saoMiaoPresenter = new SaoMiaoPresenterImpl(this, this);


    }

    /**
     * If opening throws an IOException or RuntimeException, the method returns before a handler
     * exists, so no decoding starts and getHandler stays null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Guards against building a second handler if both onResume and surfaceCreated reach this
        // point.
        if (handler == null) {
            handler = new CaptureActivityHandler(MipcaActivityCapture.this,
                    decodeFormats, characterSet);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause is reused at once; otherwise this activity registers
        // as the callback and surfaceCreated opens the camera.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers were required for camera preview surfaces on older Android versions.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(MipcaActivityCapture.AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off, while vibration stays on in every
        // mode.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Runs on every resume but builds the player only once, because initBeepSound checks
        // mediaPlayer for null.
        initBeepSound();
        vibrate = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler is stopped before the camera driver closes, and nulled so the next
        // resume creates a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player here frees the prepared beep that initBeepSound kept across
        // resumes.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取二维码内容
     */
    public void handleDecode(Result rawResult, Bitmap bitmap) {
        // Feedback is given before validation, so the user hears or feels even a code that is then
        // rejected.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();


        String result = rawResult.getText();
        // Empty text shows the not-recognised dialog, and its button both dismisses it and
        // finishes the scanner.
        if (result.equals("")) {
            final SelfDialog selfDialog = new SelfDialog(MipcaActivityCapture.this);
            selfDialog.setTitle("未识别");
            selfDialog.setMessage("非本系统的二维码！");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    finish();
                }
            });
            selfDialog.show();
        } else {
            // Text without "bj_id=" is rejected the same way and returns before any parsing.
            if (result.indexOf("bj_id=") == -1) {
                final SelfDialog selfDialog = new SelfDialog(MipcaActivityCapture.this);
                selfDialog.setTitle("未识别");
                selfDialog.setMessage("非本系统的二维码！");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        finish();
                    }
                });
                selfDialog.show();
                return;
            }

            //取出 bj_id= 之后的编号
            // sId is the text after the first "bj_id=", so for "…?bj_id=42" it is "42". sId must be
            // a plain integer for the Integer.valueOf calls below; otherwise the code is not
            // recognised.
            String sId = result.substring(result.indexOf("bj_id=") + "bj_id=".length());
            // Parsed only to validate: "bj_id=42x", "bj_id=" with nothing after it, or a number
            // beyond the int range all throw NumberFormatException and show the dialog.
            try {
                Integer.parseInt(sId);
            } catch (NumberFormatException e) {
                final SelfDialog selfDialog = new SelfDialog(MipcaActivityCapture.this);
                selfDialog.setTitle("未识别");
                selfDialog.setMessage("非本系统的二维码！");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        finish();
                    }
                });
                selfDialog.show();
                return;
            }


            // Type 1 and type 2 pass the id to UIHelper screens, type 3 opens the mapping detail
            // with dataId, and type 4 restarts DeptAddJCActivity with dataId and the id as codeId.
            if (isFrom == 0) {
                if (type == 1) {
                    UIHelper.showTaskRegisterAdd(MipcaActivityCapture.this, Integer.valueOf(sId), 2, 0);
                } else if (type == 2) {
                    UIHelper.showCheckADD(MipcaActivityCapture.this, Integer.valueOf(sId), 1, deptId, 0, 0);
                } else if (type == 3) {
                    // Finishes the previous mapping detail before a new one opens, so only one
                    // stays in the back stack.
                    if (MappingDetailActivity.instance != null) {
                        MappingDetailActivity.instance.finish();
                    }
                    UIHelper.showMappingDetails(MipcaActivityCapture.this, dataId, Integer.valueOf(sId));
                } else if (type == 4) {
                    // The existing DeptAddJCActivity is finished and a new one is started,
                    // carrying the scanned id in the "codeId" extra.
                    DeptAddJCActivity.instance.finish();
                    Intent intent = new Intent(MipcaActivityCapture.this, DeptAddJCActivity.class);
                    intent.putExtra("dataId", dataId);
                    intent.putExtra("codeId", Integer.valueOf(sId));
                    startActivity(intent);
                    finish();
                }
                // Reached for every type, so a type outside 1 to 4 simply closes the scanner.
                finish();
            } else {
                // The scanner stays open on this path; OnSaoSuccessInfo decides what follows.
                saoMiaoPresenter.Saoyisao(Integer.valueOf(sId));
            }

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first surfaceCreated after a destroy opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for a new surface rather than opening the camera on a
        // destroyed one.
        hasSurface = false;

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Returns null while paused or after the camera failed to open, because the handler is set
     * only after openDriver succeeds.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    /**
     * Loads the raw beep into a prepared MediaPlayer on the music stream; on IOException the
     * player is released and left null, so playBeepSoundAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Makes the hardware volume keys adjust the music stream that the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // 0.10 on both channels keeps the beep quiet relative to the stream volume.
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds for each successful decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    private void playBeepSoundAndVibrate() {
        // mediaPlayer is null when the ringer was not normal at the last resume or when loading
        // failed.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };


    @Override
    public void OnSaoSuccessInfo(final BaseList info) {


        // Type 0 shows the returned msg and tips in a dialog that finishes the scanner. Types 1
        // and 2 open the same screens as local types 2 and 1, using info's ids and passing 1 as
        // the final argument where handleDecode passes 0. Any other type leaves the scanner open.
        if (info.getType() == 0) {
            final SelfDialog selfDialog = new SelfDialog(MipcaActivityCapture.this);
            selfDialog.setTitle(info.getMsg());
            selfDialog.setMessage(info.getTips());
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    finish();
                }
            });
            selfDialog.show();
        } else if (info.getType() == 1) {
            UIHelper.showCheckADD(MipcaActivityCapture.this, info.getDataId(), 1, info.getDeptId(), 0, 1);
            finish();
        } else if (info.getType() == 2) {
            UIHelper.showTaskRegisterAdd(MipcaActivityCapture.this, info.getDataId(), 2, 1);
            finish();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mipcapture;
    }
}
