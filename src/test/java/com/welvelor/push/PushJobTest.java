package com.welvelor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.presentation.ui.MainScreenSteps;
import com.ixrobex.wywsgl.presentation.ui.SplashActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

/** Push: the client id reaches the server, a delivered message shows a notification, and tapping it opens the app. */
public class PushJobTest extends AppTestBase {

    @Test
    public void clientIdIsSentAndAMessageShowsANotificationThatOpensTheApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MainScreenSteps.logInToMain("100001", "123456");
        String clientId = PushManager.getInstance().getClientid(app);
        assertEquals(clientId, AppContext.mPushClientId);
        // The wait holds the store's lock while it reads. It passes only once a device record for
        // user 1001 carries this client id and the version name "1.0".
        Await.until("queryMeal with the client id", () -> {
            synchronized (server.store()) {
                List<JsonObject> devices = server.store().where("devices", d -> d.get("userId").getAsInt() == 1001
                        && d.get("deviceTokens").getAsString().equals(clientId));
                return !devices.isEmpty() && devices.get(0).get("verName").getAsString().equals("1.0");
            }
        });

        assertTrue(PushManager.getInstance().deliverTransmitMessage(
                "{\"pushType\":\"3\",\"title\":\"请假审批\",\"message\":\"李芳提交了2天事假申请\"}"));
        ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Await.until("the notification", () -> notices.size() == 1);
        Notification notice = notices.getAllNotifications().get(0);
        assertEquals("请假审批", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("李芳提交了2天事假申请", notice.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent stands in for the user's tap. Await.startedActivity skips
        // system activities and returns the first screen of the app's own package.
        notice.contentIntent.send();
        Intent opened = Await.startedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void tappingTheOlderOfTwoNotificationsHandsOverItsOwnMessage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // There is no login here: the client id is set in AppContext without one, and the test
        // only needs that before delivering messages.
        Await.until("the push client id", () -> AppContext.mPushClientId != null);
        ShadowNotificationManager notices = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        String older = "{\"pushType\":\"3\",\"title\":\"请假审批\",\"message\":\"李芳提交了2天事假申请\"}";
        assertTrue(PushManager.getInstance().deliverTransmitMessage(older));
        Await.until("the first notification", () -> notices.size() == 1);
        assertTrue(PushManager.getInstance().deliverTransmitMessage("{\"pushType\":\"5\",\"title\":\"报修\",\"message\":\"3号楼漏水\"}"));
        Await.until("the second notification", () -> notices.size() == 2);

        // Only the older notification's intent is sent, so the last broadcast must carry that
        // message's JSON and not the newer repair message.
        for (Notification notice : notices.getAllNotifications()) {
            if ("请假审批".equals(notice.extras.getString(Notification.EXTRA_TITLE))) notice.contentIntent.send();
        }
        List<Intent> taps = shadowOf((Application) app).getBroadcastIntents();
        assertEquals(older, taps.get(taps.size() - 1).getStringExtra("data"));
    }

    @Test
    public void messageWithoutPushTypeShowsNoNotification() {
        Context app = RuntimeEnvironment.getApplication();
        Await.until("the push client id", () -> AppContext.mPushClientId != null);

        assertTrue(PushManager.getInstance().deliverTransmitMessage("{\"title\":\"无类型\",\"message\":\"不应显示\"}"));
        // A condition that is already true makes Await.until run the main looper once and return.
        // The extra idle then drains anything that run posted, so a notification would have been
        // counted before the check.
        Await.until("the message to be handled", () -> true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        // The client id is still present after the message with no type is ignored.
        assertNotNull(PushManager.getInstance().getClientid(app));
    }
}
