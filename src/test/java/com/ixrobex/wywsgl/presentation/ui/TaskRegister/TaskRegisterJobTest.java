/*
 * Exercises work registration through the app's screens under Robolectric and checks each outcome
 * in the test server's store. The scan test goes menu → registration screen → scan result → form →
 * save. It then checks the new record, the today list after the screen is paused and resumed, and
 * the month grid cell with its day detail. The rules test opens the form straight from an intent
 * with a checkpoint id, to reach the photo and note checks and the refusal of a checkpoint without
 * registration. The month test switches the history grid from a 31-day month to a 28-day one
 * through the picker dialog.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.check.MipcaActivityCapture;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

/**
 * Register completed work by scanning: the work-registration screen of the home grid's "作业登记" (menu 28,
 * TaskRegisterActivity), its scan (MipcaActivityCapture type 1) → the registration form (TaskRegisterAddActivity),
 * today's registrations (ToDayDetailActivity) and the month's grid (HistoryDetailDetailActivity).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskRegisterJobTest extends AppTestBase {

    /** Menu → scan the checkpoint's code → photo and note → registered; listed today and in the month's grid. */
    @Test
    public void workIsRegisteredByScanningAndListed() throws Exception {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        AdapterView<?> menus = main.findViewById(R.id.f_1_gv);
        // The grid's menu items come from the server, so the position of "作业登记" is looked up only
        // once it appears.
        Await.until("the work registration menu", () -> ReportSteps.positionOf(menus, "作业登记") >= 0);
        ReportSteps.tapItem(menus, ReportSteps.positionOf(menus, "作业登记"));
        // The screen is kept as a controller so it can be paused and resumed later to show the new
        // registration.
        ActivityController<TaskRegisterActivity> screen = ProjectSteps.start(Await.startedActivity(), TaskRegisterActivity.class);
        TaskRegisterActivity register = screen.get();
        ProjectSteps.tap(register.findViewById(R.id.btn_sao));
        Intent toScan = Await.startedActivity();
        // Type 1 marks the scan as one made for work registration.
        assertEquals(1, toScan.getIntExtra("type", 0));
        // created only: its resume opens the camera preview and the beep's file descriptor, which this host lacks
        MipcaActivityCapture scan = Robolectric.buildActivity(MipcaActivityCapture.class, toScan).create().get();
        // handleDecode receives a built QR result directly, bypassing the camera, and the form it
        // starts must load the checkpoint for that code.
        scan.handleDecode(new Result("http://wywsgl.example/qr?bj_id=50251", null, null, BarcodeFormat.QR_CODE), null);
        TaskRegisterAddActivity add = AppTestBase.open(Await.startedActivity());
        Await.until("the scanned checkpoint", () -> "大堂地面".equals(ProjectSteps.text(add, R.id.tv_jcdName)));
        assertEquals("1号楼大堂", ProjectSteps.text(add, R.id.tv_gwName));
        // The count is taken before saving, so the test can require exactly one new record even
        // when earlier tests left registrations for user 1001.
        int before = registrations().size();

        ProjectSteps.pickPhoto(add, add.findViewById(R.id.gv_photo));
        // The nanoTime remainder, 0 to 99999, makes the note unique, so both the stored record and
        // the today row are found by it.
        String note = "大堂地面已湿拖" + System.nanoTime() % 100000;
        ((TextView) add.findViewById(R.id.ed_desc)).setText(note);
        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        Await.until("the form to close", add::isFinishing);
        List<JsonObject> after = registrations();
        assertEquals(before + 1, after.size());
        JsonObject kept = after.get(after.size() - 1);
        // The saved record carries jcdId 50201, not the 50251 in the scanned code.
        assertEquals(50201, kept.get("jcdId").getAsInt());
        assertEquals(note, kept.get("desc").getAsString());
        assertEquals(1, kept.getAsJsonArray("imgs").size());

        // The test relies on pause and resume to refresh the registration screen's today list,
        // which must then contain the new note.
        screen.pause().resume();
        View today = TrainingSteps.listRow(register.findViewById(R.id.today_data_lv), note);
        today.performClick();
        ToDayDetailActivity detail = AppTestBase.open(Await.startedActivity());
        // tv_name is read as the activity's field; the wait ends once the detail has filled in the
        // registrant label.
        Await.until("the registration's details", () -> "登记人：张明".contentEquals(detail.tv_name.getText()));
        assertEquals("大堂地面", ProjectSteps.text(detail, R.id.tv_jcdName));

        ProjectSteps.tap(register.findViewById(R.id.btn_history));
        View row = TrainingSteps.listRow(register.findViewById(R.id.lv_data), "1号楼大堂 大堂地面");
        // Each history row has one TextView per day, tv_1 to tv_31, resolved by name. On the 15th,
        // for example, tv_15 must show "3" when three records of checkpoint 50201 carry today's
        // date.
        int day = LocalDate.now().getDayOfMonth();
        int registeredToday = today(50201);
        TextView cell = row.findViewById(getId("tv_" + day));
        assertEquals(String.valueOf(registeredToday), cell.getText().toString());
        cell.performClick();
        Intent toDay = Await.startedActivity();
        // The day cell passes its date as ISO yyyy-MM-dd, the same form used for the store's time
        // prefix.
        assertEquals(LocalDate.now().toString(), toDay.getStringExtra("dateQuery"));
        HistoryDetailDetailActivity history = AppTestBase.open(toDay);
        // The day screen's total must agree with the same count as the grid cell.
        Await.until("the day's registrations", () -> ("已登记：" + registeredToday + "次").equals(ProjectSteps.text(history, R.id.tv_total)));
    }

    /** Rules: a photo, and at this checkpoint a note, are required before anything is sent; a checkpoint without registration is refused. */
    @Test
    public void aRegistrationNeedsAPhotoAndTheNoteAndARegistrationPoint() throws Exception {
        ProjectSteps.logInToMain();
        // Opening the form with dataId 50251, type 2 and isFrom 0 skips the scan but loads the
        // same checkpoint as the scan test.
        TaskRegisterAddActivity add = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TaskRegisterAddActivity.class)
                .putExtra("dataId", 50251).putExtra("type", 2).putExtra("isFrom", 0));
        Await.until("the scanned checkpoint", () -> "大堂地面".equals(ProjectSteps.text(add, R.id.tv_jcdName)));
        // img_xing shown beside the note marks the note as required at this checkpoint.
        assertEquals(View.VISIBLE, add.findViewById(R.id.img_xing).getVisibility());
        int before = registrations().size();

        // The photo is checked first, so the note message appears only after a photo is picked;
        // through both refusals the form stays open and nothing is stored.
        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请上传照片");
        ProjectSteps.pickPhoto(add, add.findViewById(R.id.gv_photo));
        ProjectSteps.tap(add.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请输入作业登记说明");
        assertFalse(add.isFinishing());
        assertEquals(before, registrations().size());

        // At checkpoint 50202 registration is off: the form only shows the toast and leaves the
        // checkpoint name empty.
        TaskRegisterAddActivity other = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TaskRegisterAddActivity.class)
                .putExtra("dataId", 50202).putExtra("type", 2).putExtra("isFrom", 0));
        ProjectSteps.awaitToast("该检查点未开启作业登记");
        assertEquals("", ProjectSteps.text(other, R.id.tv_jcdName));
    }

    /** Month grid: after a 31-day month, February shows no columns for days 29 to 31. */
    @Test
    public void aShorterMonthShowsOnlyItsOwnDays() {
        ProjectSteps.logInToMain();
        TaskRegisterActivity register = AppTestBase.open(new Intent(RuntimeEnvironment.getApplication(), TaskRegisterActivity.class));
        ProjectSteps.tap(register.findViewById(R.id.btn_history));
        // btn_month shows the year, "年", the two-digit month and "月", so February 2026 reads
        // "2026年02月".
        String thisMonth = YearMonth.now().getYear() + "年" + String.format("%02d", YearMonth.now().getMonthValue()) + "月";
        Await.until("this month's grid", () -> thisMonth.equals(ProjectSteps.text(register, R.id.btn_month)));

        ProjectSteps.tap(register.findViewById(R.id.btn_month));
        // January 2026 comes first so that day 31 is visible before the switch, which shows that
        // February hides the column rather than it never appearing.
        pickMonth(YearMonth.of(2026, 1));
        Await.until("January's grid", () -> "2026年01月".equals(ProjectSteps.text(register, R.id.btn_month)));
        assertEquals(View.VISIBLE, register.tv_31.getVisibility());
        ProjectSteps.tap(register.findViewById(R.id.btn_month));
        pickMonth(YearMonth.of(2026, 2));
        Await.until("February's grid", () -> "2026年02月".equals(ProjectSteps.text(register, R.id.btn_month)));
        // February 2026 has 28 days, so columns 29, 30 and 31 must all be gone.
        assertEquals(View.GONE, register.tv_29.getVisibility());
        assertEquals(View.GONE, register.tv_30.getVisibility());
        assertEquals(View.GONE, register.tv_31.getVisibility());
    }

    /** Turns the wheels of the month picker that is showing to the month and confirms. */
    private static void pickMonth(YearMonth month) {
        // Takes the latest dialog shown, so it must be called right after tapping btn_month.
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.month_picker_year);
        NumberPicker months = picker.findViewById(R.id.month_picker_month);
        // The wheels' value-change listeners are called directly, with each wheel's current value
        // as the old one, because NumberPicker.setValue does not notify them.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), month.getYear());
        shadowOf(months).getOnValueChangeListener().onValueChange(months, months.getValue(), month.getMonthValue());
        picker.findViewById(R.id.month_picker_ok).performClick();
    }

    /**
     * Registrations of user 1001 are read while holding the store's lock, the same lock taken
     * around every store access in these tests.
     */
    private List<JsonObject> registrations() {
        synchronized (server.store()) {
            return server.store().where("zuoyes", z -> z.get("userId").getAsInt() == 1001);
        }
    }

    /**
     * Counts registrations at one checkpoint whose time starts with today's ISO date; "2026-02-15
     * 09:30" matches on 2026-02-15.
     */
    private int today(int jcdId) {
        String day = LocalDate.now().toString();
        synchronized (server.store()) {
            return server.store().where("zuoyes", z -> z.get("jcdId").getAsInt() == jcdId && z.get("time").getAsString().startsWith(day)).size();
        }
    }

    /**
     * Resolves a view id from its name at runtime; getIdentifier gives 0 when no such id exists.
     */
    private static int getId(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
