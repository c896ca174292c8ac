/*
 * Exercises an existing employee's file screen. Before each test, a fresh employee is created in
 * the stub store; each test then opens the detail screen for that id and waits for the name to
 * load. Changes go through child screens (section edit, text items, camera, signature pad, delete
 * dialog). They are verified by reading the stored record back through DeptManageSteps.staff. The
 * custom list staff_lv_diy is addressed by position: the tests treat row 0 as the photo section
 * and row 1 as the text-items section.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.TrainingSteps;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** An employee's file: the details, an edit of a section, the custom text items, the approver's signature, deletion. */
public class StaffFileJobTest extends AppTestBase {
    private int userId;

    @Before
    public void logInWithANewEmployee() {
        DeptManageSteps.logIn();
        // Each test gets its own employee, so one test's edits, uploads and deletion cannot leak
        // into another's.
        userId = DeptManageSteps.newStaff(server, "吴涛", "110105198101011234");
    }

    private StaffDetailActivity openFile() {
        // opened builds the intent that showStaffDetail(a, userId) would start, and open launches
        // it.
        StaffDetailActivity detail = open(DeptManageSteps.opened(a -> UIHelper.showStaffDetail(a, userId)));
        TextView name = detail.findViewById(R.id.base_tv_realName);
        // The file's fields load from the server after the screen opens, so every caller receives
        // a screen that is already filled.
        Await.until("the employee's file", () -> "吴涛".contentEquals(name.getText()));
        return detail;
    }

    @Test
    public void contactSectionAndTextItemsAreEditedFromTheFile() {
        StaffDetailActivity detail = openFile();
        assertEquals("110105198101011234", ((TextView) detail.findViewById(R.id.base_tv_identityCard)).getText().toString());
        assertEquals("保洁员", ((TextView) detail.findViewById(R.id.work_tv_role)).getText().toString());
        // A new employee has no height, so only the unit is shown.
        assertEquals("CM", ((TextView) detail.findViewById(R.id.add_tv_height)).getText().toString());

        detail.findViewById(R.id.contact_btn_edit).performClick();
        StaffDetailsEditActivity edit = DeptManageSteps.openNext(StaffDetailsEditActivity.class);
        ((TextView) edit.findViewById(R.id.contact_tv_addressNow)).setText("阳光花园员工宿舍2栋");
        ((TextView) edit.findViewById(R.id.contact_tv_mobile)).setText("13912345678");
        ((TextView) edit.findViewById(R.id.contact_tv_urgentRealName)).setText("吴兰");
        ((TextView) edit.findViewById(R.id.contact_tv_urgentMobile)).setText("13987654321");
        edit.findViewById(R.id.btn_staff_save).performClick();
        DeptManageSteps.awaitToast("操作成功");
        // Reading the store only after the edit screen finishes makes sure the save request has
        // completed.
        Await.until("the edit screen to close", edit::isFinishing);
        JsonObject saved = DeptManageSteps.staff(server, userId);
        assertEquals("13912345678", saved.get("mobile").getAsString());
        assertEquals("吴兰", saved.get("urgentRealName").getAsString());

        ListView custom = detail.findViewById(R.id.staff_lv_diy);
        // The row is built straight from the adapter, so no layout pass is needed. Position 1 is
        // the text-items section, whose edit button opens the list of text items.
        View textRow = custom.getAdapter().getView(1, null, custom);
        textRow.findViewById(R.id.staff_btn_edit_img).performClick();
        StaffDetailsLVActivity texts = DeptManageSteps.openNext(StaffDetailsLVActivity.class);
        RecyclerView items = texts.findViewById(R.id.staff_recycler);
        // The configuration gives two text items. Rows 0 and 1 map to config ids 40411 and 40412,
        // the keys checked after saving.
        Await.until("the text items", () -> items.getChildCount() == 2);
        ((TextView) items.getChildAt(0).findViewById(R.id.staff_ed_desc)).setText("会开叉车");
        ((TextView) items.getChildAt(1).findViewById(R.id.staff_ed_desc)).setText("三年小区保洁");
        texts.findViewById(R.id.btn_staff_save).performClick();
        Await.until("the text items saved", texts::isFinishing);
        JsonObject values = DeptManageSteps.staff(server, userId).getAsJsonObject("texts");
        // Stored values are keyed by config id under texts.
        assertEquals("会开叉车", values.get("40411").getAsString());
        assertEquals("三年小区保洁", values.get("40412").getAsString());
    }

    @Test
    public void requiredTextItemLeftEmptyIsRefusedBeforeAnythingIsSent() {
        StaffDetailActivity detail = openFile();
        ListView custom = detail.findViewById(R.id.staff_lv_diy);
        custom.getAdapter().getView(1, null, custom).findViewById(R.id.staff_btn_edit_img).performClick();
        StaffDetailsLVActivity texts = DeptManageSteps.openNext(StaffDetailsLVActivity.class);
        RecyclerView items = texts.findViewById(R.id.staff_recycler);
        Await.until("the text items", () -> items.getChildCount() == 2);
        ((TextView) items.getChildAt(0).findViewById(R.id.staff_ed_desc)).setText("会开叉车");

        // Only the first item was filled; the second, which is required, is left empty.
        texts.findViewById(R.id.btn_staff_save).performClick();

        DeptManageSteps.awaitToast("请输入工作经历");
        // The record has no texts key at all, so the refused save stored nothing.
        assertTrue(!DeptManageSteps.staff(server, userId).has("texts"));
    }

    /** A health certificate in the file: its photo section is bound before it is laid out, and still sizes the photo. */
    @Test
    public void photoSectionSizesItsPhotos() {
        // A photo record with config 40401 is seeded straight into the store before the file is
        // opened, so the file loads with one health-certificate photo.
        JsonObject photo = new JsonObject();
        photo.addProperty("dataId", 1);
        photo.addProperty("configId", 40401);
        photo.addProperty("img1", "http://server.example/files/health.jpg");
        JsonArray photos = new JsonArray();
        photos.add(photo);
        JsonObject fields = new JsonObject();
        fields.add("photos", photos);
        // update merges the photos array into the employee's record.
        server.store().update("staff", userId, fields);
        StaffDetailActivity detail = openFile();
        ListView custom = detail.findViewById(R.id.staff_lv_diy);
        // Row 0 is built with getView and never laid out. This is the case under test: the section
        // is bound before layout happens.
        View section = custom.getAdapter().getView(0, null, custom);
        // A positive cell width shows the section computed its photo size even without a layout
        // pass.
        assertTrue(TrainingSteps.pictureCellWidth(section, R.id.staff_lv_card) > 0);
    }

    @Test
    public void headPhotoTakenWithTheCameraReplacesTheOldOne() throws Exception {
        StaffDetailActivity detail = openFile();
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        // The file is seven bytes in all, which is the length checked after upload.
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});

        DeptManageSteps.tap(detail.findViewById(R.id.staff_btn_pho));
        DeptManageSteps.takePhoto(photo);

        // The upload is asynchronous, so the test polls the store until personalImg appears.
        Await.until("the head photo kept", () -> DeptManageSteps.staff(server, userId).has("personalImg"));
        String head = DeptManageSteps.staff(server, userId).get("personalImg").getAsString();
        assertTrue(head, head.endsWith("_head.png"));
        // The stored file is named by the part after the last '/', and its length must equal the
        // seven bytes written. This shows the taken photo itself was uploaded.
        assertEquals(7, server.store().file(head.substring(head.lastIndexOf('/') + 1)).length());
    }

    @Test
    public void approversSignatureIsKeptAndShownInTheFile() {
        // The screen is built with an ActivityController instead of open, so the test can pause
        // and resume the same file screen later.
        ActivityController<StaffDetailActivity> file = Robolectric.buildActivity(StaffDetailActivity.class,
                DeptManageSteps.opened(a -> UIHelper.showStaffDetail(a, userId))).setup();
        // The image view is taken before the signature screen opens, so it can be checked on this
        // same file screen after resuming.
        ImageView shown = file.get().findViewById(R.id.staff_img_joinSign);
        DeptManageSteps.tap(file.get().findViewById(R.id.joinSign_btn_edit));
        StaffSignActivity sign = DeptManageSteps.openNext(StaffSignActivity.class);
        DeptManageSteps.sign(sign.findViewById(R.id.mPathView));

        DeptManageSteps.tap(sign.findViewById(R.id.btn_staff_save));

        DeptManageSteps.awaitToast("保存成功");
        String kept = DeptManageSteps.staff(server, userId).get("joinSign").getAsString();
        // The signature is stored as a .jpg file, and the stored file must not be empty.
        assertTrue(kept, kept.endsWith(".jpg"));
        assertTrue(server.store().file(kept.substring(kept.lastIndexOf('/') + 1)).length() > 0);
        // Pausing and resuming lets the file screen refresh, and the signature then loads into the
        // image asynchronously.
        file.pause().resume();
        Await.until("the signature shown in the file", () -> shown.getDrawable() != null);
        // Glide, with the picture it loaded, would outlive this test's application: later tests start it afresh
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void deletingTheEmployeeRemovesTheFile() {
        StaffDetailActivity detail = openFile();
        detail.findViewById(R.id.staff_btn_del).performClick();
        // Deletion is sent only after the confirmation dialog is accepted.
        DeptManageSteps.confirmDialog();
        DeptManageSteps.awaitToast("删除成功");
        // staff returns null once the record has been removed from the store.
        assertEquals(null, DeptManageSteps.staff(server, userId));
    }
}
