/*
 * Exercises the project hub and its map: opening the hub from the home menu, reaching the training
 * list, and linking staff to a checkpoint. Every test logs in through the login screen in @Before.
 * Each started intent is then followed with DeptManageSteps.openNext, which checks the target
 * class before starting the screen. Rows are tapped by building their views from the adapter.
 * Results are checked in the stub server's store, in the userIds arrays of checkpoints 50202 and
 * 50203.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.model.ManageList;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.DeptMappingActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.MappingChooseUserActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.MappingDetailActivity;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.trainSign.TrainSignMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;

/** The project hub (menu 23) and its map of posts and checkpoints, with staff linked to a checkpoint. */
public class DeptManageJobTest extends AppTestBase {

    @Before
    public void logIn() {
        // Runs before every test, and logIn also drains the extra screens the login started.
        DeptManageSteps.logIn();
    }

    private DeptManageActivity openHub() {
        // Opens the hub through UIHelper.showDeptMain for project 11 and catches the intent it
        // starts; six rows in the function list mark that its data has arrived.
        DeptManageActivity hub = open(DeptManageSteps.opened(a -> UIHelper.showDeptMain(a, 11)));
        ListView functions = hub.findViewById(R.id.dept_lv);
        Await.until("the hub's functions", () -> functions.getAdapter() != null && functions.getAdapter().getCount() == 6);
        assertEquals("阳光花园项目部", ((TextView) hub.findViewById(R.id.dept_name)).getText().toString());
        return hub;
    }

    /**
     * Finds a function row by its name, so the tests don't depend on the hub's order; a missing
     * name throws an AssertionError.
     */
    private static int row(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((ManageList) adapter.getItem(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void projectMenuOfTheHomeScreenOpensTheHub() {
        com.ixrobex.wywsgl.presentation.ui.MainActivity main = open(new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.ixrobex.wywsgl.presentation.ui.MainActivity.class));
        android.widget.GridView menus = main.findViewById(R.id.f_1_gv);
        // The home grid is ready once it lists 13 menus; the hub menu is then found by its dataId
        // 23 rather than by position.
        Await.until("the home menus", () -> menus.getAdapter() != null && menus.getAdapter().getCount() == 13);
        int hubMenu = -1;
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            // If several menus had id 23 the last one would win, and if none has it hubMenu stays
            // -1.
            if (((com.ixrobex.wywsgl.model.MenuList) menus.getAdapter().getItem(i)).getDataId() == 23) {
                hubMenu = i;
            }
        }
        // Drains the intents the main screen started on its own, so that openNext below sees the
        // one the menu tap starts.
        while (Await.nextScreen() != null) {
            // screens the main screen opened by itself
        }
        DeptManageSteps.tapRow(menus, hubMenu);
        DeptManageActivity hub = DeptManageSteps.openNext(DeptManageActivity.class);
        // The hub gets the project id 11 in its dataId extra; the default 0 would mean the extra
        // is missing.
        assertEquals(11, hub.getIntent().getIntExtra("dataId", 0));
    }

    @Test
    public void hubOpensTheTrainingList() {
        DeptManageActivity hub = openHub();
        ListView functions = hub.findViewById(R.id.dept_lv);
        DeptManageSteps.tapRow(functions, row(functions, "培训签到"));
        TrainSignMainActivity training = DeptManageSteps.openNext(TrainSignMainActivity.class);
        assertEquals(11, training.getIntent().getIntExtra("dataId", 0));
    }

    @Test
    public void staffIsLinkedToACheckpointFromTheMap() {
        // A new employee of department 11, so no earlier link to the checkpoint is in the way.
        int userId = DeptManageSteps.newStaff(server, "蒋平", "110105198509091236");
        DeptManageActivity hub = openHub();
        ListView functions = hub.findViewById(R.id.dept_lv);
        DeptManageSteps.tapRow(functions, row(functions, "项目导图"));
        DeptMappingActivity map = DeptManageSteps.openNext(DeptMappingActivity.class);
        ListView posts = map.findViewById(R.id.lv_data);
        // The expected sums come from the store, e.g. 3 areas and 7 checkpoints must show 岗位：3个
        // and 检查点：7个.
        int areas = server.store().where("gangweis", g -> g.get("deptId").getAsInt() == 11).size();
        int checkpoints = server.store().where("jcds", j -> j.get("deptId").getAsInt() == 11).size();
        Await.until("the posts of the project", () -> posts.getAdapter() != null && posts.getAdapter().getCount() == areas);
        assertEquals("岗位：" + areas + "个", ((TextView) map.findViewById(R.id.tv_sum1)).getText().toString());
        assertEquals("检查点：" + checkpoints + "个", ((TextView) map.findViewById(R.id.tv_sum2)).getText().toString());
        // getView with no recycled view builds the first post's row afresh from the adapter, and
        // its inner list holds that post's checkpoints.
        View cleaning = posts.getAdapter().getView(0, null, posts);
        assertEquals("1号楼大堂", ((TextView) cleaning.findViewById(R.id.tv_gwName)).getText().toString());
        ListView points = cleaning.findViewById(R.id.lv_jcd);
        // Row 1 of the first post is expected to be 电梯厅, the checkpoint stored as 50202 below.
        DeptManageSteps.tapRow(points, 1);

        MappingDetailActivity point = DeptManageSteps.openNext(MappingDetailActivity.class);
        Await.until("the checkpoint", () -> "电梯厅".contentEquals(((TextView) point.findViewById(R.id.tv_jcdName)).getText()));
        // tv_user_no is visible while nobody is linked to the checkpoint.
        assertEquals(View.VISIBLE, point.findViewById(R.id.tv_user_no).getVisibility());
        DeptManageSteps.tap(point.findViewById(R.id.btn_user_join));
        MappingChooseUserActivity choose = DeptManageSteps.openNext(MappingChooseUserActivity.class);
        ListView people = choose.findViewById(R.id.people_listview);
        int mine = -1;
        // Finds the new employee's row by dataId; the last match wins, and mine stays -1 if none
        // matches.
        for (int i = 0; i < people.getAdapter().getCount(); i++) {
            if (((com.ixrobex.wywsgl.model.RenshiList) people.getAdapter().getItem(i)).getDataId() == userId) {
                mine = i;
            }
        }
        DeptManageSteps.tapRow(people, mine);
        DeptManageSteps.tap(choose.findViewById(R.id.btn_go));

        DeptManageSteps.awaitToast("操作成功");
        // The link is stored on checkpoint 50202 as a userIds array holding just the new
        // employee's id.
        JsonArray linked = server.store().find("jcds", "dataId", 50202).getAsJsonArray("userIds");
        assertEquals(1, linked.size());
        assertEquals(userId, linked.get(0).getAsInt());
        // The chooser closes itself after the successful save.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void choosingNobodyForACheckpointShowsTheServersRefusal() {
        DeptManageActivity hub = openHub();
        ListView functions = hub.findViewById(R.id.dept_lv);
        DeptManageSteps.tapRow(functions, row(functions, "项目导图"));
        DeptMappingActivity map = DeptManageSteps.openNext(DeptMappingActivity.class);
        ListView posts = map.findViewById(R.id.lv_data);
        // At least two posts are needed, since the first checkpoint of the second post is used.
        Await.until("the posts of the project", () -> posts.getAdapter() != null && posts.getAdapter().getCount() >= 2);
        DeptManageSteps.tapRow(posts.getAdapter().getView(1, null, posts).findViewById(R.id.lv_jcd), 0);
        MappingDetailActivity point = DeptManageSteps.openNext(MappingDetailActivity.class);
        Await.until("the checkpoint", () -> "车库入口".contentEquals(((TextView) point.findViewById(R.id.tv_jcdName)).getText()));
        DeptManageSteps.tap(point.findViewById(R.id.btn_user_join));
        MappingChooseUserActivity choose = DeptManageSteps.openNext(MappingChooseUserActivity.class);

        // Saves with nobody chosen.
        DeptManageSteps.tap(choose.findViewById(R.id.btn_go));

        DeptManageSteps.awaitToast("请选择人员");
        // After the refusal, checkpoint 50203 must still list exactly one user.
        assertEquals(1, server.store().find("jcds", "dataId", 50203).getAsJsonArray("userIds").size());
    }
}
