/*
 * Each test seeds a pending request in the stub server's store, logs in as account 100001, reaches
 * the request through a queue screen, takes a decision and reads the store back to check the
 * result. The shared helpers in ExamineSteps set the required order: logIn first, then hub or a
 * directly opened queue, then rowWith to find the row, then next or startedActivity to open each
 * screen the previous tap started. Where a key is built from a collection's row count, each new
 * row gets its own value that its list row can be found by. The two quick-typing tests count
 * adapter change notifications to check that overlapping search replies list a match only once.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.wuliao.WlOrderDetailActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Decisions on requests that other screens create (make-up clocks of the clock screens, onboarding and
 * resignation of staff management, material requisitions of the material screens), each put here in the
 * form its own screens give it.
 */
public class ClockStaffMaterialExamineJobTest extends AppTestBase {

    @Test
    public void approveMakeUpClock() {
        // The make-up clock belongs to user 1002, whom the detail names 李芳, and starts at status
        // 0; the decision moves it to 1.
        JsonObject clock = new JsonObject();
        clock.addProperty("userId", 1002);
        clock.addProperty("isBuka", 1);
        clock.addProperty("status", 0);
        clock.addProperty("typeId", 20021);
        clock.addProperty("typeName", "上班补卡");
        clock.addProperty("name", "上班补卡");
        clock.addProperty("dateClock", "2026-12-14");
        clock.addProperty("timeStr", "08:00");
        clock.addProperty("descriptions", "手机没电未能打卡");
        // The month comes from the clock count: with 3 clocks stored, 1 + 3 % 9 = 4 gives
        // "2097-04-14 09:00", so the month stays a single digit after the "0".
        clock.addProperty("applyTime", "2097-0" + (1 + server.store().list("clocks").size() % 9) + "-14 09:00");
        // The stored copy that insert returns carries the dataId that the later find uses, so the
        // reassignment is needed.
        clock = server.store().insert("clocks", clock);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        // The queue is opened only once the hub shows its make-up badge.
        Await.until("the make-up count", () -> hub.findViewById(R.id.bukaExamineCount).getVisibility() == View.VISIBLE);

        hub.findViewById(R.id.shenhe_ly9).performClick();
        BuKaExamineActivity queue = ExamineSteps.next(BuKaExamineActivity.class);
        // The first ten characters are the date part, e.g. "2097-04-14", which is matched against
        // the row's texts.
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_staff), clock.get("applyTime").getAsString().substring(0, 10));
        row.findViewById(R.id.ly_btn).performClick();
        BuKaExamineDetailActivity detail = ExamineSteps.next(BuKaExamineDetailActivity.class);
        assertEquals("手机没电未能打卡", ExamineSteps.text(detail, R.id.tv_descriptions));
        assertEquals("李芳", ExamineSteps.text(detail, R.id.tv_realName));
        detail.findViewById(R.id.btn_pass).performClick();
        // An approval is sent with an empty reason.
        SubmitActivity submit = ExamineSteps.decide("");

        // The decision screen finishing marks the server's reply; the detail behind it finishes as
        // well.
        Await.until("the decision to be taken", submit::isFinishing);
        assertTrue(detail.isFinishing());
        JsonObject decided = server.store().find("clocks", "dataId", clock.get("dataId"));
        assertEquals(1, decided.get("status").getAsInt());
        // The examiner's name is that of the logged-in account 100001.
        assertEquals("张明", decided.get("examineRealName").getAsString());
    }

    @Test
    public void rejectOnboardingWithAReasonFromTheList() {
        JsonObject staff = new JsonObject();
        // The count makes the account name distinct, e.g. 5 staff rows give "YG35".
        staff.addProperty("userName", "YG3" + server.store().list("staff").size());
        staff.addProperty("realName", "孙晓梅");
        staff.addProperty("sex", 2);
        staff.addProperty("deptId", 11);
        staff.addProperty("identityCard", "110105199001011234");
        staff.addProperty("birthday", "1990-01-01");
        staff.addProperty("roleId", 40101);
        staff.addProperty("jobStatusId", 1);
        staff.addProperty("joinDate", "2026-12-16");
        staff.addProperty("personalImg", "");
        // examineStatus is stored as a string here, "1" before the decision and "2" after a
        // rejection.
        staff.addProperty("examineStatus", "1");
        staff = server.store().insert("staff", staff);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        Await.until("the staff count", () -> hub.findViewById(R.id.renshiExamineCount).getVisibility() == View.VISIBLE);

        hub.findViewById(R.id.shenhe_ly1).performClick();
        StaffExamineActivity queue = ExamineSteps.next(StaffExamineActivity.class);
        // Because texts() closes every text with bars, "|孙晓梅|" matches only a TextView whose whole
        // text is the name.
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_staff), "|孙晓梅|");
        // The row's texts are the failure message, so a wrong kind shows what the row did say.
        assertTrue(ExamineSteps.texts(row), ExamineSteps.texts(row).contains("|入职|"));
        row.findViewById(R.id.ly_btn).performClick();
        StaffExamineDetailActivity detail = ExamineSteps.next(StaffExamineDetailActivity.class);
        Await.until("the employee's file", () -> ExamineSteps.text(detail, R.id.base_tv_realName).equals("孙晓梅"));
        // Rejecting opens the decision screen with its reason area shown, unlike the approval
        // path.
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = ExamineSteps.next(SubmitActivity.class);
        assertEquals(View.VISIBLE, submit.findViewById(R.id.ly_Reason).getVisibility());
        // The screen makes its reason popup only when the reasons arrive; a tap before that finds no popup.
        Await.until("the reasons to arrive", () -> org.robolectric.util.ReflectionHelpers.getField(submit, "popWindow") != null);
        submit.findViewById(R.id.btn_Reason).performClick();
        // The list is taken from the latest popup window, so it must be read after the reason
        // button's tap.
        AdapterView<?> reasons = shadowPopupList();
        Await.until("the reasons", () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() == 2);
        // Position 0 of the two reasons fills the description field with "入职资料不全".
        reasons.performItemClick(null, 0, 0);
        assertEquals("入职资料不全", ExamineSteps.text(submit, R.id.sub_tv_description));
        submit.findViewById(R.id.btn_staff_save).performClick();

        Await.until("the decision to be taken", submit::isFinishing);
        JsonObject decided = server.store().find("staff", "dataId", staff.get("dataId"));
        assertEquals("2", decided.get("examineStatus").getAsString());
        // The chosen reason is stored as the description of the first examine entry.
        assertEquals("入职资料不全", decided.getAsJsonArray("examineList").get(0).getAsJsonObject()
                .get("examineDescription").getAsString());
    }

    /** Two letters typed quickly send two searches at once; the list shows the match once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        JsonObject staff = new JsonObject();
        staff.addProperty("userName", "YG4" + server.store().list("staff").size());
        staff.addProperty("realName", "欧阳可馨");
        staff.addProperty("sex", 2);
        staff.addProperty("deptId", 11);
        staff.addProperty("joinDate", "2026-12-16");
        staff.addProperty("personalImg", "");
        staff.addProperty("examineStatus", "1");
        staff = server.store().insert("staff", staff);
        // The finally block removes the seeded employee even when an assertion fails, so later
        // tests' lists don't show it.
        try {
            MainActivity main = ExamineSteps.logIn(server, "100001");
            // The queue is opened straight from the main screen, skipping the hub.
            StaffExamineActivity queue = open(new Intent(main, StaffExamineActivity.class));
            RecyclerView rows = queue.findViewById(R.id.recycler_staff);
            // The observer is registered only after the row appears, so the queue's first load
            // isn't counted as a reply.
            ExamineSteps.rowWith(rows, "|欧阳可馨|");
            // A one-element array lets the anonymous observer change the counter.
            int[] replies = {0};
            rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replies[0]++;
                }
            });

            TextView keyword = queue.findViewById(R.id.search_ed_keyword);
            keyword.setText("欧阳可");
            // The two keywords are set back to back, so the first search is still pending when the
            // second starts.
            keyword.setText("欧阳可馨");

            Await.until("both replies", () -> replies[0] == 2);
            // Two replies but one item: the second reply replaced the list instead of adding to
            // it.
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            server.store().delete("staff", staff.get("dataId").getAsInt());
        }
    }

    @Test
    public void approveRequisitionFromTheHub() {
        JsonObject item = new JsonObject();
        // The line requests 6 units; examineSum starts empty.
        item.addProperty("dataId", 60101);
        item.addProperty("name", "多功能清洁剂");
        item.addProperty("sum", 6);
        item.addProperty("examineSum", "");
        item.addProperty("rukuSum", 0);
        item.add("rukus", new JsonArray());
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("userId", 1002);
        order.addProperty("realName", "李芳");
        order.addProperty("deptId", 11);
        // The order number gets the order count as suffix, e.g. "SGEXAMTEST4", and is the needle
        // for its row.
        order.addProperty("oddNumStr", "SGEXAMTEST" + server.store().list("wuliaoOrders").size());
        order.addProperty("useMonth", "2026-12");
        order.addProperty("applyDate", "2026-12-16 16:00");
        order.addProperty("desc", "保洁补货");
        order.addProperty("status", 1);
        order.add("items", items);
        order.add("examineList", new JsonArray());
        order.add("signs", new JsonArray());
        order = server.store().insert("wuliaoOrders", order);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        Await.until("the requisition count", () -> hub.findViewById(R.id.wuliaoExamineCount).getVisibility() == View.VISIBLE);

        hub.findViewById(R.id.shenhe_ly12).performClick();
        WuLiaoExamineActivity queue = ExamineSteps.next(WuLiaoExamineActivity.class);
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_qp), order.get("oddNumStr").getAsString());
        row.findViewById(R.id.ly_btn).performClick();
        // The intent is read rather than opened through next, so the detail's "type" extra can be
        // checked first.
        Intent toDetail = Await.startedActivity();
        assertEquals(2, toDetail.getIntExtra("type", 0));
        WlOrderDetailActivity detail = open(toDetail);
        // The approve button is tapped only once the order's items have loaded.
        Await.until("the order's items", () -> ExamineSteps.texts(detail.findViewById(R.id.elv_shopping_car)).contains("多功能清洁剂"));
        detail.findViewById(R.id.btn_sh_yes).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Approval needs the confirm dialog's yes button after the detail's approve button.
        confirm.findViewById(R.id.self_dialog_yes).performClick();

        Await.until("the decision to be taken", detail::isFinishing);
        JsonObject decided = server.store().find("wuliaoOrders", "dataId", order.get("dataId"));
        // A waiting requisition has status 1; approval sets it to 2 and records 张明 as the first
        // examiner.
        assertEquals(2, decided.get("status").getAsInt());
        assertEquals("张明", decided.getAsJsonArray("examineList").get(0).getAsJsonObject().get("examineRealName").getAsString());
    }

    /** Two quick keystrokes in the material queue send two searches at once; the requisition is listed once. */
    @Test
    public void quickTypingListsTheRequisitionOnce() {
        JsonObject order = new JsonObject();
        order.addProperty("userId", 1002);
        order.addProperty("realName", "李芳");
        order.addProperty("deptId", 11);
        order.addProperty("oddNumStr", "SGQUICK" + server.store().list("wuliaoOrders").size());
        order.addProperty("useMonth", "2026-12");
        order.addProperty("applyDate", "2026-12-16 16:30");
        order.addProperty("status", 1);
        // Empty items, examineList and signs arrays are enough for the order to be listed.
        order.add("items", new JsonArray());
        order.add("examineList", new JsonArray());
        order.add("signs", new JsonArray());
        order = server.store().insert("wuliaoOrders", order);
        try {
            MainActivity main = ExamineSteps.logIn(server, "100001");
            WuLiaoExamineActivity queue = open(new Intent(main, WuLiaoExamineActivity.class));
            RecyclerView rows = queue.findViewById(R.id.recycler_qp);
            ExamineSteps.rowWith(rows, order.get("oddNumStr").getAsString());
            int[] replies = {0};
            rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replies[0]++;
                }
            });

            TextView keyword = queue.findViewById(R.id.search_ed_keyword);
            // "SGQUICK" is a prefix of the full order number, so both searches match the same
            // order.
            keyword.setText("SGQUICK");
            keyword.setText(order.get("oddNumStr").getAsString());

            // Only the last keyword's reply is shown; a second later no earlier reply has followed it.
            Await.until("the reply", () -> replies[0] >= 1);
            // The deadline is one second of wall-clock time after the first reply.
            long later = System.currentTimeMillis() + 1000;
            Await.until("a second", () -> System.currentTimeMillis() > later);
            // Exactly one change notification: no reply for the earlier keyword arrived within
            // that second.
            assertEquals(1, replies[0]);
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            server.store().delete("wuliaoOrders", order.get("dataId").getAsInt());
        }
    }

    @Test
    public void applicantCannotDecideOwnMakeUpClock() {
        JsonObject clock = new JsonObject();
        // The applicant is user 1001, the same person who is logged in as the examiner.
        clock.addProperty("userId", 1001);
        clock.addProperty("isBuka", 1);
        clock.addProperty("status", 0);
        clock.addProperty("typeName", "下班补卡");
        clock.addProperty("descriptions", "自己的补卡");
        clock = server.store().insert("clocks", clock);
        ExamineSteps.logIn(server, "100001");
        // The decision screen is opened directly with extras, and its userId extra carries the
        // clock's dataId.
        SubmitActivity submit = open(new Intent().setClassName("com.ixrobex.wywsgl", SubmitActivity.class.getName())
                .putExtra("userId", clock.get("dataId").getAsInt()).putExtra("type", 0).putExtra("status", 2)
                .putExtra("TypeStr", 2));
        // The server's refusal comes back as a notice; the screen stays open and the clock keeps
        // status 0.
        submit.findViewById(R.id.btn_staff_save).performClick();

        Await.until("the server's refusal", () -> "不能审核自己的申请".equals(
                String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertFalse(submit.isFinishing());
        assertEquals(0, server.store().find("clocks", "dataId", clock.get("dataId")).get("status").getAsInt());
    }

    /**
     * Returns the list view inside the application's most recently shown popup window.
     */
    private static AdapterView<?> shadowPopupList() {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.listview_pop);
    }
}
