package com.ixrobex.wywsgl.presentation.ui.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.GpsSteps;
import com.ixrobex.wywsgl.presentation.ui.TaskRegister.TaskRegisterAddActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckAddActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.qr_code.app.zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Scan a site QR code: the home grid's scan (menu 9, showCodeF(ctx, 2)) reads a checkpoint's code with the
 * (stand-in) camera and asks the server (saoyisao) what to do with it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest extends AppTestBase {

    @After
    public void putTheCameraAway() {
        System.clearProperty(CameraManager.PROPERTY);
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
    }

    /** The inspector of the lobby scans the code the server printed for its checkpoint and gets the inspection form for it. */
    @Test
    public void scanningACheckpointCodeOpensItsInspectionForm() throws Exception {
        MainActivity main = ProjectSteps.logInToMain();
        int scans = scans().size();

        Intent next = scan(main, printed(50201));

        assertEquals(CheckAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50251, next.getIntExtra("dataId", 0));
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(11, next.getIntExtra("deptId", 0));
        assertEquals(1, next.getIntExtra("isFrom", 0));
        assertEquals(200, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(scans + 1, scans().size());
        assertEquals("1", scans().get(scans).get("type").getAsString());
    }

    /** The server's answer decides: work registration for one who does not inspect there, else a notice. */
    @Test
    public void theServersAnswerRoutesToWorkRegistrationOrToANotice() throws Exception {
        // 李芳 (100002) manages project 11 but inspects no area of it; she logs in with her current password
        MainActivity main = logInAs("100002", server.store().find("users", "userName", "100002").get("password").getAsString());

        Intent next = scan(main, GpsSteps.qrPicture("http://wywsgl.example/qr?bj_id=50251"));
        assertEquals(TaskRegisterAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50251, next.getIntExtra("dataId", 0));
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(1, next.getIntExtra("isFrom", 0));

        MipcaActivityCapture capture = startScan(main, GpsSteps.qrPicture("http://wywsgl.example/qr?bj_id=90999"));
        assertEquals("未登记的二维码", GpsSteps.dialogTitle());
        assertNull(Await.nextScreen());
        TrainingSteps.yes();
        Await.until("the scan screen to close", capture::isFinishing);
        List<JsonObject> mine = server.store().where("qrScans", s -> s.get("userId").getAsInt() == 1002);
        assertEquals("0", mine.get(mine.size() - 1).get("type").getAsString());
    }

    /** A code of another system is refused on the device: nothing is asked of the server. */
    @Test
    public void aCodeOfAnotherSystemIsRefusedWithoutAsking() throws Exception {
        MainActivity main = ProjectSteps.logInToMain();
        int scans = scans().size();

        startScan(main, GpsSteps.qrPicture("https://example.com/product/42"));

        assertEquals("未识别", GpsSteps.dialogTitle());
        assertEquals(scans, scans().size());
        assertNull(Await.nextScreen());
    }

    /** The id is read after "bj_id=", whatever else of "bj_" the address holds before it. */
    @Test
    public void aCodeWhoseAddressHoldsBjBeforeTheIdIsRead() throws Exception {
        MainActivity main = ProjectSteps.logInToMain();

        Intent next = scan(main, GpsSteps.qrPicture("http://wywsgl.example/bj_qr?bj_id=50251"));

        assertEquals(CheckAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50251, next.getIntExtra("dataId", 0));
    }

    private static ActivityController<MipcaActivityCapture> scanning;

    /** Opens the scan from the home screen as menu 9 does, with the camera looking at the picture of a code. */
    private static MipcaActivityCapture startScan(MainActivity main, File picture) throws Exception {
        System.setProperty(CameraManager.PROPERTY, picture.getPath());
        // the phone is on vibrate, so the scan only vibrates (this host's media player can't open the beep)
        ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        UIHelper.showCodeF(main, 2);
        Intent toScan = Await.startedActivity();
        assertEquals(2, toScan.getIntExtra("isFrom", 0));
        ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class, toScan).setup();
        scanning = controller;
        MipcaActivityCapture capture = controller.get();
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return capture;
    }

    private static MainActivity logInAs(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText(account);
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(password);
        login.findViewById(R.id.l_btn_login).performClick();
        MainActivity main = open(Await.startedActivity());
        TextView name = main.findViewById(R.id.f_1_tv_name);
        Await.until("userinfo on the home tab", () -> name.getText().length() > 0);
        return main;
    }

    /** Scans the code and returns the screen the scan starts; the scan screen, finished, goes as the system ends it. */
    private static Intent scan(MainActivity main, File picture) throws Exception {
        MipcaActivityCapture capture = startScan(main, picture);
        Intent next = Await.startedActivity();
        assertTrue(capture.isFinishing());
        scanning.pause().stop().destroy();
        return next;
    }

    /** The picture of the checkpoint's code as the server prints it (its qrCodeImg). */
    private File printed(int jcdId) throws Exception {
        File picture = File.createTempFile("printed", ".png");
        try (InputStream in = new URL(server.store().find("jcds", "dataId", jcdId).get("qrCodeImg").getAsString()).openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return picture;
    }

    private List<JsonObject> scans() {
        return server.store().where("qrScans", s -> s.get("userId").getAsInt() == 1001);
    }
}
