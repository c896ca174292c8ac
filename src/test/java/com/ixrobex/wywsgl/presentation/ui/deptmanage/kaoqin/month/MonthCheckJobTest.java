/*
 * Checks one employee's month in project 11: two worked days are seeded straight into the server's
 * attendance store, one day is corrected through the edit screen, and the month is signed on the
 * signature pad. openMonth opens the month detail and waits for exactly the two seeded days, so
 * tests rely on the setup inserting nothing else for this employee. Both the correction and the
 * signature are checked in the server store, and the signed state is checked again by reopening
 * the month.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** An employee's month: a day corrected (minutes late), then the employee signs the month. */
public class MonthCheckJobTest extends AppTestBase {
    private int userId;

    @Before
    public void logInWithAMonthWorked() {
        DeptManageSteps.logIn();
        userId = DeptManageSteps.newStaff(server, "卫东", "110105198408081237");
        // Two entries for the same month, project 11 and shift; openMonth waits for exactly this
        // count of rows.
        for (String day : new String[]{"2026-10-12", "2026-10-13"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("deptId", 11);
            entry.addProperty("dateStr", day);
            entry.addProperty("shiftId", 40501);
            entry.addProperty("userId", userId);
            // Each seeded day carries 8 in workSum11 and 0 in workSum12.
            entry.addProperty("workSum11", 8);
            entry.addProperty("workSum12", 0);
            server.store().insert("attendance", entry);
        }
    }

    private MonthDetailActivity openMonth() {
        // The month argument must match the seeded days' month, or the list stays short of two
        // rows and the wait fails.
        MonthDetailActivity month = open(DeptManageSteps.opened(a -> UIHelper.showKaoqinMonthDetial(a, 11, "2026-10", userId)));
        ListView days = month.findViewById(R.id.lv_left);
        Await.until("the days worked", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        // The header joins the real name, four spaces and the year and month in Chinese form.
        assertEquals("卫东    2026年10月", ((TextView) month.findViewById(R.id.tv_realName)).getText().toString());
        return month;
    }

    @Test
    public void dayIsCorrectedAndTheMonthSigned() {
        MonthDetailActivity month = openMonth();
        // The signed marker stays hidden until a signature exists for this month.
        assertEquals(View.INVISIBLE, month.findViewById(R.id.ly_sign).getVisibility());

        ListView grid = month.findViewById(R.id.lv_data);
        // Row 1 is the second seeded day; the store query below checks that same day.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_34).performClick();
        MonthDetialEdit edit = DeptManageSteps.openNext(MonthDetialEdit.class);
        RecyclerView shifts = edit.findViewById(R.id.month_recycler);
        // The seeded day has one shift, so exactly one editable row is expected.
        Await.until("the day's shifts", () -> shifts.getChildCount() == 1);
        ((TextView) shifts.getChildAt(0).findViewById(R.id.ed_num)).setText("15");
        DeptManageSteps.tap(edit.findViewById(R.id.btn_save));
        DeptManageSteps.awaitToast("操作成功");
        Await.until("the correction screen to close", edit::isFinishing);
        List<JsonObject> days = server.store().where("attendance", a -> a.get("userId").getAsInt() == userId
                && a.get("dateStr").getAsString().equals("2026-10-13"));
        // The number typed into the row's field is stored as workSum8 of that day's record.
        assertEquals(15, days.get(0).get("workSum8").getAsInt());

        DeptManageSteps.tap(month.findViewById(R.id.btn_sign));
        KaoqinSignActivity sign = DeptManageSteps.openNext(KaoqinSignActivity.class);
        // A stroke must be drawn first; otherwise the save is refused, as the next test shows.
        DeptManageSteps.sign(sign.findViewById(R.id.mPathView));
        DeptManageSteps.tap(sign.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("操作成功！");
        List<JsonObject> signs = server.store().where("monthSigns", g -> g.get("userId").getAsInt() == userId);
        assertEquals(1, signs.size());
        assertEquals("2026-10", signs.get(0).get("dateQuery").getAsString());
        // The signature is sent as an image, stored under a name ending in ".jpg".
        assertTrue(signs.get(0).get("signImg").getAsString().endsWith(".jpg"));
        // Reopening reloads the month from the server, which must now report it as signed.
        MonthDetailActivity again = openMonth();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ly_sign).getVisibility());
    }

    @Test
    public void clearedPadIsRefusedBeforeSending() {
        MonthDetailActivity month = openMonth();
        DeptManageSteps.tap(month.findViewById(R.id.btn_sign));
        KaoqinSignActivity sign = DeptManageSteps.openNext(KaoqinSignActivity.class);
        // The restart button clears the pad, leaving nothing to send.
        DeptManageSteps.tap(sign.findViewById(R.id.btn_restart));

        DeptManageSteps.tap(sign.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("签名不能为空！");
        assertFalse(sign.isFinishing());
        // Nothing may reach the server when the pad is empty.
        assertTrue(server.store().where("monthSigns", g -> g.get("userId").getAsInt() == userId).isEmpty());
    }
}
