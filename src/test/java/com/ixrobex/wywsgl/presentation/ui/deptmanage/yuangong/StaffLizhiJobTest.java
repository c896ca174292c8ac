/*
 * Tests the resignation screen, reached from an employee's file. Before each test a fresh employee
 * is created. openResignation opens that employee's file, taps the resign button and fills the
 * leave date, the first leave type and the reason. It leaves the signature and the save to each
 * test. One test signs, saves and checks the stored record. The other saves unsigned and checks
 * that the request is refused on the device and nothing changes.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

/** The resignation, from the employee's file, with the signature from the pad. */
public class StaffLizhiJobTest extends AppTestBase {
    /**
     * Store id of the employee created for the current test.
     */
    private int userId;

    @Before
    public void logInWithANewEmployee() {
        DeptManageSteps.logIn();
        // A new employee per test keeps each test's resignation from affecting the other test.
        userId = DeptManageSteps.newStaff(server, "郑磊", "110105197902021238");
    }

    private StaffLizhiActivity openResignation() {
        StaffDetailActivity detail = open(DeptManageSteps.opened(a -> UIHelper.showStaffDetail(a, userId)));
        TextView name = detail.findViewById(R.id.base_tv_realName);
        // The resign button is tapped only after the file has loaded, since the file loads
        // asynchronously.
        Await.until("the employee's file", () -> "郑磊".contentEquals(name.getText()));
        detail.findViewById(R.id.staff_btn_lizhi).performClick();
        StaffLizhiActivity quit = DeptManageSteps.openNext(StaffLizhiActivity.class);
        ((TextView) quit.findViewById(R.id.work_tv_leaveDate)).setText("2026-12-15");
        // Tapping the leave type opens a popup. Picking index 0 gives the type that the first test
        // sees as 辞职, and that is stored as leaveId 40201.
        quit.findViewById(R.id.work_tv_leaveType).performClick();
        DeptManageSteps.pickInPopup(0);
        ((TextView) quit.findViewById(R.id.base_ed_leaveDescription)).setText("回老家发展");
        // The form is returned unsigned and unsaved, so each test decides whether to sign.
        return quit;
    }

    @Test
    public void signedResignationIsKeptAndTheEmployeeHasLeft() {
        StaffLizhiActivity quit = openResignation();
        assertEquals("辞职", ((TextView) quit.findViewById(R.id.work_tv_leaveType)).getText().toString());
        DeptManageSteps.sign(quit.findViewById(R.id.mPathView));

        DeptManageSteps.tap(quit.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("操作成功");
        Await.until("the resignation screen to close", quit::isFinishing);
        JsonObject staff = DeptManageSteps.staff(server, userId);
        // jobStatusId goes from 1, the value the unsigned test still sees, to 3 after a signed
        // resignation.
        assertEquals(3, staff.get("jobStatusId").getAsInt());
        assertEquals("2026-12-15", staff.get("leaveDate").getAsString());
        assertEquals(40201, staff.get("leaveId").getAsInt());
        assertEquals("回老家发展", staff.get("leaveDescription").getAsString());
        String sign = staff.get("quitSign").getAsString();
        assertTrue(sign, sign.endsWith(".jpg"));
        // The signature is stored as a .jpg whose file, named by the text after the last '/', is
        // not empty.
        assertTrue(server.store().file(sign.substring(sign.lastIndexOf('/') + 1)).length() > 0);
    }

    @Test
    public void resignationWithoutTheRequiredSignatureIsRefusedBeforeSending() {
        StaffLizhiActivity quit = openResignation();
        // The number of quits records is taken before saving, so the equality after the refusal
        // proves none was added.
        int quits = server.store().list("quits").size();

        DeptManageSteps.tap(quit.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("离职签名不能为空!");
        assertEquals(quits, server.store().list("quits").size());
        assertFalse(quit.isFinishing());
        // The employee's status stays at 1, so the refused save did not change the record.
        assertEquals(1, DeptManageSteps.staff(server, userId).get("jobStatusId").getAsInt());
    }
}
