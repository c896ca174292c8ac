/*
 * Drives both ID-card OCR screens in Robolectric and checks what the server store recorded. The
 * pre-login trial (H5OCRActivity) is reached from the splash when the android "openTypes" record
 * has type 1. The logged-in screen (OCRActivity) is opened with UIHelper.showOCR. Each test picks
 * a photo, waits for the result views, then reads "ocrReadings" through readings, matching by
 * token for the trial and by user name for the logged-in screen. The first test rewrites a store
 * record and puts type 3 back in finally, so the change ends with that test.
 */
package com.ixrobex.wywsgl.presentation.ui.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.GpsSteps;
import com.ixrobex.wywsgl.presentation.ui.SplashActivity;
import com.ixrobex.wywsgl.presentation.ui.WelcomeWebActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

/**
 * Try ID-card OCR before login (the splash's open type 1 → H5OCRActivity) and recognise an ID card
 * (the OA grid's item 18 → OCRActivity), against the stand-in ID-card reader of the stand-in server.
 */
public class OcrJobTest extends AppTestBase {

    /** The server tells Android clients to open the OCR trial; a card picked there is read without a login. */
    @Test
    public void theSplashOpensTheTrialWhichReadsACardBeforeLogin() throws Exception {
        // The record is fetched once so that its dataId can be used both to switch the open type
        // and to restore it afterwards.
        JsonObject android = server.store().find("openTypes", "clientDevice", "android");
        setOpenType(android, 1);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // Only the intent the splash started is captured here; the OCR activity itself is
            // created later by open.
            Intent toOcr = Await.startedActivity();
            assertEquals(H5OCRActivity.class.getName(), toOcr.getComponent().getClassName());
            String token = toOcr.getStringExtra("token");
            // A length of 36 matches the canonical text form of a UUID: 32 hex digits plus 4
            // hyphens.
            assertEquals(36, token.length());
            H5OCRActivity ocr = open(toOcr);

            GpsSteps.pickCard(ocr, GpsSteps.photo("idcard_90401.png"));

            // Recognition finishes asynchronously, so the test waits on the name field first and
            // then reads the other fields directly.
            Await.until("the card's name", () -> "周晓梅".equals(ProjectSteps.text(ocr, R.id.ocr_tv_name)));
            assertEquals("110108199006184520", ProjectSteps.text(ocr, R.id.ocr_tv_num));
            assertEquals("北京市海淀区学院路30号", ProjectSteps.text(ocr, R.id.ocr_tv_address));
            assertEquals(View.VISIBLE, ocr.findViewById(R.id.ly_ocr_ok).getVisibility());
            assertEquals(View.VISIBLE, ocr.findViewById(R.id.btn_sao_ocr).getVisibility());
            // The token from the splash's intent is what links the server's reading to this trial,
            // so exactly one reading with the success code is expected under it.
            List<JsonObject> readings = readings("token", token);
            assertEquals(1, readings.size());
            assertEquals("000000", readings.get(0).get("code").getAsString());
        } finally {
            // The finally block restores type 3 even when an assertion fails, so the android open
            // type does not stay at 1 after this test.
            setOpenType(android, 3);
        }
    }

    /** The logged-in user's OCR screen reads a card for the user's company. */
    @Test
    public void theOcrScreenReadsACardForTheLoggedInUser() throws Exception {
        MainActivity main = ProjectSteps.logInToMain();
        // The count taken beforehand makes the later check relative (before + 1), so readings left
        // by earlier tests for the same user don't break it.
        int before = readings("userName", "100001").size();
        UIHelper.showOCR(main);
        OCRActivity ocr = open(Await.startedActivity());

        GpsSteps.pickCard(ocr, GpsSteps.photo("idcard_90401.png"));

        Await.until("the card's number", () -> "110108199006184520".equals(ProjectSteps.text(ocr, R.id.ocr_tv_num)));
        assertEquals("女", ProjectSteps.text(ocr, R.id.ocr_tv_sex));
        assertEquals("1990-06-18", ProjectSteps.text(ocr, R.id.ocr_tv_birth));
        assertEquals("汉", ProjectSteps.text(ocr, R.id.ocr_tv_nationality));
        List<JsonObject> readings = readings("userName", "100001");
        assertEquals(before + 1, readings.size());
        // The last entry of the list is taken as the reading this recognition produced.
        JsonObject last = readings.get(readings.size() - 1);
        assertEquals("1", last.get("companyId").getAsString());
        // A reading made while logged in carries the user's company id and an empty token, unlike
        // a trial reading.
        assertEquals("", last.get("token").getAsString());
    }

    /** A picture that is no known card shows the not-recognised mark; nothing of a card is shown. */
    @Test
    public void aPictureThatIsNoCardIsMarkedNotRecognised() throws Exception {
        // A fresh random token has no earlier readings, so the free-try limit can't affect this
        // test.
        H5OCRActivity ocr = openTrial(UUID.randomUUID().toString());

        GpsSteps.pickCard(ocr, GpsSteps.photo("logo_c1.png"));

        // The wait ends only when the not-recognised image is shown; the result panel and name are
        // then checked as hidden and empty.
        Await.until("the not-recognised mark", () -> ocr.findViewById(R.id.img_ocr_false).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ocr.findViewById(R.id.ly_ocr_ok).getVisibility());
        assertEquals("", ProjectSteps.text(ocr, R.id.ocr_tv_name));
    }

    /** When a device has used its free tries, the trial opens the page the server names instead of reading. */
    @Test
    public void afterTheFreeTriesTheTrialOpensTheServersPage() throws Exception {
        String token = UUID.randomUUID().toString();
        // Three success readings are seeded under one token, which reaches the free-try limit, so
        // the fourth pick must be diverted instead of read.
        for (int i = 0; i < 3; i++) {
            GpsSteps.insert(server.store(), "ocrReadings", GpsSteps.record("token", token, "code", "000000"));
        }
        H5OCRActivity ocr = openTrial(token);

        GpsSteps.pickCard(ocr, GpsSteps.photo("idcard_90401.png"));

        // After the pick, the next started activity is expected to be the web page, not a result
        // on the OCR screen.
        Intent page = Await.startedActivity();
        assertEquals(WelcomeWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/files/ocr_more.html"));
        assertEquals("", ProjectSteps.text(ocr, R.id.ocr_tv_name));
        // The count stays at 3, so the refused pick recorded no reading.
        assertEquals(3, readings("token", token).size());
        // The page the server named is fetched and must carry the message that the free tries are
        // used up.
        assertTrue(GpsSteps.fetch(page.getStringExtra("url")).contains("免费识别次数已用完"));
    }

    /**
     * Builds the trial intent directly with a chosen token, skipping the splash and the open-type
     * switch.
     */
    private static H5OCRActivity openTrial(String token) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5OCRActivity.class);
        intent.putExtra("token", token);
        return open(intent);
    }

    private List<JsonObject> readings(String field, String value) {
        // The has(field) check skips records that lack the field instead of failing on get; values
        // are compared as strings, so a numeric field still matches text such as "100001".
        return server.store().where("ocrReadings", r -> r.has(field) && r.get(field).getAsString().equals(value));
    }

    private void setOpenType(JsonObject openType, int type) {
        JsonObject change = new JsonObject();
        change.addProperty("type", type);
        // The update runs while holding the store's monitor, so it can't interleave with other
        // code that synchronizes on the same store.
        synchronized (server.store()) {
            server.store().update("openTypes", openType.get("dataId").getAsString(), change);
        }
    }
}
