/*
 * Puts a briefing into the test server's store, logs in and opens the briefing screen. It waits
 * for the month button to show the briefing's month, then deletes the row and checks both the list
 * and the store.
 */
package com.ixrobex.wywsgl.presentation.ui.Briefing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/** The daily management briefings open on their latest month; one deleted is gone from the list and the server. */
public class BriefingJobTest extends AppTestBase {

    @Test
    public void latestMonthIsShownAndABriefingIsDeleted() {
        JsonObject made = new JsonObject();
        made.addProperty("userId", 1001);
        // A timeStr in May 2030 puts this briefing in the month the screen opens on, 2030年05月,
        // where the list must show it alone.
        made.addProperty("timeStr", "2030-05-02 08:00");
        made.addProperty("name", "5月1日管理简报");
        made.addProperty("desc", "阳光花园项目部：应出勤28人，实出勤28人。");
        int id;
        synchronized (server.store()) {
            // The insert holds the store's lock, as each store access in these tests does. The
            // returned record carries the dataId that the deletion is later checked by.
            id = server.store().insert("briefings", made).get("dataId").getAsInt();
        }
        MainActivity main = ReportSteps.logInToMain("100001", "123456");

        UIHelper.showBriefing(main);
        BriefingActivity briefing = open(Await.startedActivity());
        RecyclerView list = briefing.findViewById(R.id.recycler_briefing);
        TextView month = briefing.findViewById(R.id.brifring_btn_month);
        Await.until("the latest month's briefings", () -> "2030年05月".contentEquals(month.getText()));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = ReportSteps.row(list, 0);
        assertEquals("5月1日管理简报", ReportSteps.text(row, R.id.tv_title));
        assertEquals("阳光花园项目部：应出勤28人，实出勤28人。", ReportSteps.text(row, R.id.tv_content));

        row.findViewById(R.id.btn_del).performClick();
        ReportSteps.awaitToast("删除成功");
        assertEquals(0, list.getAdapter().getItemCount());
        synchronized (server.store()) {
            assertNull(server.store().find("briefings", "dataId", id));
        }
    }
}
