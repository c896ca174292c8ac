/*
 * Exercises the my screens against the stub server: showing the profile and changing a contact
 * field through EditInfoActivity, the two-entry password change, a value the server refuses, and
 * an avatar picked through the picture library and uploaded. After each test, restore() writes
 * back the seeded password, an empty userThumb and the seeded email and qq, so the next test
 * starts from the same data. password() and userThumb() read user 1001 from the store under its
 * lock.
 */
package com.ixrobex.wywsgl.presentation.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.MainScreenSteps;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/** My profile, a contact field, the password and the avatar, changed from the "my" screens. */
public class ProfileJobTest extends AppTestBase {

    @After
    public void restore() {
        // Resets the users row 1001 and the userProfiles row 10001 whether or not the test changed
        // them.
        synchronized (server.store()) {
            JsonObject user = new JsonObject();
            user.addProperty("password", "123456");
            user.addProperty("userThumb", "");
            server.store().update("users", 1001, user);
            JsonObject profile = new JsonObject();
            profile.addProperty("email", "zhangming@sunshine-wy.example");
            profile.addProperty("qq", "10010001");
            server.store().update("userProfiles", 10001, profile);
        }
    }

    @Test
    public void profileShowsAndAContactFieldIsChanged() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        // linear1 opens the profile, whose fields fill from a queryUserInfo answer, so the test
        // waits for the email to be non-empty.
        UserInfoActivity info = MainScreenSteps.tapToOpen(my, R.id.linear1);
        TextView email = info.findViewById(R.id.email);
        Await.until("the profile from queryUserInfo", () -> email.getText().length() > 0);
        assertEquals("zhangming@sunshine-wy.example", email.getText().toString());
        assertEquals("阳光花园项目部", ((TextView) info.findViewById(R.id.d_name)).getText().toString());
        assertEquals("陈建国", ((TextView) info.findViewById(R.id.zhuguan)).getText().toString());

        // xiugai5 opens the editor with type 6, prefilled with the current email.
        MainScreenSteps.tap(info, R.id.xiugai5);
        Intent toEdit = Await.startedActivity();
        assertEquals(6, toEdit.getIntExtra("type", 0));
        EditInfoActivity edit = open(toEdit);
        assertEquals("zhangming@sunshine-wy.example", ((TextView) edit.findViewById(R.id.info_edit)).getText().toString());
        ((TextView) edit.findViewById(R.id.info_edit)).setText("ming.zhang@sunshine-wy.example");
        MainScreenSteps.tap(edit, R.id.btn_save);

        // The editor finishes once the save is done; the new email is then in the profile row of
        // userId 1001.
        Await.until("the edit screen to close", edit::isFinishing);
        synchronized (server.store()) {
            assertEquals("ming.zhang@sunshine-wy.example",
                    server.store().find("userProfiles", "userId", 1001).get("email").getAsString());
        }
    }

    @Test
    public void passwordNeedsTwoMatchingEntriesThenIsChanged() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MyMainActivity my = MainScreenSteps.tapToOpen(main, R.id.btn_set);
        // linear2 opens the editor for the password.
        EditInfoActivity edit = MainScreenSteps.tapToOpen(my, R.id.linear2);

        ((TextView) edit.findViewById(R.id.password)).setText("sunshine8");
        ((TextView) edit.findViewById(R.id.confirm_password)).setText("sunshine9");
        MainScreenSteps.tap(edit, R.id.btn_save);
        // Mismatched entries are refused on the screen with a toast, and the stored password stays
        // the seeded one.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", password());

        ((TextView) edit.findViewById(R.id.confirm_password)).setText("sunshine8");
        MainScreenSteps.tap(edit, R.id.btn_save);
        // The stored password and the closing of the screen are awaited separately.
        Await.until("the new password to be kept", () -> "sunshine8".equals(password()));
        Await.until("the edit screen to close", edit::isFinishing);
    }

    @Test
    public void refusedValueShowsTheServersMessageAndKeepsTheScreen() {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        // Opens the editor directly with type 5 and the current qq value as keyword, skipping the
        // profile screen.
        Intent toEdit = new Intent(main, EditInfoActivity.class).putExtra("type", 5).putExtra("keyword", "10010001");
        EditInfoActivity edit = open(toEdit);

        ((TextView) edit.findViewById(R.id.info_edit)).setText("qq-abc");
        MainScreenSteps.tap(edit, R.id.btn_save);

        Await.until("the server's refusal", () -> "QQ号码格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The editor stays open and the stored qq keeps its seeded value.
        assertFalse(edit.isFinishing());
        synchronized (server.store()) {
            assertEquals("10010001", server.store().find("userProfiles", "userId", 1001).get("qq").getAsString());
        }
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndShown() throws IOException {
        MainActivity main = MainScreenSteps.logInToMain("100001", "123456");
        MainScreenSteps.tap(main, R.id.btn4);
        // edit_avatar on the my tab shows the choice of photo source.
        MainScreenSteps.tap(main, R.id.edit_avatar);
        // the choice, not a dialog that an answer of the main screen may show meanwhile
        Dialog[] shown = new Dialog[1];
        // Picks, among the shown dialogs, the one that has dialog_top and is showing; the
        // one-element array carries it out of the lambda.
        Await.until("the photo source choice", () -> (shown[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_top) != null).findFirst().orElse(null)) != null);
        Dialog choice = shown[0];
        assertEquals("相册", ((TextView) choice.findViewById(R.id.dialog_top)).getText().toString());
        // dialog_top is the gallery choice and starts the picture library.
        MainScreenSteps.tap(choice, R.id.dialog_top);
        Intent picker = Await.startedActivity();
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // the user picks a photo in the gallery: the picker hands it back as its own screen does
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head_1001.png");
        Files.copy(new File("stubs/server/seed/files/share_qr_c1.png").toPath(), photo.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        // Hands the file to the result listener held by PictureSelectionConfig, the same path the
        // picker's own screen takes.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        Await.until("the avatar to be kept", () -> !userThumb().isEmpty());
        // The stored address ends with the picked file's name after an underscore.
        assertTrue(userThumb(), userThumb().startsWith("http://c1.server.example/files/") && userThumb().endsWith("_head_1001.png"));
        // AppContext.UserThumb changes after the server answers, so it is awaited too.
        Await.until("the avatar address in the app", () -> userThumb().equals(AppContext.UserThumb));
        // The name after the last slash is the key for server.store().file(); that file's length
        // must equal the picked file's.
        String kept = userThumb().substring(userThumb().lastIndexOf('/') + 1);
        assertEquals(photo.length(), server.store().file(kept).length());
    }

    private String password() {
        synchronized (server.store()) {
            return server.store().find("users", "dataId", 1001).get("password").getAsString();
        }
    }

    private String userThumb() {
        synchronized (server.store()) {
            return server.store().find("users", "dataId", 1001).get("userThumb").getAsString();
        }
    }
}
