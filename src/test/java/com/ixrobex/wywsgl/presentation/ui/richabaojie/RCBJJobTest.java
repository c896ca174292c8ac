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
import com.ixrobex.wywsgl.presentation.ui.P5Steps;
import com.ixrobex.wywsgl.presentation.ui.P7Steps;
import com.ixrobex.wywsgl.presentation.ui.P8Steps;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.check.CheckAddActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * J29 supervise daily cleaning: the project's areas that the home grid's "日常保洁" opens (RCBJActivity), a
 * checkpoint's day (RCBJDetailsActivity) with an inspection made there (CheckAddActivity, JCDetailsAcitivty), the call to its cleaners, its
 * rectifications and complaints, and the areas the manager inspects (SetCheckActivity).
 */
public class RCBJJobTest extends AppTestBase {

    /** J29: areas → a checkpoint → an inspection made there and its details, the cleaners called, the complaint with the call. */
    @Test
    public void aCheckpointIsSupervisedFromTheCleaningGrid() {
        String complained = "电梯口有垃圾" + System.nanoTime() % 100000;
        P8Steps.complaint(server.store(), 50201, complained, 2);
        MainActivity main = P7Steps.logInToMain("100001", "123456");
        RCBJActivity areas = P7Steps.openFromGrid(main, R.id.f_1_gv, "日常保洁");
        Await.until("the project's name", () -> "阳光花园项目部".equals(P5Steps.text(areas, R.id.tv_deptName)));
        View area = P8Steps.listRow(areas.findViewById(R.id.lv_data), "1号楼大堂");
        View point = P8Steps.listRow(area.findViewById(R.id.gv_data), "大堂地面");
        point.findViewById(R.id.btn_base).performClick();
        Intent toPoint = Await.startedActivity();
        assertEquals(50201, toPoint.getIntExtra("dataId", 0));
        ActivityController<RCBJDetailsActivity> day = P5Steps.start(toPoint, RCBJDetailsActivity.class);
        RCBJDetailsActivity details = day.get();
        Await.until("the checkpoint's day", () -> P5Steps.text(details, R.id.tv_name).contains("大堂地面")
                && details.findViewById(R.id.btn_jc_add).getVisibility() == View.VISIBLE);

        String found = "扶手有灰尘" + System.nanoTime() % 100000;
        CheckAddActivity inspect = P5Steps.tapToOpen(details, R.id.btn_jc_add);
        Await.until("the score range", () -> P5Steps.text(inspect, R.id.tv_maxScore).contains("满分100分"));
        ((TextView) inspect.findViewById(R.id.ed_score)).setText("92");
        ((TextView) inspect.findViewById(R.id.ed_desc)).setText(found);
        P5Steps.tap(inspect.findViewById(R.id.btn_save));
        P5Steps.awaitToast("操作成功");
        Await.until("the inspection screen to close", inspect::isFinishing);
        day.pause().resume();
        View checked = P8Steps.listRow(details.findViewById(R.id.lv_jc_data), "检查说明：" + found);
        checked.findViewById(R.id.ly_base).performClick();
        Intent toCheck = Await.startedActivity();
        JsonObject inspection = server.store().find("inspections", "dataId", String.valueOf(toCheck.getIntExtra("dataId", 0)));
        assertEquals(found, inspection.get("desc").getAsString());
        assertEquals(50201, inspection.get("jcdId").getAsInt());
        JCDetailsAcitivty check = AppTestBase.open(toCheck);
        Await.until("the inspection's details", () -> P5Steps.text(check, R.id.tv_desc).equals("检查说明：" + found));
        assertEquals("1号楼大堂   大堂地面", P5Steps.text(check, R.id.tv_title_name));
        assertEquals("张明", P5Steps.text(check, R.id.tv_name));
        assertEquals(inspection.get("time").getAsString(), P5Steps.text(check, R.id.tv_timeStr));

        int calls = server.store().list("p8Calls").size();
        P5Steps.tap(details.findViewById(R.id.btn_all_call));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ly_call_dialog).getVisibility());
        P5Steps.tap(details.findViewById(R.id.btn_call));
        P5Steps.awaitToast("已呼叫：李芳");
        assertEquals(calls + 1, server.store().list("p8Calls").size());
        JsonObject call = server.store().list("p8Calls").get(calls);
        assertEquals(50201, call.get("jcdId").getAsInt());
        assertEquals(1001, call.get("userId").getAsInt());

        P5Steps.tap(details.findViewById(R.id.btn_zg_ts));
        View complaint = P8Steps.recyclerRow(details.findViewById(R.id.recycler_zt), "投诉说明：" + complained);
        assertTrue(P8Steps.texts(complaint).contains("呼叫了李芳"));
    }

    /** J29 areas to inspect: ticking an area takes it on, ticking it again gives it up. */
    @Test
    public void theManagerTakesOnAndGivesUpAnArea() {
        P5Steps.logInToMain();
        RCBJActivity areas = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), RCBJActivity.class).putExtra("deptId", 11));
        Await.until("the settings row", () -> areas.findViewById(R.id.ly_set_jc).getVisibility() == View.VISIBLE
                && "阳光花园项目部".equals(P5Steps.text(areas, R.id.tv_deptName)));
        SetCheckActivity set = P5Steps.tapToOpen(areas, R.id.btn_set_jc);
        AdapterView<?> list = set.findViewById(R.id.lv_data);
        Await.until("the project's areas", () -> P5Steps.position(list, "地下车库") >= 0);
        int held = regions(50102);

        P5Steps.tapItem(list, P5Steps.position(list, "地下车库"));
        Await.until("the area taken on", () -> regions(50102) == held + 1);
        Await.until("the count of chosen areas", () -> P5Steps.text(set, R.id.set_tv_choiceSum).equals("已选区域：" + regionsOfProject() + "个"));
        P5Steps.tapItem(list, P5Steps.position(list, "地下车库"));
        Await.until("the area given up", () -> regions(50102) == held);
        Await.until("the count of chosen areas", () -> P5Steps.text(set, R.id.set_tv_choiceSum).equals("已选区域：" + regionsOfProject() + "个"));
    }

    /** J29 call rule: an area without cleaners can't be called: the server's reason is shown and nothing is sent. */
    @Test
    public void anAreaWithoutCleanersIsNotCalled() {
        P5Steps.logInToMain();
        RCBJDetailsActivity details = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), RCBJDetailsActivity.class)
                .putExtra("dataId", 50203));
        Await.until("the checkpoint's day", () -> P5Steps.text(details, R.id.tv_name).contains("车库入口"));
        int calls = server.store().list("p8Calls").size();
        P5Steps.tap(details.findViewById(R.id.btn_all_call));
        assertNotNull(P8Steps.selfDialog());
        assertTrue(P8Steps.texts(P8Steps.selfDialog().getWindow().getDecorView()).contains("该区域暂未安排保洁人员"));
        assertEquals(View.GONE, details.findViewById(R.id.ly_call_dialog).getVisibility());
        assertEquals(calls, server.store().list("p8Calls").size());
    }

    private int regionsOfProject() {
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
