/*
 * Checks three ways into the app's web screens: the manual item of the main screen's OA grid, the
 * privacy policy entry of the my screen, and a web screen started without an address. Loaded URLs
 * are read back from Robolectric's WebView shadow, and the page's close call is made through the
 * JavaScript interface registered under "android".
 */
package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.my.MyMainActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The user manual and the privacy policy open in the app's web screens; a page can close its screen. */
public class WebPagesJobTest extends AppTestBase {

    @Test
    public void manualFromTheOaGridOpensInTheWelcomePageAndThePageCanCloseIt() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        GridView oa = main.findViewById(R.id.f_1_gv_2);
        // Finds the OA menu item whose dataId is 19 and taps it; every match is tapped.
        for (int i = 0; i < oa.getAdapter().getCount(); i++) {
            if (((MenuList) oa.getAdapter().getItem(i)).getDataId() == 19) {
                MainScreenSteps.tapItem(oa, i);
            }
        }
        Intent page = Await.startedActivity();
        assertEquals(WelcomeWebActivity.class.getName(), page.getComponent().getClassName());
        String manual = "http://c1.server.example/manual?a=app&m=manual&clientDevice=android";
        assertEquals(manual, page.getStringExtra("url"));
        WelcomeWebActivity web = open(page);
        WebView view = MainScreenSteps.systemWebView(web, R.id.welcome_webview);
        assertEquals(manual, shadowOf(view).getLastLoadedUrl());

        ((WelcomeWebActivity) shadowOf(view).getJavascriptInterface("android")).h5Close();
        // The page's close call goes through the object registered under "android", which is the
        // web activity itself. Idling the main looper then runs whatever h5Close queued before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
    }

    @Test
    public void privacyPolicyFromTheMyScreenOpensUnderItsName() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        WebMainActivity web = MainScreenSteps.tapToOpen(my, R.id.linear5);

        assertEquals("隐私政策", web.getIntent().getStringExtra("name"));
        assertEquals("http://api.example/api/?a=ios&m=ios_update_privacy",
                shadowOf(MainScreenSteps.systemWebView(web, R.id.web_webview)).getLastLoadedUrl());
    }

    @Test
    public void pageWithoutAddressIsRefusedAndClosed() {
        // Started without a url extra, the screen shows a toast and closes itself.
        WebMainActivity web = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebMainActivity.class));

        assertEquals("页面地址为空", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
    }
}
