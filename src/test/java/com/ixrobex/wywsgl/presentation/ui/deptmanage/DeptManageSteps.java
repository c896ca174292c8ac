package com.ixrobex.wywsgl.presentation.ui.deptmanage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubserver.StubServer;

/** Steps the project hub and staff tests share: logging in, catching the screen the app opens, the signature pad, popups, toasts. */
public final class DeptManageSteps {
    private DeptManageSteps() {
    }

    /** Logs in as the seeded manager 100001 through the login screen (the session cookie is the app's own). */
    public static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText("100001");
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText("123456");
        login.findViewById(R.id.l_btn_login).performClick();
        Intent main = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        while (Await.nextScreen() != null) {
            // screens the login opened besides the main screen are not needed
        }
    }

    /** The intent of the screen the app opens when the step runs (with an activity of the app as the caller). */
    public static Intent opened(Consumer<Activity> step) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        step.accept(caller);
        return Await.startedActivity();
    }

    /** The next screen the app opens, started as the system would. */
    public static <T extends Activity> T openNext(Class<T> expected) {
        Intent next = Await.startedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppTestBase.open(next);
    }

    /** Hands a picture to the photo picker that the app opened (the camera stands in for it), as if taken. */
    public static void takePhoto(java.io.File photo) {
        Intent camera = Await.startedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorCameraEmptyActivity", camera.getComponent().getClassName());
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
    }

    /** Draws a stroke on a signature pad as a finger would. */
    public static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 80, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 90, 25, 0));
    }

    /** Taps a view once the screen has settled (ButterKnife ignores a second tap until the main looper has run). */
    public static void tap(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The screen's own view of that id, not one of the same id inside the list or grid "inside". */
    public static View ownView(Activity screen, int id, int inside) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View view = todo.poll();
            if (view.getId() == id) {
                return view;
            }
            if (view instanceof android.view.ViewGroup && view.getId() != inside) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    todo.add(group.getChildAt(i));
                }
            }
        }
        throw new AssertionError("no view " + id);
    }

    /** Taps the row of the list in the popup now showing. */
    public static void pickInPopup(int position) {
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> list = popup.getContentView().findViewById(R.id.listview_pop);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps a row of a list view. */
    public static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps the yes button of the confirmation dialog now showing. */
    public static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.self_dialog_yes).performClick();
    }

    public static void awaitToast(String text) {
        try {
            Await.until("the notice " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the latest notice was " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static JsonObject staff(StubServer server, int userId) {
        return server.store().find("staff", "dataId", userId);
    }

    /** A new employee of department 11, for a test that changes one. */
    public static int newStaff(StubServer server, String realName, String card) {
        JsonObject st = new JsonObject();
        st.addProperty("deptId", 11);
        st.addProperty("realName", realName);
        st.addProperty("userName", "T" + card.substring(12));
        st.addProperty("sex", 1);
        st.addProperty("identityCard", card);
        st.addProperty("birthday", card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14));
        st.addProperty("roleId", 40101);
        st.addProperty("jobStatusId", 1);
        st.addProperty("joinDate", "2026-01-05");
        return server.store().insert("staff", st).get("dataId").getAsInt();
    }
}
