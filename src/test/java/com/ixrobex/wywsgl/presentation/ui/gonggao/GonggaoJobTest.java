/*
 * Tests the notices screens against the stub server's seed. One test logs in, opens the list from
 * the home grid and opens a notice, then waits for the read record on the server. It then reopens
 * the list to see the read tip, and opens a second notice whose attachment downloads and is handed
 * to the web viewer. The other test inserts 22 extra notices, loads a second page by scrolling,
 * and restarts the screen to check that the list reloads from the first page. It removes the
 * inserted notices in a finally block.
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.train.CommonWebViewActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The company's notices from the home grid; a notice opened is read, and its attachment downloads. */
public class GonggaoJobTest extends AppTestBase {

    @Test
    public void noticesOpenAreMarkedReadAndTheAttachmentDownloads() {
        // Logs in as a seeded user whose company has exactly two notices.
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        GonggaoMainActivity list = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "公告");
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // the two notices of the user's company, newest first (the other company's notice is not listed)
        Await.until("the company's notices", () -> recycler.getAdapter().getItemCount() == 2);
        View first = ReportSteps.row(recycler, 0);
        assertEquals("关于2027年元旦放假安排的通知", ReportSteps.text(first, R.id.tv_title));

        // tousu_btn_base is the clickable area of a row; the click starts the detail screen.
        first.findViewById(R.id.tousu_btn_base).performClick();
        // startedActivity returns the intent the click launched, and open starts that activity.
        GonggaoDetailActivity detail = open(Await.startedActivity());
        assertEquals("关于2027年元旦放假安排的通知", ReportSteps.text(detail.getWindow().getDecorView(), R.id.gg_tv_title));
        assertEquals("阳光物业服务有限公司", ReportSteps.text(detail.getWindow().getDecorView(), R.id.tv_company_name));
        assertTrue(ReportSteps.text(detail.getWindow().getDecorView(), R.id.contentTv).contains("2027年1月1日放假一天"));
        // The notice opened here has no attachment, so the link to its file stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.look_file).getVisibility());
        // The read is sent asynchronously, so the test waits for a noticeReads record for notice
        // 70301 and user 1001.
        Await.until("the read to reach the server", () -> !server.store().where("noticeReads",
                r -> r.get("noticeId").getAsInt() == 70301 && r.get("userId").getAsInt() == 1001).isEmpty());

        // back on the list, the notice read shows its tip; the other one has an attachment
        GonggaoMainActivity again = open(new Intent(main, GonggaoMainActivity.class));
        // A new list screen loads the notices afresh, so it reflects the read recorded above.
        RecyclerView rows = again.findViewById(R.id.recycler);
        Await.until("the notices again", () -> rows.getAdapter().getItemCount() == 2);
        // Row 0 was opened and shows the tip; row 1 has not been opened, so its tip stays hidden.
        assertEquals(View.VISIBLE, ReportSteps.row(rows, 0).findViewById(R.id.tv_tip).getVisibility());
        assertEquals(View.GONE, ReportSteps.row(rows, 1).findViewById(R.id.tv_tip).getVisibility());
        ReportSteps.row(rows, 1).findViewById(R.id.tousu_btn_base).performClick();
        GonggaoDetailActivity withFile = open(Await.startedActivity());
        TextView lookFile = withFile.findViewById(R.id.look_file);
        assertEquals(View.VISIBLE, lookFile.getVisibility());

        // The click downloads the attachment to external storage and then starts the web viewer
        // with the file's name.
        lookFile.performClick();
        Intent viewer = Await.startedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("消防安全检查表", viewer.getStringExtra("fileName"));
        // The download path repeats the file name, once as a folder and once as the file inside
        // it.
        File saved = new File(Environment.getExternalStorageDirectory(), "ChiDao/消防安全检查表.pdf/消防安全检查表.pdf");
        assertTrue(saved.isFile());
        // The downloaded file has the same length as the seed file the stub server serves.
        assertEquals(new File("stubs/server/seed/files/fire_check.pdf").length(), saved.length());
    }

    /** Back on the notices after a second page was loaded, the list starts again at the newest notice. */
    @Test
    public void aListReloadedAfterASecondPageStartsAtTheNewest() {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        // The inserted notices are kept so the finally block can delete them. This leaves the
        // seed's two notices as the only ones, even if an assertion fails.
        List<JsonObject> added = new ArrayList<>();
        try {
            // 22 added plus the 2 seeded make 24, which is a first page of 20 and a second page of
            // 4.
            for (int i = 0; i < 22; i++) {
                JsonObject notice = new JsonObject();
                notice.addProperty("companyId", 1);
                notice.addProperty("type", 1);
                notice.addProperty("title", "值班安排" + i);
                // The days are i+1, zero-padded to two digits. The final assertion shows the
                // seeded notice still sorts before all of these.
                notice.addProperty("addTimeStr", String.format("2026-10-%02d 09:00", i + 1));
                notice.addProperty("content", "<p>值班</p>");
                notice.addProperty("fileUrl", "");
                notice.addProperty("fileName", "");
                notice.addProperty("fileSuffix", "");
                added.add(server.store().insert("notices", notice));
            }
            // The controller lets the test drive the screen's lifecycle later on, instead of
            // opening a new screen.
            ActivityController<GonggaoMainActivity> screen =
                    Robolectric.buildActivity(GonggaoMainActivity.class, new Intent(main, GonggaoMainActivity.class)).setup();
            RecyclerView rows = screen.get().findViewById(R.id.recycler);
            Await.until("the first page", () -> rows.getAdapter().getItemCount() == 20);
            // The list is given a width of 1080 and a height of 100000, which is room for all
            // twenty rows, so the scroll below reaches the end of the first page.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 100000);
            // Idling the main looper for a second runs the layout and any posted work before the
            // scroll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A one-pixel scroll, stopped at once, is enough to fire the list's scroll handling
            // and request the next page.
            rows.smoothScrollBy(0, 1);
            rows.stopScroll();
            // 24 rows means the second page's 4 notices were appended to the first 20.
            Await.until("the second page", () -> rows.getAdapter().getItemCount() == 24);

            // A full pause, stop, restart, start and resume makes the screen reload its list.
            screen.pause().stop().restart().start().resume();
            Await.until("the list reloaded", () -> rows.getAdapter().getItemCount() > 0);
            // Exactly 20 rows, with the newest seeded notice first, shows the reload replaced the
            // list with page one instead of appending to it.
            assertEquals(20, rows.getAdapter().getItemCount());
            assertEquals("关于2027年元旦放假安排的通知", ReportSteps.text(ReportSteps.row(rows, 0), R.id.tv_title));
        } finally {
            // Deletes each inserted notice by its dataId, which insert filled in.
            for (JsonObject notice : added) {
                server.store().delete("notices", notice.get("dataId").getAsInt());
            }
        }
    }
}
