/*
 * Checks the share and feedback entries of the my screen and the my tab. The install QR screen
 * shows the admin login link from appShareQRCode, copies it to the clipboard and shares the QR
 * image it saved to external storage; a company without sharing sees the entry hidden and gets a
 * refusal. Feedback is refused when empty and sent when it has text. The share entry's visibility
 * comes from an appFunctionStatus answer, so the tests wait for it before tapping.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.MainScreenSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The app's install QR code is shown, copied and shared; feedback is sent. */
public class ShareAndFeedbackJobTest extends AppTestBase {

    @Test
    public void installQrCodeIsShownItsLinkCopiedAndItsImageShared() throws IOException {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        Await.until("the share entry (appFunctionStatus)", () -> my.findViewById(R.id.linear6).getVisibility() == View.VISIBLE);
        ShareQRCodeActivity share = MainScreenSteps.tapToOpen(my, R.id.linear6);
        TextView link = share.findViewById(R.id.share_qrcode_url);
        Await.until("the link from appShareQRCode", () -> link.getText().length() > 0);
        // The shown text is a label followed by the link.
        assertEquals("用电脑登录后台：http://c1.server.example/admin/login", link.getText().toString());

        MainScreenSteps.tap(share, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets just the link, as a URI item.
        assertEquals("http://c1.server.example/admin/login", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());

        MainScreenSteps.tap(share, R.id.btn_share_qrcode);
        Intent[] started = new Intent[1];
        // Takes started activities off the application until a chooser comes, passing over other
        // starts; the one-element array carries the intent out of the lambda.
        Await.until("the share sheet", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(started[0].getAction()));
        Intent chooser = started[0];
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The file the screen saved before sharing must equal the seeded QR image byte for byte.
        File saved = new File(Environment.getExternalStorageDirectory(), "wywsgl/物业卫生管理APP安装二维码.png");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/seed/files/share_qr_c1.png").toPath()),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void companyWithoutSharingHidesTheEntryAndTheServerRefusesTheCode() {
        MainActivity main = MainScreenSteps.logInToMain("200001", "abc123");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        Await.until("appFunctionStatus to hide the share entry",
                () -> my.findViewById(R.id.linear6).getVisibility() == View.INVISIBLE);

        // Opening the screen directly still asks the server, which refuses with a toast and leaves
        // the link empty.
        ShareQRCodeActivity share = open(new Intent(my, ShareQRCodeActivity.class));
        Await.until("the server's refusal", () -> "贵公司未开通转发安装".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((TextView) share.findViewById(R.id.share_qrcode_url)).getText().toString());
    }

    @Test
    public void myTabOpensFeedbackAndTheInstallQrCode() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MainScreenSteps.tap(main, R.id.btn4);
        // linear4 on the my tab opens feedback; the main screen stays below it, so linear6 is then
        // tapped on main.
        SuggestionActivity feedback = MainScreenSteps.tapToOpen(main, R.id.linear4);
        assertFalse(feedback.isFinishing());
        Await.until("the share entry (appFunctionStatus)", () -> main.findViewById(R.id.linear6).getVisibility() == View.VISIBLE);
        ShareQRCodeActivity share = MainScreenSteps.tapToOpen(main, R.id.linear6);
        TextView link = share.findViewById(R.id.share_qrcode_url);
        Await.until("the link from appShareQRCode", () -> link.getText().length() > 0);
    }

    @Test
    public void feedbackIsRefusedEmptyAndSentWithText() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        SuggestionActivity feedback = MainScreenSteps.tapToOpen(my, R.id.linear4);

        MainScreenSteps.tap(feedback, R.id.btn_save);
        // Empty content is refused on the screen, and the screen stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.ed_suggestion)).setText("消息页希望能按项目部筛选");
        MainScreenSteps.tap(feedback, R.id.btn_save);
        // The screen finishes after the feedback is sent; the success toast is checked after that.
        Await.until("the feedback to be sent", feedback::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
