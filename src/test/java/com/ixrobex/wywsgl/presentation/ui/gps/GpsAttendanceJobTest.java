/*
 * Tests GPS attendance against records seeded into the stub server's store. The first test inserts
 * a device for a seeded employee of project 12, a fence, and two positions from today, one inside
 * the fence and one outside. It then walks from the monthly staff list to that person's month, the
 * day's positions and one position's web page. Each step checks the intent's extras and the
 * figures derived from the two positions. The second test checks the name search on project 11's
 * list, including the no-data view.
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

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.GpsSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

import java.time.YearMonth;

/**
 * GPS-based attendance: the attendance hub's GPS button (showGps4) lists the project's staff who carry a device
 * with their month, then one person's month day by day, one day's positions and one position's page.
 */
public class GpsAttendanceJobTest extends AppTestBase {

    @Test
    public void aPersonsMonthDayAndPositionAreShownFromTheDevicesPositions() throws Exception {
        // 赵敏 (project 12) carries a device with a fence round the building; today it sent one position inside
        // the fence and one outside
        JsonObject device = GpsSteps.insert(server.store(), "gpsDevices", GpsSteps.record("companyId", 1, "deptId", 12,
                "name", "GPS-KQ-" + System.nanoTime(), "staffId", 40004, "carId", 0));
        // The device's id links the fence and both positions to it.
        int deviceId = device.get("dataId").getAsInt();
        // The fence is centred on the given point with a radius of 200.
        GpsSteps.insert(server.store(), "gpsRails", GpsSteps.record("deviceId", deviceId, "name", "滨江大厦",
                "lng", 116.3000, "lat", 39.9000, "radius", 200));
        // The 08:00 position is a few metres from the fence centre, so it counts as inside.
        GpsSteps.insert(server.store(), "gpsPoints", GpsSteps.record("deviceId", deviceId, "time", GpsSteps.today() + " 08:00",
                "lng", "116.3001", "lat", "39.9002", "address", "滨江大厦大堂"));
        // The 11:30 position lies well outside the 200 radius. It is kept so its dataId can be
        // checked in the page's URL.
        JsonObject outside = GpsSteps.insert(server.store(), "gpsPoints", GpsSteps.record("deviceId", deviceId,
                "time", GpsSteps.today() + " 11:30", "lng", "116.3300", "lat", "39.9200", "address", "滨江路口"));
        MainActivity main = ProjectSteps.logInToMain();

        // showGps4 starts the attendance screen for project 12, and open launches the intent it
        // started.
        UIHelper.showGps4(main, 12);
        GpsKQActivity kq = open(Await.startedActivity());
        ListView people = kq.findViewById(R.id.lv_data);
        // One of the two positions lies inside the fence, which gives 50%. The positions also give
        // one day with a track and two fixes.
        Await.until("赵敏's month", () -> ProjectSteps.rowShows(people, "赵敏", "围栏内50%"));
        assertTrue(ProjectSteps.rowShows(people, "赵敏", "有轨迹1天，定位2次"));
        String month = YearMonth.now().toString();
        // The header is the current YearMonth (yyyy-MM), with the dash replaced by 年 and 月 added
        // at the end.
        assertEquals(month.replace("-", "年") + "月", ProjectSteps.text(kq, R.id.tv_dateShow));

        Intent toMonth = ProjectSteps.tapItemNamed(people, "赵敏");
        assertEquals(GPSKQDetailActivity.class.getName(), toMonth.getComponent().getClassName());
        // The month list receives the current month as dateQuery.
        assertEquals(month, toMonth.getStringExtra("dateQuery"));
        GPSKQDetailActivity detail = open(toMonth);
        Await.until("the month of 赵敏", () -> ProjectSteps.text(detail, R.id.tv_realName).startsWith("赵敏"));
        assertEquals("GPS定位", ProjectSteps.text(detail, R.id.tv_31));
        View today = TrainingSteps.listRow(detail.findViewById(R.id.lv_data), "围栏内50%");
        assertTrue(TrainingSteps.texts(today).contains("2次"));
        // 3小时30分钟 is the span from 08:00 to 11:30, which is the first and last position.
        assertTrue(TrainingSteps.texts(today).contains("3小时30分钟"));

        today.findViewById(R.id.ly_31).performClick();
        Intent toDay = Await.startedActivity();
        // The day screen receives today's date as dateQuery.
        assertEquals(GpsSteps.today(), toDay.getStringExtra("dateQuery"));
        GPSKQDayDetailActivity day = open(toDay);
        Await.until("the day's positions", () -> "2次".equals(ProjectSteps.text(day, R.id.tv_allSum)));
        // Of the day's 2 positions, 1 lies inside the fence.
        assertEquals("1次", ProjectSteps.text(day, R.id.tv_inRailSum));
        assertEquals("围栏内50%", ProjectSteps.text(day, R.id.tv_rateStr));
        ListView positions = day.findViewById(R.id.lv_data);
        assertTrue(ProjectSteps.rowShows(positions, "11:30", "围栏外"));

        Intent toPage = ProjectSteps.tapItemNamed(positions, "滨江路口");
        String url = toPage.getStringExtra("Url");
        // The position's page URL ends with the trail-details method and the outside position's
        // dataId.
        assertTrue(url, url.endsWith("m=gpsUserTrailDetails&clientDevice=android&dataId=" + outside.get("dataId").getAsInt()));
        GPSWebActivity page = open(toPage);
        // The WebView must load exactly the URL passed in the intent.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The page is fetched from the stub server to check it describes the outside position.
        String html = GpsSteps.fetch(url);
        assertTrue(html, html.contains("滨江路口") && html.contains("围栏外"));
    }

    /** The name search narrows the list; a name no one has shows the no-data view. */
    @Test
    public void theNameSearchNarrowsTheList() {
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showGps4(main, 11);
        GpsKQActivity kq = open(Await.startedActivity());
        ListView people = kq.findViewById(R.id.lv_data);
        // Waiting until a seeded name appears makes sure the list has loaded before the search is
        // typed.
        Await.until("the project's people", () -> ProjectSteps.position(people, "王建国") >= 0);

        ((TextView) kq.findViewById(R.id.search_ed_keyword)).setText("刘秀");

        // The keyword matches only one seeded name, so the list narrows to a single row.
        Await.until("only 刘秀英", () -> people.getAdapter().getCount() == 1 && ProjectSteps.position(people, "刘秀英") == 0);

        ((TextView) kq.findViewById(R.id.search_ed_keyword)).setText("没有这个人");
        // A keyword that matches no one shows the no-data view and hides the list.
        Await.until("the no-data view", () -> kq.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, people.getVisibility());
    }
}
