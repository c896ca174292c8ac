/*
 * Exercises shift scheduling end to end. The test seeds a daily shift with a unique name and logs
 * in. It opens the month schedule from the grid item, taps one employee and taps the shift's
 * header to assign it for the whole month. It then checks that the store holds one "paiban" record
 * per day of the current month. It also checks that the month grid shows the shift after the
 * schedule activity is paused and resumed. A second test calls PBUserDetailsDataAdapter directly
 * to check that a recycled row keeps none of the previous day's shifts.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TaskRegisterList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.paiban.Binder.PBUserDetailsDataAdapter;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

/** The 排班管理 menu → the month's schedule → an employee → a shift for the whole month. */
public class SchedulingJobTest extends AppTestBase {

    @Test
    public void aShiftIsScheduledForAnEmployeeForTheMonth() {
        // Taking nanoTime modulo 100000 appends up to five digits, so repeated runs against one
        // store seed distinct shift names.
        String shiftName = "夜班" + System.nanoTime() % 100000;
        JsonObject shift = new JsonObject();
        shift.addProperty("deptId", 11);
        shift.addProperty("name", shiftName);
        shift.addProperty("type", 20);
        shift.addProperty("typeName", "每天");
        shift.addProperty("str", "8小时");
        shift.addProperty("desc", "23:00-23:59|");
        // The dataId that seed returns is kept to match the paiban records created for this shift.
        int shiftId = ProjectSteps.seed(server, "shifts", shift).get("dataId").getAsInt();

        MainActivity main = ProjectSteps.logInToMain();
        ActivityController<SchedulingActivity> month = ProjectSteps.start(
                ProjectSteps.tapItemNamed(main.findViewById(R.id.f_1_gv), "排班管理"), SchedulingActivity.class);
        SchedulingActivity schedule = month.get();
        AdapterView<?> people = schedule.findViewById(R.id.lv_left);
        // The staff list loads asynchronously, so the test waits until both employees' rows are
        // present.
        Await.until("the project's staff", () -> ProjectSteps.position(people, "张明") >= 0 && ProjectSteps.position(people, "李芳") >= 0);
        String thisMonth = YearMonth.now().toString();
        // The title is the year, "年", the month zero-padded to two digits, and "月"; for example,
        // month 3 becomes "03".
        assertEquals(YearMonth.now().getYear() + "年" + String.format("%02d", YearMonth.now().getMonthValue()) + "月",
                ProjectSteps.text(schedule, R.id.tv_month));

        SchedulingDetailsActivity details = AppTestBase.open(ProjectSteps.tapItemNamed(people, "李芳"));
        RecyclerView shifts = details.findViewById(R.id.lv_title);
        // The header is looked up again on every check because the RecyclerView's children exist
        // only after the shifts load; header returns null until then.
        Await.until("the shift header", () -> header(shifts, shiftName) != null);
        ProjectSteps.tap(header(shifts, shiftName).findViewById(R.id.btn_ly));

        // lengthOfMonth gives 28 to 31 days, and the wait needs exactly that many records: one per
        // day, none duplicated.
        int days = YearMonth.now().lengthOfMonth();
        // Matching by startsWith relies on stored dates beginning with the same yyyy-MM text that
        // YearMonth.toString produces.
        Await.until("the shift on every day of the month", () -> server.store().where("paiban",
                p -> p.get("userId").getAsInt() == 1002 && p.get("shiftId").getAsInt() == shiftId
                        && p.get("date").getAsString().startsWith(thisMonth)).size() == days);

        // Pausing and resuming the kept controller makes the month screen run its resume path
        // again before its cells are checked.
        month.pause().resume();
        AdapterView<?> cells = schedule.findViewById(R.id.lv_data);
        // Either form is accepted: the shift alone, or joined after an existing early shift as
        // "早班/" plus the name.
        Await.until("the shift in the month's schedule", () -> ProjectSteps.position(cells, shiftName) >= 0
                || ProjectSteps.position(cells, "早班/" + shiftName) >= 0);
    }

    /** A day without shifts drawn in a row that showed a day with two shifts shows none of them. */
    @Test
    public void aDayWithoutShiftsShowsNoneInAReusedRow() {
        // Gson parses the unquoted keys and single quotes leniently; the second day has no
        // shiftList at all, not an empty one.
        List<TaskRegisterList> days = Arrays.asList(
                new Gson().fromJson("{desc:'1',shiftList:[{dataId:7},{dataId:8}]}", TaskRegisterList.class),
                new Gson().fromJson("{desc:'2'}", TaskRegisterList.class));
        PBUserDetailsDataAdapter adapter = new PBUserDetailsDataAdapter(RuntimeEnvironment.getApplication(), days);
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        // A null convertView makes the adapter build a fresh row whose inner list gets the first
        // day's two shifts.
        View row = adapter.getView(0, null, parent);
        RecyclerView cells = row.findViewById(R.id.lv_content);
        assertEquals(2, cells.getAdapter().getItemCount());

        // Passing the same row back as convertView reproduces a ListView recycling it for the day
        // without shifts.
        adapter.getView(1, row, parent);

        // A null inner adapter counts as zero, so the row passes whether its adapter is removed or
        // emptied.
        assertEquals(0, cells.getAdapter() == null ? 0 : cells.getAdapter().getItemCount());
    }

    /**
     * Returns the first laid-out child that shows the name, or null; children not currently laid
     * out are never checked.
     */
    private static View header(RecyclerView list, String name) {
        for (int k = 0; k < list.getChildCount(); k++) {
            if (ProjectSteps.shows(list.getChildAt(k), name)) {
                return list.getChildAt(k);
            }
        }
        return null;
    }
}
