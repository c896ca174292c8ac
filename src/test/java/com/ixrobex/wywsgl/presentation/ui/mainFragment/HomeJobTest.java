/*
 * Drives the home tab of the main screen through a logged-in session against the stub server,
 * checking the workbench against what server.store() holds. Tests that change seeded data record
 * what to put back in restoreUser or addedLink, and restore() writes it back after each test so
 * later tests start from the seed. Reads and writes of the store take the store's lock so they do
 * not interleave with other code holding that lock. positionOf maps a menu dataId to its grid
 * position, so taps do not depend on the order the menus are listed in.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.MainScreenSteps;
import com.ixrobex.wywsgl.presentation.ui.WelcomeWebActivity;
import com.ixrobex.wywsgl.presentation.ui.check.MipcaActivityCapture;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The home workbench drawn from userinfo, its department switcher, message count, birthday card and links. */
public class HomeJobTest extends AppTestBase {
    /**
     * Values written back onto user 1001 after the test. Only the birthday test sets it; it stays
     * null otherwise, so restore() skips the update.
     */
    private JsonObject restoreUser;
    /**
     * dataId of the link row the report test inserted, deleted again in restore(); null when
     * nothing was added.
     */
    private String addedLink;

    @After
    public void restore() {
        // Holds the lock across both writes, so no other holder of the lock sees the user restored
        // while the link is still present.
        synchronized (server.store()) {
            if (restoreUser != null) {
                server.store().update("users", "1001", restoreUser);
            }
            if (addedLink != null) {
                server.store().delete("links", addedLink);
            }
        }
    }

    @Test
    public void workbenchShowsTheUsersGridsAndCountAndSwitchesDepartment() {
        // The unread count below is taken for userId 1001, the user this login opens the main
        // screen as.
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");

        // Both workbench grids fill from the login answer: this user gets 10 entries in one grid
        // and 2 in the other.
        assertEquals(10, ((GridView) main.findViewById(R.id.f_1_gv_2)).getAdapter().getCount());
        assertEquals(2, ((GridView) main.findViewById(R.id.f_1_gv_3)).getAdapter().getCount());
        long unread;
        synchronized (server.store()) {
            // Counts user 1001's messages with isRead 0 straight from the store, so the expected
            // figure follows the seed instead of being fixed in the test.
            unread = server.store().where("messages", m -> m.get("userId").getAsInt() == 1001
                    && m.get("isRead").getAsInt() == 0).size();
        }
        TextView count = main.findViewById(R.id.tv_message_count);
        // Polls because the count comes from a separate request after the screen shows;
        // contentEquals compares the CharSequence without converting it.
        Await.until("the unread count from queryMyMsg", () -> String.valueOf(unread).contentEquals(count.getText()));
        TextView badge = main.findViewById(R.id.count2);
        // The badge turns visible once the count arrives; the badge and count1 must then carry the
        // same figure as tv_message_count.
        Await.until("the message tab's badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread), badge.getText().toString());
        assertEquals(String.valueOf(unread), ((TextView) main.findViewById(R.id.count1)).getText().toString());
        // img_down is visible for this user, who manages two departments (the list below);
        // singleDepartmentUserGetsNoSwitcher checks the other case.
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_down).getVisibility());

        MainScreenSteps.tap(main, R.id.btn_dept);
        View dropdown = main.findViewById(R.id.dialog_ry_maindept);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        ListView depts = main.findViewById(R.id.dept_lv);
        // The department list is filled by its own answer, so the test waits until the adapter
        // exists and holds both entries before tapping.
        Await.until("the managed departments", () -> depts.getAdapter() != null && depts.getAdapter().getCount() == 2);
        // Picking the second department closes the dropdown and puts that department's name in
        // tv_dept_name.
        MainScreenSteps.tapItem(depts, 1);

        assertEquals(View.GONE, dropdown.getVisibility());
        assertEquals("滨江大厦项目部", ((TextView) main.findViewById(R.id.tv_dept_name)).getText().toString());
    }

    @Test
    public void birthdayCardShowsOnTheDayAndClosingItIsKeptForTheYear() throws InterruptedException {
        // Only the month and day of the birthday matter for the card: on 7 March the birthday
        // becomes 1985-03-07, so the card is due at this login.
        LocalDate today = LocalDate.now();
        synchronized (server.store()) {
            JsonObject user = server.store().find("users", "dataId", 1001);
            // Keeps the current birthday and an empty birthdayReadYear for restore(). Clearing the
            // year undoes the mark that closing the card writes.
            restoreUser = new JsonObject();
            restoreUser.add("birthday", user.get("birthday"));
            restoreUser.addProperty("birthdayReadYear", "");
            JsonObject birthday = new JsonObject();
            birthday.addProperty("birthday", "1985-" + today.format(DateTimeFormatter.ofPattern("MM-dd")));
            server.store().update("users", 1001, birthday);
        }
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");

        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_ry_birthday).getVisibility());
        assertEquals("亲爱的张明:", ((TextView) main.findViewById(R.id.birthday_tv_name)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.birthday_tv_tips)).getText().toString().contains("生日快乐"));
        Thread.sleep(1000); // the home tab asks for userinfo twice as it opens: the second answer comes in meanwhile
        // Runs the main looper's queued tasks, so the second userinfo answer is handled before the
        // close tap rather than after it.
        shadowOf(Looper.getMainLooper()).idle();
        MainScreenSteps.tap(main, R.id.birthday_btn_close);

        assertEquals(View.GONE, main.findViewById(R.id.dialog_ry_birthday).getVisibility());
        // Closing the card sends birthdayTipsRead; the test waits until the stored
        // birthdayReadYear equals today's year as a string.
        Await.until("birthdayTipsRead to reach the server", () -> {
            synchronized (server.store()) {
                JsonObject user = server.store().find("users", "dataId", 1001);
                return user.has("birthdayReadYear")
                        && user.get("birthdayReadYear").getAsString().equals(String.valueOf(today.getYear()));
            }
        });
    }

    @Test
    public void openMenusOpenTheScannerAndTheirScreenForTheDepartment() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        GridView menus = main.findViewById(R.id.f_1_gv);

        // Menu 9 is found by its dataId, not by position. It starts the scanner with isFrom 2.
        MainScreenSteps.tapItem(menus, positionOf(menus, 9));
        Intent scan = Await.startedActivity();
        assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
        assertEquals(2, scan.getIntExtra("isFrom", 0));

        // Menu 4 opens staff management, with the current department's id, 11, as the dataId
        // extra.
        MainScreenSteps.tapItem(menus, positionOf(menus, 4));
        Intent staff = Await.startedActivity();
        assertEquals(StaffmanageActivity.class.getName(), staff.getComponent().getClassName());
        assertEquals(11, staff.getIntExtra("dataId", 0));
    }

    @Test
    public void menuClosedByTheCompanyIgnoresTaps() {
        // Account 200001's company has menu 9 closed. The entry is still in the grid, because
        // positionOf would throw otherwise, but a tap starts no screen, so nextScreen() gives
        // null.
        MainActivity main = MainScreenSteps.logInToMain("200001", "abc123");
        GridView menus = main.findViewById(R.id.f_1_gv);

        MainScreenSteps.tapItem(menus, positionOf(menus, 9));
        assertNull(Await.nextScreen());
    }

    @Test
    public void singleDepartmentUserGetsNoSwitcher() {
        // Account 100002 has one department: img_down is hidden and btn_dept leaves the dropdown
        // hidden.
        MainActivity main = MainScreenSteps.logInToMain("100002", "654321");

        assertEquals(View.GONE, main.findViewById(R.id.img_down).getVisibility());
        MainScreenSteps.tap(main, R.id.btn_dept);
        assertEquals(View.GONE, main.findViewById(R.id.dialog_ry_maindept).getVisibility());
    }

    @Test
    public void reportTabOpensThePageTheCompanySet() {
        // The link row is inserted before login, so it is already in the store whenever the app
        // asks for company 1's links.
        String url = "http://c1.server.example/manual?a=app&m=manual&page=reports";
        synchronized (server.store()) {
            JsonObject link = new JsonObject();
            link.addProperty("companyId", 1);
            link.addProperty("type", "2");
            link.addProperty("url", url);
            // insert returns the stored row; its dataId is kept so restore() can delete it.
            addedLink = server.store().insert("links", link).get("dataId").getAsString();
        }
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");

        MainScreenSteps.tap(main, R.id.btn3);
        Intent page = Await.startedActivity();
        assertEquals(WelcomeWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        // open() runs the started intent as an activity; its web view must load the same address
        // the intent carried.
        WelcomeWebActivity web = open(page);
        assertEquals(url, shadowOf(MainScreenSteps.systemWebView(web, R.id.welcome_webview)).getLastLoadedUrl());
    }

    /** The grid position of the menu entry with that dataId. */
    static int positionOf(GridView grid, int dataId) {
        // The adapter's items are MenuList. A missing id fails with an AssertionError that names
        // it, instead of a tap at some wrong position.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuList) grid.getAdapter().getItem(i)).getDataId() == dataId) {
                return i;
            }
        }
        throw new AssertionError("no menu " + dataId + " in the grid");
    }
}
