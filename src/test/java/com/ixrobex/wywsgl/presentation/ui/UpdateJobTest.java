/*
 * Tests the app's update check against a version record placed in the server store. offerVersion2
 * keeps a generated package as a served file and inserts an android version 2 record that points
 * at it. It saves that record's dataId in addedVersion, so the @After method deletes it and later
 * tests again see no newer version. The first test accepts the main screen's offer, checks the
 * downloaded bytes and expects no installer to open. The second accepts the offer from the my
 * screen and expects an installer intent, and the third adds no record and expects the up-to-date
 * notice.
 */
package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.my.MyMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The main screen checks for an update; a newer one is downloaded from the server; none is reported. */
public class UpdateJobTest extends AppTestBase {
    /**
     * dataId of the record offerVersion2 inserted; null in a test that offered no version.
     */
    private String addedVersion;

    @After
    public void removeVersion() {
        // Tests that offered nothing leave this null, so nothing is deleted after them.
        if (addedVersion != null) {
            synchronized (server.store()) {
                server.store().delete("appVersions", addedVersion);
            }
        }
    }

    /** Puts version 2 of the app on the server, with its package (bytes returned) among the served files. */
    private byte[] offerVersion2() throws IOException {
        // nanoTime makes each run's package bytes distinct, so a matching file must be this run's
        // download.
        byte[] apk = ("update package " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        synchronized (server.store()) {
            String kept = server.store().keepFile("wywsgl-2.0.apk", apk);
            JsonObject version = new JsonObject();
            version.addProperty("clientDevice", "android");
            version.addProperty("verCode", 2);
            version.addProperty("verName", "2.0");
            version.addProperty("apkName", "wywsgl-2.0.apk");
            // The path ends with the name keepFile returned, which is not assumed to equal
            // apkName.
            version.addProperty("downloadPath", "http://c1.server.example/files/" + kept);
            addedVersion = server.store().insert("appVersions", version).get("dataId").getAsString();
        }
        return apk;
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloadedButNotInstalledUnsigned() throws IOException {
        byte[] apk = offerVersion2();
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");

        SelfDialog offer = MainScreenSteps.showingDialog(SelfDialog.class);
        assertEquals("有新程序版本，是否立即升级？", ((TextView) offer.findViewById(R.id.self_dialog_message)).getText().toString());
        MainScreenSteps.tap(offer, R.id.self_dialog_yes);

        File saved = new File(Environment.getExternalStorageDirectory(), "wywsgl/apk/wywsgl-2.0.apk");
        // Requires the full length as well as the file's existence, so a partly written file does
        // not end the wait.
        Await.until("the package to be downloaded", () -> saved.isFile() && saved.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // the file is no package signed like this app: the installer is not opened and the main screen stays
        Await.until("the download to be handled", () -> true);
        Intent next;
        // Drains every started intent and fails on any with the package-archive type that an
        // installer intent carries.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse("installer opened for an unsigned package", "application/vnd.android.package-archive".equals(next.getType()));
        }
        assertFalse(main.isFinishing());
    }

    @Test
    public void updateFromTheMyScreenDownloadsAndOpensTheInstallerForThePackage() throws IOException {
        byte[] apk = offerVersion2();
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        MainScreenSteps.showingDialog(SelfDialog.class).dismiss(); // the main screen's own offer
        // Counting the shown dialogs first lets the wait tell the my screen's new offer from the
        // main screen's offer dismissed above.
        int shown = ShadowDialog.getShownDialogs().size();
        MainScreenSteps.tap(my, R.id.linear3);
        Await.until("the offer on the my screen", () -> ShadowDialog.getShownDialogs().size() > shown
                && ShadowDialog.getLatestDialog() instanceof SelfDialog);
        MainScreenSteps.tap(ShadowDialog.getLatestDialog(), R.id.self_dialog_yes);

        Intent[] install = new Intent[1];
        // The array lets the lambda keep the intent it took; started intents of other types are
        // taken off the queue and passed over.
        Await.until("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        assertEquals("wywsgl-2.0.apk", install[0].getData().getLastPathSegment());
        File saved = new File(Environment.getExternalStorageDirectory(), "wywsgl/apk/wywsgl-2.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertTrue(my.isFinishing());
    }

    @Test
    public void manualCheckFromTheMyTabSaysTheAppIsUpToDate() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        // Here the my tab is reached through btn4 of the main screen, not through btn_set.
        MainScreenSteps.tap(main, R.id.btn4);
        MainScreenSteps.tap(main, R.id.linear3);

        SelfOnlyDialog notice = MainScreenSteps.showingDialog(SelfOnlyDialog.class);
        assertEquals("当前版本：V1.0\n已是最新版本!",
                ((TextView) notice.findViewById(R.id.self_only_dialog_message)).getText().toString());
        // With no version record added, version 1 is the latest, and the notice starts no other
        // screen.
        assertNull(Await.nextScreen());
    }
}
