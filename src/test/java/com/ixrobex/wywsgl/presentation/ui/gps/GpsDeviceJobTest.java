/*
 * Tests GPS device management against the stub server's seed. One test goes from the GPS menu to
 * the device list, adds a device under a unique number, finds it by search, opens its details and
 * binds a seeded employee. It checks each step in the store. Other tests check that an empty or
 * already-used number is refused, and that a device bound to a vehicle cannot be given an
 * employee. The last test saves a fence through the fence page's save URL and deletes it from the
 * device's details.
 */
package com.ixrobex.wywsgl.presentation.ui.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.api.bean.HttpConfig;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.GpsSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

import java.util.List;

/**
 * Manage GPS devices: the GPS menu's device button (GpsMainActivity btn_3, type 0) → add a device by its number →
 * its details → bind an employee of the project; fences set on the fence page; the checks made before sending.
 */
public class GpsDeviceJobTest extends AppTestBase {

    @Test
    public void aDeviceIsAddedByNumberAndBoundToAnEmployee() {
        MainActivity main = ProjectSteps.logInToMain();
        // Opens the GPS menu for project 11, and open launches the intent that showGpsMain
        // started.
        UIHelper.showGpsMain(main, 11);
        GpsMainActivity menu = open(Await.startedActivity());
        // btn_3 opens the device list; tapToOpen returns the screen it started.
        GpsDeviceActivity devices = ProjectSteps.tapToOpen(menu, R.id.btn_3);
        ListView list = devices.findViewById(R.id.lv_data);
        // The seeded device shows its project and vehicle, which also means the list has loaded.
        Await.until("the project's devices", () -> ProjectSteps.rowShows(list, "GPS868120002", "阳光花园项目部  京A·12345"));

        GPSNameAddActivity add = ProjectSteps.tapToOpen(devices, R.id.btn_add);
        // nanoTime keeps the number unique across runs, since the server refuses a number already
        // in use.
        String number = "GPS" + System.nanoTime();
        ((TextView) add.findViewById(R.id.ed_name)).setText(number);
        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        // A successful save shows the toast and finishes the add screen.
        ProjectSteps.awaitToast("保存成功");
        assertTrue(add.isFinishing());
        // device fails the test if no record has this number, and otherwise returns the record.
        JsonObject kept = device(number);
        assertEquals(11, kept.get("deptId").getAsInt());

        ((TextView) devices.findViewById(R.id.search_ed_keyword)).setText(number);
        // After the search narrows the list to the new number, the new device shows the 未上线
        // status.
        Await.until("the new device listed", () -> ProjectSteps.rowShows(list, number, "未上线"));
        Intent toDetails = ProjectSteps.tapItemNamed(list, number);
        GPSDeviceDetailsActivity details = open(toDetails);
        Await.until("the device's details", () -> number.equals(ProjectSteps.text(details, R.id.tv_Name)));
        assertEquals("阳光花园项目部", ProjectSteps.text(details, R.id.tv_deptName));

        GPSChooseActivity choose = ProjectSteps.tapToOpen(details, R.id.btn_realName_edit);
        ListView staff = choose.findViewById(R.id.lv_data);
        Await.until("the project's employees", () -> ProjectSteps.position(staff, "陈立") >= 0);
        // Tapping an employee binds them at once: the success toast follows and the chooser
        // closes.
        ProjectSteps.tapItem(staff, ProjectSteps.position(staff, "陈立"));
        ProjectSteps.awaitToast("操作成功");
        assertTrue(choose.isFinishing());
        // 40003 is the staffId that the store holds for the chosen seeded employee.
        assertEquals(40003, device(number).get("staffId").getAsInt());
    }

    /** An empty number is refused before anything is sent; a number already in use is refused by the server. */
    @Test
    public void theDeviceNumberIsRequiredAndUnique() {
        MainActivity main = ProjectSteps.logInToMain();
        // The device count is taken first, so the final equality proves neither refused save added
        // a record.
        int before = server.store().list("gpsDevices").size();
        // Opens the add screen directly for project 11, passing 0 as the third argument, the same
        // type value the device menu uses.
        UIHelper.showGpsNameAdd(main, 11, 0);
        GPSNameAddActivity add = open(Await.startedActivity());

        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        // An empty number is refused on the device with this toast.
        ProjectSteps.awaitToast("请输入GPS设备号");

        ((TextView) add.findViewById(R.id.ed_name)).setText("GPS868120001");
        // This number belongs to a seeded device, so the server answers that it already exists.
        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("设备号GPS868120001已存在");
        // The screen stays open after the server's refusal.
        assertFalse(add.isFinishing());
        assertEquals(before, server.store().list("gpsDevices").size());
    }

    /** A device bound to a vehicle is not offered employees: the screen refuses before asking. */
    @Test
    public void aVehiclesDeviceIsNotBoundToAnEmployee() {
        MainActivity main = ProjectSteps.logInToMain();
        // Device 90012 is seeded bound to a vehicle and to no employee.
        UIHelper.showGpsDeviceDetails(main, 90012, 0);
        GPSDeviceDetailsActivity details = open(Await.startedActivity());
        Await.until("the vehicle of the device", () -> "京A·12345".equals(ProjectSteps.text(details, R.id.tv_carName)));
        // The button to unbind the vehicle is shown because a vehicle is bound.
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_del_carName).getVisibility());

        ProjectSteps.tap(details.findViewById(R.id.btn_realName_edit));

        // The screen refuses before opening the chooser: no screen starts, and staffId stays 0.
        ProjectSteps.awaitToast("本设备已关联车辆\n一个设备只能关联一个对象");
        assertNull(Await.nextScreen());
        assertEquals(0, server.store().find("gpsDevices", "dataId", 90012).get("staffId").getAsInt());
    }

    /** A fence saved on the fence page is listed on the device, and deleting it there removes it. */
    @Test
    public void aFenceSavedOnTheFencePageIsListedAndDeleted() throws Exception {
        // A device bound to nothing is inserted directly, so the test owns the fences it adds and
        // deletes.
        JsonObject device = GpsSteps.insert(server.store(), "gpsDevices", GpsSteps.record("companyId", 1, "deptId", 11,
                "name", "GPS" + System.nanoTime(), "staffId", 0, "carId", 0));
        // The id is kept as text because it is compared with each fence's deviceId as a string.
        String id = device.get("dataId").getAsString();
        MainActivity main = ProjectSteps.logInToMain();
        UIHelper.showGpsDeviceDetails(main, device.get("dataId").getAsInt(), 0);
        GPSDeviceDetailsActivity details = open(Await.startedActivity());
        Await.until("the device's details", () -> device.get("name").getAsString().equals(ProjectSteps.text(details, R.id.tv_Name)));

        ProjectSteps.tap(details.findViewById(R.id.btn_add_fence));
        Intent toPage = Await.startedActivity();
        String url = toPage.getStringExtra("Url");
        // The fence page is opened with dataId=0 for a new fence and the device's id as shebeiId.
        assertTrue(url, url.contains("m=gpsRailSet&clientDevice=android&dataId=0&shebeiId=" + id));
        assertTrue(GpsSteps.fetch(url).contains("新增电子围栏"));
        // what the page's form sends
        String saved = GpsSteps.fetch(HttpConfig.OTHER_URL + "api/?a=webView&m=gpsRailSave&shebeiId=" + id
                + "&dataId=0&name=%E4%BB%93%E5%BA%93&lng=116.41&lat=39.95&radius=150");
        // This saves a fence with radius 150 for the device, which the reopened details list
        // later.
        assertTrue(saved, saved.contains("保存成功"));
        // Exactly one fence now belongs to this device.
        List<JsonObject> rails = server.store().where("gpsRails", r -> r.get("deviceId").getAsString().equals(id));
        assertEquals(1, rails.size());

        // Reopening the details loads the device's fences afresh.
        UIHelper.showGpsDeviceDetails(main, device.get("dataId").getAsInt(), 0);
        GPSDeviceDetailsActivity again = open(Await.startedActivity());
        ListView fences = again.findViewById(R.id.lv_rail);
        View row = TrainingSteps.listRow(fences, "仓库");
        assertTrue(TrainingSteps.texts(row).contains("半径150米"));
        row.findViewById(R.id.btn_rail_del).performClick();
        // yes accepts the confirmation dialog, so the delete request is sent.
        TrainingSteps.yes();
        ProjectSteps.awaitToast("操作成功");
        // Only the fence is removed: the device itself is still in the store.
        assertNotNull(server.store().find("gpsDevices", "dataId", id));
        assertTrue(server.store().where("gpsRails", r -> r.get("deviceId").getAsString().equals(id)).isEmpty());
    }

    /**
     * Finds a device by its number; the assertion fails the test with a message that names the
     * missing number.
     */
    private JsonObject device(String number) {
        JsonObject d = server.store().find("gpsDevices", "name", number);
        assertNotNull("device " + number, d);
        return d;
    }
}
