package com.ixrobex.wywsgl.presentation.ui.Shenhe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.MenuList;
import com.ixrobex.wywsgl.presentation.ui.MainActivity;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Steps that the approval, leave, sign-off and claim job tests share: logging in to the main screen, the OA menu, lists, pickers, results. */
public final class ExamineSteps {
    private ExamineSteps() {
    }

    /** Logs in through the login screen with the user's current password and opens the main screen. */
    public static MainActivity logIn(StubServer server, String account) {
        JsonObject user = server.store().find("users", "userName", account);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText(account);
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(user.get("password").getAsString());
        login.findViewById(R.id.l_btn_login).performClick();
        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = AppTestBase.open(toMain);
        AdapterView<?> oa = main.findViewById(R.id.f_1_gv_2);
        Await.until("the OA menu from userinfo", () -> oa.getAdapter() != null && oa.getAdapter().getCount() > 0);
        return main;
    }

    /** Taps the OA menu entry with that id on the main screen; the screen it starts. */
    public static Intent fromOa(MainActivity main, int menuId) {
        AdapterView<?> oa = main.findViewById(R.id.f_1_gv_2);
        for (int i = 0; i < oa.getAdapter().getCount(); i++) {
            if (((MenuList) oa.getAdapter().getItem(i)).getDataId() == menuId) {
                oa.performItemClick(null, i, i);
                return Await.startedActivity();
            }
        }
        throw new AssertionError("no OA entry " + menuId);
    }

    /** Opens the next screen that the app started, checking its class. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = Await.startedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestBase.open(intent);
    }

    public static void toast(String text) {
        Await.until("the notice " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row view at a position of a list once the list has at least that many rows. */
    public static View row(RecyclerView list, int position) {
        Await.until("row " + position + " of the list", () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of all TextViews under a view, each followed by "|", after a leading "|". */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder("|");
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

    private static void pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** In the hour/minute picker that is open: sets the time and taps OK. */
    public static void pickTime(int hour, int minute) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Await.until("the time picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> found = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), found);
        found.get(0).setValue(hour);
        found.get(1).setValue(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until("the time picker to close", () -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** In the date picker that is open (CustomDatePicker), takes the date it shows (today) with OK. */
    public static void pickDate() {
        Await.until("the date picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.date_picker_ok).performClick();
    }

    /** The position of the first row of the list whose texts contain the needle, once there is one. */
    public static View rowWith(RecyclerView list, String needle) {
        int[] found = {-1};
        Await.until("a row with " + needle, () -> {
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                if (texts(row(list, i)).contains(needle)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return row(list, found[0]);
    }

    /** Opens the approvals hub from the OA menu. */
    public static ShenheMainActivity hub(MainActivity main) {
        return AppTestBase.open(fromOa(main, 10));
    }

    /** On the decision screen that the detail opened: types the reason and confirms; waits for the outcome. */
    public static SubmitActivity decide(String reason) {
        SubmitActivity submit = next(SubmitActivity.class);
        ((TextView) submit.findViewById(R.id.sub_tv_description)).setText(reason);
        submit.findViewById(R.id.btn_staff_save).performClick();
        return submit;
    }

    /** A leave of 李芳 (dept 11) waiting for approval, registered by the given user, on a day of its own. */
    public static JsonObject pendingLeave(StubServer server, int creatorId) {
        int n = server.store().list("qingjias").size();
        String day = String.format("%02d-%02d", 1 + n / 28 % 12, 1 + n % 28);
        JsonObject row = new JsonObject();
        row.addProperty("qingjiaDate", "2025-" + day);
        row.addProperty("startTime", "08:00");
        row.addProperty("endTime", "12:00");
        row.addProperty("days", "04:00");
        row.addProperty("desc", "体检");
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        rows.add(row);
        JsonObject q = new JsonObject();
        q.addProperty("userId", 1002);
        q.addProperty("realName", "李芳");
        q.addProperty("sex", 2);
        q.addProperty("deptId", 11);
        q.addProperty("creatorId", creatorId);
        q.addProperty("type", 1);
        q.addProperty("typeName", "请假");
        q.addProperty("qingjiaId", 30002);
        q.addProperty("qingjiaName", "病假");
        q.addProperty("shiftId", 30011);
        q.addProperty("shiftName", "白班 08:00-17:00");
        q.addProperty("workHour", "8");
        q.add("rows", rows);
        q.addProperty("status", 1);
        q.addProperty("applyDate", "2099-" + day + " 08:00");
        q.add("imgs", new com.google.gson.JsonArray());
        q.add("examineList", new com.google.gson.JsonArray());
        return server.store().insert("qingjias", q);
    }

    /** A claim of 李芳 (dept 11) waiting for approval, named so that its row can be found. */
    public static JsonObject pendingFee(StubServer server, String name, double money) {
        JsonObject line = new JsonObject();
        line.addProperty("name", name);
        line.addProperty("typeId", 30022);
        line.addProperty("typeName", "餐费");
        line.addProperty("money", money);
        line.addProperty("moneyStr", String.format(java.util.Locale.ROOT, "%.2f", money));
        line.addProperty("descriptions", "");
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(line);
        JsonObject fee = new JsonObject();
        fee.addProperty("userId", 1002);
        fee.addProperty("actionRealName", "李芳");
        fee.addProperty("deptId", 11);
        fee.addProperty("deptName", "阳光花园项目部");
        fee.addProperty("oddNum", String.valueOf(1000 + server.store().list("fees").size()));
        fee.addProperty("money", money);
        fee.addProperty("name", name);
        fee.addProperty("typeId", 30022);
        fee.addProperty("typeName", "餐费");
        fee.addProperty("descriptions", "");
        fee.add("detailList", lines);
        fee.addProperty("status", 1);
        fee.addProperty("addTimeStr", "2026-12-16 12:00");
        fee.add("imgs", new com.google.gson.JsonArray());
        fee.add("examineList", new com.google.gson.JsonArray());
        return server.store().insert("fees", fee);
    }

    /** A sign-off request of 李芳 waiting for 张明 (1001), with the given text. */
    public static JsonObject pendingQianpi(StubServer server, String text) {
        JsonObject q = new JsonObject();
        q.addProperty("userId", 1002);
        q.addProperty("realName", "李芳");
        q.addProperty("typeId", 30031);
        q.addProperty("typeName", "用章申请");
        q.addProperty("type", 1);
        q.addProperty("descriptions", text);
        com.google.gson.JsonArray examiners = new com.google.gson.JsonArray();
        examiners.add(1001);
        q.add("examineUserIds", examiners);
        q.add("ncopyUserIds", new com.google.gson.JsonArray());
        q.addProperty("step", 0);
        q.addProperty("status", 1);
        int n = server.store().list("qianpis").size();
        q.addProperty("applyDate", String.format("2098-%02d-%02d 15:00", 1 + n / 28 % 12, 1 + n % 28));
        q.addProperty("oddNum", 9000 + server.store().list("qianpis").size());
        q.add("readBy", new com.google.gson.JsonArray());
        q.add("imgs", new com.google.gson.JsonArray());
        q.add("examineList", new com.google.gson.JsonArray());
        return server.store().insert("qianpis", q);
    }

    /**
     * Hands the result that a finished screen set to the screen that started it, then lets the main looper run
     * (ButterKnife ignores a second click until the frame after the first).
     */
    public static void returnResult(Activity from, Activity to, Intent started) {
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
