package com.ixrobex.wywsgl.presentation.ui.wuliao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.LinePathView;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.Store;
import stubserver.StubServer;

/** Steps that the materials tests share: the way in from the main screen, lists, dialogs, records. */
final class MaterialSteps {
    static final int DEPT = 11;
    static final int USER = 1001;

    private MaterialSteps() {
    }

    /** Logs in as 100001, opens the main screen and taps its 物料管理 entry (menu 27): the materials hub. */
    static WuLiaoMainActivity hub(StubServer server) {
        MainActivity main = logIn(server);
        AdapterView<?> grid = main.findViewById(R.id.f_1_gv);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuList) grid.getAdapter().getItem(i)).getDataId() == 27) {
                grid.performItemClick(null, i, i);
                return next(WuLiaoMainActivity.class);
            }
        }
        throw new AssertionError("no 物料管理 entry on the main screen");
    }

    static MainActivity logIn(StubServer server) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText("100001");
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(server.store().find("users", "userName", "100001").get("password").getAsString());
        login.findViewById(R.id.l_btn_login).performClick();
        MainActivity main = next(MainActivity.class);
        AdapterView<?> grid = main.findViewById(R.id.f_1_gv);
        Await.until("the dept menu from userinfo", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return main;
    }

    /** Clicks a view of a screen and opens the screen that the click started. */
    static <T extends Activity> T tap(Activity screen, int id, Class<T> next) {
        screen.findViewById(id).performClick();
        return next(next);
    }

    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = Await.startedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestBase.open(intent);
    }

    /**
     * Clicks a view once the main looper has run: ButterKnife's click listeners ignore a click that comes before
     * the main looper has run since the last one, as a second tap in the same frame.
     */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** The intent as the receiving screen gets it from the system: a copy made through a Parcel. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    static void toast(String text) {
        Await.until("the notice " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void until(Activity screen, int id, String text) {
        Await.until(text + " on the screen", () -> text.equals(text(screen, id)));
    }

    /** Answers the app's confirm dialog (SelfDialog) with its yes button. */
    static void yes() {
        Await.until("a confirm dialog", () -> selfDialog() != null);
        selfDialog().findViewById(R.id.self_dialog_yes).performClick();
    }

    static Dialog selfDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SelfDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** The row of a recycler list whose texts contain the given text, once it is there. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        Await.until("a row with " + text, () -> {
            if (list.getAdapter() == null) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Pulls a list down to refresh it, as a finger does: the spinner shows and the screen's listener is told. */
    static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("no refresh listener to tell", e);
        }
    }

    /** Lays a recycler list out in a window of the given height, so that only its first rows are on screen. */
    static void window(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** A row view of a plain list (ListView, GridView) made by its adapter, its listeners bound; once there. */
    static View listRow(AdapterView<?> list, String text) {
        View[] found = new View[1];
        Await.until("a list row with " + text, () -> {
            Adapter adapter = list.getAdapter();
            if (adapter == null) {
                return false;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (texts(row).contains(text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A child row of an expandable list, made by its adapter; once there. */
    static View childRow(ExpandableListView list, String text) {
        View[] found = new View[1];
        Await.until("a child row with " + text, () -> {
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            if (adapter == null) {
                return false;
            }
            for (int g = 0; g < adapter.getGroupCount(); g++) {
                for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                    View row = adapter.getChildView(g, c, false, null, new FrameLayout(list.getContext()));
                    if (texts(row).contains(text)) {
                        found[0] = row;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    static String texts(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view instanceof TextView) {
            b.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), b);
            }
        }
    }

    /** Draws a stroke on the signature pad. */
    static void sign(LinePathView pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 400, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 450, 210, 0));
    }

    /** Hands the result that a screen set when it finished back to the screen that started it for a result. */
    static void result(Activity caller, Intent started, Activity callee) {
        Await.until("the chooser to finish", callee::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), parcelled(shadowOf(callee).getResultIntent()));
    }

    // ---- records the tests make for themselves

    static JsonObject item(int materialId, String name, int sum) {
        JsonObject it = new JsonObject();
        it.addProperty("dataId", materialId);
        it.addProperty("name", name);
        it.addProperty("sum", sum);
        it.addProperty("examineSum", "");
        it.addProperty("rukuSum", 0);
        it.add("rukus", new JsonArray());
        return it;
    }

    /** An order of dept 11 by the test user in the given state, with a number of its own; returns it as stored. */
    static JsonObject order(StubServer server, int status, String oddNumStr, JsonObject... items) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", USER);
        o.addProperty("realName", "张明");
        o.addProperty("deptId", DEPT);
        o.addProperty("oddNumStr", oddNumStr);
        o.addProperty("useMonth", "2026-12");
        o.addProperty("applyDate", "2026-12-16 08:00");
        o.addProperty("desc", "测试订单");
        o.addProperty("status", status);
        JsonArray list = new JsonArray();
        for (JsonObject it : items) {
            list.add(it);
        }
        o.add("items", list);
        JsonArray examines = new JsonArray();
        if (status == 2) {
            JsonObject e = new JsonObject();
            e.addProperty("examineRealName", "张明");
            e.addProperty("examineStatus", "已同意");
            e.addProperty("examineDescription", "");
            e.addProperty("examineTime", "2026-12-16 09:00");
            e.addProperty("colorValue", "#4CAF50");
            examines.add(e);
        }
        o.add("examineList", examines);
        o.add("signs", new JsonArray());
        return server.store().insert("wuliaoOrders", o);
    }

    /** Marks the delivery of a supplier of an order as signed for. */
    static void signed(StubServer server, JsonObject order, int supplierId) {
        JsonObject sign = new JsonObject();
        sign.addProperty("supplierId", supplierId);
        sign.addProperty("userId", USER);
        sign.addProperty("time", "2026-12-16 10:00");
        JsonArray signs = new JsonArray();
        signs.add(sign);
        JsonObject change = new JsonObject();
        change.add("signs", signs);
        server.store().update("wuliaoOrders", order.get("dataId").getAsString(), change);
    }

    static JsonObject stored(StubServer server, String list, JsonObject record) {
        return server.store().find(list, "dataId", record.get("dataId").getAsString());
    }

    /** The test user's stock of a material in a dept. */
    static int stock(StubServer server, int dept, int materialId) {
        return server.store().where("wlStock", o -> o.get("deptId").getAsInt() == dept && o.get("materialId").getAsInt() == materialId)
                .stream().mapToInt(o -> o.get("haveSum").getAsInt()).sum();
    }

    static void emptyCart(StubServer server) {
        Store store = server.store();
        store.where("wlCart", c -> c.get("userId").getAsInt() == USER).forEach(c -> store.delete("wlCart", c.get("dataId").getAsString()));
    }

    static void putInCart(StubServer server, int materialId, int sum) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", USER);
        c.addProperty("deptId", DEPT);
        c.addProperty("materialId", materialId);
        c.addProperty("sum", sum);
        server.store().insert("wlCart", c);
    }
}
