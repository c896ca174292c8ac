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
import com.ixrobex.wywsgl.presentation.ui.P5Steps;
import com.ixrobex.wywsgl.presentation.ui.P8Steps;
import com.ixrobex.wywsgl.presentation.ui.P9Steps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

import java.util.List;

/**
 * J53 manage GPS devices: the GPS menu's device button (GpsMainActivity btn_3, type 0) → add a device by its number →
 * its details → bind an employee of the project; fences set on the fence page; the checks made before sending.
 */
public class GpsDeviceJobTest extends AppTestBase {

    @Test
    public void aDeviceIsAddedByNumberAndBoundToAnEmployee() {
        MainActivity main = P5Steps.logInToMain();
        UIHelper.showGpsMain(main, 11);
        GpsMainActivity menu = open(Await.startedActivity());
        GpsDeviceActivity devices = P5Steps.tapToOpen(menu, R.id.btn_3);
        ListView list = devices.findViewById(R.id.lv_data);
        Await.until("the project's devices", () -> P5Steps.rowShows(list, "GPS868120002", "阳光花园项目部  京A·12345"));

        GPSNameAddActivity add = P5Steps.tapToOpen(devices, R.id.btn_add);
        String number = "GPS" + System.nanoTime();
        ((TextView) add.findViewById(R.id.ed_name)).setText(number);
        P5Steps.tap(add.findViewById(R.id.btn_save));
        P5Steps.awaitToast("保存成功");
        assertTrue(add.isFinishing());
        JsonObject kept = device(number);
        assertEquals(11, kept.get("deptId").getAsInt());

        ((TextView) devices.findViewById(R.id.search_ed_keyword)).setText(number);
        Await.until("the new device listed", () -> P5Steps.rowShows(list, number, "未上线"));
        Intent toDetails = P5Steps.tapItemNamed(list, number);
        GPSDeviceDetailsActivity details = open(toDetails);
        Await.until("the device's details", () -> number.equals(P5Steps.text(details, R.id.tv_Name)));
        assertEquals("阳光花园项目部", P5Steps.text(details, R.id.tv_deptName));

        GPSChooseActivity choose = P5Steps.tapToOpen(details, R.id.btn_realName_edit);
        ListView staff = choose.findViewById(R.id.lv_data);
        Await.until("the project's employees", () -> P5Steps.position(staff, "陈立") >= 0);
        P5Steps.tapItem(staff, P5Steps.position(staff, "陈立"));
        P5Steps.awaitToast("操作成功");
        assertTrue(choose.isFinishing());
        assertEquals(40003, device(number).get("staffId").getAsInt());
    }

    /** An empty number is refused before anything is sent; a number already in use is refused by the server. */
    @Test
    public void theDeviceNumberIsRequiredAndUnique() {
        MainActivity main = P5Steps.logInToMain();
        int before = server.store().list("p9Devices").size();
        UIHelper.showGpsNameAdd(main, 11, 0);
        GPSNameAddActivity add = open(Await.startedActivity());

        P5Steps.tap(add.findViewById(R.id.btn_save));
        P5Steps.awaitToast("请输入GPS设备号");

        ((TextView) add.findViewById(R.id.ed_name)).setText("GPS868120001");
        P5Steps.tap(add.findViewById(R.id.btn_save));
        P5Steps.awaitToast("设备号GPS868120001已存在");
        assertFalse(add.isFinishing());
        assertEquals(before, server.store().list("p9Devices").size());
    }

    /** A device bound to a vehicle is not offered employees: the screen refuses before asking. */
    @Test
    public void aVehiclesDeviceIsNotBoundToAnEmployee() {
        MainActivity main = P5Steps.logInToMain();
        UIHelper.showGpsDeviceDetails(main, 90012, 0);
        GPSDeviceDetailsActivity details = open(Await.startedActivity());
        Await.until("the vehicle of the device", () -> "京A·12345".equals(P5Steps.text(details, R.id.tv_carName)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btn_del_carName).getVisibility());

        P5Steps.tap(details.findViewById(R.id.btn_realName_edit));

        P5Steps.awaitToast("本设备已关联车辆\n一个设备只能关联一个对象");
        assertNull(Await.nextScreen());
        assertEquals(0, server.store().find("p9Devices", "dataId", 90012).get("staffId").getAsInt());
    }

    /** A fence saved on the fence page is listed on the device, and deleting it there removes it. */
    @Test
    public void aFenceSavedOnTheFencePageIsListedAndDeleted() throws Exception {
        JsonObject device = P9Steps.insert(server.store(), "p9Devices", P9Steps.record("companyId", 1, "deptId", 11,
                "name", "GPS" + System.nanoTime(), "staffId", 0, "carId", 0));
        String id = device.get("dataId").getAsString();
        MainActivity main = P5Steps.logInToMain();
        UIHelper.showGpsDeviceDetails(main, device.get("dataId").getAsInt(), 0);
        GPSDeviceDetailsActivity details = open(Await.startedActivity());
        Await.until("the device's details", () -> device.get("name").getAsString().equals(P5Steps.text(details, R.id.tv_Name)));

        P5Steps.tap(details.findViewById(R.id.btn_add_fence));
        Intent toPage = Await.startedActivity();
        String url = toPage.getStringExtra("Url");
        assertTrue(url, url.contains("m=gpsRailSet&clientDevice=android&dataId=0&shebeiId=" + id));
        assertTrue(P9Steps.fetch(url).contains("新增电子围栏"));
        // what the page's form sends
        String saved = P9Steps.fetch(HttpConfig.OTHER_URL + "api/?a=webView&m=gpsRailSave&shebeiId=" + id
                + "&dataId=0&name=%E4%BB%93%E5%BA%93&lng=116.41&lat=39.95&radius=150");
        assertTrue(saved, saved.contains("保存成功"));
        List<JsonObject> rails = server.store().where("p9Rails", r -> r.get("deviceId").getAsString().equals(id));
        assertEquals(1, rails.size());

        UIHelper.showGpsDeviceDetails(main, device.get("dataId").getAsInt(), 0);
        GPSDeviceDetailsActivity again = open(Await.startedActivity());
        ListView fences = again.findViewById(R.id.lv_rail);
        View row = P8Steps.listRow(fences, "仓库");
        assertTrue(P8Steps.texts(row).contains("半径150米"));
        row.findViewById(R.id.btn_rail_del).performClick();
        P8Steps.yes();
        P5Steps.awaitToast("操作成功");
        assertNotNull(server.store().find("p9Devices", "dataId", id));
        assertTrue(server.store().where("p9Rails", r -> r.get("deviceId").getAsString().equals(id)).isEmpty());
    }

    private JsonObject device(String number) {
        JsonObject d = server.store().find("p9Devices", "name", number);
        assertNotNull("device " + number, d);
        return d;
    }
}
