/*
 * Exercises material ratings: writing one from the stock-in records, reading them from a
 * material's detail screen, keeping them after a refresh during scrolling, and refusing one
 * without stars. Some tests walk from the hub as a user would; others log in and open one screen
 * directly with the Intent extras it reads. Each test checks what the screen shows against what
 * the server's wlComments records hold, and a refused rating must leave that count unchanged.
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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import per.wsj.library.AndRatingBar;

/** Rate a material from its stock-in records and read the ratings, against the stand-in server. */
public class RatingJobTest extends AppTestBase {

    @Test
    public void rateAMaterialFromItsStockRecordsAndSeeTheRating() {
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        WlRukuMainActivity inventory = MaterialSteps.tap(hub, R.id.wl_ly5, WlRukuMainActivity.class);
        // The inventory row is chosen by its material name, and the records screen must show the
        // same name before the rating screen is opened from it.
        MaterialSteps.rowWith(inventory.findViewById(R.id.recycler), "加厚垃圾袋").findViewById(R.id.btn_base).performClick();
        WlRukuRecordActivity records = MaterialSteps.next(WlRukuRecordActivity.class);
        MaterialSteps.until(records, R.id.tv_name, "加厚垃圾袋");

        WLCommentAddActivity rate = MaterialSteps.tap(records, R.id.btn_go_comment, WLCommentAddActivity.class);
        ((AndRatingBar) rate.findViewById(R.id.comment_rating)).setRating(4);
        ((TextView) rate.findViewById(R.id.ed_desc)).setText("袋子很厚，不易破");
        // Stars and text are both set before saving, so neither required field can cause a
        // refusal.
        rate.findViewById(R.id.btn_save).performClick();

        MaterialSteps.toast("操作成功");
        PingJiaActivity ratings = MaterialSteps.next(PingJiaActivity.class);
        View row = MaterialSteps.rowWith(ratings.findViewById(R.id.recycler), "袋子很厚，不易破");
        // The new rating's row has to show the name of the logged-in user next to the typed text.
        assertTrue(MaterialSteps.texts(row).contains("张明"));
        // The stored comment is found by its unique text; the material and star count must match
        // the screen it was written from.
        List<JsonObject> mine = server.store().where("wlComments", c -> c.get("content").getAsString().equals("袋子很厚，不易破"));
        assertEquals(1, mine.size());
        assertEquals(60103, mine.get(0).get("materialId").getAsInt());
        assertEquals(4, mine.get(0).get("stars").getAsInt());
    }

    @Test
    public void aMaterialsDetailsShowItsRatingAndPutItInTheCart() {
        // The cart is emptied first, so the count of 1 after one tap comes from this tap alone.
        MaterialSteps.emptyCart(server);
        WuLiaoMainActivity hub = MaterialSteps.hub(server);
        QingGouActivity catalogue = MaterialSteps.tap(hub, R.id.wl_ly1, QingGouActivity.class);
        MaterialSteps.rowWith(catalogue.findViewById(R.id.recycler), "多功能清洁剂").findViewById(R.id.btn_base).performClick();
        WLDetailInfoActivity detail = MaterialSteps.next(WLDetailInfoActivity.class);
        MaterialSteps.until(detail, R.id.tv_name, "多功能清洁剂");
        MaterialSteps.until(detail, R.id.tv_price, "¥25.00/瓶");
        assertEquals("500ml", MaterialSteps.text(detail, R.id.tv_spec));

        // One tap on add must show 1 on the screen and store a cart row with sum 1 for this user
        // and material.
        detail.findViewById(R.id.btn_shop_add).performClick();
        MaterialSteps.until(detail, R.id.tv_count, "1");
        assertEquals(1, server.store().where("wlCart", c -> c.get("userId").getAsInt() == MaterialSteps.USER
                && c.get("materialId").getAsInt() == 60101).get(0).get("sum").getAsInt());

        PingJiaActivity ratings = MaterialSteps.tap(detail, R.id.btn_more, PingJiaActivity.class);
        // This comment and name are already in the server's data; no step of this test adds them.
        View row = MaterialSteps.rowWith(ratings.findViewById(R.id.recycler), "去污效果好，味道有点大。");
        assertTrue(MaterialSteps.texts(row).contains("李芳"));
    }

    @Test
    public void ratingsScrolledWhileTheyRefreshComeBackAfterTheRefresh() {
        // Six ratings are added directly to the store for 60102, so the list holds more rows than
        // the first one alone.
        for (int i = 1; i <= 6; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("materialId", 60102);
            c.addProperty("userId", MaterialSteps.USER);
            c.addProperty("name", "张明");
            c.addProperty("stars", 5);
            c.addProperty("content", "擦得干净" + i);
            c.addProperty("dateStr", "2026-12-16 10:00");
            server.store().insert("wlComments", c);
        }
        MaterialSteps.logIn(server);
        // Opened directly with the deptId and materialId extras that the ratings screen reads,
        // after logging in, instead of walking from the hub.
        PingJiaActivity ratings = open(new Intent(RuntimeEnvironment.getApplication(), PingJiaActivity.class)
                .putExtra("deptId", 11).putExtra("materialId", 60102));
        RecyclerView list = ratings.findViewById(R.id.recycler);
        MaterialSteps.rowWith(list, "擦得干净1");
        MaterialSteps.window(list, 300);

        MaterialSteps.pullToRefresh(ratings.findViewById(R.id.swipe_refresh));
        // The list is scrolled 2000 pixels while the refresh is still running.
        list.scrollBy(0, 2000);

        // Once the refresh is done, the first rating must again be found in the list.
        MaterialSteps.rowWith(list, "擦得干净1");
    }

    @Test
    public void aRatingWithoutStarsIsRefusedBeforeSending() {
        // The count is taken before the screen opens, so any comment stored by the save would show
        // as a difference.
        int before = server.store().list("wlComments").size();
        MaterialSteps.logIn(server);
        WLCommentAddActivity rate = open(new Intent(RuntimeEnvironment.getApplication(), WLCommentAddActivity.class)
                .putExtra("deptId", 11).putExtra("materialId", 60104).putExtra("imgUrl2", "").putExtra("name", "A4复印纸")
                .putExtra("version", "A4-70g").putExtra("spec", "500张").putExtra("unit", "包"));
        ((TextView) rate.findViewById(R.id.ed_desc)).setText("纸张不错");

        // Only the text is filled in and the rating bar is left untouched, so the save must be
        // refused before anything is sent.
        rate.findViewById(R.id.btn_save).performClick();

        MaterialSteps.toast("评分不能为空");
        assertEquals(before, server.store().list("wlComments").size());
    }
}
