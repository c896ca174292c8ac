/*
 * Walks the forgotten-password flow. The login screen opens the reset screen, which requests an
 * SMS code and then submits that code with the new password entered twice. The code is read back
 * from the server store, as a user would read it from the SMS. When the reset screen finishes, its
 * result is handed to the login screen by hand, the phone number must appear there, and logging in
 * with the new password must reach the main screen.
 */
package com.ixrobex.wywsgl.presentation.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** A forgotten password is reset with the SMS code, and the new password logs in. */
public class ForgetPwdJobTest extends AppTestBase {
    private static final String PHONE = "13800000002";

    @Test
    public void smsCodeThenNewPasswordThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forget_pwd).performClick();
        Intent toForget = Await.startedActivity();
        ForgetPwdActivity forget = open(toForget);

        ((TextView) forget.findViewById(R.id.ed_phone)).setText(PHONE);
        forget.findViewById(R.id.fl_ver_code).performClick();
        // The code request is asynchronous, so the test polls until the store holds a code for
        // this phone.
        Await.until("the SMS code to be sent", () -> sentCode() != null);

        ((TextView) forget.findViewById(R.id.ed_sms)).setText(sentCode());
        ((TextView) forget.findViewById(R.id.ed_pwd_1)).setText("new-pass-1");
        ((TextView) forget.findViewById(R.id.ed_pwd_2)).setText("new-pass-1");
        forget.findViewById(R.id.btn_ok).performClick();
        Await.until("the reset screen to close", forget::isFinishing);
        // The new password may travel in the reset request's body but must not appear in any
        // logged request line.
        LoginJobTest.assertSentWithoutInUrl("editPassword", "new-pass-1");

        ShadowActivity shadowForget = shadowOf(forget);
        // Robolectric does not deliver activity results on its own, so the reset screen's result
        // code and intent are passed to the login screen explicitly.
        shadowOf(login).receiveResult(toForget, shadowForget.getResultCode(), shadowForget.getResultIntent());
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.l_ed_name)).getText().toString());
        LoginJobTest.logIn(login, PHONE, "new-pass-1");

        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    }

    /** The code the server sent to the phone (what the user reads in the SMS), or null. */
    private String sentCode() {
        // Reads while holding the store's monitor, the same lock the machine paging test holds
        // while inserting.
        synchronized (server.store()) {
            JsonObject sms = server.store().find("smsCodes", "mobile", PHONE);
            return sms == null ? null : sms.get("code").getAsString();
        }
    }
}
