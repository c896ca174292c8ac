/*
 * Leave tests from the examiner's side, each seeding a waiting leave with
 * ExamineSteps.pendingLeave and logging in as 100001. openFromQueue leads from the hub through the
 * leave queue to the detail, and the store is read back for the status: 1 waiting, 2 approved, 3
 * rejected. waitingLeave computes from the store the number the hub's leave badge should show,
 * before and after an approval. The rejection path continues through the applicant's own leave
 * list, reached by OA entry 12, where the leave is edited, sent again and turns up in the queue
 * once more.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingJiaAddActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.ixrobex.wywsgl.presentation.ui.qingjia.QingjiaMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/** The examiner approves or rejects leave from the approvals hub; a rejected leave is corrected and sent again. */
public class LeaveExamineJobTest extends AppTestBase {

    @Test
    public void approveLeaveFromTheHubAndTheCountFollows() {
        JsonObject leave = ExamineSteps.pendingLeave(server, 1002);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        // The count is taken after the leave is seeded, so it is at least 1.
        int waiting = waitingLeave();
        // The badge shows the count as text, e.g. 3 waiting leaves give "3".
        Await.until("the leave count", () -> ExamineSteps.text(hub, R.id.qingjiaExamineCount).equals("" + waiting));

        QingjiaDetailsActivity detail = openFromQueue(hub, leave);
        // The bottom bar with the decision buttons is shown for the examiner.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_bootom).getVisibility());
        detail.findViewById(R.id.btn_pass).performClick();
        SubmitActivity submit = ExamineSteps.decide("");

        Await.until("the decision to be taken", submit::isFinishing);
        assertTrue(detail.isFinishing());
        JsonObject decided = server.store().find("qingjias", "dataId", leave.get("dataId"));
        assertEquals(2, decided.get("status").getAsInt());
        assertEquals("张明", decided.getAsJsonArray("examineList").get(0).getAsJsonObject().get("examineRealName").getAsString());
        ShenheMainActivity after = ExamineSteps.hub(main);
        // With one leave waiting the badge is hidden instead of showing "0"; with 3 it must read
        // "2".
        Await.until("the leave count to drop", () -> waiting == 1
                ? after.findViewById(R.id.qingjiaExamineCount).getVisibility() == View.GONE
                : ExamineSteps.text(after, R.id.qingjiaExamineCount).equals("" + (waiting - 1)));
    }

    @Test
    public void rejectionWithoutReasonIsRefusedBeforeAnythingIsSent() {
        JsonObject leave = ExamineSteps.pendingLeave(server, 1002);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QingjiaDetailsActivity detail = openFromQueue(ExamineSteps.hub(main), leave);
        detail.findViewById(R.id.btn_cancel).performClick();
        // A reason of spaces only counts as no reason: the notice appears and nothing reaches the
        // server, so the status stays 1.
        SubmitActivity submit = ExamineSteps.decide("   ");

        ExamineSteps.toast("请输入拒绝理由！");
        assertFalse(submit.isFinishing());
        assertEquals(1, server.store().find("qingjias", "dataId", leave.get("dataId")).get("status").getAsInt());
    }

    @Test
    public void rejectedLeaveIsCorrectedAndWaitsAgain() {
        // Created by 1001, the logged-in account, so after rejection the leave is listed in that
        // account's own leave list.
        JsonObject leave = ExamineSteps.pendingLeave(server, 1001);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QingjiaDetailsActivity detail = openFromQueue(ExamineSteps.hub(main), leave);
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = ExamineSteps.decide("与排班冲突");
        Await.until("the rejection", submit::isFinishing);
        assertEquals(3, server.store().find("qingjias", "dataId", leave.get("dataId")).get("status").getAsInt());

        QingjiaMainActivity mine = open(ExamineSteps.fromOa(main, 12));
        // The own list is searched by the leave's first day, which pendingLeave makes distinct
        // from one row to the next.
        View row = ExamineSteps.rowWith(mine.findViewById(R.id.recycler_qingjia), leave.getAsJsonArray("rows").get(0)
                .getAsJsonObject().get("qingjiaDate").getAsString());
        assertTrue(ExamineSteps.texts(row).contains("已拒绝"));
        row.findViewById(R.id.qingjia_btn_base).performClick();
        QingjiaDetailsActivity own = ExamineSteps.next(QingjiaDetailsActivity.class);
        // The title's edit action (fl_right) is visible from the layout on, before any reply: wait for the detail's
        // reply itself (its record with the reason) and only then check the action the reply allows.
        Await.until("the rejection reason in the record", () -> ExamineSteps.texts(own.findViewById(R.id.staff_record_lv))
                .contains("与排班冲突"));
        assertEquals(View.VISIBLE, own.findViewById(R.id.fl_right).getVisibility());
        own.findViewById(R.id.fl_right).performClick();
        QingJiaAddActivity edit = ExamineSteps.next(QingJiaAddActivity.class);
        // Saving waits until the form holds the loaded leave; the unchanged leave is then sent
        // again.
        Await.until("the leave to edit", () -> ExamineSteps.text(edit, R.id.qingjia_add_name).equals("李芳"));
        edit.findViewById(R.id.btn_save).performClick();

        Await.until("the corrected leave to be sent", edit::isFinishing);
        assertTrue(own.isFinishing());
        JsonObject again = server.store().find("qingjias", "dataId", leave.get("dataId"));
        assertEquals(1, again.get("status").getAsInt());
        // The resent leave has exactly one examine entry.
        assertEquals(1, again.getAsJsonArray("examineList").size());
        // Opening it from the queue again checks that it is shown as waiting.
        openFromQueue(ExamineSteps.hub(main), again);
    }

    /** The leave waiting for 张明: of his departments 11 and 12, not his own. */
    private int waitingLeave() {
        // Counts leave with status 1 in departments 11 or 12 whose applicant isn't 1001; a leave
        // of dept 13, or one applied for by 1001, is left out.
        return (int) server.store().list("qingjias").stream().filter(q -> q.get("status").getAsInt() == 1
                && (q.get("deptId").getAsInt() == 11 || q.get("deptId").getAsInt() == 12)
                && q.get("userId").getAsInt() != 1001).count();
    }

    /** From the hub: the leave queue, then the leave's detail with its decision buttons. */
    private static QingjiaDetailsActivity openFromQueue(ShenheMainActivity hub, JsonObject leave) {
        hub.findViewById(R.id.shenhe_ly2).performClick();
        QingJiaExamineActivity queue = ExamineSteps.next(QingJiaExamineActivity.class);
        RecyclerView rows = queue.findViewById(R.id.recycler_staff);
        // Rows are found by applyDate, which pendingLeave makes distinct from one leave to the
        // next.
        View row = ExamineSteps.rowWith(rows, leave.get("applyDate").getAsString());
        assertTrue(ExamineSteps.texts(row).contains("待审核"));
        row.findViewById(R.id.ly_btn).performClick();
        Intent toDetail = Await.startedActivity();
        // The queue opens the detail with isType 1, the form that shows the decision buttons.
        assertEquals(1, toDetail.getIntExtra("isType", 0));
        QingjiaDetailsActivity detail = open(toDetail);
        // The detail is returned only once it shows the applicant's name.
        Await.until("the leave's detail", () -> ExamineSteps.text(detail, R.id.tv_realName).equals("李芳"));
        return detail;
    }
}
