package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J56: book delivered materials into the project's stock and see the inventory, against the stand-in server. */
public class StockJobTest extends AppTestBase {

    @Test
    public void bookADeliveryIntoStockThenSeeItInTheInventory() {
        JsonObject order = P6Steps.order(server, 2, "SGTEST56BOOK", P6Steps.item(60103, "加厚垃圾袋", 6));
        P6Steps.signed(server, order, 60011);
        int before = P6Steps.stock(server, 11, 60103);
        int bookedBefore = server.store().where("wlRukuRecords", o -> o.get("deptId").getAsInt() == 11
                && o.get("materialId").getAsInt() == 60103).stream().mapToInt(o -> o.get("sum").getAsInt()).sum();
        WuLiaoMainActivity hub = P6Steps.hub(server);
        long toBook = server.store().where("wuliaoOrders", o -> o.get("deptId").getAsInt() == 11 && o.get("status").getAsInt() == 2).size();
        P6Steps.until(hub, R.id.tv_count, String.valueOf(toBook));
        WLOrderActivity orders = P6Steps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        P6Steps.rowWith(orders.findViewById(R.id.recycler), "SGTEST56BOOK").findViewById(R.id.btn_base).performClick();
        WlOrderDetailActivity detail = P6Steps.next(WlOrderDetailActivity.class);
        P6Steps.childRow(detail.findViewById(R.id.elv_shopping_car), "加厚垃圾袋").findViewById(R.id.ly_base).performClick();

        WlRukuActivity booking = P6Steps.next(WlRukuActivity.class);
        P6Steps.until(booking, R.id.tv_sum3, "配送数：6");
        booking.findViewById(R.id.btn_ruku).performClick();
        assertEquals("6", P6Steps.text(booking, R.id.dialog_ed_num));
        ((TextView) booking.findViewById(R.id.dialog_ed_num)).setText("4");
        P6Steps.click(booking, R.id.dialog_btn_sure);

        P6Steps.toast("操作成功");
        P6Steps.until(booking, R.id.tv_sum4, "入库数：4");
        assertEquals(before + 4, P6Steps.stock(server, 11, 60103));
        assertEquals(2, P6Steps.stored(server, "wuliaoOrders", order).get("status").getAsInt());

        hub.findViewById(R.id.wl_ly5).performClick();
        WlRukuMainActivity inventory = P6Steps.next(WlRukuMainActivity.class);
        View row = P6Steps.rowWith(inventory.findViewById(R.id.recycler), "加厚垃圾袋");
        assertTrue(P6Steps.texts(row).contains("当前库存：" + (before + 4)));
        row.findViewById(R.id.btn_base).performClick();
        WlRukuRecordActivity records = P6Steps.next(WlRukuRecordActivity.class);
        P6Steps.until(records, R.id.tv_sum1, "总入库：" + (bookedBefore + 4));
        assertEquals("当前库存：" + (before + 4), P6Steps.text(records, R.id.tv_sum2));
        View record = P6Steps.rowWith(records.findViewById(R.id.recycler), "SGTEST56BOOK");
        assertTrue(P6Steps.texts(record).contains("4"));
    }

    @Test
    public void bookingMoreThanDeliveredIsRefusedBeforeSendingAndUnsignedByTheServer() {
        JsonObject signedOrder = P6Steps.order(server, 2, "SGTEST56OVER", P6Steps.item(60104, "A4复印纸", 3));
        P6Steps.signed(server, signedOrder, 60012);
        JsonObject unsignedOrder = P6Steps.order(server, 2, "SGTEST56UNSIGNED", P6Steps.item(60104, "A4复印纸", 3));
        int before = P6Steps.stock(server, 11, 60104);
        P6Steps.logIn(server);

        WlRukuActivity over = open(booking(signedOrder));
        P6Steps.until(over, R.id.tv_sum3, "配送数：3");
        over.findViewById(R.id.btn_ruku).performClick();
        ((TextView) over.findViewById(R.id.dialog_ed_num)).setText("5");
        P6Steps.click(over, R.id.dialog_btn_sure);
        P6Steps.toast("总入库数已大于配送数，请重新输入");

        WlRukuActivity unsigned = open(booking(unsignedOrder));
        P6Steps.until(unsigned, R.id.tv_sum3, "配送数：3");
        unsigned.findViewById(R.id.btn_ruku).performClick();
        P6Steps.click(unsigned, R.id.dialog_btn_sure);
        P6Steps.toast("请先签收后再入库");

        assertEquals(before, P6Steps.stock(server, 11, 60104));
        for (JsonObject order : new JsonObject[]{signedOrder, unsignedOrder}) {
            JsonObject item = P6Steps.stored(server, "wuliaoOrders", order).getAsJsonArray("items").get(0).getAsJsonObject();
            assertEquals(0, item.get("rukuSum").getAsInt());
        }
        Await.until("the booking screens still open", () -> !over.isFinishing() && !unsigned.isFinishing());
    }

    /** The booking screen of an order's A4 paper, as WlOrderDetailActivity opens it (UIHelper.showWLRKDoing). */
    private static Intent booking(JsonObject order) {
        return new Intent(RuntimeEnvironment.getApplication(), WlRukuActivity.class).putExtra("deptId", 11)
                .putExtra("orderId", order.get("dataId").getAsInt()).putExtra("materialId", 60104);
    }
}
