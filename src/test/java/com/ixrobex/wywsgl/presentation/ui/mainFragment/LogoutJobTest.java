/*
 * Checks logout from the my tab of the main screen and from the separate my screen. After the
 * SelfDialog is confirmed, the login screen starts, the open screens are finishing, and the local
 * login table keeps the saved account with autoLogin 0. The third test seeds that table with an
 * auto-login row, lets SplashActivity log in, logs out, then starts the splash again to confirm it
 * goes to login. savedAccounts reads the table through DbHelper into one string, so each check is
 * a single comparison.
 */
package com.ixrobex.wywsgl.presentation.ui.mainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.MessageActivity;
import com.ixrobex.wywsgl.presentation.ui.MainScreenSteps;
import com.ixrobex.wywsgl.presentation.ui.SplashActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.presentation.ui.my.MyMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the "my" tab or screen: every screen closes, the login screen opens, auto-login is off. */
public class LogoutJobTest extends AppTestBase {
    /**
     * userName as stored in the local table: the login name and the company's logo address joined
     * by a bar.
     */
    private static final String SAVED = "100001|http://c1.server.example/files/logo_c1.png";

    @Test
    public void logoutFromTheMyTabTurnsOffAutoLoginOfTheSavedAccount() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MainScreenSteps.tap(main, R.id.btn4);
        MainScreenSteps.tap(main, R.id.exit);
        // Logout waits for the yes button of the SelfDialog that the exit button shows.
        MainScreenSteps.tap(MainScreenSteps.showingDialog(SelfDialog.class), R.id.self_dialog_yes);

        assertEquals(LoginActivity.class.getName(), Await.startedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // One row stays in the table, now with autoLogin 0.
        assertEquals("1 row, " + SAVED + " autoLogin 0", savedAccounts());
    }

    @Test
    public void logoutFromTheMyScreenClosesEveryScreen() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        // Message and my screens open on top of the main screen, so a logout from the my screen
        // must finish all three.
        MessageActivity messages = MainScreenSteps.tapToOpen(main, R.id.btn_message);
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        MainScreenSteps.tap(my, R.id.exit);
        MainScreenSteps.tap(MainScreenSteps.showingDialog(SelfDialog.class), R.id.self_dialog_yes);

        assertEquals(LoginActivity.class.getName(), Await.startedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(messages.isFinishing());
        assertTrue(my.isFinishing());
        assertEquals("1 row, " + SAVED + " autoLogin 0", savedAccounts());
    }

    @Test
    public void logoutAfterAnAutomaticLoginStopsTheNextOne() {
        java.util.Map<String, Object> saved = new java.util.HashMap<>();
        saved.put("userName", SAVED);
        saved.put("password", "123456");
        saved.put("autoLogin", 1);
        // recentLogin is kept in seconds since the epoch, hence the division of the millisecond
        // clock.
        saved.put("recentLogin", System.currentTimeMillis() / 1000);
        // Seeds the row that SplashActivity uses to log in without showing the login screen.
        DbHelper.insert(RuntimeEnvironment.getApplication(), DbHelper.TABLE_USER, saved);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash starts MainActivity itself; open() brings that intent up as an activity.
        MainActivity main = open(Await.startedActivity());
        MainScreenSteps.tap(main, R.id.btn4);
        MainScreenSteps.tap(main, R.id.exit);
        MainScreenSteps.tap(MainScreenSteps.showingDialog(SelfDialog.class), R.id.self_dialog_yes);
        assertEquals(LoginActivity.class.getName(), Await.startedActivity().getComponent().getClassName());
        assertEquals("1 row, " + SAVED + " autoLogin 0", savedAccounts());

        // A second splash start, with autoLogin now 0, goes to the login screen instead of the
        // main screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Await.startedActivity().getComponent().getClassName());
    }

    /** The saved accounts of the local login table, as "n rows, name autoLogin a". */
    private static String savedAccounts() {
        // Reads the userName and autoLogin columns of the user table.
        Cursor rows = DbHelper.queryOne(RuntimeEnvironment.getApplication(), DbHelper.TABLE_USER,
                new String[]{"userName", "autoLogin"}, null, null, null, null, null, null);
        // Singular for exactly one row: 0 rows gives "0 rows", and two rows give "2 rows, a
        // autoLogin 1, b autoLogin 0".
        StringBuilder text = new StringBuilder(rows.getCount() + (rows.getCount() == 1 ? " row" : " rows"));
        while (rows.moveToNext()) {
            text.append(", ").append(rows.getString(0)).append(" autoLogin ").append(rows.getInt(1));
        }
        // Closes the cursor before returning the text.
        rows.close();
        return text.toString();
    }
}
