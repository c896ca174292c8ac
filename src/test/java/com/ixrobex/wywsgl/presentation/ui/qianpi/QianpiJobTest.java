/*
 * Follows sign-off requests through their screens. The flow goes from OA grid item 17 to the list,
 * the type menu, the add screen, the examiner chooser, the refreshed list and the detail. On the
 * approver side it goes through the approvals hub. Each test compares the store's "qianpis"
 * collection before and after saving, to check what was sent. startAdd is shared by all three
 * tests: it opens the type menu from a list and picks the named type from either the custom or the
 * fixed list view. It then checks the add screen's title.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinUserList;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ExamineSteps;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.QianPiExamineActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.ShenheMainActivity;
import com.ixrobex.wywsgl.presentation.ui.Shenhe.SubmitActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;

import java.util.List;

/** A sign-off request raised from the OA menu, with its examiner chosen, then followed in the list. */
public class QianpiJobTest extends AppTestBase {

    @Test
    public void raiseCustomRequestWithChosenExaminerThenTrackIt() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        // Item 17 of the OA grid is the entry that opens the request list.
        QianPiMainActivity list = open(ExamineSteps.fromOa(main, 17));
        QPAddActivity add = startAdd(list, R.id.lv_custom, "其他事项");
        add.findViewById(R.id.btn_examine).performClick();
        Intent started = Await.startedActivity();
        // The started intent is kept because returnResult needs it to hand the chooser's answer
        // back to the add screen.
        QPExamineUserActivity examiners = open(started);
        AdapterView<?> people = examiners.findViewById(R.id.lv_user);
        Await.until("the company's people", () -> people.getAdapter() != null && people.getAdapter().getCount() > 0);
        // The loop clicks every row whose name matches, passing the position as both position and
        // id.
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            if ("李芳".equals(((KaoqinUserList) people.getAdapter().getItem(i)).getName())) {
                people.performItemClick(null, i, i);
            }
        }
        examiners.findViewById(R.id.btn_save).performClick();
        ExamineSteps.returnResult(examiners, add, started);
        ((TextView) add.findViewById(R.id.tv_descriptions)).setText("申请更换项目部门禁系统");
        // Counting before saving lets the check expect exactly one new request.
        int before = server.store().list("qianpis").size();
        add.findViewById(R.id.btn_save).performClick();

        // The add screen finishing is taken as the sign that the server accepted the save.
        Await.until("the request to be saved", add::isFinishing);
        List<JsonObject> all = server.store().list("qianpis");
        assertEquals(before + 1, all.size());
        JsonObject saved = all.get(all.size() - 1);
        assertEquals(1001, saved.get("userId").getAsInt());
        // The examiners are serialised as a JSON array, so "[1002]" means exactly the one chosen
        // examiner.
        assertEquals("[1002]", saved.get("examineUserIds").toString());
        assertEquals(1, saved.get("status").getAsInt());

        QianPiMainActivity again = open(new Intent(list, QianPiMainActivity.class));
        View row = ExamineSteps.row(again.findViewById(R.id.recycler_qianpi), 0);
        // The row's texts come joined with bars, so matching "|其他事项|" and "|待审核|" avoids hitting
        // part of a longer text; the joined texts also serve as the failure message.
        assertTrue(ExamineSteps.texts(row), ExamineSteps.texts(row).contains("|其他事项|") && ExamineSteps.texts(row).contains("|待审核|"));
        row.findViewById(R.id.qianpi_btn_base).performClick();
        QPDetailActivity detail = ExamineSteps.next(QPDetailActivity.class);
        Await.until("the request's detail", () -> ExamineSteps.text(detail, R.id.tv_descriptions).equals("申请更换项目部门禁系统"));
        assertEquals(saved.get("oddNum").getAsString(), ExamineSteps.text(detail, R.id.tv_oddNum));
        // The bottom action bar stays hidden on the applicant's own detail.
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bootom).getVisibility());
    }

    @Test
    public void customRequestWithoutExaminerIsRefusedBeforeAnythingIsSent() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        QPAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 17)), R.id.lv_custom, "其他事项");
        ((TextView) add.findViewById(R.id.tv_descriptions)).setText("无审批人的申请");
        int before = server.store().list("qianpis").size();

        add.findViewById(R.id.btn_save).performClick();

        // The empty-examiner check happens before any request, so the toast appears, the store
        // count is unchanged and the screen stays open.
        ExamineSteps.toast("审批人不能为空！");
        assertEquals(before, server.store().list("qianpis").size());
        assertFalse(add.isFinishing());
    }

    /** A seal request of 张明 goes to the type's fixed approver, 李芳, who approves it from her approvals hub. */
    @Test
    public void sealRequestGoesToTheTypesApproverWhoApprovesIt() {
        MainActivity main = ExamineSteps.logIn(server, "100001");
        // Fixed types need no chosen examiner; the saved examineUserIds still name one person,
        // from the type.
        QPAddActivity add = startAdd(open(ExamineSteps.fromOa(main, 17)), R.id.lv_fixed, "用章申请");
        ((TextView) add.findViewById(R.id.tv_descriptions)).setText("物业服务合同续签盖章");
        add.findViewById(R.id.btn_save).performClick();
        Await.until("the request to be saved", add::isFinishing);
        List<JsonObject> all = server.store().list("qianpis");
        JsonObject saved = all.get(all.size() - 1);
        assertEquals("[1002]", saved.get("examineUserIds").toString());

        // A second login as the examiner opens the approvals hub for that user.
        ShenheMainActivity hub = ExamineSteps.hub(ExamineSteps.logIn(server, "100002"));
        hub.findViewById(R.id.shenhe_ly11).performClick();
        QianPiExamineActivity queue = ExamineSteps.next(QianPiExamineActivity.class);
        // The request's row in the approval queue is found by its applyDate.
        View row = ExamineSteps.rowWith(queue.findViewById(R.id.recycler_qp), saved.get("applyDate").getAsString());
        row.findViewById(R.id.ly_btn).performClick();
        QPDetailActivity detail = ExamineSteps.next(QPDetailActivity.class);
        Await.until("the request's detail", () -> ExamineSteps.text(detail, R.id.tv_descriptions).equals("物业服务合同续签盖章"));
        detail.findViewById(R.id.btn_pass).performClick();
        SubmitActivity submit = ExamineSteps.decide("同意盖章");

        Await.until("the decision to be taken", submit::isFinishing);
        // After approval the stored status moves from 1 to 2.
        assertEquals(2, server.store().find("qianpis", "dataId", saved.get("dataId")).get("status").getAsInt());
    }

    /** From the list: the menu of request types, then the add screen of the named type of that list (custom or fixed). */
    private static QPAddActivity startAdd(QianPiMainActivity list, int kinds, String type) {
        list.findViewById(R.id.qianpi_btn_add).performClick();
        // Each step waits for the next activity of the given class before using it.
        QPMenuActivity menu = ExamineSteps.next(QPMenuActivity.class);
        AdapterView<?> types = menu.findViewById(kinds);
        // The menu's type lists load asynchronously, so the test waits until the chosen list has
        // items.
        Await.until("the request types", () -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (type.equals(((MenuList) types.getAdapter().getItem(i)).getName())) {
                types.performItemClick(null, i, i);
            }
        }
        QPAddActivity add = ExamineSteps.next(QPAddActivity.class);
        assertEquals(type, ExamineSteps.text(add, R.id.tv_name));
        return add;
    }
}
