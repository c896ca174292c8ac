/*
 * Robolectric tests that drive the journal screens as a user would: login, the write menu, the add
 * screen, the colleague picker and the report detail. Each screen is opened from the intent the
 * previous one started, and Await waits out asynchronous loads. Activity results are passed back
 * by hand through the shadows' receiveResult. The tests check what the screens show and what the
 * test server's store holds. Every read or write of the store is done in a block synchronized on
 * the store object.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder.JouranRecycAdapter;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.ReportSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** A daily report is written from its template, sent to a chosen colleague, and listed as the user's own. */
public class JouranlWriteJobTest extends AppTestBase {

    @Test
    public void dailyReportFromTheTemplateIsSentToAChosenColleague() {
        // The nanoTime suffix makes the content unique, so report(done) matches exactly one stored
        // record even if earlier reports exist.
        String done = "巡查两个项目，处理投诉一起 " + System.nanoTime();
        MainActivity main = ReportSteps.logInToMain("100001", "123456");
        JouranlMainActivity journal = ReportSteps.openFromGrid(main, R.id.f_1_gv_2, "工作日志");

        journal.findViewById(R.id.btn_write).performClick();
        AdapterView<?> kinds = journal.findViewById(R.id.list_write);
        // The write menu lists three report kinds; index 0 holds the daily kind.
        Await.until("the report kinds", () -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 3);
        // getView with a null convertView builds the row afresh, and its inner list_content list
        // holds that kind's entries.
        ListView dailyItems = kinds.getAdapter().getView(0, null, kinds).findViewById(R.id.list_content);
        ReportSteps.tapItem(dailyItems, 0);
        Intent toAdd = Await.startedActivity();
        // The daily kind starts the add screen with type 1, the same type the server record
        // carries below.
        assertEquals(1, toAdd.getIntExtra("type", 0));
        JouranlAddActivity add = open(toAdd);
        RecyclerView template = add.findViewById(R.id.recycler);
        // The daily template has three rows, and row 0 is titled 今日完成工作.
        Await.until("the daily template", () -> template.getAdapter() != null && template.getAdapter().getItemCount() == 3);
        assertEquals("今日完成工作", ReportSteps.text(ReportSteps.row(template, 0), R.id.tv_name));
        ((TextView) ReportSteps.row(template, 0).findViewById(R.id.ed_content)).setText(done);

        add.findViewById(R.id.btn_add).performClick();
        Intent toUsers = Await.startedActivity();
        JouranlUserActivity users = open(toUsers);
        ListView people = users.findViewById(R.id.list_user);
        // The colleague list fills asynchronously, so the row is looked up only once the name is
        // present.
        Await.until("the colleagues", () -> ReportSteps.positionOf(people, "李芳") >= 0);
        ReportSteps.tapItem(people, ReportSteps.positionOf(people, "李芳"));
        users.findViewById(R.id.btn_sure).performClick();
        ShadowActivity picked = shadowOf(users);
        // The picker's result code and intent are delivered to the add screen for the toUsers
        // request, after which its list_send shows the chosen name.
        shadowOf(add).receiveResult(toUsers, picked.getResultCode(), ReportSteps.parcelled(picked.getResultIntent()));
        assertTrue(ReportSteps.positionOf(add.findViewById(R.id.list_send), "李芳") >= 0);

        add.findViewById(R.id.btn_sure).performClick();
        Await.until("the report to be sent", add::isFinishing);
        // The sent report is found in the store by its unique first item rather than by id.
        JsonObject sent = report(done);
        // The sender is user 1001, the logged-in account, and the chosen colleague is stored as
        // extra receiver 1002.
        assertEquals(1001, sent.get("userId").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(1002, sent.getAsJsonArray("extraReceiverIds").get(0).getAsInt());

        ShadowActivity written = shadowOf(add);
        // Handing the add screen's result back to the journal screen leads it to show the new
        // report in recycler_staff.
        shadowOf(journal).receiveResult(toAdd, written.getResultCode(), written.getResultIntent());
        RecyclerView list = journal.findViewById(R.id.recycler_staff);
        Await.until("the report among the user's own", () -> listed(list, sent.get("dataId").getAsInt()) != null);
        JouranlReportList shown = listed(list, sent.get("dataId").getAsInt());
        assertEquals(done, shown.getContentList().get(0).getContent());
        // isAllowDel of 1 marks the listed report as the user's own.
        assertEquals(1, shown.getIsAllowDel());
    }

    @Test
    public void emptyReportIsRefusedOnTheScreenAndOneWithoutReceiversByTheServer() {
        ReportSteps.logInToMain("100001", "123456");
        JouranlAddActivity add = open(new Intent(RuntimeEnvironment.getApplication(), JouranlAddActivity.class).putExtra("type", 1));
        RecyclerView template = add.findViewById(R.id.recycler);
        Await.until("the daily template", () -> template.getAdapter() != null && template.getAdapter().getItemCount() == 3);
        // The stored report count is taken before any send, so the end check proves nothing was
        // saved.
        int before = count();

        add.findViewById(R.id.btn_sure).performClick();
        // With every row empty, the screen refuses the send with a toast.
        ReportSteps.awaitToast("请至少输入一项内容");

        ((TextView) ReportSteps.row(template, 1).findViewById(R.id.ed_content)).setText("地库清扫未完成");
        add.findViewById(R.id.btn_sure).performClick();
        // With content but no receiver, the refusal comes back as this toast and the screen stays
        // open.
        ReportSteps.awaitToast("请选择日志接收人");
        assertFalse(add.isFinishing());
        assertEquals(before, count());
    }

    /** A row's holder reused for another item and then for its own again still shows what was typed into it. */
    @Test
    public void typedTextSurvivesTheRowBeingReusedForAnotherItem() {
        ReportSteps.logInToMain("100001", "123456");
        JouranlAddActivity add = open(new Intent(RuntimeEnvironment.getApplication(), JouranlAddActivity.class).putExtra("type", 1));
        RecyclerView template = add.findViewById(R.id.recycler);
        Await.until("the daily template", () -> template.getAdapter() != null && template.getAdapter().getItemCount() == 3);
        View first = ReportSteps.row(template, 0);
        ((TextView) first.findViewById(R.id.ed_content)).setText("巡查滨江大厦");

        JouranRecycAdapter adapter = (JouranRecycAdapter) template.getAdapter();
        JouranRecycAdapter.ViewHolder holder = (JouranRecycAdapter.ViewHolder) template.getChildViewHolder(first);
        // Binding the same holder to item 1 and then back to item 0 imitates RecyclerView reusing
        // the row; the typed text must come back from the item's stored state.
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        assertEquals("巡查滨江大厦", ReportSteps.text(first, R.id.ed_content));
    }

    @Test
    public void ownReportIsEditedFromItsDetailAndARemovedPhotoIsDropped() throws Exception {
        int id;
        // The report is seeded directly in the store, with a kept photo, an extra receiver 1002,
        // and empty praise, review and read lists.
        synchronized (server.store()) {
            // keepFile returns the name under which the photo is kept, and the image entry refers
            // to it by that name.
            String photo = server.store().keepFile("site.png", Files.readAllBytes(ReportSteps.photo("site.png").toPath()));
            JsonObject items = new JsonObject();
            items.addProperty("1", "巡查阳光花园");
            JsonObject img = new JsonObject();
            img.addProperty("dataId", 70901);
            img.addProperty("name", photo);
            JsonObject r = new JsonObject();
            r.addProperty("userId", 1001);
            r.addProperty("companyId", 1);
            r.addProperty("deptId", 11);
            r.addProperty("type", 1);
            r.add("items", items);
            r.addProperty("addTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            r.addProperty("localAddress", "");
            r.add("receiverIds", new JsonArray());
            JsonArray to = new JsonArray();
            to.add(1002);
            r.add("extraReceiverIds", to);
            r.addProperty("isCurrentDept", 0);
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            r.add("imgs", imgs);
            for (String list : new String[]{"praiseIds", "reviews", "readIds"}) {
                r.add(list, new JsonArray());
            }
            // insert assigns the dataId that the detail screen is opened with.
            id = server.store().insert("reports", r).get("dataId").getAsInt();
        }
        ReportSteps.logInToMain("100001", "123456");
        JouranlDetailsActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), JouranlDetailsActivity.class)
                .putExtra("dataId", id).putExtra("type", 0));
        TextView edit = detail.findViewById(R.id.btn_type);
        // The button reads 修改 only after the detail has loaded and shows the report as the user's
        // own.
        Await.until("the edit button of the user's own report", () -> "修改".contentEquals(edit.getText()));
        edit.performClick();
        Intent toEdit = Await.startedActivity();
        // Editing starts the add screen with type 4, which fills the template from the saved
        // report.
        assertEquals(4, toEdit.getIntExtra("type", 0));
        JouranlAddActivity add = open(toEdit);
        RecyclerView template = add.findViewById(R.id.recycler);
        Await.until("the saved report", () -> template.getAdapter() != null && template.getAdapter().getItemCount() == 3);
        assertEquals("巡查阳光花园", ReportSteps.text(ReportSteps.row(template, 0), R.id.ed_content));
        AdapterView<?> photos = add.findViewById(R.id.gv_photo);
        assertEquals(1, photos.getAdapter().getCount());

        // The delete button of the only photo cell removes it before the edit is sent.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.btn_del).performClick();
        ((TextView) ReportSteps.row(template, 0).findViewById(R.id.ed_content)).setText("巡查阳光花园，外墙清洗已安排");
        add.findViewById(R.id.btn_sure).performClick();
        Await.until("the edit to be sent", add::isFinishing);
        synchronized (server.store()) {
            JsonObject saved = server.store().find("reports", "dataId", id);
            assertEquals("巡查阳光花园，外墙清洗已安排", saved.getAsJsonObject("items").get("1").getAsString());
            // The saved report keeps no images once its one photo was removed.
            assertEquals(0, saved.getAsJsonArray("imgs").size());
        }
    }

    /**
     * Returns null while the adapter is unset or no item has the id, so it serves directly as an
     * Await condition.
     */
    static JouranlReportList listed(RecyclerView list, int dataId) {
        if (list.getAdapter() == null) {
            return null;
        }
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (Object item : items) {
            if (item instanceof JouranlReportList && ((JouranlReportList) item).getDataId() == dataId) {
                return (JouranlReportList) item;
            }
        }
        return null;
    }

    /**
     * Counts every stored report, under the store lock.
     */
    private int count() {
        synchronized (server.store()) {
            return server.store().list("reports").size();
        }
    }

    /**
     * Matches reports whose items entry "1" equals the given text and asserts exactly one matches,
     * so a duplicate or a missing send fails here.
     */
    private JsonObject report(String firstItem) {
        synchronized (server.store()) {
            List<JsonObject> found = server.store().where("reports", r -> r.getAsJsonObject("items").has("1")
                    && r.getAsJsonObject("items").get("1").getAsString().equals(firstItem));
            assertEquals(1, found.size());
            return found.get(0);
        }
    }
}
