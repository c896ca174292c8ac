/*
 * Exercises the examiner's review of expense claims. ExamineSteps.pendingFee puts a claim awaiting
 * review into the server store, and the examiner logs in as 100001. openFromQueue then goes from
 * the approvals hub to the claims queue and finds the claim's row by its oddNum. It opens the
 * claim's detail, where a decision button leads to SubmitActivity for the comment. Results are
 * read back from the store's "fees" list: status 2 after approval, 3 after rejection, and the
 * comment as the first examineList entry.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.baoxiao.FeeDetailsActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/** The examiner approves or rejects an expense claim from the approvals hub. */
public class ClaimExamineJobTest extends AppTestBase {

    @Test
    public void approveClaimThenItIsAmongTheHandled() {
        JsonObject fee = ExamineSteps.pendingFee(server, "项目部午餐-批", 128.0);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        // The expected count is computed from the store: claims with status 1 in department 11 or
        // 12, not the examiner's own (userId 1001); e.g. two such claims make the hub show "2".
        long waiting = server.store().list("fees").stream().filter(f -> f.get("status").getAsInt() == 1
                && (f.get("deptId").getAsInt() == 11 || f.get("deptId").getAsInt() == 12) && f.get("userId").getAsInt() != 1001).count();
        // "" + waiting turns the count into the string the hub shows.
        Await.until("the claim count", () -> ExamineSteps.text(hub, R.id.baoxiaoExamineCount).equals("" + waiting));

        FeeDetailsActivity detail = openFromQueue(hub, fee);
        detail.findViewById(R.id.btn_ok).performClick();
        SubmitActivity submit = ExamineSteps.decide("票据齐全");

        Await.until("the decision to be taken", submit::isFinishing);
        // A decision closes the detail screen as well as the submit screen.
        assertTrue(detail.isFinishing());
        JsonObject decided = server.store().find("fees", "dataId", fee.get("dataId"));
        assertEquals(2, decided.get("status").getAsInt());
        assertEquals("票据齐全", decided.getAsJsonArray("examineList").get(0).getAsJsonObject()
                .get("examineDescription").getAsString());
        // The queue is opened again directly; tapping ly2 lists the decided claims, where the row
        // must show "已通过".
        BXExamineActivity queue = open(new android.content.Intent(hub, BXExamineActivity.class));
        queue.findViewById(R.id.ly2).performClick();
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_staff), "|" + fee.get("oddNum").getAsString() + "|");
        assertTrue(ExamineSteps.texts(row), ExamineSteps.texts(row).contains("已通过"));
    }

    @Test
    public void rejectClaimWithReason() {
        JsonObject fee = ExamineSteps.pendingFee(server, "项目部晚餐-驳", 256.0);
        MainActivity main = ExamineSteps.logIn(server, "100001");
        FeeDetailsActivity detail = openFromQueue(ExamineSteps.hub(main), fee);
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = ExamineSteps.decide("超出餐费标准");

        Await.until("the decision to be taken", submit::isFinishing);
        JsonObject decided = server.store().find("fees", "dataId", fee.get("dataId"));
        assertEquals(3, decided.get("status").getAsInt());
        assertEquals("超出餐费标准", decided.getAsJsonArray("examineList").get(0).getAsJsonObject()
                .get("examineDescription").getAsString());
    }

    /** Two letters typed quickly send two searches at once; the queue shows the match once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        JsonObject fee = ExamineSteps.pendingFee(server, "核对用纸", 9.0);
        // The finally block removes the seeded claim even if an assertion fails, so it never shows
        // in other tests' queues.
        try {
            MainActivity main = ExamineSteps.logIn(server, "100001");
            BXExamineActivity queue = open(new android.content.Intent(main, BXExamineActivity.class));
            RecyclerView rows = queue.findViewById(R.id.recycler_staff);
            // Waits for the first load to show the claim before counting, so that load is not
            // counted as a reply.
            ExamineSteps.rowWith(rows, "|" + fee.get("oddNum").getAsString() + "|");
            int[] replies = {0};
            // Each reply to a search refreshes the adapter once, so onChanged counts the replies.
            rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replies[0]++;
                }
            });

            TextView keyword = queue.findViewById(R.id.search_ed_keyword);
            // Two texts set back to back start two searches before either reply comes in.
            keyword.setText("核对用");
            keyword.setText("核对用纸");

            Await.until("both replies", () -> replies[0] == 2);
            // One row after two replies shows that the second reply replaced the list rather than
            // adding to it.
            assertEquals(1, rows.getAdapter().getItemCount());
        } finally {
            server.store().delete("fees", fee.get("dataId").getAsInt());
        }
    }

    /** From the hub: the claims queue, then the claim's detail with its decision buttons. */
    private static FeeDetailsActivity openFromQueue(ShenheMainActivity hub, JsonObject fee) {
        // shenhe_ly6 is the hub entry for the claims queue.
        hub.findViewById(R.id.shenhe_ly6).performClick();
        BXExamineActivity queue = ExamineSteps.next(BXExamineActivity.class);
        RecyclerView rows = queue.findViewById(R.id.recycler_staff);
        View row = ExamineSteps.rowWith(rows, "|" + fee.get("oddNum").getAsString() + "|");
        row.findViewById(R.id.ly_btn).performClick();
        FeeDetailsActivity detail = ExamineSteps.next(FeeDetailsActivity.class);
        // A visible ly_shenhe_doing shows that the detail opened with its decision buttons.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_shenhe_doing).getVisibility());
        return detail;
    }
}
