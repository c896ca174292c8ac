/*
 * Drives the examiner's sign-off flow end to end against the test server's store. Each test seeds
 * a pending request, logs in as user 100001, walks from the hub to the sign-off queue and the
 * request's detail, and records a decision on the submit screen. openFromQueue does that hub →
 * queue → detail walk and checks the decision bar before either test presses pass or cancel.
 * Afterwards both tests read the stored record by its dataId and check its status, 2 after
 * approval and 3 after rejection; the rejection test also checks the stored reason.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.qianpi.QPDetailActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

/** The examiner approves or rejects a sign-off request from the approvals hub. */
public class SignOffExamineJobTest extends AppTestBase {

    @Test
    public void approveSignOffThenItIsAmongTheHandled() {
        JsonObject request = ExamineSteps.pendingQianpi(server, "物业费收缴通知盖章");
        MainActivity main = ExamineSteps.logIn(server, "100001");
        ShenheMainActivity hub = ExamineSteps.hub(main);
        // The expected hub count comes from the store, not a fixed number, so requests seeded by
        // other tests are counted too. A request counts when its status is 1 and the id at index
        // "step" of examineUserIds is 1001; for example [1001, 1002] counts at step 0 but not at
        // step 1.
        long waiting = server.store().list("qianpis").stream().filter(q -> q.get("status").getAsInt() == 1
                && q.getAsJsonArray("examineUserIds").get(q.get("step").getAsInt()).getAsInt() == 1001).count();
        // The hub fills its count asynchronously, so the test waits for it; "" + waiting turns the
        // long into the label's text.
        Await.until("the sign-off count", () -> ExamineSteps.text(hub, R.id.qianpiExamineCount).equals("" + waiting));

        QPDetailActivity detail = openFromQueue(hub, request);
        detail.findViewById(R.id.btn_pass).performClick();
        SubmitActivity submit = ExamineSteps.decide("同意盖章");

        // The submit screen closing shows the decision was sent, and the detail screen must close
        // along with it.
        Await.until("the decision to be taken", submit::isFinishing);
        assertTrue(detail.isFinishing());
        JsonObject decided = server.store().find("qianpis", "dataId", request.get("dataId"));
        assertEquals(2, decided.get("status").getAsInt());
        // Reopening the queue and tapping ly2 switches it to the handled requests, where the row
        // is found again by its applyDate.
        QianPiExamineActivity queue = open(new Intent(hub, QianPiExamineActivity.class));
        queue.findViewById(R.id.ly2).performClick();
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_qp), request.get("applyDate").getAsString());
        // On failure the message shows the row's texts.
        assertTrue(ExamineSteps.texts(row), ExamineSteps.texts(row).contains("|已通过|"));
    }

    @Test
    public void rejectSignOffWithReason() {
        JsonObject request = ExamineSteps.pendingQianpi(server, "外包合同补充协议盖章");
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QPDetailActivity detail = openFromQueue(ExamineSteps.hub(main), request);
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = ExamineSteps.decide("协议条款未经法务审核");

        Await.until("the decision to be taken", submit::isFinishing);
        JsonObject decided = server.store().find("qianpis", "dataId", request.get("dataId"));
        // Status 3 marks a rejection, where an approval leaves 2.
        assertEquals(3, decided.get("status").getAsInt());
        // The reason typed on the submit screen is stored as examineDescription of the first entry
        // in examineList.
        assertEquals("协议条款未经法务审核", decided.getAsJsonArray("examineList").get(0).getAsJsonObject()
                .get("examineDescription").getAsString());
    }

    /** From the hub: the sign-off queue, then the request's detail with its decision buttons. */
    private static QPDetailActivity openFromQueue(ShenheMainActivity hub, JsonObject request) {
        hub.findViewById(R.id.shenhe_ly11).performClick();
        QianPiExamineActivity queue = ExamineSteps.next(QianPiExamineActivity.class);
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_qp), request.get("applyDate").getAsString());
        row.findViewById(R.id.ly_btn).performClick();
        QPDetailActivity detail = ExamineSteps.next(QPDetailActivity.class);
        // Waiting for this request's descriptions confirms that the detail loaded the tapped row
        // and not another one.
        Await.until("the request's detail", () -> ExamineSteps.text(detail, R.id.tv_descriptions)
                .equals(request.get("descriptions").getAsString()));
        // ly_bootom holds the pass and cancel buttons, so the helper fails here if the detail
        // opens without them.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_bootom).getVisibility());
        return detail;
    }
}
