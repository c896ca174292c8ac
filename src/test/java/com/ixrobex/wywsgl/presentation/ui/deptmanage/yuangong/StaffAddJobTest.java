/*
 * Drives the onboarding screen under Robolectric against the stub server. Each test logs in, opens
 * project 11's staff list and taps its add button. It then either feeds a card photo back as the
 * camera result, or types the fields by hand, and saves. Outcomes are checked in two ways: on the
 * screens that follow, and in the server's store, read back directly. Await polls the UI because
 * loading, card reading and saving finish asynchronously. The tests depend on the stub server's
 * seed: at least three staff in project 11, the card image file, and an existing employee whose ID
 * number draws the duplicate message.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.DeptManageSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Onboarding a new employee from the staff list (menu 4), the ID card read through CardApi. */
public class StaffAddJobTest extends AppTestBase {

    /**
     * Runs before every test, so each screen the tests open finds a logged-in session.
     */
    @Before
    public void logIn() {
        DeptManageSteps.logIn();
    }

    /** The staff list of project 11 (menu 4 opens it so), then its add button. */
    private StaffAddActivity openAddScreen() {
        // opened builds the intent that showStaffManage would start, here with project 11 and the
        // value 1 that menu 4 passes. open then launches that intent.
        StaffmanageActivity list = open(DeptManageSteps.opened(a -> UIHelper.showStaffManage(a, 11, 1)));
        RecyclerView rows = list.findViewById(R.id.recycler_staff);
        // The list loads after the screen opens. Waiting for at least three rows, a count that
        // depends on the seed, makes sure the load has finished before the add button is tapped.
        Await.until("the staff of project 11", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        list.findViewById(R.id.staff_btn_add).performClick();
        // openNext returns the activity that the add button's click started.
        return DeptManageSteps.openNext(StaffAddActivity.class);
    }

    @Test
    public void cardPhotoFillsTheFormAndSavingAddsTheEmployee() throws Exception {
        StaffAddActivity add = openAddScreen();

        // The front-card button starts the capture. The seed image is copied into the app's cache
        // directory before takePhoto hands it back as the photo taken, and REPLACE_EXISTING keeps
        // a copy left by an earlier run from failing the copy.
        add.findViewById(R.id.staff_btn_card_z).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card-front.png");
        Files.copy(Paths.get("stubs/server/seed/files/idcard_40901.png"), photo.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        DeptManageSteps.takePhoto(photo);

        TextView name = add.findViewById(R.id.staff_ed_name);
        // Card reading is asynchronous, so the test waits on the name. Once the name shows, the
        // other fields are checked as already filled.
        Await.until("the fields read from the card", () -> "孙丽".contentEquals(name.getText()));
        assertEquals("44030419950203082X", ((TextView) add.findViewById(R.id.staff_ed_card)).getText().toString());
        // The birth date shown matches digits 7 to 14 of the ID number (19950203), written with
        // dashes.
        assertEquals("1995-02-03", ((TextView) add.findViewById(R.id.staff_tv_bir)).getText().toString());
        assertEquals("深圳市福田区莲花路18号", ((TextView) add.findViewById(R.id.staff_ed_addr_card)).getText().toString());

        add.findViewById(R.id.btn_staff_save).performClick();

        StaffDetailActivity detail = DeptManageSteps.openNext(StaffDetailActivity.class);
        // The saved record is found by its ID number rather than by counting rows, so other staff
        // in the store do not matter.
        JsonObject saved = server.store().find("staff", "identityCard", "44030419950203082X");
        assertNotNull(saved);
        assertEquals(11, saved.get("deptId").getAsInt());
        assertEquals("2", saved.get("sex").getAsString());
        // Exactly one identity image is stored: the front photo taken above.
        assertEquals(1, saved.getAsJsonArray("identityImgs").size());
        // The detail screen must be opened for the new record, whose dataId is passed as the
        // userId extra.
        assertEquals(saved.get("dataId").getAsInt(), detail.getIntent().getIntExtra("userId", 0));
        TextView shown = detail.findViewById(R.id.base_tv_realName);
        Await.until("the new employee's file", () -> "孙丽".contentEquals(shown.getText()));
        assertEquals("汉", ((TextView) detail.findViewById(R.id.base_tv_nation)).getText().toString());
    }

    @Test
    public void malformedIdNumberIsRefusedBeforeAnythingIsSent() {
        StaffAddActivity add = openAddScreen();
        // The staff count is taken first, so the later equality proves that the refused save
        // stored no record.
        int staff = server.store().list("staff").size();
        // The status button is tapped before the fields are typed, in the same way as in the
        // duplicate-number test.
        add.findViewById(R.id.staff_btn_status).performClick();
        ((TextView) add.findViewById(R.id.staff_ed_name)).setText("周伟");
        ((TextView) add.findViewById(R.id.staff_ed_card)).setText("110105199001011235");
        ((TextView) add.findViewById(R.id.staff_ed_addr_card)).setText("北京市海淀区");

        add.findViewById(R.id.btn_staff_save).performClick();

        // The toast shows the number is refused on the device. The unchanged count shows no record
        // was stored, and the null next screen shows the form stayed open.
        DeptManageSteps.awaitToast("请核对身份证");
        assertEquals(staff, server.store().list("staff").size());
        assertNull(Await.nextScreen());
    }

    @Test
    public void idNumberOfACurrentEmployeeIsClearedWithTheServersMessage() {
        StaffAddActivity add = openAddScreen();
        add.findViewById(R.id.staff_btn_status).performClick();
        TextView card = add.findViewById(R.id.staff_ed_card);

        // No save is tapped: setting the text alone leads to the server's duplicate message, so
        // the check runs as the number is entered.
        card.setText("110105198803151021");

        DeptManageSteps.awaitToast("该员工已存在,请修改身份证号码");
        // After the message, the number field is emptied. The wait is needed because the clearing
        // happens asynchronously, after the reply.
        Await.until("the number cleared", () -> card.getText().length() == 0);
    }

    @Test
    public void unreadableCardPhotoShowsTheReadersMessage() throws Exception {
        StaffAddActivity add = openAddScreen();
        add.findViewById(R.id.staff_btn_card_z).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blurred.png");
        // Four arbitrary bytes are not a readable card image, so the reader's failure path runs.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        DeptManageSteps.takePhoto(photo);

        DeptManageSteps.awaitToast("未识别到身份证信息，请重新拍摄");
        // The name is still empty, which proves nothing was filled from the failed read.
        assertTrue(((TextView) add.findViewById(R.id.staff_ed_name)).getText().length() == 0);
    }
}
