/*
 * Covers the requisition path: adding materials in the catalogue screen, adjusting quantities,
 * filtering by category, checking the cart, and sending the order, including refusals that must
 * stop before an order is stored. The catalogue and cart screens talk to the `server` store, and
 * the tests read it back through cartSum and the wuliaoOrders list. Tests that count orders or
 * cart rows empty the cart first, or record a count before acting and compare against it
 * afterwards.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Request materials from the catalogue through the cart to an order, against the stand-in server. */
public class RequisitionJobTest extends AppTestBase {

    @Test
    public void catalogueToCartToOrder() {
        MaterialSteps.emptyCart(server);
        // The order count is taken before anything is sent, so the new order can be identified as
        // the single added record.
        int orders = server.store().list("wuliaoOrders").size();
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        QingGouActivity catalogue = MaterialSteps.tap(hub, R.id.wl_ly1, QingGouActivity.class);

        RecyclerView list = catalogue.findViewById(R.id.recycler);
        View row = MaterialSteps.rowWith(list, "玻璃清洁剂");
        row.findViewById(R.id.img_jia).performClick();
        // Each tap is awaited in the store before the next, so the second tap builds on a stored
        // first one and the totals that follow are predictable.
        Await.until("the first one in the cart", () -> cartSum(60102) == 1);
        row.findViewById(R.id.img_jia).performClick();
        Await.until("the second one in the cart", () -> cartSum(60102) == 2);
        // After two taps on a single material, the selected label counts one entry, while the
        // money label carries the total for both units.
        MaterialSteps.until(catalogue, R.id.qg_tv_shoped, "已选(1)");
        MaterialSteps.until(catalogue, R.id.qg_tv_money, "¥37.00");

        WLShopCarActivity cart = MaterialSteps.tap(catalogue, R.id.qg_btn_go, WLShopCarActivity.class);
        MaterialSteps.until(cart, R.id.tv_itemSum, "共1项");
        assertTrue(MaterialSteps.texts(MaterialSteps.childRow(cart.findViewById(R.id.elv_shopping_car), "玻璃清洁剂")).contains("2"));
        ((TextView) cart.findViewById(R.id.ed_desc)).setText("大堂玻璃清洁");
        cart.findViewById(R.id.shop_btn_go).performClick();
        MaterialSteps.yes();

        WLOrderActivity ordersScreen = MaterialSteps.next(WLOrderActivity.class);
        List<JsonObject> all = server.store().list("wuliaoOrders");
        assertEquals(orders + 1, all.size());
        // The new order is taken as the last one in the list, which assumes the store appends
        // records in insert order.
        JsonObject order = all.get(all.size() - 1);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("大堂玻璃清洁", order.get("desc").getAsString());
        assertEquals(11, order.get("deptId").getAsInt());
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(60102, item.get("dataId").getAsInt());
        assertEquals(2, item.get("sum").getAsInt());
        // Sending the order must also clear that material from the cart, so cartSum falls from 2
        // to 0.
        assertEquals(0, cartSum(60102));
        View listed = MaterialSteps.rowWith(ordersScreen.findViewById(R.id.recycler), order.get("oddNumStr").getAsString());
        assertTrue(MaterialSteps.texts(listed).contains("待审核"));
    }

    @Test
    public void quantityDialogRefusesAnEmptyNumberAndSetsATypedOne() {
        MaterialSteps.emptyCart(server);
        MaterialSteps.putInCart(server, 60101, 3);
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        QingGouActivity catalogue = MaterialSteps.tap(hub, R.id.wl_ly1, QingGouActivity.class);
        View row = MaterialSteps.rowWith(catalogue.findViewById(R.id.recycler), "多功能清洁剂");
        // The row shows the 3 that was put into the cart before the screen opened.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_sum)).getText().toString());

        row.findViewById(R.id.tv_sum).performClick();
        assertEquals(View.VISIBLE, catalogue.findViewById(R.id.wl_shop_dialog).getVisibility());
        ((TextView) catalogue.findViewById(R.id.dialog_ed_num)).setText("");
        catalogue.findViewById(R.id.dialog_btn_sure).performClick();
        MaterialSteps.toast("请输入数量");
        assertEquals(3, cartSum(60101));

        row.findViewById(R.id.tv_sum).performClick();
        ((TextView) catalogue.findViewById(R.id.dialog_ed_num)).setText("5");
        catalogue.findViewById(R.id.dialog_btn_sure).performClick();
        // A typed 5 replaces the stored 3 instead of adding to it; at ¥25.00 each, as the detail
        // screen shows for this material, 5 × 25.00 gives the ¥125.00 awaited next.
        Await.until("the typed quantity in the cart", () -> cartSum(60101) == 5);
        MaterialSteps.until(catalogue, R.id.qg_tv_money, "¥125.00");
    }

    @Test
    public void anotherTopCategoryListsAllItsItemsAfterASubCategoryPick() {
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        QingGouActivity catalogue = MaterialSteps.tap(hub, R.id.wl_ly1, QingGouActivity.class);
        RecyclerView list = catalogue.findViewById(R.id.recycler);
        MaterialSteps.rowWith(list, "玻璃清洁剂");
        ListView subCategories = catalogue.findViewById(R.id.qg_left_list);
        MaterialSteps.listRow(subCategories, "垃圾袋及耗材");
        // Position 1 of the sub-category list narrows the items to the single bin-bag row.
        subCategories.performItemClick(null, 1, 1);
        Await.until("only the bin bags", () -> list.getAdapter().getItemCount() == 1);

        // Tapping a different top category must list both of its materials, so the sub-category
        // pick made above does not carry over.
        MaterialSteps.rowWith(catalogue.findViewById(R.id.qg_list_title), "办公用品").findViewById(R.id.tv_name).performClick();

        MaterialSteps.rowWith(list, "A4复印纸");
        MaterialSteps.rowWith(list, "中性笔");
    }

    @Test
    public void cartWithAWithdrawnMaterialIsRefusedBeforeSending() {
        MaterialSteps.emptyCart(server);
        // 60106 is the material whose cart row appears as the name awaited below; the test expects
        // it to be refused when sending.
        MaterialSteps.putInCart(server, 60106, 1);
        int orders = server.store().list("wuliaoOrders").size();
        MaterialSteps.logIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WLShopCarActivity.class)
                .putExtra("deptId", 11).putExtra("dateQuery", "").putExtra("orderId", 0).putExtra("type", 0);
        // The cart is opened directly with the extras it reads; orderId 0 and type 0 are the
        // values used here for a new order.
        WLShopCarActivity cart = open(intent);
        MaterialSteps.until(cart, R.id.tv_itemSum, "共1项");
        ExpandableListView groups = cart.findViewById(R.id.elv_shopping_car);
        MaterialSteps.childRow(groups, "旧款拖把头");

        cart.findViewById(R.id.shop_btn_go).performClick();

        MaterialSteps.toast("请先删除已下架商品!");
        // The refusal comes before any confirm dialog, and the order count stays unchanged.
        assertNull(MaterialSteps.selfDialog());
        assertEquals(orders, server.store().list("wuliaoOrders").size());
    }

    /**
     * Sums the sum field over this user's cart rows for one material, giving 0 when there are no
     * rows, so it also holds after an order clears the cart.
     */
    private int cartSum(int materialId) {
        return server.store().where("wlCart", c -> c.get("userId").getAsInt() == MaterialSteps.USER
                && c.get("materialId").getAsInt() == materialId).stream().mapToInt(c -> c.get("sum").getAsInt()).sum();
    }

    @Test
    public void anItemDeletedWhileEditingAnOrderLeavesThisOrdersAmount() {
        JsonObject order = MaterialSteps.order(server, 1, "SGREQEDIT", MaterialSteps.item(60101, "多功能清洁剂", 6), MaterialSteps.item(60103, "加厚垃圾袋", 2));
        MaterialSteps.logIn(server);
        // type 2 with the seeded order's id opens the cart for editing that order.
        WLShopCarActivity cart = open(new Intent(RuntimeEnvironment.getApplication(), WLShopCarActivity.class).putExtra("deptId", 11)
                .putExtra("dateQuery", "").putExtra("orderId", order.get("dataId").getAsInt()).putExtra("type", 2));
        AdapterView<?> budget = cart.findViewById(R.id.lv_yusuanList);
        // 174.00 covers both lines: 6 × 25.00 = 150.00 for the cleaner, leaving 24.00 for the 2
        // bin bags.
        assertTrue(MaterialSteps.texts(MaterialSteps.listRow(budget, "本单金额")).contains("174.00元"));

        MaterialSteps.childRow(cart.findViewById(R.id.elv_shopping_car), "加厚垃圾袋").findViewById(R.id.btn_del).performClick();

        // Deleting the bin-bag line lowers this order's amount to 6 × 25.00 = 150.00.
        assertTrue(MaterialSteps.texts(MaterialSteps.listRow(budget, "本单金额")).contains("150.00元"));
    }
}
