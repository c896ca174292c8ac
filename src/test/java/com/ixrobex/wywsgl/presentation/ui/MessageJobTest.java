package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.SelfOnlyDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J7: a message is read and opens the item it names, from the messages tab and the message screen. */
public class MessageJobTest extends AppTestBase {
    private static final String UI = "com.ixrobex.wywsgl.presentation.ui.";
    private final List<String> added = new ArrayList<>();

    @After
    public void removeMessages() {
        synchronized (server.store()) {
            added.forEach(id -> server.store().delete("messages", id));
        }
    }

    @Test
    public void messageScreenOpensTheReviewAndMarksTheMessageRead() {
        String id = message(3, 2, "P1 请假待审", 0);
        MainActivity main = P1Screens.logInToMain("100001", "123456");
        MessageActivity messages = P1Screens.tapToOpen(main, R.id.btn_message);

        P1Screens.tapMessage(messages.findViewById(R.id.recycler), "P1 请假待审");

        assertEquals(UI + "Shenhe.QingJiaExamineActivity", Await.startedActivity().getComponent().getClassName());
        synchronized (server.store()) {
            assertEquals(1, server.store().find("messages", "dataId", id).get("isRead").getAsInt());
        }
    }

    @Test
    public void messagesTabRoutesEachTypeToItsScreen() {
        String[][] routes = {
                {"1", "1", "deptmanage.yuangong.StaffmanageActivity"}, {"2", "2", "Shenhe.StaffExamineActivity"},
                {"3", "1", "qingjia.QingjiaMainActivity"}, {"4", "1", "baoxiao.BaoXiaoActivity"},
                {"4", "2", "Shenhe.BXExamineActivity"}, {"5", "1", "clock.DakaMonthDetailsActivity"},
                {"5", "2", "Shenhe.BuKaExamineActivity"}, {"6", "2", "deptmanage.check.CheckMainActivity"},
                {"7", "2", "tousu.TouSuActivity"}, {"8", "1", "Briefing.BriefingActivity"},
                {"9", "1", "qianpi.QianPiMainActivity"}, {"9", "2", "Shenhe.QianPiExamineActivity"}};
        for (String[] route : routes) {
            message(Integer.parseInt(route[0]), Integer.parseInt(route[1]), "P1 路由 " + route[0] + "/" + route[1], 0);
        }
        MainActivity main = P1Screens.logInToMain("100001", "123456");
        P1Screens.tap(main, R.id.btn2);
        RecyclerView list = main.findViewById(R.id.recycler);

        for (String[] route : routes) {
            P1Screens.tapMessage(list, "P1 路由 " + route[0] + "/" + route[1]);
            Intent opened = Await.startedActivity();
            assertEquals("msgType " + route[0] + " seeType " + route[1], UI + route[2], opened.getComponent().getClassName());
            if (route[0].equals("3") || route[0].equals("6")) {
                assertEquals("2099-01", opened.getStringExtra("dateQuery"));
            }
        }
    }

    @Test
    public void materialsMessageOpensTheOrdersOrTheReview() {
        message(11, 1, "P1 物料领用", 0);
        message(11, 2, "P1 物料审批", 0);
        MainActivity main = P1Screens.logInToMain("100001", "123456");
        MessageActivity messages = P1Screens.tapToOpen(main, R.id.btn_message);
        RecyclerView list = messages.findViewById(R.id.recycler);

        P1Screens.tapMessage(list, "P1 物料领用");
        Intent orders = Await.startedActivity();
        assertEquals(UI + "wuliao.WLOrderActivity", orders.getComponent().getClassName());
        assertEquals(12, orders.getIntExtra("deptId", 0));
        P1Screens.tapMessage(list, "P1 物料审批");
        assertEquals(UI + "Shenhe.WuLiaoExamineActivity", Await.startedActivity().getComponent().getClassName());
    }

    @Test
    public void handledMessageShowsTheServersNoticeAndOpensNothing() {
        message(3, 2, "P1 已处理", 1);
        MainActivity main = P1Screens.logInToMain("100001", "123456");
        MessageActivity messages = P1Screens.tapToOpen(main, R.id.btn_message);

        P1Screens.tapMessage(messages.findViewById(R.id.recycler), "P1 已处理");

        SelfOnlyDialog notice = P1Screens.showingDialog(SelfOnlyDialog.class);
        assertEquals("该事项已处理", ((TextView) notice.findViewById(R.id.self_only_dialog_title)).getText().toString());
        assertNull(Await.nextScreen());
    }

    /** Adds a message for user 100001 (department 12), newest of all; returns its dataId. */
    private String message(int type, int seeType, String name, int handled) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", 1001);
        m.addProperty("deptId", 12);
        m.addProperty("msgType", type);
        m.addProperty("seeType", seeType);
        m.addProperty("name", name);
        m.addProperty("desc", name + "：请查看");
        m.addProperty("timeStr", "2099-01-01 0" + (added.size() % 10) + ":00");
        m.addProperty("dateQuery", "2099-01");
        m.addProperty("isRead", 0);
        m.addProperty("handled", handled);
        synchronized (server.store()) {
            String id = server.store().insert("messages", m).get("dataId").getAsString();
            added.add(id);
            return id;
        }
    }
}
