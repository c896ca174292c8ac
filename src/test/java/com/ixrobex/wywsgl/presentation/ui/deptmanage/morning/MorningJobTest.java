/*
 * Files a morning-meeting report for project 12 and checks it in the server store. openNewReport
 * opens the meeting list, waits for it to load, and opens the add screen with its default shift
 * type. One test fills the count and description and expects a filed record that then shows in a
 * reopened list; the other saves an empty form and expects a refusal with no record written.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** A morning-meeting report filed from the project's meeting list (hub row 2). */
public class MorningJobTest extends AppTestBase {

    @Before
    public void logIn() {
        DeptManageSteps.logIn();
    }

    private MorningEditActivity openNewReport() {
        MorningMainActivity list = open(DeptManageSteps.opened(a -> UIHelper.showMorning(a, 12)));
        // The month label is filled once the list has loaded, so the add button is only tapped
        // after that.
        Await.until("the meeting list", () -> ((TextView) list.findViewById(R.id.trainSign_tv_month)).getText().length() > 0);
        DeptManageSteps.tap(list.findViewById(R.id.trainSign_btn_add));
        MorningEditActivity edit = DeptManageSteps.openNext(MorningEditActivity.class);
        // A new report starts with "白班" already chosen as its type.
        assertEquals("白班", ((TextView) edit.findViewById(R.id.tv_typeName)).getText().toString());
        return edit;
    }

    @Test
    public void reportIsFiledAndListed() {
        MorningEditActivity edit = openNewReport();
        ((TextView) edit.findViewById(R.id.ed_factSum)).setText("4");
        ((TextView) edit.findViewById(R.id.ed_descriptions)).setText("大堂地面湿滑，放置警示牌");

        DeptManageSteps.tap(edit.findViewById(R.id.btn_save));

        DeptManageSteps.awaitToast("操作成功");
        Await.until("the report screen to close", edit::isFinishing);
        // Type 1 together with project 12 picks out meeting reports from the other records kept in
        // the same store.
        List<JsonObject> filed = server.store().where("staffQiandao", q -> q.get("deptId").getAsInt() == 12 && q.get("type").getAsInt() == 1);
        assertEquals(1, filed.size());
        assertEquals(40503, filed.get(0).get("typeId").getAsInt());
        assertEquals(4, filed.get(0).get("factSum").getAsInt());
        // workSum is not entered on this screen, yet the filed record must carry 5.
        assertEquals(5, filed.get(0).get("workSum").getAsInt());
        MorningMainActivity again = open(DeptManageSteps.opened(a -> UIHelper.showMorning(a, 12)));
        RecyclerView rows = again.findViewById(R.id.recycler_trainSign);
        // A freshly opened list reloads from the server and must hold exactly the one report.
        Await.until("the report in the list", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void reportWithoutAttendanceIsRefusedBeforeSending() {
        MorningEditActivity edit = openNewReport();
        // The record count before saving, so the comparison below proves no record was written.
        int records = server.store().list("staffQiandao").size();

        DeptManageSteps.tap(edit.findViewById(R.id.btn_save));

        DeptManageSteps.awaitToast("请输入实到人数！");
        assertEquals(records, server.store().list("staffQiandao").size());
        assertFalse(edit.isFinishing());
    }
}
