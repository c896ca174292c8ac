/*
 * Drives the month plan screens end to end. MonthPlanActivity lists a department's plans,
 * MonthPlanDoActivity adds or edits one, and MonthPlanBBActivity reports one with a photo; each
 * result is checked against the monthlyPlans collection in the stub server's store. The list
 * screen is built through an ActivityController that the test keeps, so pause().resume() can bring
 * it back to the front and make it fetch again after a child screen saves. Photos return to the
 * report screen as an activity result built by PictureSelector.putIntentResult. The helpers plan
 * and count read the store under its lock.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A month plan is added from the home grid, reported with a photo, and the list shows the report. */
public class MonthPlanJobTest extends AppTestBase {

    @Test
    public void planIsAddedThenReportedWithAPhoto() throws Exception {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        GridView menu = main.findViewById(R.id.f_1_gv);
        // The grid fills from a separate answer after login, so the test waits for the monthly
        // plan entry before tapping it by its name.
        Await.until("the department grid", () -> ReportSteps.positionOf(menu, "月度计划") >= 0);
        ReportSteps.tapItem(menu, ReportSteps.positionOf(menu, "月度计划"));
        Intent toPlans = Await.startedActivity();
        // The current department, 11, travels to the list screen as the deptId extra.
        assertEquals(11, toPlans.getIntExtra("deptId", 0));
        // kept by its controller, so that the screen can come back to the front
        ActivityController<MonthPlanActivity> controller = Robolectric.buildActivity(MonthPlanActivity.class, toPlans).setup();
        MonthPlanActivity plans = controller.get();
        TextView dept = plans.findViewById(R.id.tv_deptName);
        // The department name in the header marks the list as loaded.
        Await.until("the department's plans", () -> "阳光花园项目部".contentEquals(dept.getText()));

        // nanoTime keeps the name unique, so plan(name) finds this run's row even if other plans
        // are in the store.
        String name = "楼道消毒" + System.nanoTime();
        String today = LocalDate.now().toString();
        plans.findViewById(R.id.btn_add).performClick();
        MonthPlanDoActivity add = open(Await.startedActivity());
        ((TextView) add.findViewById(R.id.ed_name)).setText(name);
        ((TextView) add.findViewById(R.id.btn_timeStr)).setText(today); // what the date picker puts there
        ((TextView) add.findViewById(R.id.ed_desc)).setText("每周二、五各一次");
        // The type is already filled with the default type, which the save stores as typeId 70501.
        assertEquals("保洁", ((TextView) add.findViewById(R.id.tv_type)).getText().toString());
        add.findViewById(R.id.btn_save).performClick();
        // The success toast comes after the server answers, and the add screen is finishing by
        // then.
        ReportSteps.awaitToast("操作成功");
        assertTrue(add.isFinishing());
        JsonObject plan = plan(name);
        assertEquals(11, plan.get("deptId").getAsInt());
        assertEquals(70501, plan.get("typeId").getAsInt());
        assertEquals(today, plan.get("timeStr").getAsString());

        // Bringing the kept list screen back to the front makes it fetch again, so the new plan
        // can appear.
        controller.pause().resume();
        ListView list = plans.findViewById(R.id.lv_data);
        Await.until("the new plan in the list", () -> ReportSteps.positionOf(list, name) >= 0);
        // getView builds the row for that position, so its report button can be clicked without
        // the list being laid out or scrolled.
        View row = list.getAdapter().getView(ReportSteps.positionOf(list, name), null, list);
        row.findViewById(R.id.btn_baobei).performClick();
        MonthPlanBBActivity report = open(Await.startedActivity());
        assertEquals(name, ((TextView) report.findViewById(R.id.tv_name)).getText().toString());

        // no photo yet: refused on the screen
        report.findViewById(R.id.btn_save).performClick();
        ReportSteps.awaitToast("请上传照片");
        // No request went out, so the plan still has no paiZhaoTime.
        assertFalse(plan(name).has("paiZhaoTime"));

        GridView photos = report.findViewById(R.id.gv_photo);
        // The last cell of the photo grid is the add cell; tapping it starts the picture library's
        // screen.
        ReportSteps.tapItem(photos, photos.getAdapter().getCount() - 1);
        Intent camera = Await.startedActivity();
        assertTrue(camera.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File shot = ReportSteps.photo("plan-report.png");
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        media.setCompressPath(shot.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> taken = new ArrayList<>(Collections.singletonList(media));
        // Feeds the file back as the picker's result for that intent, as if the user had taken the
        // photo.
        shadowOf(report).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(taken));
        ((TextView) report.findViewById(R.id.ed_zgdesc)).setText("已完成一次消毒");
        report.findViewById(R.id.btn_save).performClick();
        ReportSteps.awaitToast("操作成功");

        JsonObject reported = plan(name);
        assertEquals("已完成一次消毒", reported.get("desc").getAsString());
        assertEquals(1001, reported.get("pzUserId").getAsInt());
        assertEquals(1, reported.getAsJsonArray("imgs").size());
        String kept = reported.getAsJsonArray("imgs").get(0).getAsJsonObject().get("name").getAsString();
        // The server keeps the upload under its own name; its length must equal the length of the
        // file sent.
        assertEquals(shot.length(), server.store().file(kept).length());

        controller.pause().resume();
        // The row shows the report description behind its label.
        Await.until("the report in the list", () -> ReportSteps.positionOf(list, "报备说明：已完成一次消毒") >= 0);
    }

    @Test
    public void aPlanOfNextMonthIsListedEditedAndDeleted() {
        ReportSteps.logInToMain("100001", "123456");
        ActivityController<MonthPlanActivity> controller = Robolectric.buildActivity(MonthPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthPlanActivity.class).putExtra("deptId", 11)).setup();
        MonthPlanActivity plans = controller.get();
        Await.until("the department's plans", () -> "阳光花园项目部".contentEquals(((TextView) plans.findViewById(R.id.tv_deptName)).getText()));

        // next.atDay(10) gives the 10th of next month in yyyy-MM-dd form.
        YearMonth next = YearMonth.now().plusMonths(1);
        String name = "消防演练" + System.nanoTime();
        plans.findViewById(R.id.btn_add).performClick();
        MonthPlanDoActivity add = open(Await.startedActivity());
        ((TextView) add.findViewById(R.id.ed_name)).setText(name);
        ((TextView) add.findViewById(R.id.btn_timeStr)).setText(next.atDay(10).toString());
        add.findViewById(R.id.btn_save).performClick();
        // No toast is checked here; the test waits until the row is in the store.
        Await.until("the plan stored", () -> plan(name) != null);

        // btn_time opens the month picker dialog that pickMonth turns.
        plans.findViewById(R.id.btn_time).performClick();
        pickMonth(next);
        ListView list = plans.findViewById(R.id.lv_data);
        Await.until("next month's plan in the list", () -> ReportSteps.positionOf(list, name) >= 0);
        // The header reads year, 年, two-digit month, 月: String.format("%02d", 3) gives "03" for
        // March.
        assertEquals(next.getYear() + "年" + String.format("%02d", next.getMonthValue()) + "月",
                ReportSteps.text(plans.getWindow().getDecorView(), R.id.tv_dateShow));

        list.getAdapter().getView(ReportSteps.positionOf(list, name), null, list).findViewById(R.id.btn_edit).performClick();
        MonthPlanDoActivity edit = open(Await.startedActivity());
        ((TextView) edit.findViewById(R.id.ed_name)).setText(name + "改");
        edit.findViewById(R.id.btn_save).performClick();
        Await.until("the edit stored", () -> plan(name + "改") != null);
        controller.pause().resume();
        Await.until("the edited plan in next month's list", () -> ReportSteps.positionOf(list, name + "改") >= 0);

        list.getAdapter().getView(ReportSteps.positionOf(list, name + "改"), null, list).findViewById(R.id.btn_clean).performClick();
        // Deleting asks first; the yes button of the latest dialog sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes).performClick();
        ReportSteps.awaitToast("删除成功");
        assertNull(plan(name + "改"));
        // The list screen stays in front and drops the row without a pause and resume.
        Await.until("the plan gone from next month's list", () -> ReportSteps.positionOf(list, name + "改") < 0);
    }

    /** Turns the wheels of the month picker that is showing to the month and confirms. */
    private static void pickMonth(YearMonth month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.month_picker_year);
        NumberPicker months = picker.findViewById(R.id.month_picker_month);
        // Calls the wheels' change listeners directly, because setting a NumberPicker's value does
        // not notify them; each call passes the current value as old and the target as new.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), month.getYear());
        shadowOf(months).getOnValueChangeListener().onValueChange(months, months.getValue(), month.getMonthValue());
        picker.findViewById(R.id.month_picker_ok).performClick();
    }

    @Test
    public void anEmptyNameIsRefusedOnTheScreenAndAMissingDateByTheServer() {
        ReportSteps.logInToMain("100001", "123456");
        Intent toAdd = new Intent(RuntimeEnvironment.getApplication(), MonthPlanDoActivity.class)
                .putExtra("deptId", 11).putExtra("type", 0);
        MonthPlanDoActivity add = open(toAdd);
        // The store count before any save attempt, compared at the end to show nothing was stored.
        int before = count();

        add.findViewById(R.id.btn_save).performClick();
        ReportSteps.awaitToast("请输入事项名称");

        String name = "无日期计划" + System.nanoTime();
        ((TextView) add.findViewById(R.id.ed_name)).setText(name);
        add.findViewById(R.id.btn_save).performClick();
        ReportSteps.awaitToast("请选择事项类型"); // no type list was handed over, so none is chosen

        // With a type list handed over, the type check passes, and the missing date is what stops
        // the save.
        MonthPlanDoActivity typed = open(toAdd.putExtra("typeList", (Serializable) types()));
        ((TextView) typed.findViewById(R.id.ed_name)).setText(name);
        typed.findViewById(R.id.btn_save).performClick();
        ReportSteps.awaitToast("请选择计划时间");
        // The screen stays open, and neither the count nor a row with this name shows a stored
        // plan.
        assertFalse(typed.isFinishing());
        assertEquals(before, count());
        assertNull(server.store().find("monthlyPlans", "name", name));
    }

    private static List<TypeList> types() {
        // The typeList extra for the add screen: an entry with dataId 0 and the entry with dataId
        // 70501.
        Gson gson = new Gson();
        return gson.fromJson("[{\"dataId\":0,\"name\":\"全部\"},{\"dataId\":70501,\"name\":\"保洁\"}]",
                new TypeToken<List<TypeList>>() { }.getType());
    }

    /**
     * Takes the store's lock, as every store read in these tests does.
     */
    private int count() {
        synchronized (server.store()) {
            return server.store().list("monthlyPlans").size();
        }
    }

    private JsonObject plan(String name) {
        synchronized (server.store()) {
            return server.store().find("monthlyPlans", "name", name);
        }
    }
}
