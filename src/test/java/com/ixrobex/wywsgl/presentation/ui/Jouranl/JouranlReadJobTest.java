/*
 * Exercises the work journal screens as user 100001, whose id 1001 the server records on praises,
 * reads and reviews, against reports put straight into the test server's store. Reports are built
 * by report, inserted under the store's lock, and found again in the list through
 * JouranlWriteJobTest.listed and row. What the app sent is checked by reading the stored record
 * back with stored, ids and review, where review kind 1 is a comment and kind 2 a score. Screens
 * the app starts are caught with Await.startedActivity and opened with open.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** A received report is praised, commented on and scored from the list, read in detail, and counted. */
public class JouranlReadJobTest extends AppTestBase {

    @Test
    public void receivedReportIsPraisedCommentedScoredAndRead() {
        // The nanoTime makes this report's first item unique among reports that other tests leave.
        int id = receivedReport("完成地库清扫 " + System.nanoTime());
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");
        RecyclerView list = journal.findViewById(R.id.recycler_staff);

        row(list, id).findViewById(R.id.tv_praise).performClick();
        // The store takes the praise before the list reloads, so both are awaited in turn.
        Await.until("the praise to be kept", () -> ids(stored(id), "praiseIds").contains(1001));
        Await.until("the praise on the report", () -> JouranlWriteJobTest.listed(list, id) != null
                && "张明觉得很赞".equals(JouranlWriteJobTest.listed(list, id).getPraiseNameStr()));
        assertEquals("张明觉得很赞", ReportSteps.text(row(list, id), R.id.tv_show_praise));

        row(list, id).findViewById(R.id.tv_comment).performClick();
        // Tapping comment on a row shows the review panel inside the journal screen rather than
        // starting a new activity.
        assertEquals(View.VISIBLE, journal.findViewById(R.id.jouranl_dialog_review).getVisibility());
        ((TextView) journal.findViewById(R.id.dialog_ed_comment)).setText("收到，辛苦了");
        journal.findViewById(R.id.dialog_btn_send).performClick();
        Await.until("the comment to be kept", () -> review(stored(id), 1) != null);
        assertEquals("收到，辛苦了", review(stored(id), 1).get("content").getAsString());

        Await.until("the list to show the comment", () -> JouranlWriteJobTest.listed(list, id) != null
                && JouranlWriteJobTest.listed(list, id).getReviewItems().size() == 1);
        // The score is tapped only after the list shows the comment. Score list position 7 is
        // stored as content "8", one above the position.
        row(list, id).findViewById(R.id.tv_score).performClick();
        AdapterView<?> scores = journal.findViewById(R.id.score_list_score);
        ReportSteps.tapItem(scores, 7);
        journal.findViewById(R.id.score_btn_sure).performClick();
        Await.until("the score to be kept", () -> review(stored(id), 2) != null);
        assertEquals("8", review(stored(id), 2).get("content").getAsString());
        // Praise, comment and score each leave one message to the author 1002, three in all.
        synchronized (server.store()) {
            assertEquals(3, server.store().where("reportMsgs", m -> m.get("reportId").getAsInt() == id
                    && m.get("toUserId").getAsInt() == 1002).size());
        }

        // the detail marks it read; its receivers list the reader
        Await.until("the list to show the score", () -> JouranlWriteJobTest.listed(list, id) != null
                && JouranlWriteJobTest.listed(list, id).getIsScore() == 1);
        row(list, id).findViewById(R.id.ly_base).performClick();
        JouranlDetailsActivity detail = open(Await.startedActivity());
        TextView name = detail.findViewById(R.id.tv_name);
        Await.until("the report in detail", () -> "李芳的日报".contentEquals(name.getText()));
        // Opening the detail alone adds the reader 1001 to readIds; no read button is pressed.
        assertTrue(ids(stored(id), "readIds").contains(1001));
        detail.findViewById(R.id.btn_user).performClick();
        JouranlReceiveActivity receivers = open(Await.startedActivity());
        TextView read = receivers.findViewById(R.id.btn_read);
        // 已读(1) counts the one reader, 张明, who must also appear in the user list.
        Await.until("the readers", () -> "已读(1)".contentEquals(read.getText()));
        assertTrue(ReportSteps.positionOf(receivers.findViewById(R.id.list_user), "张明") >= 0);

        // statistics: the author of reports received this month is counted
        journal.findViewById(R.id.btn_statistics).performClick();
        ListView stats = journal.findViewById(R.id.list_my_send);
        Await.until("the month's statistics", () -> ReportSteps.positionOf(stats, "李芳") >= 0);
        ReportSteps.tapItem(stats, ReportSteps.positionOf(stats, "李芳"));
        Intent toPerson = Await.startedActivity();
        assertEquals(1002, toPerson.getIntExtra("userId", 0));
        JouranlTotalSendDetailsActivity person = open(toPerson);
        ListView counted = person.findViewById(R.id.list_my_send);
        Await.until("李芳's counts of the month", () -> counted.getAdapter() != null && counted.getAdapter().getCount() == 1);
        assertTrue(ReportSteps.positionOf(counted, "李芳") >= 0);
    }

    @Test
    public void searchByKindNarrowsTheListToThatKind() {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");
        RecyclerView list = journal.findViewById(R.id.recycler_staff);
        // The search is applied only after the list has loaded. The final check then needs at
        // least one row, every one of them of kind 2.
        Await.until("the received reports", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        journal.findViewById(R.id.search_fl_right).performClick();
        Intent toSearch = Await.startedActivity();
        JouranlSearchActivity search = open(toSearch);
        AdapterView<?> kinds = search.findViewById(R.id.list_type);
        Await.until("the report kinds", () -> ReportSteps.positionOf(kinds, "周报") >= 0);
        ReportSteps.tapItem(kinds, ReportSteps.positionOf(kinds, "周报"));
        search.findViewById(R.id.btn_sure).performClick();
        // Robolectric leaves delivering an activity's result to the test. So the result code and
        // intent are read from the search's shadow and handed to the journal against the same
        // request intent.
        ShadowActivity chosen = shadowOf(search);
        assertEquals(2, chosen.getResultIntent().getIntExtra("type", 0));
        shadowOf(journal).receiveResult(toSearch, chosen.getResultCode(), chosen.getResultIntent());

        assertEquals(View.VISIBLE, journal.findViewById(R.id.ly_search).getVisibility());
        // The summary ends each chosen label with a comma, as in 周报,.
        assertEquals("周报,", ReportSteps.text(journal.getWindow().getDecorView(), R.id.tv_show_str));
        Await.until("the weekly reports", () -> list.getAdapter().getItemCount() > 0
                && items(list).stream().allMatch(r -> r.getType() == 2));
    }

    @Test
    public void roleTappedBeforeTheChoicesComeIsChosenOnceThereAndSummedUpApart() {
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");
        JouranlSearchActivity search;
        // The lock is held only while the search opens and the role label is first tapped, so that
        // tap finds no choices. The choices load once the block ends.
        synchronized (server.store()) { // the server has not answered the search choices yet
            journal.findViewById(R.id.search_fl_right).performClick();
            search = open(Await.startedActivity());
            search.findViewById(R.id.tv_roleType).performClick();
        }
        AdapterView<?> kinds = search.findViewById(R.id.list_type);
        Await.until("the search choices", () -> ReportSteps.positionOf(kinds, "周报") >= 0);
        // The second tap, with the choices loaded, opens the roles popup, which is read as the
        // application's latest popup window.
        search.findViewById(R.id.tv_roleType).performClick();
        AdapterView<?> roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_pop);
        ReportSteps.tapItem(roles, ReportSteps.positionOf(roles, "保洁主管"));
        // img_status adds 未读 after the role label in the summary. The picked role comes back as
        // the id string 70012.
        search.findViewById(R.id.img_status).performClick();
        search.findViewById(R.id.btn_sure).performClick();

        assertEquals("70012", shadowOf(search).getResultIntent().getStringExtra("roleIds"));
        assertEquals("保洁主管,未读,", shadowOf(search).getResultIntent().getStringExtra("showStr"));
    }

    @Test
    public void emptyCommentAndUnpickedScoreAreNotSentAndAnUnseenReportIsRefused() {
        int id = receivedReport("待评论的日志 " + System.nanoTime());
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");
        RecyclerView list = journal.findViewById(R.id.recycler_staff);

        // Sending with an empty comment box and confirming with no score picked each give a toast,
        // and the stored reviews stay empty.
        row(list, id).findViewById(R.id.tv_comment).performClick();
        journal.findViewById(R.id.dialog_btn_send).performClick();
        ReportSteps.awaitToast("评论内容不能为空");
        row(list, id).findViewById(R.id.tv_score).performClick();
        journal.findViewById(R.id.score_btn_sure).performClick();
        ReportSteps.awaitToast("请选择分数");
        assertEquals(0, stored(id).getAsJsonArray("reviews").size());

        // a report addressed to others only: the server refuses to show it
        JsonObject other = report(1002, "不是发给张明的日志");
        // Removing index 0 takes out 1001, the only receiver that report puts in, and 1003 is
        // added as an extra receiver. So 1001 is in neither list.
        other.getAsJsonArray("receiverIds").remove(0);
        other.getAsJsonArray("extraReceiverIds").add(1003);
        int hidden;
        synchronized (server.store()) {
            hidden = server.store().insert("reports", other).get("dataId").getAsInt();
        }
        // The server refuses this detail. The name stays empty, and the refusal does not add 1001
        // to readIds.
        JouranlDetailsActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), JouranlDetailsActivity.class)
                .putExtra("dataId", hidden).putExtra("type", 0));
        ReportSteps.awaitToast("日志不存在或无权查看");
        assertFalse(ids(stored(hidden), "readIds").contains(1001));
        assertEquals("", ReportSteps.text(detail.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void newMessagesAboutTheUsersReportLeadToTheReport() {
        String comment = "外墙清洗时间请再确认 " + System.nanoTime();
        int reportId;
        synchronized (server.store()) {
            JsonObject own = report(1001, "巡查滨江大厦");
            // Setting index 0 to 1002 makes 1001 the author and 1002 the only receiver. The unread
            // message from 1002 is about that report.
            own.getAsJsonArray("receiverIds").set(0, new JsonPrimitive(1002));
            reportId = server.store().insert("reports", own).get("dataId").getAsInt();
            JsonObject m = new JsonObject();
            m.addProperty("toUserId", 1001);
            m.addProperty("fromUserId", 1002);
            m.addProperty("reportId", reportId);
            m.addProperty("msgType", 1);
            m.addProperty("content", comment);
            // msgTime uses the same minute format as addTime in report.
            m.addProperty("msgTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            m.addProperty("isRead", 0);
            server.store().insert("reportMsgs", m);
        }
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");
        TextView count = journal.findViewById(R.id.tv__message_count);
        // The bar is recognised by its fixed ending, because the count in front of it is not fixed
        // here.
        Await.until("the new-message bar", () -> count.getText().toString().endsWith("条新消息  >"));
        assertEquals(View.VISIBLE, journal.findViewById(R.id.ly_message_count).getVisibility());

        journal.findViewById(R.id.btn__message_count).performClick();
        JouranlMessagesActivity messages = open(Await.startedActivity());
        ListView rows = messages.findViewById(R.id.list_content);
        Await.until("the comment among the messages", () -> ReportSteps.positionOf(rows, "评论：" + comment) >= 0);
        // Opening the messages screen marks this message read on the server, so exactly one stored
        // message with this content has isRead 1.
        synchronized (server.store()) {
            assertEquals(1, server.store().where("reportMsgs", m -> m.get("content").getAsString().equals(comment)
                    && m.get("isRead").getAsInt() == 1).size());
        }
        ReportSteps.tapItem(rows, ReportSteps.positionOf(rows, "评论：" + comment));
        Intent toReport = Await.startedActivity();
        // A comment message opens JouranlMDetailsActivity, not JouranlDetailsActivity, on the
        // report it concerns.
        assertEquals(JouranlMDetailsActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals(reportId, toReport.getIntExtra("dataId", 0));
    }

    /** A colleague's report is scored from the list of that colleague's month. */
    @Test
    public void aReportIsScoredFromTheMonthList() {
        int id;
        synchronized (server.store()) {
            JsonObject r = report(1002, "本月的日志 " + System.nanoTime());
            r.getAsJsonArray("readIds").add(1001);
            id = server.store().insert("reports", r).get("dataId").getAsInt();
        }
        ReportSteps.logInToMain("100001", "123456");
        // An empty dateQuery is passed; row below still waits for the report written now to be
        // listed.
        JouranlMonthDetailsActivity month = open(new Intent(RuntimeEnvironment.getApplication(), JouranlMonthDetailsActivity.class)
                .putExtra("userId", 1002).putExtra("dateQuery", ""));
        RecyclerView list = month.findViewById(R.id.recycler);

        row(list, id).findViewById(R.id.tv_score).performClick();
        assertEquals(View.VISIBLE, month.findViewById(R.id.jouranl_dialog_score).getVisibility());
        // Position 4 in the score list is stored as "5", one above the position, as in the list
        // case.
        ReportSteps.tapItem(month.findViewById(R.id.score_list_score), 4);
        month.findViewById(R.id.score_btn_sure).performClick();
        Await.until("the score to be kept", () -> review(stored(id), 2) != null);
        assertEquals("5", review(stored(id), 2).get("content").getAsString());
    }

    /** A month of 45 reports pages by 20: after a page fails to load, the next load-more asks for that page again. */
    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws IOException {
        synchronized (server.store()) {
            // Day 1 + i % 28 and minute i give 45 different times within March 2020; for example,
            // i = 30 is 2020-03-03 08:30.
            for (int i = 0; i < 45; i++) {
                JsonObject r = report(1002, "三月的日志 " + i);
                r.addProperty("addTime", String.format("2020-03-%02d 08:%02d", 1 + i % 28, i));
                r.getAsJsonArray("readIds").add(1001);
                server.store().insert("reports", r);
            }
        }
        ReportSteps.logInToMain("100001", "123456");
        JouranlMonthDetailsActivity month = open(new Intent(RuntimeEnvironment.getApplication(), JouranlMonthDetailsActivity.class)
                .putExtra("userId", 1002).putExtra("dateQuery", "2020-03"));
        RecyclerView list = month.findViewById(R.id.recycler);
        // Pages hold 20 reports, so the counts run 20, 40 and then 45.
        Await.until("the month's first page", () -> list.getAdapter().getItemCount() == 20);
        loadMore(month, list);
        Await.until("the second page", () -> list.getAdapter().getItemCount() == 40);

        // The port is kept so the server comes back on the same address the app already uses.
        int port = server.port();
        server.stop();
        try {
            // With the server down, the load-more request fails and the app starts the login
            // screen.
            loadMore(month, list);
            assertEquals(LoginActivity.class.getName(), Await.startedActivity().getComponent().getClassName());
        } finally {
            server.start(port);
        }
        // The retry must ask for the third page again. 45 distinct dataIds rule out both a
        // repeated second page and a skipped third one.
        loadMore(month, list);
        Await.until("the third page", () -> list.getAdapter().getItemCount() > 40);
        assertEquals(45, list.getAdapter().getItemCount());
        assertEquals(45, items(list).stream().mapToInt(JouranlReportList::getDataId).distinct().count());
    }

    /** Scrolls the list to its last row and swipes up there, as the user does to load the next page; waits for the bar. */
    private static void loadMore(Activity screen, RecyclerView list) {
        // The last row is brought into view so the list sits at its end. The swipe starts at three
        // quarters of the list's height and moves up 100 pixels in five 20-pixel steps over 120
        // ms.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        Await.until("the last row in view", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() * 3 / 4f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 100, 0));
        // pb_welfare showing means the swipe was taken as a load-more.
        Await.until("the load-more bar", () -> screen.findViewById(R.id.pb_welfare).getVisibility() == View.VISIBLE);
    }

    /** A daily report of 李芳 to 张明, written now, with the given first item; its id. */
    private int receivedReport(String firstItem) {
        synchronized (server.store()) {
            return server.store().insert("reports", report(1002, firstItem)).get("dataId").getAsInt();
        }
    }

    /**
     * Builds a daily report (type 1) by author in company 1 and department 11, written now and
     * sent to 1001 only. Its image, praise, review and read lists start empty; the tests fill or
     * read them by name.
     */
    private static JsonObject report(int author, String firstItem) {
        JsonObject items = new JsonObject();
        items.addProperty("1", firstItem);
        JsonObject r = new JsonObject();
        r.addProperty("userId", author);
        r.addProperty("companyId", 1);
        r.addProperty("deptId", 11);
        r.addProperty("type", 1);
        r.add("items", items);
        r.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.addProperty("localAddress", "");
        JsonArray to = new JsonArray();
        to.add(1001);
        r.add("receiverIds", to);
        r.add("extraReceiverIds", new JsonArray());
        r.addProperty("isCurrentDept", 0);
        for (String list : new String[]{"imgs", "praiseIds", "reviews", "readIds"}) {
            r.add(list, new JsonArray());
        }
        return r;
    }

    /**
     * Reads the record as the server holds it now, under the store's lock, or null if no report
     * has that id.
     */
    private JsonObject stored(int id) {
        synchronized (server.store()) {
            return server.store().find("reports", "dataId", id);
        }
    }

    /**
     * Collects the ints of one of the report's id arrays, such as praiseIds or readIds; report
     * creates every such array.
     */
    private static List<Integer> ids(JsonObject report, String list) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : report.getAsJsonArray(list)) {
            out.add(e.getAsInt());
        }
        return out;
    }

    /**
     * Finds the first review of that kind, or null while there is none; the waits above poll it
     * until it appears.
     */
    private static JsonObject review(JsonObject report, int kind) {
        for (JsonElement e : report.getAsJsonArray("reviews")) {
            if (e.getAsJsonObject().get("kind").getAsInt() == kind) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JouranlReportList> items(RecyclerView list) {
        return (List<JouranlReportList>) (List<?>) ((MultiTypeAdapter) list.getAdapter()).getItems();
    }

    /** The laid-out row of the report with that id, once the list holds it (null until then). */
    private static View row(RecyclerView list, int id) {
        // The position is found through the same item object in the adapter's list, so a reload
        // that reorders the list still yields this report's row.
        Await.until("report " + id + " in the list", () -> JouranlWriteJobTest.listed(list, id) != null);
        List<?> all = ((MultiTypeAdapter) list.getAdapter()).getItems();
        return ReportSteps.row(list, all.indexOf(JouranlWriteJobTest.listed(list, id)));
    }
}
