/*
 * Exercises the attendance-machine punch screens. The project hub, opened from home menu entry 5,
 * leads either to one machine's list and its punch details, or to the details for every machine of
 * the project. Each test logs in, opens each activity from the captured intent, then waits with
 * Await.until for the asynchronous replies before asserting on rows and labels. The paging test
 * adds rows to the server store and removes them in a finally block, so that later tests see only
 * the seeded data.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinManage;

import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.awaitToast;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.row;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The attendance machines' punch records, per machine and for the whole project, found by name. */
public class KaoqinPunchJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        ClockSteps.settle();
    }

    @Test
    public void fromTheMenuAMachinesPunchesOfItsLatestDayAreShownAndFoundByName() {
        MainActivity main = ClockSteps.logInToMain();
        // Entry 5 of the home grid opens the hub, and the hub receives the project as the deptId
        // extra.
        Intent toHub = ClockSteps.tapMenu(main.findViewById(R.id.f_1_gv), 5);
        assertEquals(11, toHub.getIntExtra("deptId", 0));
        KaoqinManageMainActivity hub = open(toHub);
        tap(hub.findViewById(R.id.btn_ly_1));
        KaoqinDaKaActivity machines = open(Await.startedActivity());
        ListView list = machines.findViewById(R.id.lv_content);
        // The ListView has no adapter until the first reply arrives, so the null check keeps the
        // wait from throwing while it polls.
        Await.until("the project's machines", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        View first = row(list, 0);
        assertEquals("1号门考勤机", text(first, R.id.tv_name));
        assertEquals("打卡记录：4条", text(first, R.id.tv_sum));
        assertEquals("最近打卡：2026-12-16 15:02", text(first, R.id.tv_timeStr));

        tap(first.findViewById(R.id.ly_base));
        Intent toPunches = Await.startedActivity();
        // The row tap passes the machine's id as deviceId, which the details screen uses to load
        // only that machine's people.
        assertEquals(20041, toPunches.getIntExtra("deviceId", 0));
        KQDakaDetailsActiviy punches = open(toPunches);
        RecyclerView people = punches.findViewById(R.id.recycler);
        // The recycler holds three rows while the headcount label below shows two, so the label is
        // not simply the row count.
        Await.until("the machine's people", () -> people.getAdapter().getItemCount() == 3);
        assertEquals("1号门考勤机", text(punches, R.id.tv_name));
        assertEquals("2026-12-16", text(punches, R.id.tv_dateShow));
        assertEquals("2人", text(punches, R.id.tv_dakaSum));

        ((TextView) punches.findViewById(R.id.search_ed_keyword)).setText("李芳");
        Await.until("the one person named", () -> people.getAdapter().getItemCount() == 1);
        // getItems exposes the activity's backing list. After filtering it holds one entry, and
        // that entry's clock list carries the person's punches in order.
        DataList lifang = (DataList) punches.getItems().get(0);
        assertEquals(2, lifang.getClockList().size());
        assertEquals("07:01", lifang.getClockList().get(0).getTimeStr());
        assertEquals("人脸", lifang.getClockList().get(0).getTypeName());
    }

    @Test
    public void theHubShowsEveryMachineOfItsProjectAndRefusesAProjectNotManaged() {
        ClockSteps.logInToMain();
        KaoqinManageMainActivity hub = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinManageMainActivity.class)
                .putExtra("deptId", 11));
        tap(hub.findViewById(R.id.btn_ly_2));
        KQDakaDetailsActiviy all = open(Await.startedActivity());
        RecyclerView people = all.findViewById(R.id.recycler);
        // The whole-project view gathers the rows from all of the project's machines, and its
        // title shows the project's name instead of a machine's.
        Await.until("everyone on the project's machines", () -> people.getAdapter().getItemCount() == 6);
        assertEquals("阳光花园项目部", text(all, R.id.tv_name));
        assertEquals("3人", text(all, R.id.tv_dakaSum));

        // A second hub for project 21, which the logged-in user does not manage: the refusal toast
        // appears and the machine list never gets an adapter.
        KaoqinManageMainActivity other = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinManageMainActivity.class)
                .putExtra("deptId", 21));
        tap(other.findViewById(R.id.btn_ly_1));
        KaoqinDaKaActivity refused = open(Await.startedActivity());
        awaitToast("无权查看该项目");
        assertEquals(null, ((ListView) refused.findViewById(R.id.lv_content)).getAdapter());
    }

    /** Paging: scrolling to the end of a machine's first 20 people loads the other ones, once. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        ClockSteps.logInToMain();
        List<JsonObject> added = new ArrayList<>();
        try {
            // The 22 enrolments added to the three seeded people exceed one 20-row page. The
            // second page then adds the remaining 5, so the count goes from 20 to 25.
            for (int i = 0; i < 22; i++) {
                JsonObject enrol = new JsonObject();
                enrol.addProperty("deviceId", 20041);
                enrol.addProperty("userId", 3100 + i);
                enrol.addProperty("realName", "保安" + i);
                enrol.addProperty("userName", String.valueOf(310000 + i));
                enrol.addProperty("sex", 1);
                enrol.addProperty("role", 0);
                enrol.addProperty("shift", "早班");
                added.add(server.store().insert("kaoqinjiUsers", enrol));
            }
            KQDakaDetailsActiviy punches = open(new Intent(RuntimeEnvironment.getApplication(), KQDakaDetailsActiviy.class)
                    .putExtra("deptId", 11).putExtra("type", 1).putExtra("deviceId", 20041));
            RecyclerView people = punches.findViewById(R.id.recycler);
            Await.until("the first page", () -> people.getAdapter().getItemCount() == 20);
            // Robolectric does no layout by itself. Measuring and laying out the list with a very
            // tall height puts every loaded row on screen, so a scroll counts as reaching the end.
            people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            people.layout(0, 0, 1080, 100000);
            // Runs the main looper forward a second, so work posted during layout is done before
            // the scroll starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // A one-pixel scroll, stopped at once, is enough to fire the list's scroll callbacks,
            // which request the next page when the end is visible.
            people.smoothScrollBy(0, 1);
            people.stopScroll();
            Await.until("the second page after the first", () -> people.getAdapter().getItemCount() == 25);
        } finally {
            // Each row is deleted by the dataId the store assigned on insert, so the shared store
            // returns to its seeded rows even when an assertion failed.
            for (JsonObject enrol : added) {
                server.store().delete("kaoqinjiUsers", enrol.get("dataId").getAsInt());
            }
        }
    }
}
