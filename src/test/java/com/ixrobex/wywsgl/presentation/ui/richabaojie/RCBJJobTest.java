/*
 * Supervises daily cleaning from the home grid. The first test opens the project's areas and then
 * a checkpoint's day. On that day it records an inspection and opens the inspection's details,
 * calls the area's cleaners and shows the complaint with the call. A second test takes an area on
 * and gives it up on the settings screen, checking "inspectorRegions" through regions and
 * regionsOfProject. A third opens a checkpoint that has no cleaners and checks that the call is
 * refused with the server's reason.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckAddActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * Supervise daily cleaning: the project's areas that the home grid's "日常保洁" opens (RCBJActivity), a
 * checkpoint's day (RCBJDetailsActivity) with an inspection made there (CheckAddActivity, JCDetailsAcitivty), the call to its cleaners, its
 * rectifications and complaints, and the areas the manager inspects (SetCheckActivity).
 */
public class RCBJJobTest extends AppTestBase {

    /** Areas → a checkpoint → an inspection made there and its details, the cleaners called, the complaint with the call. */
    @Test
    public void aCheckpointIsSupervisedFromTheCleaningGrid() {
        // Taking nanoTime modulo 100000 keeps the complaint and inspection texts unique across
        // runs, so their rows can be found by text.
        String complained = "电梯口有垃圾" + System.nanoTime() % 100000;
        // The complaint is seeded against checkpoint 50201, the same id the checkpoint's intent
        // must carry.
        TrainingSteps.complaint(server.store(), 50201, complained, 2);
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        RCBJActivity areas = ReportSteps.openFromGrid(main, R.id.f_1_gv, "日常保洁");
        Await.until("the project's name", () -> "阳光花园项目部".equals(ProjectSteps.text(areas, R.id.tv_deptName)));
        View area = TrainingSteps.listRow(areas.findViewById(R.id.lv_data), "1号楼大堂");
        View point = TrainingSteps.listRow(area.findViewById(R.id.gv_data), "大堂地面");
        point.findViewById(R.id.btn_base).performClick();
        Intent toPoint = Await.startedActivity();
        assertEquals(50201, toPoint.getIntExtra("dataId", 0));
        // The controller is kept so the day can be paused and resumed later to show the new
        // inspection.
        ActivityController<RCBJDetailsActivity> day = ProjectSteps.start(toPoint, RCBJDetailsActivity.class);
        RCBJDetailsActivity details = day.get();
        // The wait needs both the checkpoint's name and the visible add-inspection button.
        Await.until("the checkpoint's day", () -> ProjectSteps.text(details, R.id.tv_name).contains("大堂地面")
                && details.findViewById(R.id.btn_jc_add).getVisibility() == View.VISIBLE);

        String found = "扶手有灰尘" + System.nanoTime() % 100000;
        CheckAddActivity inspect = ProjectSteps.tapToOpen(details, R.id.btn_jc_add);
        // The score range text is awaited before filling, so the form has loaded its settings.
        Await.until("the score range", () -> ProjectSteps.text(inspect, R.id.tv_maxScore).contains("满分100分"));
        ((TextView) inspect.findViewById(R.id.ed_score)).setText("92");
        ((TextView) inspect.findViewById(R.id.ed_desc)).setText(found);
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        Await.until("the inspection screen to close", inspect::isFinishing);
        // Resuming the day screen shows the inspection just saved in its list.
        day.pause().resume();
        View checked = TrainingSteps.listRow(details.findViewById(R.id.lv_jc_data), "检查说明：" + found);
        checked.findViewById(R.id.ly_base).performClick();
        Intent toCheck = Await.startedActivity();
        // The store is searched with the id from the intent, as a string, and the record must hold
        // the text and checkpoint just entered.
        JsonObject inspection = server.store().find("inspections", "dataId", String.valueOf(toCheck.getIntExtra("dataId", 0)));
        assertEquals(found, inspection.get("desc").getAsString());
        assertEquals(50201, inspection.get("jcdId").getAsInt());
        JCDetailsAcitivty check = AppTestBase.open(toCheck);
        Await.until("the inspection's details", () -> ProjectSteps.text(check, R.id.tv_desc).equals("检查说明：" + found));
        // The title joins area and checkpoint with three spaces.
        assertEquals("1号楼大堂   大堂地面", ProjectSteps.text(check, R.id.tv_title_name));
        assertEquals("张明", ProjectSteps.text(check, R.id.tv_name));
        // The shown time must equal the time the store recorded for the inspection.
        assertEquals(inspection.get("time").getAsString(), ProjectSteps.text(check, R.id.tv_timeStr));

        int calls = server.store().list("cleanerCalls").size();
        ProjectSteps.tap(details.findViewById(R.id.btn_all_call));
        // The first tap only opens the call panel; the second tap sends the call.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ly_call_dialog).getVisibility());
        ProjectSteps.tap(details.findViewById(R.id.btn_call));
        ProjectSteps.awaitToast("已呼叫：李芳");
        assertEquals(calls + 1, server.store().list("cleanerCalls").size());
        // The new call sits at the index equal to the old size, just past the earlier calls.
        JsonObject call = server.store().list("cleanerCalls").get(calls);
        assertEquals(50201, call.get("jcdId").getAsInt());
        // The call records the checkpoint and the calling user, not the cleaner.
        assertEquals(1001, call.get("userId").getAsInt());

        ProjectSteps.tap(details.findViewById(R.id.btn_zg_ts));
        View complaint = TrainingSteps.recyclerRow(details.findViewById(R.id.recycler_zt), "投诉说明：" + complained);
        // The complaint's row must show that the cleaner was called.
        assertTrue(TrainingSteps.texts(complaint).contains("呼叫了李芳"));
    }

    /** Areas to inspect: ticking an area takes it on, ticking it again gives it up. */
    @Test
    public void theManagerTakesOnAndGivesUpAnArea() {
        ProjectSteps.logInToMain();
        // The area screen is opened directly with deptId 11, the same project whose regions
        // regionsOfProject counts.
        RCBJActivity areas = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), RCBJActivity.class).putExtra("deptId", 11));
        Await.until("the settings row", () -> areas.findViewById(R.id.ly_set_jc).getVisibility() == View.VISIBLE
                && "阳光花园项目部".equals(ProjectSteps.text(areas, R.id.tv_deptName)));
        SetCheckActivity set = ProjectSteps.tapToOpen(areas, R.id.btn_set_jc);
        AdapterView<?> list = set.findViewById(R.id.lv_data);
        Await.until("the project's areas", () -> ProjectSteps.position(list, "地下车库") >= 0);
        // The count for region 50102 before the taps makes the checks relative to it: one more
        // after the first tap, back to it after the second.
        int held = regions(50102);

        ProjectSteps.tapItem(list, ProjectSteps.position(list, "地下车库"));
        Await.until("the area taken on", () -> regions(50102) == held + 1);
        // The shown count must match the store's total of regions for this user and project after
        // each change.
        Await.until("the count of chosen areas", () -> ProjectSteps.text(set, R.id.set_tv_choiceSum).equals("已选区域：" + regionsOfProject() + "个"));
        ProjectSteps.tapItem(list, ProjectSteps.position(list, "地下车库"));
        Await.until("the area given up", () -> regions(50102) == held);
        Await.until("the count of chosen areas", () -> ProjectSteps.text(set, R.id.set_tv_choiceSum).equals("已选区域：" + regionsOfProject() + "个"));
    }

    /** Call rule: an area without cleaners can't be called: the server's reason is shown and nothing is sent. */
    @Test
    public void anAreaWithoutCleanersIsNotCalled() {
        // Login is done first so that the detail opened directly has a logged-in user.
        ProjectSteps.logInToMain();
        RCBJDetailsActivity details = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), RCBJDetailsActivity.class)
                .putExtra("dataId", 50203));
        Await.until("the checkpoint's day", () -> ProjectSteps.text(details, R.id.tv_name).contains("车库入口"));
        int calls = server.store().list("cleanerCalls").size();
        ProjectSteps.tap(details.findViewById(R.id.btn_all_call));
        assertNotNull(TrainingSteps.selfDialog());
        // The server's reason is shown in a dialog instead of the call panel, which stays hidden
        // while no call is stored.
        assertTrue(TrainingSteps.texts(TrainingSteps.selfDialog().getWindow().getDecorView()).contains("该区域暂未安排保洁人员"));
        assertEquals(View.GONE, details.findViewById(R.id.ly_call_dialog).getVisibility());
        assertEquals(calls, server.store().list("cleanerCalls").size());
    }

    private int regionsOfProject() {
        // The count is read while holding the store's monitor, so no concurrent store update can
        // run in the middle.
        synchronized (server.store()) {
            return server.store().where("inspectorRegions", g -> g.get("userId").getAsInt() == 1001 && g.get("deptId").getAsInt() == 11).size();
        }
    }

    private int regions(int gwId) {
        synchronized (server.store()) {
            return server.store().where("inspectorRegions", g -> g.get("userId").getAsInt() == 1001 && g.get("gwId").getAsInt() == gwId).size();
        }
    }
}
