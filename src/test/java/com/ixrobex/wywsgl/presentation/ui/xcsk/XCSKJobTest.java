/*
 * Checks the live project status screens, with expected counts drawn from the server's
 * inspections, xcskComplaints and jcds records. One path runs from the report tab through the
 * projects list, one project's checkpoints and attendance, a day's checkpoint rows and one
 * checkpoint's work, scans and inspections; each screen is opened from the Intent the previous one
 * started. Other tests open screens directly by Intent to cover name search, an empty later month,
 * the ring chart's proportion and complaint paging after the screen is restarted. An @After hook
 * drains pending main-thread work after every test, and the complaint test deletes the records it
 * inserted.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk;

import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.field;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.row;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.stored;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** Live project status: the projects, one project's day and attendance, a past day and one checkpoint's day. */
public class XCSKJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        ClockSteps.settle();
    }

    @Test
    public void fromTheReportTabAProjectsStatusAndACheckpointsDayAreShown() {
        MainActivity main = ClockSteps.logInToMain();
        // btn3 switches to the report tab. Its menu list exists only after the switch, hence the
        // wait.
        tap(main.findViewById(R.id.btn3));
        Await.until("the report tab", () -> main.findViewById(R.id.lv_menu) != null);
        // Menu entry 20 yields the Intent for the projects screen, which is then opened
        // explicitly.
        Intent toProjects = ClockSteps.tapMenu(main.findViewById(R.id.lv_menu), 20);
        XCSKActivity projects = open(toProjects);
        ListView names = projects.findViewById(R.id.lv_name);
        Await.until("the user's projects", () -> names.getAdapter() != null && names.getAdapter().getCount() == 2);
        // Dept-11 inspections with zgStatus 1 and complaints with status 1 are counted, comparing
        // fields as strings. With 3 and 1, the row must read 待整改 3 项，待处理投诉 1 项.
        int open = stored(server, "inspections", i -> field(i, "deptId").equals("11") && field(i, "zgStatus").equals("1")).size();
        int waiting = stored(server, "xcskComplaints", t -> field(t, "deptId").equals("11") && field(t, "status").equals("1")).size();
        assertEquals("阳光花园项目部", text(row(names, 0), R.id.tv_name));
        assertEquals("待整改 " + open + " 项，待处理投诉 " + waiting + " 项", text(row(names, 0), R.id.tv_desc));

        names.performItemClick(null, 0, 0);
        DeptActivity dept = open(Await.startedActivity());
        int checkpoints = stored(server, "jcds", j -> field(j, "deptId").equals("11")).size();
        ListView points = dept.findViewById(R.id.lv_1_data);
        // Today's list must hold every dept-11 checkpoint in jcds.
        Await.until("the project's checkpoints today", () -> points.getAdapter() != null && points.getAdapter().getCount() == checkpoints);
        assertEquals("阳光花园项目部", text(dept, R.id.tv_title));
        assertEquals(open + "项", text(dept, R.id.tv_zgSum));
        assertEquals(waiting + "项", text(dept, R.id.tv_tsSum));
        assertEquals("检查点：" + checkpoints + "个", text(dept, R.id.tv_sum2));

        // ly_btn_2 switches to the attendance part, whose total fills in once its reply arrives.
        tap(dept.findViewById(R.id.ly_btn_2));
        TextView staff = dept.findViewById(R.id.part_2_tv_workSum);
        Await.until("the project's attendance", () -> "总在职：6 人".contentEquals(staff.getText()));

        XCSKMonthDetailActivity day = open(new Intent(dept, XCSKMonthDetailActivity.class)
                .putExtra("deptId", 11).putExtra("dateQuery", "2026-12-16").putExtra("deptName", "阳光花园项目部"));
        ListView dayPoints = day.findViewById(R.id.lv_1_data);
        Await.until("the checkpoints that day", () -> dayPoints.getAdapter() != null && dayPoints.getAdapter().getCount() == checkpoints);
        // Row order is not assumed: checkpoint 50201's position is found by dataId among the
        // listed rows.
        int lobbyAt = -1;
        for (int i = 0; i < checkpoints; i++) {
            if (((DataList) dayPoints.getAdapter().getItem(i)).getDataId() == 50201) {
                lobbyAt = i;
            }
        }
        View lobby = row(dayPoints, lobbyAt);
        assertEquals("检查点：大堂地面", text(lobby, R.id.tv_jcdName));
        assertEquals("作业扫码：1次", text(lobby, R.id.tv_sum2));

        tap(lobby.findViewById(R.id.ly_base));
        Intent toPoint = Await.startedActivity();
        assertEquals(50201, toPoint.getIntExtra("dataId", 0));
        XCSKDayDetailActivity point = open(toPoint);
        ListView work = point.findViewById(R.id.lv_user);
        Await.until("the checkpoint's day", () -> work.getAdapter() != null && work.getAdapter().getCount() == 1);
        assertEquals("1号楼大堂", text(point, R.id.tv_gwName));
        assertEquals("李芳", text(row(work, 0), R.id.tv_realName));
        assertEquals("地面已清扫湿拖", text(row(work, 0), R.id.tv_desc));
        ListView scans = point.findViewById(R.id.lv_data);
        assertEquals("已扫码 1/3次", text(row(scans, 0), R.id.tv_statusStr));
        assertEquals("李芳", text(row(scans, 0), R.id.tv_realName));
        ListView patrols = point.findViewById(R.id.lv_data1);
        assertEquals("已检查 0/2次", text(row(patrols, 0), R.id.tv_statusStr));
        // On this checkpoint's day the inspection list lv_record is hidden while the work list is
        // shown.
        assertEquals(View.GONE, point.findViewById(R.id.lv_record).getVisibility());

        work.performItemClick(null, 0, 0);
        Intent toRegistration = Await.startedActivity();
        // The registration screen is checked by its target class and dataId only, without being
        // opened.
        assertEquals("com.ixrobex.wywsgl.presentation.ui.TaskRegister.ToDayDetailActivity", toRegistration.getComponent().getClassName());
        assertEquals(80801, toRegistration.getIntExtra("dataId", 0));
    }

    @Test
    public void anInspectionUnderTheProjectsMinimumShowsRedAndOpensTheInspection() {
        ClockSteps.logInToMain();
        XCSKDayDetailActivity point = open(new Intent(RuntimeEnvironment.getApplication(), XCSKDayDetailActivity.class)
                .putExtra("dataId", 50203).putExtra("dateQuery", "2026-12-15").putExtra("isXMSK", 1));
        ListView checks = point.findViewById(R.id.lv_record);
        Await.until("the day's inspections", () -> checks.getAdapter() != null && checks.getAdapter().getCount() == 1);
        View inspection = row(checks, 0);
        assertEquals("检查人：张明", text(inspection, R.id.tv_realName));
        assertEquals("70分", text(inspection, R.id.tv_score));
        // A score of 70 under the project's minimum is drawn in #E53935.
        assertEquals(android.graphics.Color.parseColor("#E53935"), ((TextView) inspection.findViewById(R.id.tv_score)).getCurrentTextColor());
        // For this checkpoint the work list is hidden, the reverse of the first test.
        assertEquals(View.GONE, point.findViewById(R.id.lv_user).getVisibility());

        checks.performItemClick(null, 0, 0);
        Intent toInspection = Await.startedActivity();
        assertEquals(50601, toInspection.getIntExtra("dataId", 0));
        // isXMSK 1 is passed on to the inspection screen.
        assertEquals(1, toInspection.getIntExtra("isXMSK", 0));
    }

    @Test
    public void projectsAreFoundByNameAndNoneMatchingShowsTheEmptyNotice() {
        ClockSteps.logInToMain();
        XCSKActivity projects = open(new Intent(RuntimeEnvironment.getApplication(), XCSKActivity.class));
        ListView names = projects.findViewById(R.id.lv_name);
        Await.until("the user's projects", () -> names.getAdapter() != null && names.getAdapter().getCount() == 2);

        ((TextView) projects.findViewById(R.id.ed_keyword)).setText("滨江");
        // The keyword filters the two projects down to the one whose name contains 滨江.
        Await.until("the one project named", () -> names.getAdapter().getCount() == 1);
        assertEquals("滨江大厦项目部", text(row(names, 0), R.id.tv_name));

        ((TextView) projects.findViewById(R.id.ed_keyword)).setText("翠湖");
        Await.until("the empty notice", () -> projects.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        // When nothing matches, the list itself is hidden rather than left empty on screen.
        assertEquals(View.GONE, names.getVisibility());
    }

    /** A month without days, picked after one with days, leaves none of the other month's rows in the list. */
    @Test
    public void aMonthWithoutDaysPickedAfterOneWithDaysEmptiesTheList() {
        ClockSteps.logInToMain();
        XCSKMonthActivity month = open(new Intent(RuntimeEnvironment.getApplication(), XCSKMonthActivity.class).putExtra("deptId", 11));
        ListView days = month.findViewById(R.id.lv_data);
        Await.until("this month's days", () -> days.getAdapter() != null && days.getCount() > 0);

        // The month after the current one has no day records yet.
        YearMonth next = YearMonth.now().plusMonths(1);
        tap(month.findViewById(R.id.tv_month));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.month_picker_year);
        NumberPicker months = picker.findViewById(R.id.month_picker_month);
        // The listeners are called through Robolectric's shadows because setting a NumberPicker
        // value in code does not fire onValueChange.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), next.getYear());
        shadowOf(months).getOnValueChangeListener().onValueChange(months, months.getValue(), next.getMonthValue());
        picker.findViewById(R.id.month_picker_ok).performClick();
        // tv_month shows the month in YearMonth.toString form, year then two-digit month.
        Await.until("next month, which has no days yet", () -> next.toString().equals(text(month, R.id.tv_month)));
        // Zero rows show the previous month's rows were cleared, not kept.
        assertEquals(0, days.getCount());
    }

    /** A day's ring fills the share of its total that its centre shows done. */
    @Test
    public void aDaysRingFillsTheDoneShareOfItsTotal() {
        ClockSteps.logInToMain();
        XCSKMonthDetailActivity day = open(new Intent(RuntimeEnvironment.getApplication(), XCSKMonthDetailActivity.class)
                .putExtra("deptId", 11).putExtra("dateQuery", "2026-12-16").putExtra("deptName", "阳光花园项目部"));
        PieChart scans = day.findViewById(R.id.pieChart2);
        Await.until("the day's work scan ring", () -> scans.getData() != null);
        assertEquals("1/3", scans.getCenterText().toString());
        // Entry 0 divided by the sum of all values must be one third within 0.001; for example,
        // values 1 and 2 give 1/(1+2).
        assertEquals(1f / 3, scans.getData().getDataSet().getEntryForIndex(0).getVal() / scans.getData().getYValueSum(), 0.001f);
    }

    /** Back on the complaints after a second page was loaded, the list starts again at the first page. */
    @Test
    public void complaintsReloadedAfterASecondPageStartAtTheFirstPage() {
        ClockSteps.logInToMain();
        List<JsonObject> added = new ArrayList<>();
        try {
            // 22 complaints this month guarantee more than one 20-row page. Times 08:00 to 08:21
            // on the month's first day keep them distinct and inside the month.
            for (int i = 0; i < 22; i++) {
                JsonObject complaint = new JsonObject();
                complaint.addProperty("deptId", 11);
                complaint.addProperty("typeId", 20091);
                complaint.addProperty("status", 1);
                complaint.addProperty("address", "1号楼大堂");
                complaint.addProperty("name", "业主" + i);
                complaint.addProperty("time", YearMonth.now().atDay(1) + String.format(" 08:%02d", i));
                added.add(server.store().insert("xcskComplaints", complaint));
            }
            // all counts every dept-11 complaint this month, including ones already stored, so the
            // second page may hold more than two.
            int all = stored(server, "xcskComplaints", t -> field(t, "deptId").equals("11")
                    && field(t, "time").startsWith(YearMonth.now().toString())).size();
            ActivityController<XCSKTSActivity> screen = Robolectric.buildActivity(XCSKTSActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), XCSKTSActivity.class).putExtra("deptId", 11)).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recycler_tousu);
            Await.until("the first page", () -> rows.getAdapter().getItemCount() == 20);
            // Giving the list a real size and layout lets the one-pixel scroll below lead to the
            // second page loading, which the wait then checks.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 100000);
            // Runs main-thread tasks delayed by up to a second before scrolling.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            rows.smoothScrollBy(0, 1);
            rows.stopScroll();
            Await.until("the second page", () -> rows.getAdapter().getItemCount() == all);

            // Restarting the screen reloads the list. It must come back with only the first 20
            // rows, not all pages.
            screen.pause().stop().restart().start().resume();
            Await.until("the list reloaded", () -> rows.getAdapter().getItemCount() > 0);
            assertEquals(20, rows.getAdapter().getItemCount());
        } finally {
            // The inserted complaints are deleted even if an assertion fails, so later complaint
            // counts are unaffected.
            for (JsonObject complaint : added) {
                server.store().delete("xcskComplaints", complaint.get("dataId").getAsInt());
            }
        }
    }
}
