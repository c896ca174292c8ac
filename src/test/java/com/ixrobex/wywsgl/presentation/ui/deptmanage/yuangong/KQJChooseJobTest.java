/*
 * Enrolls a fresh employee on one of project 11's attendance machines and removes the enrolment
 * again. The employee's detail screen opens the machine chooser, which splits machines into a
 * not-enrolled list and an enrolled list; each action is confirmed in a dialog, acknowledged by a
 * toast, and checked both in the server's enrolment store and in how rows move between the two
 * lists.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Enrolling an employee on an attendance machine of the project and removing them again. */
public class KQJChooseJobTest extends AppTestBase {
    /**
     * Server id of the employee created before each test; enrolments() filters on it.
     */
    private int userId;

    @Before
    public void logInWithANewEmployee() {
        DeptManageSteps.logIn();
        userId = DeptManageSteps.newStaff(server, "冯刚", "110105198207071234");
    }

    @Test
    public void employeeIsEnrolledOnAMachineAndRemovedAgain() {
        StaffDetailActivity detail = open(DeptManageSteps.opened(a -> UIHelper.showStaffDetail(a, userId)));
        TextView name = detail.findViewById(R.id.base_tv_realName);
        // The name is filled once the employee's file has loaded, so the machine button is only
        // tapped afterwards.
        Await.until("the employee's file", () -> "冯刚".contentEquals(name.getText()));
        detail.findViewById(R.id.kqj_btn_edit).performClick();
        KQJChooseActivity machines = DeptManageSteps.openNext(KQJChooseActivity.class);
        ListView notEnrolled = machines.findViewById(R.id.lv_unImportKq);
        // The new employee is on no machine yet, so both of the project's machines are in the
        // not-enrolled list.
        Await.until("the project's machines", () -> notEnrolled.getAdapter() != null && notEnrolled.getAdapter().getCount() == 2);
        assertEquals("冯刚", ((TextView) machines.findViewById(R.id.tv_name)).getText().toString());

        View east = notEnrolled.getAdapter().getView(0, null, notEnrolled);
        assertEquals("1号门考勤机", ((TextView) east.findViewById(R.id.tv_name)).getText().toString());
        // The row's import button asks for confirmation first; nothing is sent before the dialog
        // is confirmed.
        east.findViewById(R.id.btn_dr).performClick();
        DeptManageSteps.confirmDialog();

        DeptManageSteps.awaitToast("2分钟内将导入\n请去设备商为员工采集脸部指纹或密码信息");
        List<JsonObject> enrolled = enrolments();
        assertEquals(1, enrolled.size());
        // The enrolment must name device 20041, the machine whose row was tapped.
        assertEquals(20041, enrolled.get(0).get("deviceId").getAsInt());
        assertEquals("冯刚", enrolled.get(0).get("realName").getAsString());
        ListView onMachines = machines.findViewById(R.id.lv_importKq);
        // After enrolling, the machine moves across: the enrolled list becomes visible with one
        // row and the other list drops to one.
        Await.until("the machine in the enrolled list", () -> onMachines.getVisibility() == View.VISIBLE
                && onMachines.getAdapter().getCount() == 1 && notEnrolled.getAdapter().getCount() == 1);

        // The enrolled row's delete button also asks for confirmation before anything is sent.
        onMachines.getAdapter().getView(0, null, onMachines).findViewById(R.id.btn_del).performClick();
        DeptManageSteps.confirmDialog();

        DeptManageSteps.awaitToast("删除成功");
        assertTrue(enrolments().isEmpty());
    }

    /** The employee's enrolments on the attendance machines (the machines' own list, shared with the attendance machine tests). */
    private List<JsonObject> enrolments() {
        // Reads the enrolment store fresh on each call, so it reflects the server after each
        // action.
        return server.store().where("kaoqinjiUsers", e -> e.get("userId").getAsInt() == userId);
    }
}
