/*
 * Drives the project's material orders end to end: each test seeds orders through MaterialSteps
 * into the shared `server` store, opens the material hub, taps through to the order list and
 * detail screens, and then checks both the toasts and rows on screen and the records the server
 * stored. Orders are found on screen by their order number, so each test uses its own number. The
 * screens load asynchronously, so every check on screen text goes through a helper that waits, or
 * through Await.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** Follow the project's orders: sign for a delivery, cancel, order again; against the stand-in server. */
public class OrderJobTest extends AppTestBase {

    @Test
    public void signForTheDeliveryOfOneSupplierOfAnApprovedOrder() {
        // Two lines are seeded so that the sign screen has more than one supplier to choose from;
        // the test later expects exactly two entries in that list.
        JsonObject order = MaterialSteps.order(server, 2, "SGORDERSIGN",
                MaterialSteps.item(60101, "多功能清洁剂", 4), MaterialSteps.item(60105, "中性笔", 10));
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WLOrderActivity orders = MaterialSteps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        View row = MaterialSteps.rowWith(orders.findViewById(R.id.recycler), "SGORDERSIGN");
        assertTrue(MaterialSteps.texts(row).contains("待入库"));
        row.findViewById(R.id.btn_base).performClick();

        WlOrderDetailActivity detail = MaterialSteps.next(WlOrderDetailActivity.class);
        // The test taps sign only after the button is visible and the order number has filled in,
        // so the sign screen opens for an order whose detail has finished loading.
        Await.until("the sign button", () -> detail.findViewById(R.id.btn_sign).getVisibility() == View.VISIBLE);
        MaterialSteps.until(detail, R.id.tv_orderNum, "SGORDERSIGN");
        WLSignActivity sign = MaterialSteps.tap(detail, R.id.btn_sign, WLSignActivity.class);
        // A signature is drawn before the first save, so the refusal that follows can only come
        // from the missing supplier choice.
        MaterialSteps.sign(sign.findViewById(R.id.mPathView));

        sign.findViewById(R.id.btn_save).performClick();
        MaterialSteps.toast("请选择签收供应商");
        AdapterView<?> suppliers = sign.findViewById(R.id.lv_supplier);
        assertEquals(2, suppliers.getAdapter().getCount());
        // With a null view this picks position 1, the second of the two suppliers, whose id the
        // stored sign must then carry as 60012.
        suppliers.performItemClick(null, 1, 1);
        sign.findViewById(R.id.btn_save).performClick();

        MaterialSteps.toast("操作成功");
        // stored re-reads the order from the server's store; exactly one sign proves that the
        // refused first save stored nothing.
        JsonArray signs = MaterialSteps.stored(server, "wuliaoOrders", order).getAsJsonArray("signs");
        assertEquals(1, signs.size());
        JsonObject signed = signs.get(0).getAsJsonObject();
        assertEquals(60012, signed.get("supplierId").getAsInt());
        // signImg must name a file that the server's store holds, so the drawn signature was
        // uploaded along with the sign.
        assertNotNull(server.store().file(signed.get("signImg").getAsString()));
        assertTrue(sign.isFinishing());
    }

    @Test
    public void cancelAPendingOrderButNotOneApprovedMeanwhile() {
        JsonObject pending = MaterialSteps.order(server, 1, "SGORDERCANCEL", MaterialSteps.item(60103, "加厚垃圾袋", 5));
        JsonObject late = MaterialSteps.order(server, 1, "SGORDERLATE", MaterialSteps.item(60103, "加厚垃圾袋", 6));
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WLOrderActivity orders = MaterialSteps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler);

        MaterialSteps.rowWith(list, "SGORDERCANCEL").findViewById(R.id.btn_cancel).performClick();
        MaterialSteps.yes();
        // The first wait watches the store for status 4, the value this wait treats as cancelled;
        // the second looks the row up again on every poll, because the reload replaces the row
        // views.
        Await.until("the order cancelled", () -> MaterialSteps.stored(server, "wuliaoOrders", pending).get("status").getAsInt() == 4);
        Await.until("the list reloaded with it cancelled", () -> MaterialSteps.texts(MaterialSteps.rowWith(list, "SGORDERCANCEL")).contains("已取消"));

        // The status is changed directly in the store while the list still shows the older row
        // with its cancel button, so the refusal has to come from the order's current status on
        // the server.
        JsonObject approved = new JsonObject();
        approved.addProperty("status", 2);
        server.store().update("wuliaoOrders", late.get("dataId").getAsString(), approved);
        MaterialSteps.rowWith(list, "SGORDERLATE").findViewById(R.id.btn_cancel).performClick();
        MaterialSteps.yes();
        MaterialSteps.toast("订单已待入库，不能取消");
        assertEquals(2, MaterialSteps.stored(server, "wuliaoOrders", late).get("status").getAsInt());
    }

    @Test
    public void orderAgainPutsTheEarlierOrderIntoTheCart() {
        // The cart is emptied and then given 9 of 60104, a material that is not in the order, so
        // the test can tell a replaced cart from a merged one.
        MaterialSteps.emptyCart(server);
        MaterialSteps.putInCart(server, 60104, 9);
        MaterialSteps.order(server, 3, "SGORDERAGAIN", MaterialSteps.item(60101, "多功能清洁剂", 6), MaterialSteps.item(60103, "加厚垃圾袋", 2));
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WLOrderActivity orders = MaterialSteps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        View row = MaterialSteps.rowWith(orders.findViewById(R.id.recycler), "SGORDERAGAIN");
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_again).getVisibility());

        row.findViewById(R.id.btn_again).performClick();
        MaterialSteps.yes();

        WLShopCarActivity cart = MaterialSteps.next(WLShopCarActivity.class);
        MaterialSteps.until(cart, R.id.tv_itemSum, "共2项");
        MaterialSteps.childRow(cart.findViewById(R.id.elv_shopping_car), "加厚垃圾袋");
        // Two rows for the user, where the earlier 60104 row plus the order's two lines would make
        // three, show that ordering again replaces the cart; 60101 then holds the order's 6.
        assertEquals(2, server.store().where("wlCart", c -> c.get("userId").getAsInt() == MaterialSteps.USER).size());
        assertEquals(6, server.store().where("wlCart", c -> c.get("materialId").getAsInt() == 60101).get(0).get("sum").getAsInt());
    }

    /** Two letters typed quickly send two searches at once; the list shows the matching order once, not once per reply. */
    @Test
    public void quickTypingListsTheMatchOnce() {
        MaterialSteps.order(server, 1, "SGORDERQUICK", MaterialSteps.item(60103, "加厚垃圾袋", 2));
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WLOrderActivity orders = MaterialSteps.tap(hub, R.id.wl_ly2, WLOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler);
        // The first load has to show the order before the observer is registered, so that load's
        // change is not counted.
        MaterialSteps.rowWith(list, "SGORDERQUICK");
        // A one-element array lets the anonymous observer raise a count that the lambdas below
        // read, since a captured local int cannot be reassigned.
        int[] replies = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });

        TextView keyword = orders.findViewById(R.id.search_ed_keyword);
        keyword.setText("SGORDERQUIC");
        // The second keyword is set straight after the first, so both searches are sent before
        // either reply arrives.
        keyword.setText("SGORDERQUICK");

        // Only the last keyword's reply is shown; a second later no earlier reply has followed it.
        Await.until("the reply", () -> replies[0] >= 1);
        // The deadline is one second after the first reply; waiting past it gives any earlier
        // search's reply time to land and raise the count to 2.
        long later = System.currentTimeMillis() + 1000;
        Await.until("a second", () -> System.currentTimeMillis() > later);
        assertEquals(1, replies[0]);
        // A single row also shows that no reply's items were appended a second time.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
