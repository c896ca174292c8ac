/*
 * Drives the app's message lists through the screens and checks which screen a tapped message
 * starts and what it changes on the server. Most tests insert messages straight into the server
 * store's "messages" list with the message helper. The four-argument tapMessage instead finds a
 * message that the app's own leave flow created. Both record each dataId in added, so the @After
 * method deletes every one of them. Each test logs in through MainScreenSteps and opens either the
 * message screen (btn_message) or the messages tab (btn2). It taps a row and reads the next
 * started intent with Await.startedActivity. Store reads and writes are done while holding the
 * store's monitor.
 */
package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ExamineSteps;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.SubmitActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingJiaAddActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A message is read and opens the item it names, from the messages tab and the message screen. */
public class MessageJobTest extends AppTestBase {
    /**
     * Expected screens are compared as class-name strings built on this prefix, e.g. UI +
     * "Shenhe.QingJiaExamineActivity".
     */
    private static final String UI = "com.ixrobex.wywsgl.presentation.ui.";
    /**
     * dataIds of every message this test put in or found; its size also varies the hour in the
     * helper's timeStr.
     */
    private final List<String> added = new ArrayList<>();

    @After
    public void removeMessages() {
        // Runs after every test, failed ones too, so messages from one test never show in
        // another's list.
        synchronized (server.store()) {
            added.forEach(id -> server.store().delete("messages", id));
        }
    }

    @Test
    public void messageScreenOpensTheReviewAndMarksTheMessageRead() {
        // msgType 3, seeType 2, not handled; isRead starts at 0, so a 1 later can only come from
        // the tap.
        String id = message(3, 2, "请假待审", 0);
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MessageActivity messages = MainScreenSteps.tapToOpen(main, R.id.btn_message);

        MainScreenSteps.tapMessage(messages.findViewById(R.id.recycler), "请假待审");

        // The leave review queue is expected for type 3 seen as examiner (seeType 2).
        assertEquals(UI + "Shenhe.QingJiaExamineActivity", Await.startedActivity().getComponent().getClassName());
        synchronized (server.store()) {
            // Looks the message up by its dataId; isRead 1 shows the server was told the message
            // was read.
            assertEquals(1, server.store().find("messages", "dataId", id).get("isRead").getAsInt());
        }
    }

    @Test
    public void messagesTabRoutesEachTypeToItsScreen() {
        // Each row holds msgType, seeType and the expected screen under UI; one type can lead to
        // two screens, e.g. 4/1 opens the claims list but 4/2 the claim review.
        String[][] routes = {
                {"1", "1", "deptmanage.yuangong.StaffmanageActivity"}, {"2", "2", "Shenhe.StaffExamineActivity"},
                {"3", "1", "qingjia.QingjiaMainActivity"}, {"4", "1", "baoxiao.BaoXiaoActivity"},
                {"4", "2", "Shenhe.BXExamineActivity"}, {"5", "1", "clock.DakaMonthDetailsActivity"},
                {"5", "2", "Shenhe.BuKaExamineActivity"}, {"6", "2", "deptmanage.check.CheckMainActivity"},
                {"7", "2", "tousu.TouSuActivity"}, {"8", "1", "Briefing.BriefingActivity"},
                {"9", "1", "qianpi.QianPiMainActivity"}, {"9", "2", "Shenhe.QianPiExamineActivity"}};
        for (String[] route : routes) {
            // The name carries the route, e.g. "路由 4/2", so each row is found by its own text; all
            // are unhandled.
            message(Integer.parseInt(route[0]), Integer.parseInt(route[1]), "路由 " + route[0] + "/" + route[1], 0);
        }
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        // btn2 switches to the messages tab inside MainActivity, so the list is looked up in main
        // itself.
        MainScreenSteps.tap(main, R.id.btn2);
        RecyclerView list = main.findViewById(R.id.recycler);

        // Each tap's intent is taken by Await.startedActivity before the next tap, so every
        // assertion pairs with its own route.
        for (String[] route : routes) {
            MainScreenSteps.tapMessage(list, "路由 " + route[0] + "/" + route[1]);
            Intent opened = Await.startedActivity();
            assertEquals("msgType " + route[0] + " seeType " + route[1], UI + route[2], opened.getComponent().getClassName());
            // Only types 3 and 6 are checked for the month extra; it must equal the helper's
            // dateQuery "2099-01", which shows the month is taken from the message.
            if (route[0].equals("3") || route[0].equals("6")) {
                assertEquals("2099-01", opened.getStringExtra("dateQuery"));
            }
        }
    }

    @Test
    public void materialsMessageOpensTheOrdersOrTheReview() {
        message(11, 1, "物料领用", 0);
        message(11, 2, "物料审批", 0);
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MessageActivity messages = MainScreenSteps.tapToOpen(main, R.id.btn_message);
        RecyclerView list = messages.findViewById(R.id.recycler);

        MainScreenSteps.tapMessage(list, "物料领用");
        Intent orders = Await.startedActivity();
        assertEquals(UI + "wuliao.WLOrderActivity", orders.getComponent().getClassName());
        // 12 is the deptId the helper writes into the message; a missing extra would read as the
        // default 0.
        assertEquals(12, orders.getIntExtra("deptId", 0));
        MainScreenSteps.tapMessage(list, "物料审批");
        assertEquals(UI + "Shenhe.WuLiaoExamineActivity", Await.startedActivity().getComponent().getClassName());
    }

    @Test
    public void handledMessageShowsTheServersNoticeAndOpensNothing() {
        // handled is 1 here, the only test that sets it.
        message(3, 2, "已处理", 1);
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MessageActivity messages = MainScreenSteps.tapToOpen(main, R.id.btn_message);

        MainScreenSteps.tapMessage(messages.findViewById(R.id.recycler), "已处理");

        SelfOnlyDialog notice = MainScreenSteps.showingDialog(SelfOnlyDialog.class);
        assertEquals("该事项已处理", ((TextView) notice.findViewById(R.id.self_only_dialog_title)).getText().toString());
        // null means no screen was started after the notice.
        assertNull(Await.nextScreen());
    }

    @Test
    public void leaveAskedForInTheAppMessagesTheExaminerAndHisDecisionTheApplicant() {
        // Highest dataId before the test (0 on an empty list); tapMessage looks only above it,
        // which keeps seeded messages out.
        int before = server.store().list("messages").stream().mapToInt(m -> m.get("dataId").getAsInt()).max().orElse(0);
        // 李芳 (100002) asks for an hour of leave today
        QingjiaMainActivity leaves = open(ExamineSteps.fromOa(ExamineSteps.logIn(server, "100002"), 12));
        leaves.findViewById(R.id.qingjia_btn_add).performClick();
        QingJiaAddActivity add = ExamineSteps.next(QingJiaAddActivity.class);
        // The shift field fills only once the form's options have loaded, so the rows are used
        // after that.
        Await.until("the applicant's options", () -> ExamineSteps.text(add, R.id.qingjia_add_shift).length() > 0);
        RecyclerView rows = add.findViewById(R.id.qingjia_add_recycler);
        ExamineSteps.row(rows, 0).findViewById(R.id.tv_qingjiaDate).performClick();
        ExamineSteps.pickDate();
        // Each triple is a view id and the two numbers handed to pickTime: start 17:00, end 18:00,
        // then 1 and 0 for the days field.
        int[][] times = {{R.id.tv_startTime, 17, 0}, {R.id.tv_endTime, 18, 0}, {R.id.ed_days, 1, 0}};
        for (int[] t : times) {
            ExamineSteps.row(rows, 0).findViewById(t[0]).performClick();
            ExamineSteps.pickTime(t[1], t[2]);
        }
        add.findViewById(R.id.btn_save).performClick();
        Await.until("the leave to be saved", add::isFinishing);

        // 张明 (100001), the examiner of her department, reads it in 消息 and approves it from the queue it opens
        MessageActivity messages = MainScreenSteps.tapToOpen(MainScreenSteps.logInToMain("100001", "123456"), R.id.btn_message);
        // userId 1001 is the account 100001, as in the helper; the examiner's message must show
        // this text.
        tapMessage(messages.findViewById(R.id.recycler), before, 1001, "李芳的请假申请待审批");
        QingJiaExamineActivity queue = ExamineSteps.next(QingJiaExamineActivity.class);
        // The last leave in the store is taken as the one just saved; its applyDate picks its row
        // in the queue.
        List<JsonObject> leave = server.store().list("qingjias");
        ExamineSteps.rowWith(queue.findViewById(R.id.recycler_staff), leave.get(leave.size() - 1).get("applyDate").getAsString())
                .findViewById(R.id.ly_btn).performClick();
        QingjiaDetailsActivity detail = open(Await.startedActivity());
        Await.until("the leave's detail", () -> ExamineSteps.text(detail, R.id.tv_realName).equals("李芳"));
        detail.findViewById(R.id.btn_pass).performClick();
        SubmitActivity submit = ExamineSteps.decide("");
        Await.until("the decision to be taken", submit::isFinishing);

        // 李芳 reads the decision in her 消息 tab; it opens her leave of that month
        MainActivity applicant = MainScreenSteps.logInToMain("100002", "654321");
        MainScreenSteps.tap(applicant, R.id.btn2);
        // 1002 is the applicant's userId; her message is the decision on the same leave.
        tapMessage(applicant.findViewById(R.id.recycler), before, 1002, "你的请假申请已通过");
        Intent opened = Await.startedActivity();
        assertEquals(QingjiaMainActivity.class.getName(), opened.getComponent().getClassName());
        // The first seven characters of an ISO yyyy-MM-dd date are its year and month, the form
        // dateQuery takes.
        assertEquals(LocalDate.now().toString().substring(0, 7), opened.getStringExtra("dateQuery"));
    }

    /** Taps the row of the user's message added after the dataId "after", once the list shows it with that text. */
    private void tapMessage(RecyclerView list, int after, int userId, String text) {
        JsonObject message;
        synchronized (server.store()) {
            // The first stored message for the user above the given dataId; it is recorded in
            // added for deletion before any assertion can stop the test.
            message = server.store().where("messages", m -> m.get("userId").getAsInt() == userId
                    && m.get("dataId").getAsInt() > after).stream().findFirst().orElse(null);
        }
        assertNotNull("a new message for user " + userId, message);
        added.add(message.get("dataId").getAsString());
        // A one-slot array so the lambda can write the index; it stays -1 until the adapter lists
        // the message.
        int[] at = {-1};
        Await.until("the message in the list", () -> {
            // The adapter is null until the list has first been filled, which counts as no items.
            List<?> items = list.getAdapter() == null ? List.of()
                    : ((me.drakeet.multitype.MultiTypeAdapter) list.getAdapter()).getItems();
            for (int i = 0; i < items.size(); i++) {
                // Matches by dataId, not text, so an older message with the same wording is never
                // tapped.
                if (items.get(i) instanceof DataList && ((DataList) items.get(i)).getDataId() == message.get("dataId").getAsInt()) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        View row = ExamineSteps.row(list, at[0]);
        // The row's text is checked before tapping, so a wrong match fails here rather than by
        // opening the wrong screen.
        assertEquals(text, ((TextView) row.findViewById(R.id.tv_message_content)).getText().toString());
        row.findViewById(R.id.btn_base).performClick();
    }

    /** Adds a message for user 100001 (department 12), newest of all; returns its dataId. */
    private String message(int type, int seeType, String name, int handled) {
        JsonObject m = new JsonObject();
        // Every helper message goes to user 1001 in department 12, the account that each test logs
        // in as.
        m.addProperty("userId", 1001);
        m.addProperty("deptId", 12);
        m.addProperty("msgType", type);
        m.addProperty("seeType", seeType);
        m.addProperty("name", name);
        m.addProperty("desc", name + "：请查看");
        // The hour is added.size() % 10, e.g. the third message added reads "2099-01-01 02:00";
        // from the eleventh on, the hours repeat.
        m.addProperty("timeStr", "2099-01-01 0" + (added.size() % 10) + ":00");
        m.addProperty("dateQuery", "2099-01");
        m.addProperty("isRead", 0);
        m.addProperty("handled", handled);
        synchronized (server.store()) {
            // The store assigns the dataId on insert; its string form is what the tests and the
            // cleanup use.
            String id = server.store().insert("messages", m).get("dataId").getAsString();
            added.add(id);
            return id;
        }
    }
}
