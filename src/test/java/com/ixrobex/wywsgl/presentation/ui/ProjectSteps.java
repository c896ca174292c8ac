package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * Steps the project set-up, inspection, scheduling and organisation tests share: logging in, tapping menus and list
 * rows, picking a photo, reading toasts.
 */
public final class ProjectSteps {
    private ProjectSteps() {
    }

    /** Logs in as the seed manager 100001 on the login screen and opens the main screen once userinfo is drawn. */
    public static MainActivity logInToMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText("100001");
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText("123456");
        login.findViewById(R.id.l_btn_login).performClick();
        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = AppTestBase.open(toMain);
        TextView name = main.findViewById(R.id.f_1_tv_name);
        Await.until("userinfo on the home tab", () -> name.getText().length() > 0);
        return main;
    }

    /** Taps the grid or list item that shows the text and returns the screen it starts. */
    public static Intent tapItemNamed(AdapterView<?> list, String text) {
        Await.until("\"" + text + "\" in the list", () -> position(list, text) >= 0);
        tapItem(list, position(list, text));
        return Await.startedActivity();
    }

    /** Taps the item of a grid or list at the position. */
    public static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** The position of the first item whose view shows the text, or -1. */
    public static int position(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    /** Whether one item of the list shows both texts. */
    public static boolean rowShows(AdapterView<?> list, String text, String other) {
        if (list.getAdapter() == null) {
            return false;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text) && shows(row, other)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps a view and lets the main looper run, as between two real taps: ButterKnife's click listeners ignore a
     * second click until the main thread has run once.
     */
    public static void tap(View view) {
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Taps a view of the screen and opens the app screen that the tap starts. */
    public static <T extends Activity> T tapToOpen(Activity screen, int viewId) {
        tap(screen.findViewById(viewId));
        return AppTestBase.open(Await.startedActivity());
    }

    /** Whether the view or one of its descendants is a TextView showing exactly the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the intent as the system would and keeps its controller, to pause and resume it later. */
    public static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Waits for the toast with this text. */
    public static void awaitToast(String text) {
        try {
            Await.until("the toast \"" + text + "\"", () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the latest toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Taps the add tile of a photo grid, which starts the picture selector for a result, and hands back one
     * photo file as the selector would.
     */
    public static void pickPhoto(Activity screen, AdapterView<?> grid) throws IOException, InterruptedException {
        // The selector ignores a second opening within 800 ms of wall time (its DoubleUtils), e.g. one from the
        // test before: the tile is tapped again until the selector opens.
        Intent picker = null;
        for (int i = 0; i < 20 && picker == null; i++) {
            if (i > 0) {
                Thread.sleep(100);
            }
            tapItem(grid, grid.getAdapter().getCount() - 1);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            picker = Await.nextScreen();
        }
        assertNotNull("the picture selector to open", picker);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Adds a record straight to the stand-in server's store (what another user or an earlier session left). */
    public static JsonObject seed(StubServer server, String list, JsonObject record) {
        return server.store().insert(list, record);
    }
}
