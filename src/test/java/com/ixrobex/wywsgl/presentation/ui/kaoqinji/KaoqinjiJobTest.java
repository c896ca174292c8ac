/*
 * Covers the attendance-machine list and its people screen: renaming a machine inline, toggling a
 * person's administrator role, removing a person, and searching with paging. Tests open activities
 * either from the home grid (entry 6, which passes the project as dataId) or directly by intent
 * with dataId, deviceId and type extras. They then poll with Await.until until the adapter shows
 * each server reply, and check the server store for what was saved. Rows are fetched again with
 * holder after every change rather than kept, because the list can rebind after a reply. Rows
 * inserted into the store are removed in finally blocks.
 */
package com.ixrobex.wywsgl.presentation.ui.kaoqinji;

import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.awaitToast;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.field;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.holder;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The project's attendance machines: renamed, and their administrators set and unset. */
public class KaoqinjiJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        ClockSteps.settle();
    }

    @Test
    public void fromTheMenuAMachineIsRenamedAndAnAdministratorAddedAndRemoved() {
        MainActivity main = ClockSteps.logInToMain();
        Intent toMachines = ClockSteps.tapMenu(main.findViewById(R.id.f_1_gv), 6);
        // Unlike the punch hub, which takes deptId, this screen receives the project under the
        // dataId extra.
        assertEquals(11, toMachines.getIntExtra("dataId", 0));
        KaoqinjiActivity machines = open(toMachines);
        RecyclerView list = machines.findViewById(R.id.lv_content);
        // The RecyclerView has no adapter until the machine list arrives, so the null check must
        // come first.
        Await.until("the project's machines", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View second = holder(list, 1);
        assertEquals("物业中心考勤机", text(second, R.id.tv_name));
        assertEquals("300", text(second, R.id.tv_allSum));
        assertEquals("3", text(second, R.id.tv_useSum));

        tap(second.findViewById(R.id.btn_name));
        // The same button switches the row into editing and then saves it. Its text turns to the
        // save label once the row is editable, and the next tap submits the name.
        Await.until("the name to be editable", () -> "保存".equals(text(holder(list, 1), R.id.btn_name)));
        ((TextView) holder(list, 1).findViewById(R.id.ed_name)).setText("物业中心2号机");
        tap(holder(list, 1).findViewById(R.id.btn_name));
        awaitToast("修改成功");
        // The new name is read from the server store as well as from the list, so a success toast
        // without a saved change would still fail the test.
        assertEquals("物业中心2号机", field(server.store().find("kaoqinjis", "dataId", 20042), "name"));
        Await.until("the new name listed", () -> "物业中心2号机".equals(text(holder(list, 1), R.id.tv_name)));

        tap(holder(list, 0).findViewById(R.id.btn_desc));
        Intent toAdmins = Await.startedActivity();
        assertEquals(20041, toAdmins.getIntExtra("deviceId", 0));
        // Row 0's description button opens the people screen for the first machine in type 1. The
        // title checked below is the one for setting administrators.
        assertEquals(1, toAdmins.getIntExtra("type", 0));
        KaoqinjiDetailsActivity admins = open(toAdmins);
        RecyclerView people = admins.findViewById(R.id.recycler);
        Await.until("the machine's people", () -> people.getAdapter().getItemCount() == 3);
        assertEquals("设置管理员", text(admins, R.id.tv_title));
        assertEquals("张明", text(admins, R.id.tv_desc));
        assertEquals("李芳", text(holder(people, 1), R.id.tv_realName));

        // Tapping a row's action area toggles that person's role. The first tap stores role 1 and
        // adds the name to the administrator line, and the second tap stores role 0 and takes it
        // off again.
        tap(holder(people, 1).findViewById(R.id.ly_do));
        awaitToast("操作成功");
        assertEquals("1", field(server.store().find("kaoqinjiUsers", "dataId", 20112), "role"));
        // Administrator names are joined with the enumeration comma, with the existing
        // administrator first and the new one after.
        Await.until("both administrators named", () -> "张明、李芳".equals(text(admins, R.id.tv_desc)));
        assertEquals(View.VISIBLE, holder(people, 1).findViewById(R.id.img_isChecked).getVisibility());

        tap(holder(people, 1).findViewById(R.id.ly_do));
        Await.until("the administrator removed", () -> "张明".equals(text(admins, R.id.tv_desc)));
        assertEquals("0", field(server.store().find("kaoqinjiUsers", "dataId", 20112), "role"));
    }

    @Test
    public void anEmptyMachineNameIsRefusedWithTheServersMessage() {
        ClockSteps.logInToMain();
        KaoqinjiActivity machines = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinjiActivity.class).putExtra("dataId", 11));
        RecyclerView list = machines.findViewById(R.id.lv_content);
        Await.until("the project's machines", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The stored name is read before editing, so the refusal can be checked against it
        // afterwards.
        String name = field(server.store().find("kaoqinjis", "dataId", 20041), "name");

        tap(holder(list, 0).findViewById(R.id.btn_name));
        Await.until("the name to be editable", () -> "保存".equals(text(holder(list, 0), R.id.btn_name)));
        ((TextView) holder(list, 0).findViewById(R.id.ed_name)).setText("");
        // Saving an empty name goes to the server, and the toast text that is awaited is the
        // message from the server's reply.
        tap(holder(list, 0).findViewById(R.id.btn_name));

        awaitToast("请输入考勤机名称");
        assertEquals(name, field(server.store().find("kaoqinjis", "dataId", 20041), "name"));
    }

    /** Two letters typed quickly send two searches at once; the machine's people show the match once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        ClockSteps.logInToMain();
        KaoqinjiDetailsActivity people = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinjiDetailsActivity.class)
                .putExtra("dataId", 11).putExtra("deviceId", 20041).putExtra("type", 3));
        RecyclerView enrolled = people.findViewById(R.id.recycler);
        Await.until("the machine's people", () -> enrolled.getAdapter().getItemCount() == 3);
        // A one-element array lets the anonymous observer count onChanged calls, because inner
        // classes can only capture effectively final locals.
        int[] replies = {0};
        enrolled.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        TextView keyword = people.findViewById(R.id.search_ed_keyword);
        // Two setText calls in a row each start a search before either reply has come back.
        keyword.setText("李");
        keyword.setText("李芳");

        // Only the last keyword's reply is shown; a second later no earlier reply has followed it.
        Await.until("the reply", () -> replies[0] >= 1);
        // The extra second gives any earlier reply time to arrive. A late reply to the first
        // keyword would raise the count to two and fail the assertion below.
        long later = System.currentTimeMillis() + 1000;
        Await.until("a second", () -> System.currentTimeMillis() > later);
        assertEquals(1, replies[0]);
        assertEquals(1, enrolled.getAdapter().getItemCount());
    }

    /** A search after a second page of the machine's people was loaded lists its match from the first page. */
    @Test
    public void aSearchAfterASecondPageListsTheMatch() {
        List<JsonObject> added = new ArrayList<>();
        try {
            // Inserts hold the store's monitor, the same lock the password-reset test takes when
            // it reads the store.
            synchronized (server.store()) {
                for (int i = 0; i < 22; i++) {
                    JsonObject e = new JsonObject();
                    e.addProperty("deviceId", 20041);
                    e.addProperty("userId", 990100 + i);
                    e.addProperty("realName", "翻页人员" + i);
                    e.addProperty("userName", "1390000" + (1000 + i));
                    added.add(server.store().insert("kaoqinjiUsers", e));
                }
            }
            ClockSteps.logInToMain();
            KaoqinjiDetailsActivity people = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinjiDetailsActivity.class)
                    .putExtra("dataId", 11).putExtra("deviceId", 20041).putExtra("type", 3));
            RecyclerView enrolled = people.findViewById(R.id.recycler);
            // The 22 added people and the 3 seeded ones make 25 in total: 20 on the first page and
            // 5 more once the second page is in.
            Await.until("the first page", () -> enrolled.getAdapter().getItemCount() == 20);
            enrolled.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            enrolled.layout(0, 0, 1080, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            enrolled.smoothScrollBy(0, 1);
            enrolled.stopScroll();
            Await.until("the second page", () -> enrolled.getAdapter().getItemCount() == 25);
            // The observer is registered only after paging has finished, so only the search reply
            // is counted.
            int[] replies = {0};
            enrolled.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    replies[0]++;
                }
            });

            ((TextView) people.findViewById(R.id.search_ed_keyword)).setText("李芳");

            Await.until("the reply", () -> replies[0] >= 1);
            // The single match is one of the seeded people from the first page, so the search
            // result must replace the two loaded pages, not add to them.
            assertEquals(1, enrolled.getAdapter().getItemCount());
        } finally {
            synchronized (server.store()) {
                for (JsonObject e : added) {
                    server.store().delete("kaoqinjiUsers", e.get("dataId").getAsInt());
                }
            }
        }
    }

    @Test
    public void aPersonIsRemovedFromAMachineOfItsPeopleList() {
        JsonObject enrol = new JsonObject();
        enrol.addProperty("deviceId", 20043);
        enrol.addProperty("userId", 20190);
        enrol.addProperty("realName", "钱进");
        enrol.addProperty("userName", "120009");
        enrol.addProperty("sex", 1);
        enrol.addProperty("role", 0);
        enrol.addProperty("hasFaceInfo", 1);
        // The person is enrolled on machine 20043, the only machine that project 12 lists, so the
        // people screen below shows two rows with the new person second.
        server.store().insert("kaoqinjiUsers", enrol);
        ClockSteps.logInToMain();
        KaoqinjiActivity machines = open(new Intent(RuntimeEnvironment.getApplication(), KaoqinjiActivity.class).putExtra("dataId", 12));
        RecyclerView list = machines.findViewById(R.id.lv_content);
        Await.until("the project's machine", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The used-count button opens the people screen for that row's machine.
        tap(holder(list, 0).findViewById(R.id.btn_useSum));
        KaoqinjiDetailsActivity people = open(Await.startedActivity());
        RecyclerView enrolled = people.findViewById(R.id.recycler);
        Await.until("the machine's people", () -> enrolled.getAdapter().getItemCount() == 2);
        assertEquals("钱进", text(holder(enrolled, 1), R.id.tv_realName));

        tap(holder(enrolled, 1).findViewById(R.id.btn_del));
        // Removal asks for confirmation in a dialog, and the yes button of the latest dialog
        // confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes));

        awaitToast("删除成功");
        // The store is searched by userId to show that the enrolment row is deleted on the server,
        // not only hidden in the list.
        assertTrue(server.store().where("kaoqinjiUsers", e -> e.get("userId").getAsInt() == 20190).isEmpty());
        Await.until("the list without them", () -> enrolled.getAdapter().getItemCount() == 1);
    }
}
