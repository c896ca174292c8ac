/*
 * Drives the project set-up screens against the stub server, then checks both the stored rows and
 * what the screens show. Each test logs in first. It then either walks in from the home menu or
 * opens a screen directly with the extras that screen reads. Saves are checked by querying the
 * server's store for gangweis, jcds and jcdFreqs rows through their link fields. Counts are read
 * from the store before each change rather than fixed, and the new area's name carries a nanoTime
 * suffix.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Set up a project from the 项目设置 menu: an area, a checkpoint in it and the checkpoint's inspection frequency. */
public class DeptSetJobTest extends AppTestBase {

    @Test
    public void areaCheckpointAndFrequencyAreSetUpFromTheMenu() {
        MainActivity main = ProjectSteps.logInToMain();
        ActivityController<DeptSetActivity> setUp = ProjectSteps.start(
                ProjectSteps.tapItemNamed(main.findViewById(R.id.f_1_gv), "项目设置"), DeptSetActivity.class);
        DeptSetActivity deptSet = setUp.get();
        // The sum line only gets the 区域： prefix once the areas reply has arrived, so waiting for
        // it keeps the count check below from racing that reply.
        Await.until("the project's areas", () -> ProjectSteps.text(deptSet, R.id.tv_sum1).startsWith("区域："));
        assertEquals("阳光花园项目部", ProjectSteps.text(deptSet, R.id.tv_deptName));
        // Counts project 11's areas in the store before anything is added; the screen's line must
        // match it, e.g. 4 stored areas give 区域：4个.
        int areasBefore = server.store().where("gangweis", g -> g.get("deptId").getAsInt() == 11).size();
        assertEquals("区域：" + areasBefore + "个", ProjectSteps.text(deptSet, R.id.tv_sum1));

        // a new area
        String areaName = "南门岗亭" + System.nanoTime() % 100000;
        // tapToOpen taps the add button and returns the screen it starts; the same
        // DeptAddQuyuActivity form later adds the checkpoint too.
        DeptAddQuyuActivity addArea = ProjectSteps.tapToOpen(deptSet, R.id.btn_quyu_add);
        ((TextView) addArea.findViewById(R.id.ed_name)).setText(areaName);
        ProjectSteps.tap(addArea.findViewById(R.id.btn_save));
        // The form finishing itself marks that the save succeeded, so the store can be queried
        // right after.
        Await.until("the area to be stored", () -> addArea.isFinishing());
        // Exactly one area may carry the new name; only fails the test on none or on duplicates.
        JsonObject area = only(server.store().where("gangweis", g -> g.get("name").getAsString().equals(areaName)));
        assertEquals(11, area.get("deptId").getAsInt());

        // Pausing and resuming runs the set-up screen's onResume again before its list is read,
        // and the count must then have risen by one.
        setUp.pause().resume();
        AdapterView<?> areas = deptSet.findViewById(R.id.lv_data);
        Intent toArea = ProjectSteps.tapItemNamed(areas, areaName);
        assertEquals("区域：" + (areasBefore + 1) + "个", ProjectSteps.text(deptSet, R.id.tv_sum1));
        // Tapping the row only yields the intent, so the area screen is started here from it.
        DeptDetailActivity detail = AppTestBase.open(toArea);
        Await.until("the area's details", () -> areaName.equals(ProjectSteps.text(detail, R.id.tv_gwName)));

        // a checkpoint in it
        DeptAddQuyuActivity addPoint = ProjectSteps.tapToOpen(detail, R.id.btn_add_jc);
        ((TextView) addPoint.findViewById(R.id.ed_name)).setText("岗亭地面");
        ProjectSteps.tap(addPoint.findViewById(R.id.btn_save));
        Await.until("the checkpoint to be stored", () -> addPoint.isFinishing());
        // The checkpoint is matched by comparing its gwId with the new area's dataId as strings,
        // so it must be the only checkpoint of that area.
        JsonObject point = only(server.store().where("jcds", j -> j.get("gwId").getAsString().equals(area.get("dataId").getAsString())));
        assertEquals("岗亭地面", point.get("name").getAsString());

        // its inspection frequency: 3 times a day between 08:00 and 17:00
        Intent toPoint = new Intent(detail, DeptAddJCActivity.class).putExtra("dataId", point.get("dataId").getAsInt());
        DeptAddJCActivity pointScreen = AppTestBase.open(toPoint);
        Await.until("the checkpoint's details", () -> "岗亭地面".equals(ProjectSteps.text(pointScreen, R.id.ed_name)));
        DeptJCSetActivity frequency = ProjectSteps.tapToOpen(pointScreen, R.id.btn_add_jc);
        ((TextView) frequency.findViewById(R.id.tv_time_start)).setText("08:00");
        ((TextView) frequency.findViewById(R.id.tv_time_end)).setText("17:00");
        ((TextView) frequency.findViewById(R.id.tv_sum)).setText("3");
        ProjectSteps.tap(frequency.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("保存成功");
        // The frequency row links to the checkpoint by jcdId and must hold opType 1, the count 3
        // and the window joined as start-end, here 08:00-17:00.
        JsonObject set = only(server.store().where("jcdFreqs", f -> f.get("jcdId").getAsString().equals(point.get("dataId").getAsString())));
        assertEquals(1, set.get("opType").getAsInt());
        assertEquals(3, set.get("sum").getAsInt());
        assertEquals("08:00-17:00", set.get("times").getAsString());

        // A second pause and resume lets the project screen reload, so the area's row can show the
        // frequency just set as 内检：3次/日.
        setUp.pause().resume();
        Await.until("the area's inspection count on the project screen", 
                () -> ProjectSteps.rowShows(areas, areaName, "内检：3次/日"));
    }

    @Test
    public void anAreaNeedsANameAndOneNotYetInTheProject() {
        ProjectSteps.logInToMain();
        // Opened directly with dataId 11 and type 1, the extras this test adds an area to project
        // 11 with.
        DeptAddQuyuActivity addArea = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), DeptAddQuyuActivity.class)
                .putExtra("dataId", 11).putExtra("type", 1));
        // The total of all area rows before the two refused saves, which must not change.
        int areas = server.store().list("gangweis").size();

        // Saving with no name is refused with a notice.
        ProjectSteps.tap(addArea.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请输入区域名称");

        ((TextView) addArea.findViewById(R.id.ed_name)).setText("1号楼大堂");
        // A name already among the project's areas is refused as a duplicate.
        ProjectSteps.tap(addArea.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("区域名称已存在");
        // Neither refusal stored a row, and the form stays open.
        assertEquals(areas, server.store().list("gangweis").size());
        assertFalse(addArea.isFinishing());
    }

    @Test
    public void aScannedQrCodeIsBoundToACheckpointAndUnboundAgain() {
        ProjectSteps.logInToMain();
        // Seeds a checkpoint in area 50102 with no code bound (codeId 0) and complaints off.
        JsonObject point = new JsonObject();
        point.addProperty("gwId", 50102);
        point.addProperty("deptId", 11);
        point.addProperty("name", "车库出口");
        point.addProperty("sort", 9);
        point.addProperty("codeId", 0);
        point.addProperty("qrCodeNum", "");
        point.addProperty("qrCodeImg", "");
        point.addProperty("tousuCode", 0);
        int id = ProjectSteps.seed(server, "jcds", point).get("dataId").getAsInt();
        // The code number comes from the seeded id, e.g. id 61234 gives 50000 + 1234 = 51234.
        int code = 50000 + id % 10000;

        // what the scanner hands on after reading the code on the checkpoint's screen
        DeptAddJCActivity scanned = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), DeptAddJCActivity.class)
                .putExtra("dataId", id).putExtra("codeId", code));
        // Opening the checkpoint screen with a codeId extra is enough to start the binding; no tap
        // comes before the notice.
        ProjectSteps.awaitToast("绑定成功");
        JsonObject bound = server.store().find("jcds", "dataId", id);
        assertEquals(code, bound.get("codeId").getAsInt());
        // The bound row holds the code both as the number codeId and as its decimal string
        // qrCodeNum.
        assertEquals(String.valueOf(code), bound.get("qrCodeNum").getAsString());
        // The unbind button becomes visible once the screen shows the bound code.
        Await.until("the bound code shown", () -> scanned.findViewById(R.id.btn_del).getVisibility() == android.view.View.VISIBLE);

        ProjectSteps.tap(scanned.findViewById(R.id.btn_del));
        // Unbinding asks for confirmation first; the latest dialog's yes button carries it out.
        ProjectSteps.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes));
        ProjectSteps.awaitToast("解绑成功");
        assertEquals("", server.store().find("jcds", "dataId", id).get("qrCodeNum").getAsString());
    }

    @Test
    public void theComplaintSwitchWorksOnABoundCodeAndIsRefusedOnceTheCodeIsUnbound() {
        ProjectSteps.logInToMain();
        // Seeds a checkpoint that already has code 59731 bound and complaints off, tousuCode 0.
        JsonObject point = new JsonObject();
        point.addProperty("gwId", 50102);
        point.addProperty("deptId", 11);
        point.addProperty("name", "车库通道");
        point.addProperty("sort", 10);
        point.addProperty("codeId", 59731);
        point.addProperty("qrCodeNum", "59731");
        point.addProperty("qrCodeImg", "http://c1.server.example/files/qr_59731.png");
        point.addProperty("tousuCode", 0);
        int id = ProjectSteps.seed(server, "jcds", point).get("dataId").getAsInt();
        DeptAddJCActivity screen = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), DeptAddJCActivity.class)
                .putExtra("dataId", id));
        Await.until("the checkpoint's details", () -> "车库通道".equals(ProjectSteps.text(screen, R.id.ed_name)));

        // With a code bound, the status button switches complaints on, and the stored tousuCode
        // becomes 1.
        ProjectSteps.tap(screen.findViewById(R.id.btn_status));
        Await.until("complaints switched on for the code",
                () -> server.store().find("jcds", "dataId", id).get("tousuCode").getAsInt() == 1);

        ProjectSteps.tap(screen.findViewById(R.id.btn_del));
        ProjectSteps.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes));
        ProjectSteps.awaitToast("解绑成功");
        // The unbind button going away marks that the screen has taken in the unbound state before
        // the status button is tried again.
        Await.until("the unbound code gone from the screen", () -> screen.findViewById(R.id.btn_del).getVisibility() == android.view.View.GONE);
        ProjectSteps.tap(screen.findViewById(R.id.btn_status));
        // Without a bound code the status button is refused with this notice.
        ProjectSteps.awaitToast("请先绑定二维码");
        // The refusal leaves tousuCode at 1 rather than switching it back.
        assertEquals(1, server.store().find("jcds", "dataId", id).get("tousuCode").getAsInt());
    }

    /**
     * Returns the single row of a query, failing the test if there are none or several, or if the
     * row has no dataId.
     */
    private static JsonObject only(List<JsonObject> rows) {
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).has("dataId"));
        return rows.get(0);
    }
}
