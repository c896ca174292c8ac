/*
 * Covers transfers between two departments: creating an outgoing transfer through the receiver and
 * goods choosers, receiving an incoming one by signing it and booking it into stock, refusals for
 * a missing receiver or a zero quantity, an empty goods search, and overlapping keyword searches
 * on the transfer list. incoming() inserts an unsigned transfer from dept 12 to dept 11 straight
 * into the server's store. chooseReceiver and chooseGoods each open a chooser from the Intent the
 * add screen started and hand its result back, so both need a WlDBAddActivity that is already
 * showing. Assertions compare wlAllots records and stock before and after each action.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Transfer materials between the projects: send, sign for, book into stock; against the stand-in server. */
public class TransferJobTest extends AppTestBase {

    @Test
    public void sendMaterialsToAnotherProject() {
        // Baselines: the sender's stock of 60103 and the number of stored transfers, both compared
        // after saving.
        int before = MaterialSteps.stock(server, 11, 60103);
        int allots = server.store().list("wlAllots").size();
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WlDiaoBoMainActivity transfers = MaterialSteps.tap(hub, R.id.wl_ly4, WlDiaoBoMainActivity.class);
        // The screen learns its project's name from the list's reply: let that arrive before tapping 新增.
        Await.until("the project's transfers", () -> !MaterialSteps.text(transfers, R.id.btn_tv_dateShow).equals("选择月份"));
        WlDBAddActivity add = MaterialSteps.tap(transfers, R.id.btn_db_add, WlDBAddActivity.class);
        // tv_deptName shows the sending project, 阳光花园项目部.
        MaterialSteps.until(add, R.id.tv_deptName, "阳光花园项目部");
        chooseReceiver(add);
        chooseGoods(add, "加厚垃圾袋");
        View row = MaterialSteps.listRow(add.findViewById(R.id.lv_wuliaoList), "加厚垃圾袋");
        // A chosen material starts at zero (see the refusal test), so three taps on the plus
        // button bring it to the useSum of 3 asserted below.
        for (int i = 0; i < 3; i++) {
            row.findViewById(R.id.db_btn_jia).performClick();
        }
        ((TextView) add.findViewById(R.id.ed_desc)).setText("支援滨江大厦");

        add.findViewById(R.id.btn_save).performClick();

        MaterialSteps.toast("已创建调拨单");
        List<JsonObject> all = server.store().list("wlAllots");
        assertEquals(allots + 1, all.size());
        // The new transfer is taken as the last record in the store's list.
        JsonObject made = all.get(all.size() - 1);
        assertEquals(11, made.get("deptId").getAsInt());
        // 12 is the department the receiver chooser handed back. The field name recevieDeptId is
        // used exactly as the store spells it.
        assertEquals(12, made.get("recevieDeptId").getAsInt());
        assertEquals("支援滨江大厦", made.get("desc").getAsString());
        JsonObject item = made.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(60103, item.get("materialId").getAsInt());
        assertEquals(3, item.get("useSum").getAsInt());
        // Creating the transfer alone takes the 3 units out of the sender's stock, before any
        // signing.
        assertEquals(before - 3, MaterialSteps.stock(server, 11, 60103));
    }

    @Test
    public void receiveATransferSignForItAndBookItIntoStock() {
        // Five units of 60105 are coming in, unsigned (status 0).
        JsonObject allot = incoming("DBTEST59IN", 60105, 5);
        int before = MaterialSteps.stock(server, 11, 60105);
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WlDiaoBoMainActivity transfers = MaterialSteps.tap(hub, R.id.wl_ly4, WlDiaoBoMainActivity.class);
        // tv_type_in switches the list to incoming transfers, where DBTEST59IN is listed.
        transfers.findViewById(R.id.tv_type_in).performClick();
        MaterialSteps.rowWith(transfers.findViewById(R.id.recycler), "DBTEST59IN").findViewById(R.id.btn_base).performClick();
        WLDBDetailsActivity detail = MaterialSteps.next(WLDBDetailsActivity.class);
        // btn_sign is visible in the layout; its bar (ly_bottom, gone in the layout) shows once the detail's reply offers it.
        Await.until("the sign button", () -> detail.findViewById(R.id.ly_bottom).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.btn_sign).getVisibility() == View.VISIBLE);

        WLSignActivity sign = MaterialSteps.tap(detail, R.id.btn_sign, WLSignActivity.class);
        // A drawn signature on mPathView is needed before saving the sign form.
        MaterialSteps.sign(sign.findViewById(R.id.mPathView));
        ((TextView) sign.findViewById(R.id.ed_desc)).setText("已清点");
        sign.findViewById(R.id.btn_save).performClick();
        MaterialSteps.toast("操作成功");
        // Signing moves the transfer from status 0 to 1.
        assertEquals(1, MaterialSteps.stored(server, "wlAllots", allot).get("status").getAsInt());

        // The row is tapped again so that a new detail screen shows the signed transfer and its
        // goods.
        MaterialSteps.rowWith(transfers.findViewById(R.id.recycler), "DBTEST59IN").findViewById(R.id.btn_base).performClick();
        WLDBDetailsActivity signed = MaterialSteps.next(WLDBDetailsActivity.class);
        AdapterView<?> goods = signed.findViewById(R.id.lv_wuliaoList);
        Await.until("the transferred goods", () -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1);
        // The only goods row opens the booking screen for that material.
        goods.performItemClick(null, 0, 0);
        WlDBRukuActivity booking = MaterialSteps.next(WlDBRukuActivity.class);
        MaterialSteps.until(booking, R.id.tv_sum2, "调拨数：5");
        booking.findViewById(R.id.btn_ruku).performClick();
        // The dialog is pre-filled with all 5 transferred units, and confirming books them
        // unchanged.
        assertEquals("5", MaterialSteps.text(booking, R.id.dialog_ed_num));
        MaterialSteps.click(booking, R.id.dialog_btn_sure);

        MaterialSteps.toast("操作成功");
        MaterialSteps.until(booking, R.id.tv_sum3, "入库数：5");
        assertEquals(before + 5, MaterialSteps.stock(server, 11, 60105));
        // Booking the full quantity of the only item moves the transfer to status 2.
        assertEquals(2, MaterialSteps.stored(server, "wlAllots", allot).get("status").getAsInt());
    }

    @Test
    public void aTransferWithoutReceiverOrQuantityIsRefusedBeforeSending() {
        int allots = server.store().list("wlAllots").size();
        MaterialSteps.logIn(server);
        // Opened directly as a new transfer (allotId 0, isEdit 0) for dept 11, so no receiver or
        // goods are chosen yet.
        WlDBAddActivity add = open(new Intent(RuntimeEnvironment.getApplication(), WlDBAddActivity.class).putExtra("allotId", 0)
                .putExtra("type", 1).putExtra("deptId", 11).putExtra("deptName", "阳光花园项目部").putExtra("isEdit", 0));

        add.findViewById(R.id.btn_save).performClick();
        // The first save fails on the missing receiver.
        MaterialSteps.toast("未设置受理项目，请设置");

        chooseReceiver(add);
        chooseGoods(add, "A4复印纸");
        add.findViewById(R.id.btn_save).performClick();
        // With a receiver and one material at quantity zero, the second save fails on the
        // quantity. The count check then shows that neither save reached the store.
        MaterialSteps.toast("调拨数不能为零，请设置");
        assertEquals(allots, server.store().list("wlAllots").size());
    }

    @Test
    public void aGoodsSearchThatMatchesNothingShowsTheEmptyNotice() {
        MaterialSteps.logIn(server);
        WlDBGoodsChooseActivity chooser = open(new Intent(RuntimeEnvironment.getApplication(), WlDBGoodsChooseActivity.class)
                .putExtra("deptId", 11).putExtra("wuliaoList", new ArrayList<>()));
        MaterialSteps.rowWith(chooser.findViewById(R.id.recycler), "加厚垃圾袋");

        ((TextView) chooser.findViewById(R.id.search_ed_keyword)).setText("没有这种物料");

        // A keyword matching no material replaces the list with the ly_no_data view.
        Await.until("the no-data view", () -> chooser.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
    }

    /** Two letters typed quickly send two searches at once; the list shows the matching transfer once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        JsonObject allot = incoming("DBQUICKIN", 60105, 2);
        // The inserted transfer is deleted in finally, so it is removed even when an assertion
        // fails and never shows up in other tests' lists.
        try {
            WuLiaoMainActivity hub = MaterialSteps.hub(server);
            WlDiaoBoMainActivity transfers = MaterialSteps.tap(hub, R.id.wl_ly4, WlDiaoBoMainActivity.class);
            Await.until("the project's transfers", () -> !MaterialSteps.text(transfers, R.id.btn_tv_dateShow).equals("选择月份"));
            transfers.findViewById(R.id.tv_type_in).performClick();
            RecyclerView list = transfers.findViewById(R.id.recycler);
            MaterialSteps.rowWith(list, "DBQUICKIN");
            int[] changes = {0};
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    changes[0]++;
                }
            });

            TextView keyword = transfers.findViewById(R.id.search_ed_keyword);
            keyword.setText("DBQUICKI");
            keyword.setText("DBQUICKIN");

            // Each letter empties the list once, then the last keyword's reply is shown; a second
            // later no earlier reply has followed it.
            Await.until("the reply", () -> changes[0] >= 3);
            long later = System.currentTimeMillis() + 1000;
            Await.until("a second", () -> System.currentTimeMillis() > later);
            assertEquals(3, changes[0]);
            // The single remaining row is DBQUICKIN, listed once.
            assertEquals(1, list.getAdapter().getItemCount());
        } finally {
            server.store().delete("wlAllots", allot.get("dataId").getAsInt());
        }
    }

    /** Picks 滨江大厦项目部 in the project chooser and hands it back to the transfer screen. */
    private static void chooseReceiver(WlDBAddActivity add) {
        add.findViewById(R.id.btn_dept_choose).performClick();
        // The chooser is built from the Intent the add screen started. That same Intent is passed
        // to result() so the choice is delivered back as the answer to that request.
        Intent started = Await.startedActivity();
        WlDBDeptChooseActivity chooser = open(MaterialSteps.parcelled(started));
        AdapterView<?> depts = chooser.findViewById(R.id.lv_data);
        Await.until("the other projects", () -> depts.getAdapter() != null && depts.getAdapter().getCount() > 0);
        // The first project offered is chosen, and the check below expects it to be 滨江大厦项目部.
        depts.performItemClick(null, 0, 0);
        MaterialSteps.result(add, started, chooser);
        MaterialSteps.until(add, R.id.tv_recevieDeptName, "滨江大厦项目部");
    }

    /** Picks one material of the project's stock in the goods chooser and hands it back. */
    private static void chooseGoods(WlDBAddActivity add, String name) {
        add.findViewById(R.id.btn_goods_choose).performClick();
        Intent started = Await.startedActivity();
        Activity chooser = open(MaterialSteps.parcelled(started));
        MaterialSteps.rowWith(chooser.findViewById(R.id.recycler), name).findViewById(R.id.btn_base).performClick();
        // 已选（1） confirms that exactly one material is chosen before saving.
        MaterialSteps.until(chooser, R.id.tv_choosed, "已选（1）");
        chooser.findViewById(R.id.btn_save).performClick();
        MaterialSteps.result(add, started, chooser);
        // The chosen material must now appear as a row on the add screen.
        MaterialSteps.listRow(add.findViewById(R.id.lv_wuliaoList), name);
    }

    /** A transfer from dept 12 to the test user's dept 11, not yet signed for. */
    private JsonObject incoming(String oddNumStr, int materialId, int sum) {
        JsonObject it = new JsonObject();
        it.addProperty("materialId", materialId);
        it.addProperty("useSum", sum);
        // rukuSum 0 with empty rukus means nothing is booked yet. Status 0 with empty signs means
        // it is not yet signed for.
        it.addProperty("rukuSum", 0);
        it.add("rukus", new JsonArray());
        JsonArray items = new JsonArray();
        items.add(it);
        JsonObject a = new JsonObject();
        a.addProperty("deptId", 12);
        a.addProperty("recevieDeptId", 11);
        a.addProperty("oddNumStr", oddNumStr);
        a.addProperty("desc", "测试调拨");
        a.addProperty("userId", MaterialSteps.USER);
        a.addProperty("userName", "张明");
        a.addProperty("time", "2026-12-16 09:00");
        a.addProperty("status", 0);
        a.add("items", items);
        a.add("signs", new JsonArray());
        // insert returns the stored object, whose dataId is used later to find and delete it.
        return server.store().insert("wlAllots", a);
    }
}
