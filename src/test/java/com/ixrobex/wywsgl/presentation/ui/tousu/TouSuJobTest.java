/*
 * Drives the complaint screens end to end against the stub server's store. Each test seeds a
 * complaint through TrainingSteps.complaint and logs in. It then opens the list or detail screen
 * by intent and acts on its views. Finally it checks both what the screen shows and the record the
 * store now holds. complaints() and detail() build the intents that open the two screens, and
 * stored() rereads a complaint by its dataId, so the assertions see what the app actually sent.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.ProjectSteps;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.YearMonth;

/**
 * Handle customer complaints: the project's complaint list as the complaint message and the project hub open
 * it (TouSuActivity, deptId and month), a complaint's handling (TouSuDetailActivity, status 1) and its result
 * (status 2).
 */
public class TouSuJobTest extends AppTestBase {

    /** A waiting complaint → rectified with a photo and a note → listed as rectified, its handling shown. */
    @Test
    public void aComplaintIsRectifiedWithAPhoto() throws Exception {
        // The nanoTime suffix, a number from 0 to 99999, sets this complaint's text apart from
        // others in the shared store, so the row lookup by "备注：" text finds this test's row.
        String desc = "电梯厅地面有污渍" + System.nanoTime() % 100000;
        // The complaint is seeded in status 1, the state the later assertions start from. A
        // rectification moves it to 2, and an invalid verdict moves it to 3.
        JsonObject complaint = TrainingSteps.complaint(server.store(), 50202, desc, 1);
        ProjectSteps.logInToMain();
        ActivityController<TouSuActivity> listing = ProjectSteps.start(complaints(), TouSuActivity.class);
        View row = TrainingSteps.recyclerRow(listing.get().findViewById(R.id.recycler_tousu), "备注：" + desc);
        assertTrue(TrainingSteps.texts(row).contains("投诉类型：卫生"));
        row.findViewById(R.id.btn_status).performClick();
        // The list's status button starts the detail screen with status 1, the handling mode. A
        // rectified row opens the same screen with status 2, the result mode.
        Intent toHandle = Await.startedActivity();
        assertEquals(1, toHandle.getIntExtra("status", 0));
        TouSuDetailActivity handle = AppTestBase.open(toHandle);
        // The detail screen loads its complaint asynchronously, so the test waits for the
        // description before touching any input.
        Await.until("the complaint", () -> ("投诉说明：" + desc).equals(ProjectSteps.text(handle, R.id.tv_desc)));

        // A photo is needed before saving. Without one, the save is refused, as the second test
        // shows.
        ProjectSteps.pickPhoto(handle, handle.findViewById(R.id.gv_photo));
        ((TextView) handle.findViewById(R.id.ed_zgdesc)).setText("已拖净并放置警示牌");
        ProjectSteps.tap(handle.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("操作成功");
        assertTrue(handle.isFinishing());
        JsonObject kept = stored(complaint);
        assertEquals(2, kept.get("status").getAsInt());
        assertEquals("已拖净并放置警示牌", kept.get("zgDesc").getAsString());
        // 1001 is the id of the user the test logs in as, so the rectifier is recorded as the
        // logged-in user.
        assertEquals(1001, kept.get("zgUserId").getAsInt());
        assertEquals(1, kept.getAsJsonArray("zgImgs").size());

        // Pausing and resuming the list is what is expected to reload it, so that the same row now
        // reads 已整改.
        listing.pause().resume();
        View done = TrainingSteps.recyclerRow(listing.get().findViewById(R.id.recycler_tousu), "备注：" + desc);
        assertTrue(TrainingSteps.texts(done).contains("已整改"));
        done.findViewById(R.id.tousu_btn_base).performClick();
        Intent toResult = Await.startedActivity();
        assertEquals(2, toResult.getIntExtra("status", 0));
        TouSuDetailActivity result = AppTestBase.open(toResult);
        Await.until("the rectification", () -> "整改说明：已拖净并放置警示牌".equals(ProjectSteps.text(result, R.id.tv_zgDesc)));
        assertEquals("张明", ProjectSteps.text(result, R.id.tv_zgName));
        // In result mode the bottom bar with the action buttons is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.ly_bootom).getVisibility());
    }

    /**
     * Rules: a rectification needs a photo before anything is sent; a complaint found invalid is closed so;
     * one already handled meanwhile is refused with the server's message.
     */
    @Test
    public void aRectificationNeedsAPhotoAndAHandledComplaintIsRefused() {
        JsonObject complaint = TrainingSteps.complaint(server.store(), 50202, "前台有异味" + System.nanoTime() % 100000, 1);
        ProjectSteps.logInToMain();
        TouSuDetailActivity handle = AppTestBase.open(detail(complaint));
        Await.until("the complaint", () -> ProjectSteps.text(handle, R.id.tv_desc).startsWith("投诉说明：前台有异味"));
        // Saving with no photo only shows a notice. The stored status stays at 1, so nothing
        // reached the server.
        ProjectSteps.tap(handle.findViewById(R.id.btn_save));
        ProjectSteps.awaitToast("请上传整改后的照片");
        assertEquals(1, stored(complaint).get("status").getAsInt());

        // The invalid button closes the complaint as status 3 without needing a photo.
        ProjectSteps.tap(handle.findViewById(R.id.btn_no));
        ProjectSteps.awaitToast("操作成功");
        assertEquals(3, stored(complaint).get("status").getAsInt());

        // The screen is opened again in handling mode although the complaint is already closed.
        // The refusal therefore has to come from the server's reply, not from the screen.
        TouSuDetailActivity again = AppTestBase.open(detail(complaint));
        Await.until("the complaint", () -> ProjectSteps.text(again, R.id.tv_desc).startsWith("投诉说明：前台有异味"));
        ProjectSteps.tap(again.findViewById(R.id.btn_no));
        ProjectSteps.awaitToast("该投诉已处理");
        // After a refusal the screen stays open, unlike after a successful save.
        assertFalse(again.isFinishing());
        assertEquals(3, stored(complaint).get("status").getAsInt());
    }

    /** A complaint with a photo, new in the list: its row is bound before it is laid out, and still sizes the photo. */
    @Test
    public void aNewRowSizesItsPhotos() {
        String desc = "垃圾桶满溢" + System.nanoTime() % 100000;
        JsonObject complaint = TrainingSteps.complaint(server.store(), 50202, desc, 1);
        JsonArray imgs = new JsonArray();
        imgs.add("bin.jpg");
        JsonObject photo = new JsonObject();
        photo.add("imgs", imgs);
        // One image is added to the stored complaint before the list loads, so its row has a photo
        // cell to size.
        server.store().update("xcskComplaints", complaint.get("dataId").getAsString(), photo);
        ProjectSteps.logInToMain();
        ActivityController<TouSuActivity> listing = ProjectSteps.start(complaints(), TouSuActivity.class);
        View row = TrainingSteps.recyclerRow(listing.get().findViewById(R.id.recycler_tousu), "备注：" + desc);
        // A width above 0 shows the cell was sized even though the row was bound before any
        // layout.
        assertTrue(TrainingSteps.pictureCellWidth(row, R.id.imgListview) > 0);
    }

    /** The complaint list of project 11 for this month, as the complaint message opens it. */
    private static Intent complaints() {
        // dateQuery is the current month in YearMonth's yyyy-MM form, and deptId 11 is the project
        // whose complaints are listed.
        return new Intent(RuntimeEnvironment.getApplication(), TouSuActivity.class)
                .putExtra("deptId", 11).putExtra("dateQuery", YearMonth.now().toString());
    }

    /**
     * The intent always asks for status 1, whatever the complaint's stored status is.
     */
    private static Intent detail(JsonObject complaint) {
        return new Intent(RuntimeEnvironment.getApplication(), TouSuDetailActivity.class)
                .putExtra("dataId", complaint.get("dataId").getAsInt()).putExtra("status", 1);
    }

    private JsonObject stored(JsonObject complaint) {
        // The lookup holds the store's monitor, as every store access in these tests does.
        synchronized (server.store()) {
            return server.store().find("xcskComplaints", "dataId", complaint.get("dataId").getAsString());
        }
    }
}
