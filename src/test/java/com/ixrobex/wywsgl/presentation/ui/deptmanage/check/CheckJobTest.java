/*
 * Covers hygiene inspection from CheckMainActivity: scoring a checkpoint, the score rules,
 * choosing violated standards, the month's history, rectifying a finding and choosing an
 * inspector's areas. Tests either walk from the main screen through an ActivityController, so it
 * can be paused and resumed, or open an inner screen directly with the extras it reads. Helpers at
 * the bottom seed findings and checkpoints into the stub server's store. Every save is checked in
 * the inspections or inspectorRegions rows, filtered by user 1001 and project 11. Screens reply
 * asynchronously, so each step waits with Await on a notice, a closing screen or a stored value
 * before reading on.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Hygiene inspection, rectification of a finding, the areas I inspect: from the inspection screen that
 * the department menu and the inspection message open (CheckMainActivity, dataId = the project).
 */
public class CheckJobTest extends AppTestBase {

    /** Today's checkpoint → its details → an inspection with a score, stored and counted on the screen. */
    @Test
    public void aCheckpointIsInspectedAndCountedToday() {
        ProjectSteps.logInToMain();
        // The controller is kept so the screen can be paused and resumed later to reload today's
        // counts.
        ActivityController<CheckMainActivity> mainCheck = ProjectSteps.start(checkMain(0), CheckMainActivity.class);
        CheckMainActivity checkMain = mainCheck.get();
        AdapterView<?> today = checkMain.findViewById(R.id.lv_1);
        Await.until("today's checkpoints", () -> ProjectSteps.position(today, "大堂地面") >= 0);
        // User 1001's inspections of checkpoint 50201 so far; the new inspection must raise this
        // by exactly one.
        int doneBefore = mine(50201).size();

        // The row is rebuilt from the adapter at the checkpoint's position, and its btn_base opens
        // the details screen.
        View row = today.getAdapter().getView(ProjectSteps.position(today, "大堂地面"), null, today);
        ProjectSteps.tap(row.findViewById(R.id.btn_base));
        CheckDetailsActivity details = AppTestBase.open(Await.startedActivity());
        Await.until("the checkpoint's details", () -> "大堂地面".equals(ProjectSteps.text(details, R.id.tv_jcdName)));

        CheckAddActivity inspect = ProjectSteps.tapToOpen(details, R.id.btn_check);
        // Waiting for the full-marks text makes sure the score range has loaded before a score is
        // entered.
        Await.until("the score range", () -> ProjectSteps.text(inspect, R.id.tv_maxScore).contains("满分100分"));
        ((TextView) inspect.findViewById(R.id.ed_score)).setText("95");
        ((TextView) inspect.findViewById(R.id.ed_desc)).setText("地面干净整洁");
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        Await.until("the inspection screen to close", inspect::isFinishing);

        List<JsonObject> done = mine(50201);
        assertEquals(doneBefore + 1, done.size());
        // mine returns the rows in order, so the last one is the inspection just saved.
        JsonObject added = done.get(done.size() - 1);
        assertEquals(95, added.get("score").getAsInt());
        assertEquals("地面干净整洁", added.get("desc").getAsString());
        // A score of 95 with no standard leaves zgStatus 0, so no rectification is opened.
        assertEquals(0, added.get("zgStatus").getAsInt());

        mainCheck.pause().resume();
        // The row pairs the required count 2 with the done count, e.g. with 3 done before, it must
        // read 应检2次 / 已检4次.
        Await.until("the count of today's inspections", () -> ProjectSteps.rowShows(today, "大堂地面", "应检2次 / 已检" + (doneBefore + 1) + "次"));
    }

    /** CheckAddActivity's score rules before anything is sent: required, at most full marks, under the minimum only with a photo and a standard; the minimum itself needs neither. */
    @Test
    public void theScoreRangeIsCheckedBeforeSending() throws Exception {
        ProjectSteps.logInToMain();
        // Opened directly on checkpoint 50202 of project 11, with the extras this form is given
        // when started.
        CheckAddActivity inspect = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), CheckAddActivity.class)
                .putExtra("dataId", 50202).putExtra("type", 2).putExtra("deptId", 11).putExtra("isCall", 0).putExtra("isFrom", 0));
        Await.until("the score range", () -> ProjectSteps.text(inspect, R.id.tv_maxScore).contains("满分100分"));
        // The total of inspections before the refused attempts; none of them may add a row.
        int stored = server.store().list("inspections").size();
        TextView score = inspect.findViewById(R.id.ed_score);

        // Each notice names the first rule broken, in order: no score, then 101 above full marks
        // 100, then 70 with no photo, then 70 with a photo but no standard.
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请输入评分");
        score.setText("101");
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("评分不能大于满分");
        score.setText("70");
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请上传检查照片");
        // pickPhoto adds one picture through the form's photo grid, which stays for the later
        // attempts.
        ProjectSteps.pickPhoto(inspect, inspect.findViewById(R.id.gv_photo));
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请选择违反标准");
        assertEquals(stored, server.store().list("inspections").size());
        assertFalse(inspect.isFinishing());

        // 80, the minimum in the rules above, saves with the photo already picked and no standard
        // chosen.
        score.setText("80");
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        // The same notice may come from an earlier screen's late reply: the screen closes on its own reply only.
        Await.until("the inspection screen to close", inspect::isFinishing);
        List<JsonObject> after = server.store().list("inspections");
        assertEquals(stored + 1, after.size());
        JsonObject added = after.get(after.size() - 1);
        assertEquals(80, added.get("score").getAsInt());
        assertEquals(0, added.get("zgStatus").getAsInt());
        // The one picture picked earlier is stored in imgs.
        assertEquals(1, added.getAsJsonArray("imgs").size());
    }

    /** Inspection standards: under the minimum score, a violated standard chosen from the company's standards opens a rectification. */
    @Test
    public void aLowScoreWithAChosenStandardOpensARectification() throws Exception {
        ProjectSteps.logInToMain();
        CheckAddActivity inspect = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), CheckAddActivity.class)
                .putExtra("dataId", 50202).putExtra("type", 2).putExtra("deptId", 11).putExtra("isCall", 0).putExtra("isFrom", 0));
        Await.until("the score range", () -> ProjectSteps.text(inspect, R.id.tv_maxScore).contains("满分100分"));

        // btn_choose starts the standards screen; its intent is kept to hand the result back
        // later.
        ProjectSteps.tap(inspect.findViewById(R.id.btn_choose));
        Intent toStandards = Await.startedActivity();
        ChooseNormalActivity standards = AppTestBase.open(toStandards);
        AdapterView<?> groups = standards.findViewById(R.id.standard_listview);
        Await.until("the standards' categories", () -> ProjectSteps.position(groups, "地面卫生") >= 0);
        int group = ProjectSteps.position(groups, "地面卫生");
        ProjectSteps.tapItem(groups, group);
        // A one-element array lets the lambda below keep the inner list it finds, since a lambda
        // can only capture effectively final locals.
        AdapterView<?>[] items = new AdapterView<?>[1];
        // The category's standards sit in a list inside the category's row, which is rebuilt on
        // each poll until the standard appears after the tap.
        Await.until("the category's standards", () -> ProjectSteps.position(
                items[0] = groups.getAdapter().getView(group, null, groups).findViewById(R.id.lv_normal_item), "地面有水渍") >= 0);
        ProjectSteps.tapItem(items[0], ProjectSteps.position(items[0], "地面有水渍"));
        ProjectSteps.tap(standards.findViewById(R.id.btn_save));
        // Saving closes the standards screen with its result set.
        assertTrue(standards.isFinishing());
        // Robolectric does not pass results between screens started by hand, so the standards
        // screen's result code and intent are handed to the inspection screen here.
        org.robolectric.Shadows.shadowOf(inspect).receiveResult(toStandards,
                org.robolectric.Shadows.shadowOf(standards).getResultCode(), org.robolectric.Shadows.shadowOf(standards).getResultIntent());
        AdapterView<?> chosen = inspect.findViewById(R.id.lv_normal);
        // The chosen standard is listed with its number, as 1. 地面有水渍.
        assertTrue(ProjectSteps.position(chosen, "1. 地面有水渍") >= 0);

        ProjectSteps.pickPhoto(inspect, inspect.findViewById(R.id.gv_photo));
        ((TextView) inspect.findViewById(R.id.ed_score)).setText("70");
        // 70 is under the minimum, but with a photo and a standard it is accepted.
        ProjectSteps.tap(inspect.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        // The same notice may come from an earlier screen's late reply: the screen closes on its own reply only.
        Await.until("the inspection screen to close", inspect::isFinishing);
        List<JsonObject> after = server.store().list("inspections");
        JsonObject added = after.get(after.size() - 1);
        assertEquals(70, added.get("score").getAsInt());
        // The standard is stored by its id 50503, and the low score opens a rectification:
        // zgStatus 1 and a positive odd number.
        assertEquals(50503, added.getAsJsonArray("normalIds").get(0).getAsInt());
        assertEquals(1, added.get("zgStatus").getAsInt());
        assertTrue(added.get("oddNum").getAsInt() > 0);
    }

    /** Inspection history: the month by day on the history tab, and a day's checkpoints with its totals. */
    @Test
    public void theHistoryTabListsTheMonthByDayAndOpensADay() {
        ProjectSteps.logInToMain();
        CheckMainActivity checkMain = AppTestBase.open(checkMain(0));
        // ly_btn_2 switches the screen to the history tab.
        ProjectSteps.tap(checkMain.findViewById(R.id.ly_btn_2));
        RecyclerView days = checkMain.findViewById(R.id.recycler_history);
        java.time.LocalDate today = java.time.LocalDate.now();
        // Builds the label the history shows for today: month and day, then the weekday. getValue
        // runs from 1 for Monday to 7 for Sunday, so minus one indexes the seven weekday
        // characters, e.g. a Wednesday gives 3 - 1 = 2, which is 三.
        String label = today.format(DateTimeFormatter.ofPattern("MM月dd日")) + " 周" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1);
        Await.until("today in the month's history", () -> holderShowing(days, label) != null);
        // The month heading must show the current year and month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年MM月")), ProjectSteps.text(checkMain, R.id.part_2_tv_month));

        ProjectSteps.tap(holderShowing(days, label).findViewById(R.id.ly_base));
        CheckHistoryListActivity day = AppTestBase.open(Await.startedActivity());
        Await.until("the day's totals", () -> ProjectSteps.text(day, R.id.tv_xu_sum).startsWith("需检点："));
        String todayStr = today.toString();
        // The expected totals are all of project 11's checkpoints and its inspections dated today;
        // LocalDate.toString gives yyyy-MM-dd, the same form finding writes into day.
        int points = server.store().where("jcds", j -> j.get("deptId").getAsInt() == 11).size();
        int done = server.store().where("inspections", i -> i.get("deptId").getAsInt() == 11 && i.get("day").getAsString().equals(todayStr)).size();
        assertEquals("需检点：" + points + "个", ProjectSteps.text(day, R.id.tv_xu_sum));
        assertEquals("已检：" + done + "次", ProjectSteps.text(day, R.id.tv_yi_sum));
        // 车库入口 must be among the day's checkpoints.
        assertTrue(ProjectSteps.position(day.findViewById(R.id.lv_1), "车库入口") >= 0);
    }

    /** The rectification tab (as the inspection message opens it) → a finding → its rectification with a photo. */
    @Test
    public void aFindingIsRectifiedWithAPhoto() throws Exception {
        // A checkpoint of its own, with a nanoTime suffix, so this finding's row can be picked out
        // in the rectification list.
        String point = "车库坡道" + System.nanoTime() % 100000;
        JsonObject finding = finding("坡道有积水", checkpoint(point));
        ProjectSteps.logInToMain();
        // Opened on tab 3, the rectification tab.
        CheckMainActivity checkMain = AppTestBase.open(checkMain(3));
        RecyclerView open = checkMain.findViewById(R.id.recycler_zg);
        // holderShowing only looks at the recycler's laid-out children, so the finding's row must
        // be among them.
        Await.until("the finding in the rectification list", () -> holderShowing(open, point) != null);
        assertTrue(ProjectSteps.text(checkMain, R.id.ly_3_tv).startsWith("整改("));

        ProjectSteps.tap(holderShowing(open, point).findViewById(R.id.ly_base));
        Intent toScore = Await.startedActivity();
        // Tapping the finding starts the score screen for that inspection; the class and the
        // dataId extra are checked before it is started.
        assertEquals(CheckDetailScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertEquals(finding.get("dataId").getAsInt(), holderDataId(toScore));
        CheckDetailScoreActivity rectify = AppTestBase.open(toScore);
        Await.until("the finding's details", () -> "检查说明：坡道有积水".equals(ProjectSteps.text(rectify, R.id.tv_desc)));
        // The odd number is shown after a ZG prefix, e.g. oddNum 937 shows 整改 ZG937.
        assertEquals("整改 ZG" + finding.get("oddNum").getAsInt(), ProjectSteps.text(rectify, R.id.tv_oddNum));

        ProjectSteps.pickPhoto(rectify, rectify.findViewById(R.id.gv_photo));
        ((TextView) rectify.findViewById(R.id.ed_zgdesc)).setText("已拖干积水并放置警示牌");
        ProjectSteps.tap(rectify.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");

        int id = finding.get("dataId").getAsInt();
        // zgStatus moves from 1 to 2 once the rectification is stored, with the description, user
        // 1001 as rectifier and the one photo.
        Await.until("the rectification stored", () -> server.store().find("inspections", "dataId", id).get("zgStatus").getAsInt() == 2);
        JsonObject done = server.store().find("inspections", "dataId", id);
        assertEquals("已拖干积水并放置警示牌", done.get("zgDesc").getAsString());
        assertEquals(1001, done.get("zgUserId").getAsInt());
        assertEquals(1, done.getAsJsonArray("zgImgs").size());
    }

    /** A rectification without a photo is refused on the screen and nothing is sent. */
    @Test
    public void aRectificationNeedsAPhoto() {
        JsonObject finding = finding("电梯厅有污渍", 50202);
        ProjectSteps.logInToMain();
        // Opened directly on the seeded finding with look 0 and isXMSK 0.
        CheckDetailScoreActivity rectify = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), CheckDetailScoreActivity.class)
                .putExtra("dataId", finding.get("dataId").getAsInt()).putExtra("look", 0).putExtra("isXMSK", 0));
        Await.until("the finding's details", () -> "检查说明：电梯厅有污渍".equals(ProjectSteps.text(rectify, R.id.tv_desc)));

        ProjectSteps.tap(rectify.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请上传整改后的照片");
        // The refusal leaves zgStatus at 1, and the form stays open.
        assertEquals(1, server.store().find("inspections", "dataId", finding.get("dataId").getAsInt()).get("zgStatus").getAsInt());
        assertFalse(rectify.isFinishing());
    }

    /** The 设置 button → the project's areas → one more ticked and saved for the inspector. */
    @Test
    public void theInspectorChoosesTheAreasToInspect() {
        // Seeds a new area in project 11 with no users, under a nanoTime-suffixed name so it can
        // be found in the list.
        JsonObject area = new JsonObject();
        String name = "屋顶平台" + System.nanoTime() % 100000;
        area.addProperty("deptId", 11);
        area.addProperty("name", name);
        area.addProperty("sort", 9);
        area.addProperty("str", "");
        area.add("userIds", new JsonArray());
        int areaId = ProjectSteps.seed(server, "gangweis", area).get("dataId").getAsInt();
        ProjectSteps.logInToMain();
        CheckMainActivity checkMain = AppTestBase.open(checkMain(0));

        SetCheckRegionActivity regions = ProjectSteps.tapToOpen(checkMain, R.id.btn_set);
        AdapterView<?> list = regions.findViewById(R.id.lv_data);
        Await.until("the project's areas", () -> ProjectSteps.position(list, name) >= 0);
        // How many areas user 1001 already holds in project 11; the screen's 已选区域 line must match
        // it.
        int held = server.store().where("inspectorRegions", g -> g.get("userId").getAsInt() == 1001 && g.get("deptId").getAsInt() == 11).size();
        assertEquals("检查人：张明", ProjectSteps.text(regions, R.id.tv_name));
        assertEquals("已选区域：" + held + "个", ProjectSteps.text(regions, R.id.tv_num));

        // Ticking the new area raises the count on screen before anything is saved.
        ProjectSteps.tapItem(list, ProjectSteps.position(list, name));
        assertEquals("已选区域：" + (held + 1) + "个", ProjectSteps.text(regions, R.id.tv_num));
        // The number of areas listed, used below to await one reply per area.
        int areas = list.getAdapter().getCount();
        // The toast count before saving is the base for counting the per-area replies.
        int toastsBefore = org.robolectric.shadows.ShadowToast.shownToastCount();
        ProjectSteps.tap(regions.findViewById(R.id.btn_save));
        // Waits for the new area's row before the notice is checked.
        Await.until("the chosen area to be stored", () -> !server.store().where("inspectorRegions",
                g -> g.get("userId").getAsInt() == 1001 && g.get("gwId").getAsInt() == areaId).isEmpty());
        ProjectSteps.awaitToast("操作成功");
        assertTrue(regions.isFinishing());
        // Once every save has landed, the user holds exactly one more area in the project, and
        // area 50101 is still among them.
        Await.until("every area's choice to be stored", () -> server.store().where("inspectorRegions",
                g -> g.get("userId").getAsInt() == 1001 && g.get("deptId").getAsInt() == 11).size() == held + 1);
        assertFalse(server.store().where("inspectorRegions", g -> g.get("userId").getAsInt() == 1001 && g.get("gwId").getAsInt() == 50101).isEmpty());
        // The screen sends one request per area and notes each reply: let every reply arrive here, not in a later test.
        Await.until("every area's reply", () -> org.robolectric.shadows.ShadowToast.shownToastCount() >= toastsBefore + areas);
    }

    /** The inspection screen as the department menu (tab 0: today) or the inspection message (tab 3) opens it. */
    private static Intent checkMain(int tab) {
        // Every variant carries project 11 as dataId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckMainActivity.class).putExtra("dataId", 11);
        // For tab 0 the intent carries only the project; any other tab adds dateQuery and the tab
        // number as mBtn.
        return tab == 0 ? intent : intent.putExtra("dateQuery", "").putExtra("mBtn", tab);
    }

    /** The seed user's inspections of a checkpoint, in order. */
    private List<JsonObject> mine(int jcdId) {
        // Filters the store's inspections by checkpoint and by user 1001.
        return server.store().where("inspections", i -> i.get("jcdId").getAsInt() == jcdId && i.get("userId").getAsInt() == 1001);
    }

    /** An inspection of today in project 11 whose finding waits for rectification. */
    private JsonObject finding(String desc, int jcdId) {
        JsonObject i = new JsonObject();
        // Time and day are both formatted from this one instant, so they always agree.
        LocalDateTime now = LocalDateTime.now();
        i.addProperty("jcdId", jcdId);
        // The area is copied from the checkpoint's own row, so the checkpoint must already be in
        // the store.
        i.addProperty("gwId", server.store().find("jcds", "dataId", jcdId).get("gwId").getAsInt());
        i.addProperty("deptId", 11);
        i.addProperty("userId", 1001);
        // A score of 60 with standard 50503 and zgStatus 1 makes this a finding waiting for
        // rectification.
        i.addProperty("score", 60);
        JsonArray normals = new JsonArray();
        normals.add(50503);
        i.add("normalIds", normals);
        i.addProperty("desc", desc);
        i.addProperty("locationAddress", "阳光花园");
        i.add("imgs", new JsonArray());
        i.addProperty("time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        i.addProperty("day", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
        i.addProperty("zgStatus", 1);
        // The odd number is 900 plus nanoTime modulo 90, e.g. a nanoTime of 1000 gives 900 + 10 =
        // 910.
        i.addProperty("oddNum", 900 + (int) (System.nanoTime() % 90));
        i.add("zgImgs", new JsonArray());
        return ProjectSteps.seed(server, "inspections", i);
    }

    /** A checkpoint of its own in the car park area of project 11. */
    private int checkpoint(String name) {
        // Seeds a checkpoint in area 50102 with no code bound and complaints off, and returns its
        // new dataId.
        JsonObject j = new JsonObject();
        j.addProperty("gwId", 50102);
        j.addProperty("deptId", 11);
        j.addProperty("name", name);
        j.addProperty("sort", 5);
        j.addProperty("codeId", 0);
        j.addProperty("qrCodeNum", "");
        j.addProperty("qrCodeImg", "");
        j.addProperty("tousuCode", 0);
        return ProjectSteps.seed(server, "jcds", j).get("dataId").getAsInt();
    }

    /**
     * Returns the first laid-out child of the recycler that shows the text, or null; rows not laid
     * out are not searched.
     */
    private static View holderShowing(RecyclerView list, String text) {
        for (int k = 0; k < list.getChildCount(); k++) {
            if (ProjectSteps.shows(list.getChildAt(k), text)) {
                return list.getChildAt(k);
            }
        }
        return null;
    }

    private static int holderDataId(Intent intent) {
        return intent.getIntExtra("dataId", 0);
    }
}
