/*
 * Drives the GPS screens end to end with Robolectric against the server's store. A position is
 * seeded for a device, then the home screen opens the GPS menu for project 11, whose two buttons
 * open the same list activity for people or for vehicles. Tapping a row yields an intent whose Url
 * extra is checked, loaded into the track web view and fetched, to confirm the server's page
 * carries the seeded address or vehicle data. The second test types into the vehicle search box
 * and checks that each keyword's reply replaces the list, including the reply with no match.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.GpsSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/**
 * Follow people and vehicle tracks: the home grid's GPS entry (menu 25, showGpsMain) → people (type 0) or vehicles
 * (type 1) of the project → the track page of one of them.
 */
public class GpsTrackJobTest extends AppTestBase {

    @Test
    public void aPersonsDayAndAVehiclesLastTrackAreShown() throws Exception {
        // 王建国's device (90011) sent a position this morning
        GpsSteps.insert(server.store(), "gpsPoints", GpsSteps.record("deviceId", 90011, "time", GpsSteps.today() + " 09:15",
                "lng", "116.4104", "lat", "39.9501", "address", "阳光花园2号楼"));
        // The GPS menu is taken from Await.startedActivity right after showGpsMain, so the login
        // has to be complete and its main screen opened before that call.
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showGpsMain(main, 11);
        GpsMainActivity menu = open(Await.startedActivity());

        GpsLocusActivity people = ProjectSteps.tapToOpen(menu, R.id.btn_1);
        ListView list = people.findViewById(R.id.lv_data);
        Await.until("王建国's day", () -> ProjectSteps.rowShows(list, "王建国", "最后位置：阳光花园2号楼  09:15"));
        String today = GpsSteps.today();
        // The date label is rebuilt from today's dash-separated string: characters 0 to 3 give the
        // year, 5 to 6 the month and 8 onward the day, each followed by its Chinese unit
        // character.
        assertEquals(today.substring(0, 4) + "年" + today.substring(5, 7) + "月" + today.substring(8) + "日",
                ProjectSteps.text(people, R.id.tv_dateShow));
        Intent toTrack = ProjectSteps.tapItemNamed(list, "王建国");
        String url = toTrack.getStringExtra("Url");
        // The person's URL ends with that person's id and today's date, so the trail page is asked
        // for the same day the date label shows.
        assertTrue(url, url.endsWith("m=gpsUserTrail&clientDevice=android&dataId=40001&dateYmd=" + today));
        GPSWebActivity track = open(toTrack);
        // Robolectric's shadow records what the web view loaded, which proves the activity passed
        // the intent's URL to the view unchanged.
        assertEquals(url, shadowOf((WebView) track.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(GpsSteps.fetch(url).contains("阳光花园2号楼"));

        // The second button reuses the menu opened earlier, so both lists come from the same
        // project.
        GpsLocusActivity vehicles = ProjectSteps.tapToOpen(menu, R.id.btn_2);
        ListView cars = vehicles.findViewById(R.id.lv_data);
        Await.until("the project's vehicle", () -> ProjectSteps.rowShows(cars, "京A·12345", "司机：陈立"));
        // The vehicle list hides the date button, and the vehicle's trail URL below carries no
        // dateYmd parameter, unlike the person's.
        assertEquals(View.GONE, vehicles.findViewById(R.id.btn_time).getVisibility());
        Intent toCarTrack = ProjectSteps.tapItemNamed(cars, "京A·12345");
        String carUrl = toCarTrack.getStringExtra("Url");
        assertTrue(carUrl, carUrl.endsWith("m=gpsCarTrail&clientDevice=android&dataId=90021"));
        String html = GpsSteps.fetch(carUrl);
        assertTrue(html, html.contains("京A·12345") && html.contains("东城区垃圾转运站"));
    }

    /** The search narrows the vehicles by plate or driver; a plate without a device shows the no-data view. */
    @Test
    public void theVehicleSearchGoesByPlateOrDriver() {
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showGpsLocus(main, 11, 1);
        GpsLocusActivity vehicles = open(Await.startedActivity());
        ListView cars = vehicles.findViewById(R.id.lv_data);
        Await.until("the project's vehicle", () -> ProjectSteps.position(cars, "京A·12345") >= 0);

        ((TextView) vehicles.findViewById(R.id.search_ed_keyword)).setText("陈立");
        // each edit sends a query and raises AppContext.isShowToast until its answer is shown
        Await.until("the vehicle of driver 陈立", () -> !AppContext.isShowToast
                && cars.getAdapter().getCount() == 1 && ProjectSteps.position(cars, "京A·12345") == 0);

        ((TextView) vehicles.findViewById(R.id.search_ed_keyword)).setText("京B");
        // A plate prefix that matches no vehicle must swap the list for the no-data view, rather
        // than leave the earlier driver result showing.
        Await.until("the no-data view", () -> vehicles.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cars.getVisibility());
    }
}
