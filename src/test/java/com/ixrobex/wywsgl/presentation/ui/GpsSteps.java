package com.ixrobex.wywsgl.presentation.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.Store;

/**
 * Steps the GPS, cost/profit, OCR and QR scan tests share: pictures handed to the app, the pages it loads, records of
 * the moment.
 */
public final class GpsSteps {
    private GpsSteps() {
    }

    /** A copy of a picture of the seed files (as a photo taken or picked on the device). */
    public static File photo(String seedFile) throws IOException {
        File copy = File.createTempFile("photo", ".png");
        Files.copy(new File("stubs/server/seed/files/" + seedFile).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy;
    }

    /**
     * Taps the picture of an ID-card screen, chooses the album in the source dialog, and hands the picture back
     * as the picture selector would.
     */
    public static void pickCard(Activity screen, File picture) throws ReflectiveOperationException {
        // The selector ignores a second open within 800 ms of the last by a static time; each test's clock starts
        // afresh, so the time an earlier test left there is cleared.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        screen.findViewById(R.id.img_sao).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.dialog_top).performClick();
        Intent picker = Await.startedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** A PNG file with a QR code of the text, made with zxing core (what the scanner's camera will see). */
    public static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The page at the address as the app's web view would get it (through the stand-in server). */
    public static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The title of the app's notice dialog (SelfDialog) once one shows. */
    public static String dialogTitle() {
        Await.until("a notice dialog", () -> TrainingSteps.selfDialog() != null);
        return ((TextView) TrainingSteps.selfDialog().findViewById(R.id.self_dialog_title)).getText().toString();
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    /** Adds a record to the stand-in server's store (what a device or another session left there). */
    public static JsonObject insert(Store store, String list, JsonObject record) {
        synchronized (store) {
            return store.insert(list, record);
        }
    }

    /** A record of the given fields: name, value, name, value ... */
    public static JsonObject record(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else {
                o.addProperty((String) pairs[i], String.valueOf(v));
            }
        }
        return o;
    }
}
