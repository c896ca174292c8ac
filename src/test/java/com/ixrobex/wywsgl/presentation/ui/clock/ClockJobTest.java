/*
 * Drives the clock screen end to end against the stub server: the GPS fence, the WiFi fence,
 * sign-ins with a photo or a project, and moving the position on a map. Each test sets the
 * position through the StandInLocation property before logging in and opening ClockActivity. It
 * then taps the clock button and waits, in locate, for exactly two clock items before tapping one.
 * Results are checked twice, on screen and in the server's stored "clocks" list. Those checks
 * count records relative to the size read just before the tap.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.awaitToast;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.field;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.stored;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.StandInLocation;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Clock in and out and sign in on the clock screen, by GPS fence, WiFi fence or anywhere, with photos. */
public class ClockJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        ClockSteps.settle();
    }
    /**
     * Value is "lat,lon,address": the first part comes back as a record's lat and the third as its
     * locationAddress, as the first test asserts.
     */
    private static final String IN_FENCE = "39.915119,116.403963,北京市东城区东长安街1号";
    /**
     * Same longitude as IN_FENCE and a latitude 0.044881 degrees further north, which the tests
     * expect to fall outside the GPS fence.
     */
    private static final String FAR_AWAY = "39.960000,116.403963,北京市东城区安定门外大街";

    @Test
    public void clockInInsideTheFenceFromTheOaMenuIsKeptAndListed() {
        // Set before the screen opens so the first position the app reads is this one.
        System.setProperty(StandInLocation.PROPERTY, IN_FENCE);
        allowLocation();
        MainActivity main = ClockSteps.logInToMain();
        // Menu id 11 in the main screen's grid must start ClockActivity; tapMenu returns the
        // Intent it started without opening it.
        Intent toClock = ClockSteps.tapMenu(main.findViewById(R.id.f_1_gv_2), 11);
        assertEquals(ClockActivity.class.getName(), toClock.getComponent().getClassName());
        ClockActivity clock = open(toClock);
        ListView daka = locate(clock);
        // Taken after locate so the expected count is today's list as drawn before the clock-in;
        // todaysRecords gives 0 while that list is hidden.
        int before = todaysRecords(clock);
        assertEquals("阳光花园考勤点", text(clock, R.id.tv_show_railAddress));
        assertEquals("上班打卡", ((ManageList) daka.getAdapter().getItem(0)).getName());
        // Colour type 1 marks an item that may be tapped; outside the fence the next test expects
        // 2 with a closing text.
        assertEquals(1, ((ManageList) daka.getAdapter().getItem(0)).getColorType());
        // Read before the tap so records already in the store don't change the expected count.
        int kept = myClocks(20011).size();
        daka.performItemClick(null, 0, 0);

        Await.until("the clock-in to show among today's records", () -> todaysRecords(clock) == before + 1);
        List<JsonObject> mine = myClocks(20011);
        assertEquals(kept + 1, mine.size());
        // Records come back in stored order, so the newest clock-in is the last match.
        JsonObject record = mine.get(mine.size() - 1);
        assertEquals("20001", field(record, "railId"));
        assertEquals("北京市东城区东长安街1号", field(record, "locationAddress"));
        assertEquals("39.915119", field(record, "lat"));
        // A clock-in that goes through hides the location panel; a refused one leaves it VISIBLE,
        // as the next test checks.
        assertEquals(View.GONE, clock.findViewById(R.id.ly_location_list).getVisibility());
    }

    @Test
    public void outsideTheFenceTheClockInItemsAreClosedAndSendNothing() {
        System.setProperty(StandInLocation.PROPERTY, FAR_AWAY);
        ClockActivity clock = openClock();
        int kept = myClocks(20011).size();

        ListView daka = locate(clock);
        ManageList item = (ManageList) daka.getAdapter().getItem(0);
        assertEquals(2, item.getColorType());
        assertEquals("不在考勤范围内", item.getDesc());
        // INVISIBLE rather than GONE: the fence row keeps its space but shows no fence name.
        assertEquals(View.INVISIBLE, clock.findViewById(R.id.ly_show_railAddress).getVisibility());
        daka.performItemClick(null, 0, 0);
        // The condition holds at once, so this gives the tap one pass of Await.until before the
        // checks below.
        Await.until("the tap to be handled", () -> true);

        assertEquals(View.VISIBLE, clock.findViewById(R.id.ly_location_list).getVisibility());
        assertEquals(kept, myClocks(20011).size());
    }

    @Test
    public void onTheCompanyWifiTheClockInGoesByTheWifiFence() {
        System.setProperty(StandInLocation.PROPERTY, FAR_AWAY);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected WiFi network plus the BSSID below is what picks the WiFi fence, since the
        // position itself is FAR_AWAY.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("AA:BB:CC:DD:EE:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ClockActivity clock = openClock();
        int kept = myClocks(20012).size();

        ListView daka = locate(clock);
        assertEquals("SunGarden-Office(WIFI)", text(clock, R.id.tv_show_railAddress));
        // Under the WiFi fence the refresh button for choosing a place on the map is hidden.
        assertEquals(View.GONE, clock.findViewById(R.id.btn_refresh).getVisibility());
        // Position 1 is the clock-out item, open here even though the GPS position is outside the
        // fence.
        assertEquals(1, ((ManageList) daka.getAdapter().getItem(1)).getColorType());
        daka.performItemClick(null, 1, 1);

        Await.until("the WiFi clock-out to be kept", () -> myClocks(20012).size() == kept + 1);
        // The new record sits at index kept, just after the records counted before the tap.
        JsonObject record = myClocks(20012).get(kept);
        // railType "1" is what a WiFi-fence clock carries; the photo sign-in below is stored with
        // "3".
        assertEquals("1", field(record, "railType"));
        assertEquals("20003", field(record, "railId"));
    }

    @Test
    public void signInWithARequiredPhotoIsRefusedWithoutOneAndKeptWithIt() throws Exception {
        System.setProperty(StandInLocation.PROPERTY, FAR_AWAY);
        ClockActivity clock = openClock();
        locate(clock);
        ListView signIns = clock.findViewById(R.id.list_qiandao);
        assertEquals("巡查签到", ((ManageList) signIns.getAdapter().getItem(1)).getName());
        signIns.performItemClick(null, 1, 1);
        QinQiandaoAddActivity signIn = open(Await.startedActivity());
        assertEquals("北京市东城区安定门外大街", text(signIn, R.id.qiandao_waiqin_addr));
        // This sign-in item shows no fence row.
        assertEquals(View.GONE, signIn.findViewById(R.id.ly_weilan).getVisibility());
        int kept = myClocks(20014).size();

        tap(signIn.findViewById(R.id.btn_save));
        awaitToast("请上传图片");
        // The refused save must not reach the server.
        assertEquals(kept, myClocks(20014).size());

        GridView photos = signIn.findViewById(R.id.gv_photo);
        Await.until("the photo grid", () -> photos.getChildCount() > 0);
        // The last child of the grid is the tile that starts the picker; with no photo yet the
        // grid has one child, so add is 0.
        int add = photos.getChildCount() - 1;
        photos.performItemClick(photos.getChildAt(add), add, add);
        // The picker's Intent is kept so its result can be handed back below.
        Intent camera = Await.startedActivity();
        File picture = File.createTempFile("qiandao", ".png");
        // Copies a real image so the upload carries bytes whose length can be compared with the
        // stored file.
        Files.copy(new File("stubs/server/seed/files/logo_c1.png").toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        // Compressed path and plain path point to the same file, so the upload sends that file
        // whichever path the app reads.
        media.setCompressPath(picture.getPath());
        // Robolectric doesn't deliver results between activities itself; this hands the picked
        // photo to the sign-in screen.
        shadowOf(signIn).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        ((TextView) signIn.findViewById(R.id.description)).setText("东门巡查正常");
        tap(signIn.findViewById(R.id.btn_save));

        awaitToast("提交成功");
        assertTrue(signIn.isFinishing());
        JsonObject record = myClocks(20014).get(kept);
        assertEquals("3", field(record, "railType"));
        assertEquals("东门巡查正常", field(record, "descriptions"));
        assertEquals(1, record.getAsJsonArray("imgList").size());
        String url = field(record.getAsJsonArray("imgList").get(0).getAsJsonObject(), "img1");
        // The stored file is named by the part of the URL after the last '/', e.g. ".../a/b.png"
        // gives "b.png".
        File kept1 = server.store().file(url.substring(url.lastIndexOf('/') + 1));
        assertEquals(picture.length(), kept1.length());
    }

    @Test
    public void signInForAProjectIsRefusedUntilTheProjectAndRemarkAreGiven() {
        System.setProperty(StandInLocation.PROPERTY, FAR_AWAY);
        ClockActivity clock = openClock();
        locate(clock);
        ListView signIns = clock.findViewById(R.id.list_qiandao);
        signIns.performItemClick(null, 0, 0);
        QinQiandaoAddActivity signIn = open(Await.startedActivity());
        // The project row shows for this item, and the save checks that a project is chosen.
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.ly_dept_name).getVisibility());
        int kept = myClocks(20013).size();

        tap(signIn.findViewById(R.id.btn_save));
        awaitToast("请选择签到项目");
        // Reads the screen's private popWindow field, which stays null until the project list has
        // come from the server.
        Await.until("the project list from the server", () -> ClockSteps.field(signIn, "popWindow") != null);
        tap(signIn.findViewById(R.id.tv_dept_name));
        ListView projects = ClockSteps.latestPopupList();
        Await.until("the projects to choose from", () -> projects.getAdapter() != null && projects.getAdapter().getCount() == 2);
        // The second of the two projects; its id "12" and name are what the record must carry.
        projects.performItemClick(null, 1, 1);
        assertEquals("滨江大厦项目部", text(signIn, R.id.tv_dept_name));
        tap(signIn.findViewById(R.id.btn_save));
        awaitToast("请填写备注");
        assertEquals(kept, myClocks(20013).size());

        ((TextView) signIn.findViewById(R.id.description)).setText("到滨江大厦送材料");
        tap(signIn.findViewById(R.id.btn_save));
        awaitToast("提交成功");
        JsonObject record = myClocks(20013).get(kept);
        assertEquals("12", field(record, "deptId"));
        assertEquals("滨江大厦项目部", field(record, "deptName"));
    }

    @Test
    public void relocatingOnTheMapClocksInAtThePlaceChosen() {
        System.setProperty(StandInLocation.PROPERTY, IN_FENCE);
        ClockActivity clock = openClock();
        locate(clock);
        // Under the GPS fence the refresh button opens the map to pick another place.
        tap(clock.findViewById(R.id.btn_refresh));
        Intent toMap = Await.startedActivity();
        assertEquals(LocationMapActivity.class.getName(), toMap.getComponent().getClassName());
        // The map starts at the current position's latitude.
        assertEquals("39.915119", toMap.getStringExtra("lat"));
        LocationMapActivity map = open(toMap);
        ListView places = map.findViewById(R.id.l_map_listview);
        Await.until("the places nearby", () -> places.getAdapter() != null && places.getAdapter().getCount() == 2);
        places.performItemClick(null, 1, 1);
        // Confirming with fl_right sets the map's result and finishes it.
        tap(map.findViewById(R.id.fl_right));
        assertTrue(map.isFinishing());

        // The map's result code and data are passed back by hand, as Robolectric doesn't return
        // them to the clock screen.
        shadowOf(clock).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        TextView address = clock.findViewById(R.id.tv_show_addr);
        // The chosen place shows as "name,address", and that same text becomes the record's
        // locationAddress.
        Await.until("the chosen place", () -> "东方广场,北京市东城区东长安街1号东方广场".contentEquals(address.getText()));
        int kept = myClocks(20011).size();
        ((ListView) clock.findViewById(R.id.list_daka)).performItemClick(null, 0, 0);
        Await.until("the clock-in at the chosen place", () -> myClocks(20011).size() == kept + 1);
        assertEquals("东方广场,北京市东城区东长安街1号东方广场", field(myClocks(20011).get(kept), "locationAddress"));
        // Clocking in at the chosen place opens no further screen.
        assertNull(Await.nextScreen());
    }

    // ---- steps

    private static void allowLocation() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants fine location and turns on the network provider, so the location lookup on the
        // clock screen isn't stopped by permission or provider checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Logs in and opens the clock screen as the OA menu does (UIHelper.showClock). */
    private static ClockActivity openClock() {
        allowLocation();
        ClockSteps.logInToMain();
        // Opened directly, as the OA menu would open it, without going through the grid.
        ClockActivity clock = open(new Intent(RuntimeEnvironment.getApplication(), ClockActivity.class));
        // Waits for the user's card so later taps land on a screen that has its user info.
        Await.until("the user's clock card", () -> "张明".equals(text(clock, R.id.tv_name)));
        return clock;
    }

    /** Taps the clock button and waits for the position and the items it allows; returns the clock-in list. */
    private static ListView locate(ClockActivity clock) {
        // Repeats openClock's wait because the first test opens the screen from the menu Intent
        // without it.
        Await.until("the user's clock card", () -> "张明".equals(text(clock, R.id.tv_name)));
        tap(clock.findViewById(R.id.img_btn_daka));
        ListView daka = clock.findViewById(R.id.list_daka);
        // Waits for both the location panel and exactly two clock items, since the list can fill
        // before the panel shows.
        Await.until("the clock items", () -> clock.findViewById(R.id.ly_location_list).getVisibility() == View.VISIBLE
                && daka.getAdapter() != null && daka.getAdapter().getCount() == 2);
        return daka;
    }

    private static int todaysRecords(ClockActivity clock) {
        ListView records = clock.findViewById(R.id.GpsList);
        // Gives 0 while the list is hidden or has no adapter yet, so a day with no records counts
        // as empty.
        return records.getVisibility() == View.VISIBLE && records.getAdapter() != null ? records.getAdapter().getCount() : 0;
    }

    private List<JsonObject> myClocks(int itemId) {
        // field returns "" for a missing or null value, so records without userId or itemId simply
        // don't match.
        return stored(server, "clocks", c -> field(c, "userId").equals("1001") && field(c, "itemId").equals(String.valueOf(itemId)));
    }
}
