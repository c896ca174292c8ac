/*
 * Drives the materials screens from start to finish: an order is signed for, part of its delivery
 * is booked into the project's stock, and the inventory and booking-record screens are checked
 * against figures read from the server's store before and after. A second test checks that two
 * refusals, booking more than was delivered and booking an unsigned order, leave the stock and
 * each item's rukuSum unchanged. A third counts adapter change notifications while a keyword is
 * typed quickly, to show that overlapping search replies lead to a single list refresh. Expected
 * numbers come from the store rather than being fixed.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Book delivered materials into the project's stock and see the inventory, against the stand-in server. */
public class StockJobTest extends AppTestBase {

    @Test
    public void bookADeliveryIntoStockThenSeeItInTheInventory() {
        // An order in status 2 carrying six units of material 60103; its odd number SGSTOCKBOOK is
        // the text later used to find its rows.
        JsonObject order = MaterialSteps.order(server, 2, "SGSTOCKBOOK", MaterialSteps.item(60103, "加厚垃圾袋", 6));
        MaterialSteps.signed(server, order, 60011);
        // Baselines are taken before booking. The expected stock and 总入库 figures at the end are
        // these plus 4, so a starting stock of 10 must end as 当前库存：14.
        int before = MaterialSteps.stock(server, 11, 60103);
        int bookedBefore = server.store().where("wlRukuRecords", o -> o.get("deptId").getAsInt() == 11
                && o.get("materialId").getAsInt() == 60103).stream().mapToInt(o -> o.get("sum").getAsInt()).sum();
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        // tv_count must equal the number of dept-11 orders in status 2. That number includes the
        // order just inserted, so the wait passes only once the hub shows data that includes it.
        long toBook = server.store().where("wuliaoOrders", o -> o.get("deptId").getAsInt() == 11 && o.get("status").getAsInt() == 2).size();
        MaterialSteps.until(hub, R.id.tv_count, String.valueOf(toBook));
        WLOrderActivity orders = MaterialSteps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        MaterialSteps.rowWith(orders.findViewById(R.id.recycler), "SGSTOCKBOOK").findViewById(R.id.btn_base).performClick();
        WlOrderDetailActivity detail = MaterialSteps.next(WlOrderDetailActivity.class);
        MaterialSteps.childRow(detail.findViewById(R.id.elv_shopping_car), "加厚垃圾袋").findViewById(R.id.ly_base).performClick();

        WlRukuActivity booking = MaterialSteps.next(WlRukuActivity.class);
        // Waiting for 配送数：6 makes sure the order's figures have arrived before the booking dialog
        // is opened.
        MaterialSteps.until(booking, R.id.tv_sum3, "配送数：6");
        booking.findViewById(R.id.btn_ruku).performClick();
        // The dialog is pre-filled with the delivered quantity, 6. The test lowers it to 4 so that
        // only part of the delivery is booked.
        assertEquals("6", MaterialSteps.text(booking, R.id.dialog_ed_num));
        ((TextView) booking.findViewById(R.id.dialog_ed_num)).setText("4");
        MaterialSteps.click(booking, R.id.dialog_btn_sure);

        MaterialSteps.toast("操作成功");
        MaterialSteps.until(booking, R.id.tv_sum4, "入库数：4");
        // Stock must rise by exactly the booked 4, not by the 6 delivered.
        assertEquals(before + 4, MaterialSteps.stock(server, 11, 60103));
        // Booking only part of the delivery leaves the order in status 2.
        assertEquals(2, MaterialSteps.stored(server, "wuliaoOrders", order).get("status").getAsInt());

        // The hub opened earlier is still usable, so the inventory is reached from it directly.
        hub.findViewById(R.id.wl_ly5).performClick();
        WlRukuMainActivity inventory = MaterialSteps.next(WlRukuMainActivity.class);
        View row = MaterialSteps.rowWith(inventory.findViewById(R.id.recycler), "加厚垃圾袋");
        assertTrue(MaterialSteps.texts(row).contains("当前库存：" + (before + 4)));
        row.findViewById(R.id.btn_base).performClick();
        WlRukuRecordActivity records = MaterialSteps.next(WlRukuRecordActivity.class);
        // 总入库 sums every booking record for this material in dept 11, so it must read the baseline
        // bookedBefore plus the new 4.
        MaterialSteps.until(records, R.id.tv_sum1, "总入库：" + (bookedBefore + 4));
        assertEquals("当前库存：" + (before + 4), MaterialSteps.text(records, R.id.tv_sum2));
        View record = MaterialSteps.rowWith(records.findViewById(R.id.recycler), "SGSTOCKBOOK");
        assertTrue(MaterialSteps.texts(record).contains("4"));
    }

    @Test
    public void bookingMoreThanDeliveredIsRefusedBeforeSendingAndUnsignedByTheServer() {
        // One order is signed and one is not, each with three units, so the two refusals can be
        // told apart by their toasts.
        JsonObject signedOrder = MaterialSteps.order(server, 2, "SGSTOCKOVER", MaterialSteps.item(60104, "A4复印纸", 3));
        MaterialSteps.signed(server, signedOrder, 60012);
        JsonObject unsignedOrder = MaterialSteps.order(server, 2, "SGSTOCKUNSIGNED", MaterialSteps.item(60104, "A4复印纸", 3));
        int before = MaterialSteps.stock(server, 11, 60104);
        // Logging in directly lets each booking screen open from an Intent built by booking(),
        // without passing through the hub.
        MaterialSteps.logIn(server);

        WlRukuActivity over = open(booking(signedOrder));
        MaterialSteps.until(over, R.id.tv_sum3, "配送数：3");
        over.findViewById(R.id.btn_ruku).performClick();
        ((TextView) over.findViewById(R.id.dialog_ed_num)).setText("5");
        MaterialSteps.click(over, R.id.dialog_btn_sure);
        MaterialSteps.toast("总入库数已大于配送数，请重新输入");

        WlRukuActivity unsigned = open(booking(unsignedOrder));
        MaterialSteps.until(unsigned, R.id.tv_sum3, "配送数：3");
        unsigned.findViewById(R.id.btn_ruku).performClick();
        // Confirming the pre-filled quantity sends the booking, and the server refuses it because
        // the order has not been signed for.
        MaterialSteps.click(unsigned, R.id.dialog_btn_sure);
        MaterialSteps.toast("请先签收后再入库");

        // Neither refusal changed the stock or the first item's rukuSum on either order.
        assertEquals(before, MaterialSteps.stock(server, 11, 60104));
        for (JsonObject order : new JsonObject[]{signedOrder, unsignedOrder}) {
            JsonObject item = MaterialSteps.stored(server, "wuliaoOrders", order).getAsJsonArray("items").get(0).getAsJsonObject();
            assertEquals(0, item.get("rukuSum").getAsInt());
        }
        // After a refusal, each booking screen stays open instead of finishing.
        Await.until("the booking screens still open", () -> !over.isFinishing() && !unsigned.isFinishing());
    }

    /** Two letters typed quickly send two searches at once; the inventory shows the matching material once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WlRukuMainActivity inventory = MaterialSteps.tap(hub, R.id.wl_ly5, WlRukuMainActivity.class);
        RecyclerView list = inventory.findViewById(R.id.recycler);
        MaterialSteps.rowWith(list, "加厚垃圾袋");
        // A one-element array lets the anonymous observer increment a count the test can read
        // afterwards.
        int[] replies = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        TextView keyword = inventory.findViewById(R.id.search_ed_keyword);
        // Two setText calls back to back start two searches. Only the reply for 加厚垃圾袋 should reach
        // the adapter.
        keyword.setText("加厚");
        keyword.setText("加厚垃圾袋");

        // Only the last keyword's reply is shown; a second later no earlier reply has followed it.
        Await.until("the reply", () -> replies[0] >= 1);
        // This extra second after the first notification gives a late reply for 加厚 time to arrive
        // and raise the count to 2.
        long later = System.currentTimeMillis() + 1000;
        Await.until("a second", () -> System.currentTimeMillis() > later);
        assertEquals(1, replies[0]);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The booking screen of an order's A4 paper, as WlOrderDetailActivity opens it (UIHelper.showWLRKDoing). */
    private static Intent booking(JsonObject order) {
        // Department 11 and material 60104 are fixed here, so the Intent fits only orders like
        // those in the refusal test, whose item is 60104.
        return new Intent(RuntimeEnvironment.getApplication(), WlRukuActivity.class).putExtra("deptId", 11)
                .putExtra("orderId", order.get("dataId").getAsInt()).putExtra("materialId", 60104);
    }
}
