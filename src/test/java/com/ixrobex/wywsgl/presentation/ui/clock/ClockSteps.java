package com.ixrobex.wywsgl.presentation.ui.clock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

/** Steps the clock and attendance job tests share: logging in from the login screen, tapping menu entries, reading rows. */
public final class ClockSteps {
    private ClockSteps() {
    }

    /** Logs in as the seed's manager (100001, depts 11 and 12) through the login screen; returns the main screen. */
    public static MainActivity logInToMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText("100001");
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText("123456");
        login.findViewById(R.id.l_btn_login).performClick();
        Intent toMain;
        try {
            toMain = Await.startedActivity();
        } catch (AssertionError e) {
            List<JsonObject> log;
            try {
                log = AppTestBase.server().store().list("loginLog");
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
            throw new AssertionError(e.getMessage() + "; last notice: " + latestToast() + "; server's login log: "
                    + log.subList(Math.max(0, log.size() - 3), log.size()), e);
        }
        MainActivity main = AppTestBase.open(toMain);
        TextView name = main.findViewById(R.id.f_1_tv_name);
        Await.until("userinfo on the main screen", () -> "张明".contentEquals(name.getText()));
        drainStarted();
        return main;
    }

    /** Taps the menu entry with that id in a menu grid or list of the main screen; returns the screen it starts. */
    public static Intent tapMenu(AdapterView<?> menu, int menuId) {
        Await.until("the menu entries", () -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);
        drainStarted();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuList) menu.getAdapter().getItem(i)).getDataId() == menuId) {
                menu.performItemClick(null, i, i);
                return Await.startedActivity();
            }
        }
        throw new AssertionError("no menu entry " + menuId);
    }

    /**
     * Taps a view and lets the main thread run: ButterKnife's click listeners take one click and then ignore every
     * click (in any screen) until a task they post to the main thread has run.
     */
    public static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Runs the main thread's pending work. */
    public static void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Forgets the screens started so far. */
    public static void drainStarted() {
        while (Await.nextScreen() != null) {
            // passed over
        }
    }

    /** The row a list shows at that position, as its adapter draws it. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    public static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list of the popup the screen showed last (main_xm_popup). */
    public static android.widget.ListView latestPopupList() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listview_pop);
    }

    /** The row a RecyclerView shows at that position, once it has laid it out. */
    public static View holder(androidx.recyclerview.widget.RecyclerView list, int position) {
        Await.until("row " + position + " of the list", () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A screen's own field, for what it keeps without showing (e.g. a popup built once its list arrives). */
    public static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String latestToast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static void awaitToast(String text) {
        try {
            Await.until("the notice \"" + text + "\"", () -> text.equals(latestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (the latest notice is \"" + latestToast() + "\")", e);
        }
    }

    /** The records of a stored list that match. */
    public static List<JsonObject> stored(StubServer server, String list, Predicate<JsonObject> test) {
        return server.store().where(list, test);
    }

    public static String field(JsonObject record, String name) {
        return record.has(name) && !record.get(name).isJsonNull() ? record.get(name).getAsString() : "";
    }
}
