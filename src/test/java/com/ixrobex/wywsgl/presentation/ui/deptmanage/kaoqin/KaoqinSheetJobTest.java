/*
 * Drives the daily attendance screens of project 11 in Robolectric against the test server.
 * openTodaysSheet walks from the month list to today's sheet, choosePeople opens the employee
 * chooser from a loaded sheet, and tapInChooser ticks rows there and feeds the choice back.
 * Results between activities are handed over by hand with receiveResult, so each test must keep
 * the Intent that started the chooser. The two leave tests instead open KaoqinOptionActivity
 * directly with built extras, decline its warning and read what the back key hands back.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.RenshiList;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The daily attendance sheet: from the month's days, a shift still open, employees chosen, saved. */
public class KaoqinSheetJobTest extends AppTestBase {
    /**
     * Server id of the employee created before each test; tests find that employee's row in lists
     * by comparing this id, not by name.
     */
    private int userId;

    @Before
    public void logInWithANewEmployee() {
        DeptManageSteps.logIn();
        // Runs after logIn, so each test starts signed in with exactly one freshly created
        // employee besides any the test adds itself.
        userId = DeptManageSteps.newStaff(server, "褚亮", "110105198306061230");
    }

    /** The attendance screen of project 11 (hub button 3 opens it so), then today's register button. */
    private KaoqinAddActivity openTodaysSheet() {
        // The month list loads asynchronously, so the wait below must pass before any row view is
        // built from the adapter.
        KaoqinManageActivity month = open(DeptManageSteps.opened(a -> UIHelper.showKaoqin(a, 11)));
        ListView days = month.findViewById(R.id.part1_content);
        Await.until("the days of the month", () -> days.getAdapter() != null && days.getAdapter().getCount() > 0);
        // Takes row 0 as today's row; the date assertion below fails if the list puts another day
        // first.
        View today = days.getAdapter().getView(0, null, days);
        today.findViewById(R.id.btn_register).performClick();
        KaoqinAddActivity sheet = DeptManageSteps.openNext(KaoqinAddActivity.class);
        assertEquals(LocalDate.now().toString(), ((TextView) sheet.findViewById(R.id.tv_datrStr)).getText().toString());
        // The sheet picks its open shift after loading, and the test reads the shift name
        // afterwards, so it waits until that label is no longer empty.
        Await.until("the open shift chosen", () -> ((TextView) sheet.findViewById(R.id.tv_shiftName)).getText().length() > 0);
        return sheet;
    }

    /**
     * Returns the chooser and, through the one-element array, the Intent that started it, which
     * receiveResult needs later to route the chooser's result back to the sheet.
     */
    private ChoosePeopleActivity choosePeople(KaoqinAddActivity sheet, Intent[] sent) {
        // Waits for the sheet's column heading to read "出勤" so the choose button is only tapped
        // once the shift's sheet has loaded.
        Await.until("the sheet of the shift", () -> "出勤".contentEquals(((TextView) sheet.findViewById(R.id.tv_32)).getText()));
        DeptManageSteps.tap(sheet.findViewById(R.id.btn_choose_user));
        // Robolectric does not launch the next activity by itself; the started Intent is taken
        // from the queue and opened explicitly below.
        sent[0] = Await.startedActivity();
        assertEquals(ChoosePeopleActivity.class.getName(), sent[0].getComponent().getClassName());
        return open(sent[0]);
    }

    @Test
    public void chosenEmployeeIsRegisteredForTheShift() {
        KaoqinAddActivity sheet = openTodaysSheet();
        String shift = ((TextView) sheet.findViewById(R.id.tv_shiftName)).getText().toString();
        Intent[] sent = new Intent[1];
        ChoosePeopleActivity choose = choosePeople(sheet, sent);
        ListView people = choose.findViewById(R.id.people_listview);
        ListAdapter staff = people.getAdapter();
        // Finds the fresh employee's row by server id; if the id appears twice, the last match
        // wins.
        int row = -1;
        for (int i = 0; i < staff.getCount(); i++) {
            if (((RenshiList) staff.getItem(i)).getDataId() == userId) {
                row = i;
            }
        }
        DeptManageSteps.tapRow(people, row);
        DeptManageSteps.tap(choose.findViewById(R.id.btn_go));
        assertEquals(true, choose.isFinishing());
        // Robolectric does not return results between activities, so the chooser's result code and
        // Intent are delivered to the sheet by hand, matched through the Intent that started the
        // chooser.
        shadowOf(sheet).receiveResult(sent[0], shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        ListView names = sheet.findViewById(R.id.lv_left);
        // Exactly one row is expected because only the one employee was ticked.
        Await.until("the chosen employee's row", () -> names.getAdapter() != null && names.getAdapter().getCount() == 1);
        assertEquals("褚亮", names.getAdapter().getItem(0));
        DeptManageSteps.tap(sheet.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("操作成功");
        Await.until("the sheet to close", sheet::isFinishing);
        // The saved attendance record is read back from the server store, so this checks what was
        // sent, not what the screen shows.
        List<JsonObject> saved = server.store().where("attendance", a -> a.get("userId").getAsInt() == userId);
        assertEquals(1, saved.size());
        assertEquals(LocalDate.now().toString(), saved.get(0).get("dateStr").getAsString());
        JsonObject chosenShift = server.store().find("staffShifts", "name", shift);
        assertNotNull(chosenShift);
        assertEquals(chosenShift.get("dataId").getAsInt(), saved.get(0).get("shiftId").getAsInt());
        // The shift's workHourStr is split at the colon into whole hours and minutes: for example
        // "8:30" must give workSum11 8 and workSum12 30.
        String[] hours = chosenShift.get("workHourStr").getAsString().split(":");
        assertEquals(Integer.parseInt(hours[0]), saved.get(0).get("workSum11").getAsInt());
        assertEquals(Integer.parseInt(hours[1]), saved.get(0).get("workSum12").getAsInt());
    }

    @Test
    public void anEmployeeUnchosenWhileAnotherIsChosenLeavesTheSheet() {
        // A second employee is created so the chooser holds two rows to swap between.
        int other = DeptManageSteps.newStaff(server, "魏敏", "110105198507071236");
        KaoqinAddActivity sheet = openTodaysSheet();
        ListView names = sheet.findViewById(R.id.lv_left);
        // First pass: only the first employee is ticked, giving the sheet one row.
        tapInChooser(sheet, userId);
        Await.until("the chosen employee's row", () -> names.getAdapter() != null && names.getAdapter().getCount() == 1);

        // the chooser again: 褚亮 unticked, 魏敏 ticked
        tapInChooser(sheet, userId, other);
        // Waits until the sheet shows the second choice (a second row or the new name first); the
        // count assertion then proves the unticked employee was removed rather than kept beside
        // the new one.
        Await.until("the newly chosen employee's row", () -> names.getAdapter().getCount() > 1
                || "魏敏".equals(names.getAdapter().getItem(0)));
        assertEquals(1, names.getAdapter().getCount());
    }

    /** Opens the chooser, taps the rows of these employees and hands the choice back to the sheet. */
    private void tapInChooser(KaoqinAddActivity sheet, int... ids) {
        // A fresh one-element array per call, so each chooser's result is routed by its own
        // starting Intent.
        Intent[] sent = new Intent[1];
        ChoosePeopleActivity choose = choosePeople(sheet, sent);
        ListView people = choose.findViewById(R.id.people_listview);
        // Rows are tapped in the order the ids are given; tapping an already ticked row unticks
        // it, which the second call in the test relies on.
        for (int id : ids) {
            for (int i = 0; i < people.getAdapter().getCount(); i++) {
                if (((RenshiList) people.getAdapter().getItem(i)).getDataId() == id) {
                    DeptManageSteps.tapRow(people, i);
                }
            }
        }
        DeptManageSteps.tap(choose.findViewById(R.id.btn_go));
        shadowOf(sheet).receiveResult(sent[0], shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    @Test
    public void choosingNobodyIsRefusedAndTheChooserStays() {
        KaoqinAddActivity sheet = openTodaysSheet();
        // The started Intent is not needed here because no result is handed back.
        ChoosePeopleActivity choose = choosePeople(sheet, new Intent[1]);

        DeptManageSteps.tap(choose.findViewById(R.id.btn_go));

        DeptManageSteps.awaitToast("请选择人员");
        // The chooser must stay open after the empty choice is refused.
        assertFalse(choose.isFinishing());
    }

    /** A leave longer than the shift allows, its warning declined, then back: the employee's leave is as it was. */
    @Test
    public void aDeclinedLeaveIsNotHandedBackOnLeaving() {
        // A single row with an existing leave ("事假", sum 1, description "旧") that the screen must
        // hand back unchanged when its change is declined.
        KaoqinUserList row = new KaoqinUserList();
        row.setUserId(userId);
        row.setWorkName3("事假");
        row.setWorkSum31(1);
        row.setWorkDescription3("旧");
        // isMore 0 with a "userItem" extra puts the screen in single-entry mode; the batch test
        // below uses isMore 1 with "userList".
        KaoqinOptionActivity leave = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinOptionActivity.class)
                .putExtra("type", 3).putExtra("isMore", 0).putExtra("userItem", row)
                .putExtra("kaoqinComputeType", 2).putExtra("computeType2", 1).putExtra("hour", 8));
        ((EditText) leave.findViewById(R.id.ed_descriptions)).setText("新");
        DeptManageSteps.tap(leave.findViewById(R.id.btn_staff_save));
        Await.until("the warning", () -> TrainingSteps.selfDialog() != null);
        TrainingSteps.selfDialog().findViewById(R.id.self_dialog_no).performClick();

        // The back key is sent to the activity directly; the result Intent it sets is read from
        // the shadow afterwards.
        leave.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        KaoqinUserList back = (KaoqinUserList) shadowOf(leave).getResultIntent().getSerializableExtra("userItem");
        // The typed "新" was declined at the warning, so the handed-back row must still carry "旧".
        assertEquals("旧", back.getWorkDescription3());
    }

    /** The same for a batch entry: an employee already over the shift, the warning declined, then back. */
    @Test
    public void aDeclinedBatchLeaveIsNotHandedBackOnLeaving() {
        KaoqinUserList row = new KaoqinUserList();
        row.setUserId(userId);
        // The row is marked as flagged so the batch screen treats it as one of the chosen
        // employees.
        row.setIsflag(true);
        row.setWorkSum21(1);
        ArrayList<KaoqinUserList> rows = new ArrayList<>();
        rows.add(row);
        KaoqinOptionActivity leave = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinOptionActivity.class)
                .putExtra("type", 3).putExtra("isMore", 1).putExtra("userList", rows)
                .putExtra("kaoqinComputeType", 2).putExtra("computeType1", 1).putExtra("hour", 8));
        ((TextView) leave.findViewById(R.id.btn_choose_name)).setText("事假"); // as the type picker leaves it
        DeptManageSteps.tap(leave.findViewById(R.id.btn_staff_save));
        Await.until("the warning", () -> TrainingSteps.selfDialog() != null);
        TrainingSteps.selfDialog().findViewById(R.id.self_dialog_no).performClick();

        leave.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // In batch mode the list comes back under the same "userItem" key as the single row does.
        List<KaoqinUserList> back = (List<KaoqinUserList>) shadowOf(leave).getResultIntent().getSerializableExtra("userItem");
        // The declined leave type must not have been written into the flagged row.
        assertNull(back.get(0).getWorkName3());
    }
}
