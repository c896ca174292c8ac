/*
 * Tests login end to end. The splash hands off to the login screen, and a correct account reaches
 * the main screen with the user's name, menu grid and project, and is saved with autoLogin in the
 * local database. A wrong password brings the server's refusal toast and leaves the login screen
 * open, while an empty account is refused before any request is sent. The static helpers are
 * shared with the password-reset test: logIn fills the form and taps the button, and
 * assertSentWithoutInUrl scans Retrofit's logged request lines.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.GridView;
import android.widget.TextView;

import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.SplashActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** From the splash through the login screen to the main screen, against the stand-in server. */
public class LoginJobTest extends AppTestBase {

    @Test
    public void splashThenLoginReachesTheMainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toLogin = Await.startedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = open(toLogin);

        logIn(login, "100001", "123456");

        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The login request line must not contain a password parameter, so the credentials have to
        // be sent in the body.
        assertSentWithoutInUrl("m=login", "password=");
        MainActivity main = open(toMain);
        TextView name = main.findViewById(R.id.f_1_tv_name);
        // The name view is filled from a later userinfo reply, so the wait also allows for a null
        // view.
        Await.until("the user's name from userinfo", () -> name != null && "张明".contentEquals(name.getText()));
        GridView menus = main.findViewById(R.id.f_1_gv);
        assertEquals(13, menus.getAdapter().getCount());
        assertEquals("阳光花园项目部", ((TextView) main.findViewById(R.id.tv_dept_name)).getText().toString());

        // The saved userName column joins the account and its logo URL with a vertical bar, and
        // autoLogin is stored as 1.
        Cursor saved = DbHelper.queryOne(RuntimeEnvironment.getApplication(), DbHelper.TABLE_USER,
                new String[]{"userName", "autoLogin"}, null, null, null, null, null, null);
        saved.moveToFirst();
        assertEquals("100001|http://c1.server.example/files/logo_c1.png", saved.getString(0));
        assertEquals(1, saved.getInt(1));
        saved.close();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int attempts = server.store().list("loginLog").size();

        logIn(login, "100001", "wrong-password");

        Await.until("the server's refusal", () -> "用户名或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // One refused login adds two entries to the login log, so the count is compared with the
        // size taken before the attempt plus 2.
        assertEquals(attempts + 2, server.store().list("loginLog").size());
        // A null from nextScreen shows that no activity was started after the refusal.
        assertNull(Await.nextScreen());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyAccountIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int attempts = server.store().list("loginLog").size();

        logIn(login, "", "123456");

        Await.until("the empty-account notice", () -> "请输入账号！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // An unchanged log count shows that the empty account was refused before anything reached
        // the server.
        assertEquals(attempts, server.store().list("loginLog").size());
        assertNull(Await.nextScreen());
    }

    /** Checks the request lines (the URLs that server and proxy logs keep) sent to the path: some, none with the text. */
    static void assertSentWithoutInUrl(String path, String text) {
        // Only outgoing request lines count: Retrofit's logger starts them with an arrow, and
        // response lines do not match.
        int sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Retrofit:")) {
            if (item.msg.startsWith("--> ") && item.msg.contains(path)) {
                sent++;
                assertFalse(item.msg, item.msg.contains(text));
            }
        }
        // At least one request to the path is required, so a call that was never made cannot pass
        // by having nothing to check.
        assertTrue("no request to " + path, sent > 0);
    }

    /** Types the account and password into the login screen and taps the login button. */
    static void logIn(Activity login, String account, String password) {
        ((TextView) login.findViewById(R.id.l_ed_name)).setText(account);
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(password);
        login.findViewById(R.id.l_btn_login).performClick();
    }
}
