/*
 * Runs stock counts for department 11: one test creates a count, enters every material's counted
 * amount, and checks that the count closes and the stock follows the counts; the other checks that
 * a count above the stock and a second open count are both refused. Each test first deletes the
 * department's existing counts, so the single new record in wlPandians can be identified. Counting
 * needs calls in order: create the count, wait for the details screen, then enter one row at a
 * time, waiting each time until the remaining total drops.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;

/** Run a stock count of the project, against the stand-in server. */
public class StockCountJobTest extends AppTestBase {

    @Test
    public void countEveryMaterialAndTheStockTakesTheCounts() {
        noCountsOfDept11();
        // Stock of 60104 is read before counting, because this material is later counted one below
        // it.
        int paper = MaterialSteps.stock(server, 11, 60104);
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WlPanDianActivity counts = MaterialSteps.tap(hub, R.id.wl_ly3, WlPanDianActivity.class);
        WlPdOrderAddActivity add = MaterialSteps.tap(counts, R.id.btn_pd_add, WlPdOrderAddActivity.class);
        // The expected number of rows is the number of stock records for department 11.
        int items = server.store().where("wlStock", o -> o.get("deptId").getAsInt() == 11).size();
        MaterialSteps.until(add, R.id.tv_sum1, "待盘点物品项：" + items + "项");
        ((TextView) add.findViewById(R.id.ed_desc)).setText("月末盘点");
        add.findViewById(R.id.btn_save).performClick();
        MaterialSteps.yes();

        WlPanDianDetailsActivity count = MaterialSteps.next(WlPanDianDetailsActivity.class);
        List<JsonObject> made = server.store().where("wlPandians", p -> p.get("deptId").getAsInt() == 11);
        assertEquals(1, made.size());
        JsonObject pandian = made.get(0);
        MaterialSteps.until(count, R.id.tv_sum1, "待盘点物品：" + items + "项");
        ListView rows = count.findViewById(R.id.lv_content);
        // One pass per material; each pass waits until the remaining label matches the number not
        // yet counted before it picks a row, so every entry is made on a refreshed list.
        for (int done = 0; done < items; done++) {
            int left = items - done;
            Await.until("the list with " + left + " to count", () -> rows.getAdapter() != null
                    && MaterialSteps.text(count, R.id.tv_sum1).equals("待盘点物品：" + left + "项"));
            View row = firstUncounted(rows);
            String text = MaterialSteps.texts(row);
            // (?s) lets the dots match across line breaks in the row's joined text, and the group
            // keeps the digits after the stock label; if the label is missing, the text comes back
            // unchanged and parseInt throws.
            int have = Integer.parseInt(text.replaceAll("(?s).*当前库存：(\\d+).*", "$1"));
            row.findViewById(R.id.btn_add).performClick();
            ((TextView) count.findViewById(R.id.dialog_ed_num)).setText(String.valueOf(text.contains("A4复印纸") ? have - 1 : have));
            count.findViewById(R.id.dialog_btn_sure).performClick();
            MaterialSteps.toast("操作成功");
        }

        // Status 1 is the value this wait accepts as the finished count.
        Await.until("the count finished", () -> MaterialSteps.stored(server, "wlPandians", pandian).get("status").getAsInt() == 1);
        MaterialSteps.until(count, R.id.tv_sum2, "盘点完成：" + items + "项");
        assertEquals(paper - 1, MaterialSteps.stock(server, 11, 60104));
        assertEquals("月末盘点", MaterialSteps.stored(server, "wlPandians", pandian).get("desc").getAsString());
    }

    @Test
    public void aCountAboveTheStockIsRefusedAndAnOpenCountBlocksANewOne() {
        noCountsOfDept11();
        MaterialSteps.logIn(server);
        WlPdOrderAddActivity add = open(new Intent(RuntimeEnvironment.getApplication(), WlPdOrderAddActivity.class).putExtra("deptId", 11));
        // The layout already reads "盘点月份：": wait for the month that the server's preload puts after it.
        Await.until("the count's month", () -> MaterialSteps.text(add, R.id.tv_yearMonth).matches("盘点月份：.+"));
        add.findViewById(R.id.btn_save).performClick();
        MaterialSteps.yes();
        WlPanDianDetailsActivity count = MaterialSteps.next(WlPanDianDetailsActivity.class);
        JsonObject pandian = server.store().where("wlPandians", p -> p.get("deptId").getAsInt() == 11).get(0);

        // Bin bags are the row counted, and their stock is read from the store so the typed amount
        // is exactly one above it.
        View row = MaterialSteps.listRow(count.findViewById(R.id.lv_content), "加厚垃圾袋");
        int have = MaterialSteps.stock(server, 11, 60103);
        row.findViewById(R.id.btn_add).performClick();
        ((TextView) count.findViewById(R.id.dialog_ed_num)).setText(String.valueOf(have + 1));
        count.findViewById(R.id.dialog_btn_sure).performClick();
        MaterialSteps.toast("盘点数量不能大于当前库存，请重新输入");
        JsonObject item = MaterialSteps.stored(server, "wlPandians", pandian).getAsJsonArray("items").get(0).getAsJsonObject();
        // The stored count's first item still has no pandianSum after the refusal.
        assertTrue(!item.has("pandianSum"));

        WlPdOrderAddActivity again = open(new Intent(RuntimeEnvironment.getApplication(), WlPdOrderAddActivity.class).putExtra("deptId", 11));
        Await.until("the refusal from the server", () -> MaterialSteps.text(again, R.id.tv_yearMonth).matches("盘点月份：.+"));
        // A second count is requested while the first is still open; the server's refusal dialog
        // must show that title, and only one count may exist afterwards.
        again.findViewById(R.id.btn_save).performClick();
        Await.until("the refusal dialog", () -> MaterialSteps.selfDialog() != null);
        assertEquals("存在未完成的盘点单，请先完成盘点",
                ((TextView) MaterialSteps.selfDialog().findViewById(R.id.self_dialog_title)).getText().toString());
        MaterialSteps.yes();
        assertEquals(1, server.store().where("wlPandians", p -> p.get("deptId").getAsInt() == 11).size());
    }

    /** The counts made so far for dept 11 are taken away, so that this test can make its own. */
    private void noCountsOfDept11() {
        // Each dept-11 record found is deleted by its dataId.
        Store store = server.store();
        store.where("wlPandians", p -> p.get("deptId").getAsInt() == 11).forEach(p -> store.delete("wlPandians", p.get("dataId").getAsString()));
    }

    /**
     * Returns the first row whose add button is visible, meaning it has not been counted yet, and
     * fails the test when none is left.
     */
    private static View firstUncounted(ListView rows) {
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh view for each position, so rows
            // outside the visible area are checked too.
            View row = rows.getAdapter().getView(i, null, rows);
            if (row.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE) {
                return row;
            }
        }
        throw new AssertionError("no material left to count");
    }
}
