/*
 * Exercises the organisation-structure screens reached from the settings grid. It covers adding a
 * top-level unit and a project under it, the rules that refuse a unit, choosing a superior in the
 * nested tree, setting a project's address, shift and manager, and the server refusing to delete a
 * project that has staff. Most tests start through openStructure, which logs in, opens the
 * structure screen and waits for its tree before any tab change. They then tap through screens
 * with ProjectSteps and check both the screens and the test server's store. After a child screen
 * saves, the parent screen is paused and resumed so that it reads fresh data. New names carry part
 * of System.nanoTime, so repeated runs do not hit the rule against duplicate names at one level.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The organisation structure and a project's attributes, shifts and responsible person, from the
 * 部门架构 settings menu.
 */
public class BuMenJobTest extends AppTestBase {

    /** A top-level organisation unit, then a project under it, each listed where the screens show them. */
    @Test
    public void anOrganisationUnitAndAProjectUnderItAreAdded() {
        ActivityController<BuMenActivity> structure = openStructure();
        BuMenActivity buMen = structure.get();
        AdapterView<?> tree = buMen.findViewById(R.id.lv_data);

        // The suffix, nanoTime modulo 100000, keeps the name unlikely to exist already, since a
        // name taken at the same level is refused.
        String unit = "华南区域" + System.nanoTime() % 100000;
        JiaGouAddActivity addUnit = ProjectSteps.tapToOpen(buMen, R.id.btn_add_1);
        ((TextView) addUnit.findViewById(R.id.ed_name)).setText(unit);
        // btn_top makes the unit top-level, so no superior has to be chosen.
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_top));
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("保存成功");
        // only fails unless exactly one stored unit has the name, so a duplicate save fails here
        // too.
        JsonObject stored = only(server.store().where("orgUnits", o -> o.get("name").getAsString().equals(unit)));
        // A top-level unit is stored with parentId 0, under company 1.
        assertEquals(0, stored.get("parentId").getAsInt());
        assertEquals(1, stored.get("companyId").getAsInt());

        // Pausing and resuming makes the structure screen fetch its tree again, so the new unit
        // appears.
        structure.pause().resume();
        Await.until("the new unit in the tree", () -> ProjectSteps.position(tree, unit) >= 0);
        // The adapter builds the unit's row directly, so its go button can be tapped without the
        // list being laid out.
        View row = tree.getAdapter().getView(ProjectSteps.position(tree, unit), null, tree);
        ProjectSteps.tap(row.findViewById(R.id.btn_go));
        // The details screen runs as a controller so it can be paused and resumed after the
        // project is added.
        ActivityController<JiaGouDetailsActivity> unitScreen = ProjectSteps.start(Await.startedActivity(), JiaGouDetailsActivity.class);
        JiaGouDetailsActivity details = unitScreen.get();
        Await.until("the unit's details", () -> unit.equals(ProjectSteps.text(details, R.id.tv_name)));

        String project = unit + "项目部";
        // The project is added from the unit's own details screen, which links the project to that
        // unit.
        BMAddDeptActivity addProject = ProjectSteps.tapToOpen(details, R.id.btn_add);
        ((TextView) addProject.findViewById(R.id.ed_name)).setText(project);
        ProjectSteps.tap(addProject.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("新增成功");
        JsonObject dept = only(server.store().where("depts", d -> d.get("name").getAsString().equals(project)));
        // The link lives in deptInfo: its orgId for the new project must be the new unit's dataId.
        assertEquals(stored.get("dataId").getAsInt(), server.store().find("deptInfo", "deptId", dept.get("dataId").getAsInt()).get("orgId").getAsInt());

        // Refreshes the unit's screen so its list includes the new project.
        unitScreen.pause().resume();
        Await.until("the project under the unit", () -> ProjectSteps.position(details.findViewById(R.id.lv_data), project) >= 0);
        // btn_2 switches the structure screen to the tab of the company's projects.
        ProjectSteps.tap(buMen.findViewById(R.id.btn_2));
        AdapterView<?> projects = buMen.findViewById(R.id.lv_data2);
        Await.until("the project in the company's projects", () -> ProjectSteps.position(projects, project) >= 0);
        // The shown count must equal the number of projects with companyId 1 in the store, written
        // after the label with two spaces.
        int count = server.store().where("depts", d -> d.get("companyId").getAsInt() == 1).size();
        assertEquals("项目数  " + count, ProjectSteps.text(buMen, R.id.tv_deptSum));
    }

    /** A unit needs a name, a chosen superior when "superior" is ticked, and a name its level doesn't have yet. */
    @Test
    public void anOrganisationUnitIsRefusedWithoutANameASuperiorOrWithATakenName() {
        BuMenActivity buMen = openStructure().get();
        // Waits for an existing top-level unit whose name is reused below to provoke the duplicate
        // refusal.
        Await.until("the tree", () -> ProjectSteps.position(buMen.findViewById(R.id.lv_data), "华东区域") >= 0);
        int units = server.store().list("orgUnits").size();
        JiaGouAddActivity addUnit = ProjectSteps.tapToOpen(buMen, R.id.btn_add_1);
        TextView name = addUnit.findViewById(R.id.ed_name);

        // Saving with an empty name is refused first.
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请输入架构名称");
        name.setText("华北区域");
        // Ticking superior without choosing a unit in the tree is refused.
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_superior));
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请选择所属上级架构");
        // A top-level unit may not reuse a name that another top-level unit already has.
        name.setText("华东区域");
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_top));
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("同级已有该架构名称");
        // None of the three refusals stores a unit or closes the screen.
        assertEquals(units, server.store().list("orgUnits").size());
        assertFalse(addUnit.isFinishing());
    }

    /** The superior is chosen in the tree: choosing a unit one level down takes the mark off the unit chosen before. */
    @Test
    public void aSuperiorChosenOneLevelDownIsTheOnlyOneMarked() {
        BuMenActivity buMen = openStructure().get();
        Await.until("the tree", () -> ProjectSteps.position(buMen.findViewById(R.id.lv_data), "华东区域") >= 0);
        JiaGouAddActivity addUnit = ProjectSteps.tapToOpen(buMen, R.id.btn_add_1);
        // Ticking superior shows the unit tree inside the add screen.
        ProjectSteps.tap(addUnit.findViewById(R.id.btn_superior));
        ViewGroup tree = addUnit.findViewById(R.id.lv_data);

        ProjectSteps.tap(shown(tree, "华东区域").findViewById(R.id.btn_choose));
        // btn_status expands the top unit, so its children appear in a list nested in its row.
        ProjectSteps.tap(shown(tree, "华东区域").findViewById(R.id.btn_status));
        // Then chooses a child unit from that nested list.
        ProjectSteps.tap(shown(shown(tree, "华东区域").findViewById(R.id.lv_data), "上海分部").findViewById(R.id.btn_choose));

        // The earlier choice is cleared: the parent shows the not-chosen image, and only the child
        // shows the chosen one.
        assertEquals(R.mipmap.y_no, mark(shown(tree, "华东区域")));
        assertEquals(R.mipmap.y_yes, mark(shown(shown(tree, "华东区域").findViewById(R.id.lv_data), "上海分部")));
    }

    /** The row that the list shows for the unit (its own row, not a nested one). */
    private static View shown(ViewGroup list, String unit) {
        // Only direct children of the given list are searched, so a unit of the same name in a
        // nested list is not matched, and only rows laid out as children can be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (unit.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Fails the test instead of returning null when no row matches.
        throw new AssertionError(unit + " is not shown");
    }

    private static int mark(View row) {
        // Reads which resource the row's choice image was created from, through its Robolectric
        // shadow, for comparison with the mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.img_choose)).getDrawable()).getCreatedFromResId();
    }

    /** A project's address, a new shift and its responsible person, each stored and shown on the project screen. */
    @Test
    public void aProjectsAttributesShiftAndResponsiblePersonAreSet() {
        String project = "绿地中心项目部" + System.nanoTime() % 100000;
        JsonObject d = new JsonObject();
        d.addProperty("name", project);
        d.addProperty("companyId", 1);
        // The project and its deptInfo go straight into the store; deptInfo sets the unit, a head
        // count of 6, an empty address and the ids shown on the project screen.
        int deptId = ProjectSteps.seed(server, "depts", d).get("dataId").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("deptId", deptId);
        info.addProperty("orgId", 50702);
        info.addProperty("peopleSum", 6);
        info.addProperty("address", "");
        info.addProperty("isOpenStatus", 1);
        info.addProperty("qingjieId", 50901);
        info.addProperty("wuguanId", 50911);
        ProjectSteps.seed(server, "deptInfo", info);

        BuMenActivity buMen = openStructure().get();
        ProjectSteps.tap(buMen.findViewById(R.id.btn_2));
        ActivityController<BMDeptDetailsActivity> projectScreen = ProjectSteps.start(
                ProjectSteps.tapItemNamed(buMen.findViewById(R.id.lv_data2), project), BMDeptDetailsActivity.class);
        BMDeptDetailsActivity details = projectScreen.get();
        Await.until("the project's attributes", () -> project.equals(ProjectSteps.text(details, R.id.tv_name)));
        assertEquals("6", ProjectSteps.text(details, R.id.tv_peopleSum));
        // The qingjieId in deptInfo is shown on btn_qingjie by its name, not its id.
        assertEquals("住宅保洁", ProjectSteps.text(details, R.id.btn_qingjie));

        // the address
        ProjectSteps.tap(details.findViewById(R.id.ed_edit_address));
        ((TextView) details.findViewById(R.id.tv_address)).setText("上海市徐汇区绿地路6号");
        // ed_edit_address switches address editing on; the typed address is then saved with its
        // own button.
        ProjectSteps.tap(details.findViewById(R.id.btn_save_address));
        ProjectSteps.awaitToast("操作成功");
        assertEquals("上海市徐汇区绿地路6号", server.store().find("deptInfo", "deptId", deptId).get("address").getAsString());

        // a shift
        BMBanciDetailsActivity shift = ProjectSteps.tapToOpen(details, R.id.btn_add_banci);
        ((TextView) shift.findViewById(R.id.ed_name)).setText("中班");
        ((TextView) shift.findViewById(R.id.ed_sum)).setText("22");
        ((TextView) shift.findViewById(R.id.ed_dayStr)).setText("周一至周五");
        ((TextView) shift.findViewById(R.id.ed_allTimeStr)).setText("8小时");
        // Saving stores the head count 22 in the shift's type field and the days text in typeName.
        ProjectSteps.tap(shift.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("保存成功");
        JsonObject stored = only(server.store().where("shifts", s -> s.get("deptId").getAsInt() == deptId));
        assertEquals("中班", stored.get("name").getAsString());
        assertEquals(22, stored.get("type").getAsInt());
        assertEquals("周一至周五", stored.get("typeName").getAsString());

        // the project manager (responsible persons of type 1), chosen from the staff of 阳光花园项目部
        BMChooseActivity choose = ProjectSteps.tapToOpen(details, R.id.tv_1);
        // The chooser lists projects; tapping one opens its staff, from which the manager is
        // taken.
        BMChooseUserActivity users = AppTestBase.open(ProjectSteps.tapItemNamed(choose.findViewById(R.id.lv_data), "阳光花园项目部"));
        AdapterView<?> staff = users.findViewById(R.id.lv_data);
        Await.until("the project's staff", () -> ProjectSteps.position(staff, "李芳") >= 0);
        ProjectSteps.tapItem(staff, ProjectSteps.position(staff, "李芳"));
        ProjectSteps.tap(users.findViewById(R.id.btn_save));
        // Saving the choice closes the staff chooser and the project chooser, and the save is then
        // confirmed by a toast.
        Await.until("the chooser to close", users::isFinishing);
        assertTrue(choose.isFinishing());
        ProjectSteps.awaitToast("保存成功");
        // The manager is stored in zeren under the project's id as topId, with type 1 and the
        // chosen user's id.
        JsonObject manager = only(server.store().where("zeren", z -> z.get("topId").getAsInt() == deptId));
        assertEquals(1, manager.get("type").getAsInt());
        assertEquals(1002, manager.get("userId").getAsInt());

        // Refreshing the project screen shows the new manager and shift, and the saved address
        // stays.
        projectScreen.pause().resume();
        Await.until("the manager and the shift on the project screen", () -> ProjectSteps.text(details, R.id.tv_1).contains("李芳")
                && ProjectSteps.position(details.findViewById(R.id.lv_banci), "中班") >= 0);
        assertEquals("上海市徐汇区绿地路6号", ProjectSteps.text(details, R.id.tv_address));
    }

    /** A head count too long for a number is refused with a toast: the shift screen stays and nothing is saved. */
    @Test
    public void aShiftWithAnOverlongHeadCountIsRefused() {
        MainActivity main = ProjectSteps.logInToMain();
        int shifts = server.store().list("shifts").size();
        // The shift screen is opened straight from an intent with dataId 11 and type 0, without
        // going through the structure screen.
        BMBanciDetailsActivity shift = AppTestBase.open(new Intent(main, BMBanciDetailsActivity.class)
                .putExtra("dataId", 11).putExtra("type", 0));
        ((TextView) shift.findViewById(R.id.ed_name)).setText("夜班");
        ((TextView) shift.findViewById(R.id.ed_sum)).setText("12345678901");
        // An eleven-digit count exceeds the int maximum of 2147483647, ten digits, and is refused
        // with a toast about the number format.
        ProjectSteps.tap(shift.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("数量格式不正确!");
        assertFalse(shift.isFinishing());
        assertEquals(shifts, server.store().list("shifts").size());
    }

    /** A project that still has staff can't be deleted: the server's refusal is shown and the project stays. */
    @Test
    public void aProjectWithStaffIsNotDeleted() {
        BuMenActivity buMen = openStructure().get();
        ProjectSteps.tap(buMen.findViewById(R.id.btn_2));
        AdapterView<?> projects = buMen.findViewById(R.id.lv_data2);
        Await.until("the company's projects", () -> ProjectSteps.position(projects, "滨江大厦项目部") >= 0);

        // Builds the project's row from the adapter to reach its delete button without layout.
        View row = projects.getAdapter().getView(ProjectSteps.position(projects, "滨江大厦项目部"), null, projects);
        ProjectSteps.tap(row.findViewById(R.id.btn_del));
        // Delete asks for confirmation in a dialog; only its yes button sends the request.
        com.ixrobex.wywsgl.Diy.SelfDialog confirm = (com.ixrobex.wywsgl.Diy.SelfDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ProjectSteps.tap(confirm.findViewById(R.id.self_dialog_yes));
        ProjectSteps.awaitToast("项目下还有员工，不能删除");
        // The project, id 12, is still in the store after the refusal.
        assertTrue(server.store().find("depts", "dataId", 12) != null);
    }

    /**
     * Logs in, taps the structure entry of the home grid and runs that screen as a controller, so
     * callers can pause and resume it.
     */
    private ActivityController<BuMenActivity> openStructure() {
        MainActivity main = ProjectSteps.logInToMain();
        ActivityController<BuMenActivity> structure = ProjectSteps.start(
                ProjectSteps.tapItemNamed(main.findViewById(R.id.f_1_gv_3), "部门架构"), BuMenActivity.class);
        // the screen reads a reply by the tab showing when it arrives: let the first (the tree) arrive before a tab change
        AdapterView<?> tree = structure.get().findViewById(R.id.lv_data);
        Await.until("the organisation tree", () -> tree.getAdapter() != null);
        return structure;
    }

    /**
     * Fails unless exactly one row matched, then returns that row.
     */
    private static JsonObject only(List<JsonObject> rows) {
        assertEquals(1, rows.size());
        return rows.get(0);
    }
}
