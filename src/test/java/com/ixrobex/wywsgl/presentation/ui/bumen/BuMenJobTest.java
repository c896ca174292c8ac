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
import com.ixrobex.wywsgl.presentation.ui.P5Steps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * J60 the organisation structure and J61 a project's attributes, shifts and responsible person, from the
 * 部门架构 settings menu.
 */
public class BuMenJobTest extends AppTestBase {

    /** J60: a top-level organisation unit, then a project under it, each listed where the screens show them. */
    @Test
    public void anOrganisationUnitAndAProjectUnderItAreAdded() {
        ActivityController<BuMenActivity> structure = openStructure();
        BuMenActivity buMen = structure.get();
        AdapterView<?> tree = buMen.findViewById(R.id.lv_data);

        String unit = "华南区域" + System.nanoTime() % 100000;
        JiaGouAddActivity addUnit = P5Steps.tapToOpen(buMen, R.id.btn_add_1);
        ((TextView) addUnit.findViewById(R.id.ed_name)).setText(unit);
        P5Steps.tap(addUnit.findViewById(R.id.btn_top));
        P5Steps.tap(addUnit.findViewById(R.id.btn_save));
        P5Steps.awaitToast("保存成功");
        JsonObject stored = only(server.store().where("orgUnits", o -> o.get("name").getAsString().equals(unit)));
        assertEquals(0, stored.get("parentId").getAsInt());
        assertEquals(1, stored.get("companyId").getAsInt());

        structure.pause().resume();
        Await.until("the new unit in the tree", () -> P5Steps.position(tree, unit) >= 0);
        View row = tree.getAdapter().getView(P5Steps.position(tree, unit), null, tree);
        P5Steps.tap(row.findViewById(R.id.btn_go));
        ActivityController<JiaGouDetailsActivity> unitScreen = P5Steps.start(Await.startedActivity(), JiaGouDetailsActivity.class);
        JiaGouDetailsActivity details = unitScreen.get();
        Await.until("the unit's details", () -> unit.equals(P5Steps.text(details, R.id.tv_name)));

        String project = unit + "项目部";
        BMAddDeptActivity addProject = P5Steps.tapToOpen(details, R.id.btn_add);
        ((TextView) addProject.findViewById(R.id.ed_name)).setText(project);
        P5Steps.tap(addProject.findViewById(R.id.btn_save));
        P5Steps.awaitToast("新增成功");
        JsonObject dept = only(server.store().where("depts", d -> d.get("name").getAsString().equals(project)));
        assertEquals(stored.get("dataId").getAsInt(), server.store().find("deptInfo", "deptId", dept.get("dataId").getAsInt()).get("orgId").getAsInt());

        unitScreen.pause().resume();
        Await.until("the project under the unit", () -> P5Steps.position(details.findViewById(R.id.lv_data), project) >= 0);
        P5Steps.tap(buMen.findViewById(R.id.btn_2));
        AdapterView<?> projects = buMen.findViewById(R.id.lv_data2);
        Await.until("the project in the company's projects", () -> P5Steps.position(projects, project) >= 0);
        int count = server.store().where("depts", d -> d.get("companyId").getAsInt() == 1).size();
        assertEquals("项目数  " + count, P5Steps.text(buMen, R.id.tv_deptSum));
    }

    /** A unit needs a name, a chosen superior when "superior" is ticked, and a name its level doesn't have yet. */
    @Test
    public void anOrganisationUnitIsRefusedWithoutANameASuperiorOrWithATakenName() {
        BuMenActivity buMen = openStructure().get();
        Await.until("the tree", () -> P5Steps.position(buMen.findViewById(R.id.lv_data), "华东区域") >= 0);
        int units = server.store().list("orgUnits").size();
        JiaGouAddActivity addUnit = P5Steps.tapToOpen(buMen, R.id.btn_add_1);
        TextView name = addUnit.findViewById(R.id.ed_name);

        P5Steps.tap(addUnit.findViewById(R.id.btn_save));
        P5Steps.awaitToast("请输入架构名称");
        name.setText("华北区域");
        P5Steps.tap(addUnit.findViewById(R.id.btn_superior));
        P5Steps.tap(addUnit.findViewById(R.id.btn_save));
        P5Steps.awaitToast("请选择所属上级架构");
        name.setText("华东区域");
        P5Steps.tap(addUnit.findViewById(R.id.btn_top));
        P5Steps.tap(addUnit.findViewById(R.id.btn_save));
        P5Steps.awaitToast("同级已有该架构名称");
        assertEquals(units, server.store().list("orgUnits").size());
        assertFalse(addUnit.isFinishing());
    }

    /** The superior is chosen in the tree: choosing a unit one level down takes the mark off the unit chosen before. */
    @Test
    public void aSuperiorChosenOneLevelDownIsTheOnlyOneMarked() {
        BuMenActivity buMen = openStructure().get();
        Await.until("the tree", () -> P5Steps.position(buMen.findViewById(R.id.lv_data), "华东区域") >= 0);
        JiaGouAddActivity addUnit = P5Steps.tapToOpen(buMen, R.id.btn_add_1);
        P5Steps.tap(addUnit.findViewById(R.id.btn_superior));
        ViewGroup tree = addUnit.findViewById(R.id.lv_data);

        P5Steps.tap(shown(tree, "华东区域").findViewById(R.id.btn_choose));
        P5Steps.tap(shown(tree, "华东区域").findViewById(R.id.btn_status));
        P5Steps.tap(shown(shown(tree, "华东区域").findViewById(R.id.lv_data), "上海分部").findViewById(R.id.btn_choose));

        assertEquals(R.mipmap.y_no, mark(shown(tree, "华东区域")));
        assertEquals(R.mipmap.y_yes, mark(shown(shown(tree, "华东区域").findViewById(R.id.lv_data), "上海分部")));
    }

    /** The row that the list shows for the unit (its own row, not a nested one). */
    private static View shown(ViewGroup list, String unit) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (unit.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(unit + " is not shown");
    }

    private static int mark(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_choose)).getDrawable()).getCreatedFromResId();
    }

    /** J61: a project's address, a new shift and its responsible person, each stored and shown on the project screen. */
    @Test
    public void aProjectsAttributesShiftAndResponsiblePersonAreSet() {
        String project = "绿地中心项目部" + System.nanoTime() % 100000;
        JsonObject d = new JsonObject();
        d.addProperty("name", project);
        d.addProperty("companyId", 1);
        int deptId = P5Steps.seed(server, "depts", d).get("dataId").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("deptId", deptId);
        info.addProperty("orgId", 50702);
        info.addProperty("peopleSum", 6);
        info.addProperty("address", "");
        info.addProperty("isOpenStatus", 1);
        info.addProperty("qingjieId", 50901);
        info.addProperty("wuguanId", 50911);
        P5Steps.seed(server, "deptInfo", info);

        BuMenActivity buMen = openStructure().get();
        P5Steps.tap(buMen.findViewById(R.id.btn_2));
        ActivityController<BMDeptDetailsActivity> projectScreen = P5Steps.start(
                P5Steps.tapItemNamed(buMen.findViewById(R.id.lv_data2), project), BMDeptDetailsActivity.class);
        BMDeptDetailsActivity details = projectScreen.get();
        Await.until("the project's attributes", () -> project.equals(P5Steps.text(details, R.id.tv_name)));
        assertEquals("6", P5Steps.text(details, R.id.tv_peopleSum));
        assertEquals("住宅保洁", P5Steps.text(details, R.id.btn_qingjie));

        // the address
        P5Steps.tap(details.findViewById(R.id.ed_edit_address));
        ((TextView) details.findViewById(R.id.tv_address)).setText("上海市徐汇区绿地路6号");
        P5Steps.tap(details.findViewById(R.id.btn_save_address));
        P5Steps.awaitToast("操作成功");
        assertEquals("上海市徐汇区绿地路6号", server.store().find("deptInfo", "deptId", deptId).get("address").getAsString());

        // a shift
        BMBanciDetailsActivity shift = P5Steps.tapToOpen(details, R.id.btn_add_banci);
        ((TextView) shift.findViewById(R.id.ed_name)).setText("中班");
        ((TextView) shift.findViewById(R.id.ed_sum)).setText("22");
        ((TextView) shift.findViewById(R.id.ed_dayStr)).setText("周一至周五");
        ((TextView) shift.findViewById(R.id.ed_allTimeStr)).setText("8小时");
        P5Steps.tap(shift.findViewById(R.id.btn_save));
        P5Steps.awaitToast("保存成功");
        JsonObject stored = only(server.store().where("shifts", s -> s.get("deptId").getAsInt() == deptId));
        assertEquals("中班", stored.get("name").getAsString());
        assertEquals(22, stored.get("type").getAsInt());
        assertEquals("周一至周五", stored.get("typeName").getAsString());

        // the project manager (responsible persons of type 1), chosen from the staff of 阳光花园项目部
        BMChooseActivity choose = P5Steps.tapToOpen(details, R.id.tv_1);
        BMChooseUserActivity users = AppTestBase.open(P5Steps.tapItemNamed(choose.findViewById(R.id.lv_data), "阳光花园项目部"));
        AdapterView<?> staff = users.findViewById(R.id.lv_data);
        Await.until("the project's staff", () -> P5Steps.position(staff, "李芳") >= 0);
        P5Steps.tapItem(staff, P5Steps.position(staff, "李芳"));
        P5Steps.tap(users.findViewById(R.id.btn_save));
        Await.until("the chooser to close", users::isFinishing);
        assertTrue(choose.isFinishing());
        P5Steps.awaitToast("保存成功");
        JsonObject manager = only(server.store().where("zeren", z -> z.get("topId").getAsInt() == deptId));
        assertEquals(1, manager.get("type").getAsInt());
        assertEquals(1002, manager.get("userId").getAsInt());

        projectScreen.pause().resume();
        Await.until("the manager and the shift on the project screen", () -> P5Steps.text(details, R.id.tv_1).contains("李芳")
                && P5Steps.position(details.findViewById(R.id.lv_banci), "中班") >= 0);
        assertEquals("上海市徐汇区绿地路6号", P5Steps.text(details, R.id.tv_address));
    }

    /** A head count too long for a number is refused with a toast: the shift screen stays and nothing is saved. */
    @Test
    public void aShiftWithAnOverlongHeadCountIsRefused() {
        MainActivity main = P5Steps.logInToMain();
        int shifts = server.store().list("shifts").size();
        BMBanciDetailsActivity shift = AppTestBase.open(new Intent(main, BMBanciDetailsActivity.class)
                .putExtra("dataId", 11).putExtra("type", 0));
        ((TextView) shift.findViewById(R.id.ed_name)).setText("夜班");
        ((TextView) shift.findViewById(R.id.ed_sum)).setText("12345678901");
        P5Steps.tap(shift.findViewById(R.id.btn_save));
        P5Steps.awaitToast("数量格式不正确!");
        assertFalse(shift.isFinishing());
        assertEquals(shifts, server.store().list("shifts").size());
    }

    /** A project that still has staff can't be deleted: the server's refusal is shown and the project stays. */
    @Test
    public void aProjectWithStaffIsNotDeleted() {
        BuMenActivity buMen = openStructure().get();
        P5Steps.tap(buMen.findViewById(R.id.btn_2));
        AdapterView<?> projects = buMen.findViewById(R.id.lv_data2);
        Await.until("the company's projects", () -> P5Steps.position(projects, "滨江大厦项目部") >= 0);

        View row = projects.getAdapter().getView(P5Steps.position(projects, "滨江大厦项目部"), null, projects);
        P5Steps.tap(row.findViewById(R.id.btn_del));
        com.ixrobex.wywsgl.Diy.SelfDialog confirm = (com.ixrobex.wywsgl.Diy.SelfDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        P5Steps.tap(confirm.findViewById(R.id.self_dialog_yes));
        P5Steps.awaitToast("项目下还有员工，不能删除");
        assertTrue(server.store().find("depts", "dataId", 12) != null);
    }

    private ActivityController<BuMenActivity> openStructure() {
        MainActivity main = P5Steps.logInToMain();
        ActivityController<BuMenActivity> structure = P5Steps.start(
                P5Steps.tapItemNamed(main.findViewById(R.id.f_1_gv_3), "部门架构"), BuMenActivity.class);
        // the screen reads a reply by the tab showing when it arrives: let the first (the tree) arrive before a tab change
        AdapterView<?> tree = structure.get().findViewById(R.id.lv_data);
        Await.until("the organisation tree", () -> tree.getAdapter() != null);
        return structure;
    }

    private static JsonObject only(List<JsonObject> rows) {
        assertEquals(1, rows.size());
        return rows.get(0);
    }
}
