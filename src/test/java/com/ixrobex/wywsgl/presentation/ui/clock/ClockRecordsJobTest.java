/*
 * Covers the month view of the user's clock records, a record's details, and make-up requests. The
 * first test clocks in under the fence and finds that record in today's row and in its details. It
 * then sends a make-up request for the month's first day, finds it pending in a reopened month
 * view, and withdraws it. The second test checks the make-up form's refusals for a missing kind, a
 * missing time and a time later than now. Make-up requests are read from the server's "clocks"
 * list by isBuka, counted against the size before submitting.
 */
package com.ixrobex.wywsgl.presentation.ui.clock;

import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.awaitToast;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.field;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.row;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.stored;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.text;
import static com.ixrobex.wywsgl.presentation.ui.clock.ClockSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.StandInLocation;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** My clock records by month, their details, and make-up requests sent, listed and withdrawn. */
public class ClockRecordsJobTest extends AppTestBase {

    /** Lets the app's pending main-thread work run (ButterKnife re-enables clicks there, for every later test). */
    @After
    public void settle() {
        ClockSteps.settle();
    }

    @Test
    public void clockInShowsInTheMonthThenAMakeUpRequestIsSentListedAndWithdrawn() {
        System.setProperty(StandInLocation.PROPERTY, "39.915119,116.403963,北京市东城区东长安街1号");
        ClockActivity clock = openClock();
        tap(clock.findViewById(R.id.img_btn_daka));
        ListView daka = clock.findViewById(R.id.list_daka);
        Await.until("the clock items", () -> daka.getAdapter() != null && daka.getAdapter().getCount() == 2
                && clock.findViewById(R.id.ly_location_list).getVisibility() == View.VISIBLE);
        daka.performItemClick(null, 0, 0);
        // A GONE location panel is the sign that the clock-in went through.
        Await.until("the clock-in", () -> clock.findViewById(R.id.ly_location_list).getVisibility() == View.GONE);

        tap(clock.findViewById(R.id.btn_month_details));
        DakaMonthDetailsActivity month = open(Await.startedActivity());
        ListView days = awaitDays(month);
        // The month button shows the first seven characters of today's ISO date, i.e. yyyy-MM.
        assertEquals(LocalDate.now().toString().substring(0, 7), text(month, R.id.btn_choose_month));
        // Days are listed newest first, so row 0 is today and the last row is the month's first
        // day.
        DataList today = (DataList) days.getAdapter().getItem(0);
        assertEquals(LocalDate.now().toString(), today.getClockTime());
        // row draws the day through its adapter, and each day holds its own inner list of records.
        ListView todays = row(days, 0).findViewById(R.id.lv_data);
        // Today's last record is the clock-in just made.
        int last = todays.getAdapter().getCount() - 1;
        GpsList clockIn = (GpsList) todays.getAdapter().getItem(last);
        assertEquals("上班打卡", clockIn.getTypeName());
        tap(row(todays, last).findViewById(R.id.btn_look_details));
        ClockDetailsActivity details = open(Await.startedActivity());
        assertEquals("北京市东城区东长安街1号", text(details, R.id.tv_locationAddress));
        assertEquals("阳光花园考勤点", text(details, R.id.tv_railAddress));

        int firstDay = days.getAdapter().getCount() - 1;
        // Kept to compare with the request's dateClock.
        String date = ((DataList) days.getAdapter().getItem(firstDay)).getClockTime();
        tap(row(days, firstDay).findViewById(R.id.btn_buka));
        BukaActivity buka = open(Await.startedActivity());
        tap(buka.findViewById(R.id.btn_choose_type_buka));
        ListView types = ClockSteps.latestPopupList();
        // Kind 0 is stored as the "上班补卡" type name; the second test picks kind 1 and sees the
        // other kind's name.
        types.performItemClick(null, 0, 0);
        tap(buka.findViewById(R.id.btn_choose_time_buka));
        // 00:05 makes the button read "00:05" and is sent unchanged as timeStr.
        pickTime(0, 5);
        assertEquals("00:05", text(buka, R.id.btn_choose_time_buka));
        ((TextView) buka.findViewById(R.id.ed_descriptions)).setText("手机没电忘记打卡");
        int kept = myMakeUps().size();
        tap(buka.findViewById(R.id.btn_submit));

        awaitToast("补卡成功！");
        assertTrue(buka.isFinishing());
        List<JsonObject> makeUps = myMakeUps();
        assertEquals(kept + 1, makeUps.size());
        JsonObject sent = makeUps.get(kept);
        assertEquals(date, field(sent, "dateClock"));
        assertEquals("00:05", field(sent, "timeStr"));
        assertEquals("上班补卡", field(sent, "typeName"));
        // A new request is stored with status "0", which the month view shows as pending with a
        // delete button.
        assertEquals("0", field(sent, "status"));

        // A fresh month screen, so the request is read back from the server rather than from the
        // old screen's lists.
        DakaMonthDetailsActivity again = open(new Intent(month, DakaMonthDetailsActivity.class).putExtra("dateQuery", ""));
        ListView days2 = awaitDays(again);
        ListView firstDays = row(days2, firstDay).findViewById(R.id.lv_data);
        int at = -1;
        // Finds the request in the first day's records by the dataId the server gave it.
        for (int i = 0; i < firstDays.getAdapter().getCount(); i++) {
            if (((GpsList) firstDays.getAdapter().getItem(i)).getDataId() == sent.get("dataId").getAsInt()) {
                at = i;
            }
        }
        View listed = row(firstDays, at);
        assertEquals("待审批", text(listed, R.id.tv_statusStr));
        assertEquals(View.VISIBLE, listed.findViewById(R.id.btn_del).getVisibility());
        tap(listed.findViewById(R.id.btn_del));
        // Deleting asks first; the yes button of the latest dialog confirms.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.self_dialog_yes));

        awaitToast("删除成功！");
        assertEquals(kept, myMakeUps().size());
    }

    @Test
    public void aMakeUpRequestNeedsAKindAndATimeNotInTheFuture() {
        // No position is set: this test only uses the make-up form.
        ClockActivity clock = openClock();
        tap(clock.findViewById(R.id.btn_month_details));
        DakaMonthDetailsActivity month = open(Await.startedActivity());
        ListView days = awaitDays(month);
        tap(row(days, 0).findViewById(R.id.btn_buka));
        BukaActivity buka = open(Await.startedActivity());
        int kept = myMakeUps().size();

        tap(buka.findViewById(R.id.btn_submit));
        awaitToast("请填写补卡类型");
        tap(buka.findViewById(R.id.btn_choose_type_buka));
        ClockSteps.latestPopupList()
                .performItemClick(null, 1, 1);
        assertEquals("下班补卡", text(buka, R.id.btn_choose_type_buka));
        tap(buka.findViewById(R.id.btn_submit));
        awaitToast("请填写应补卡时间");
        assertEquals(kept, myMakeUps().size());

        tap(buka.findViewById(R.id.btn_choose_time_buka));
        pickTime(23, 59);
        tap(buka.findViewById(R.id.btn_submit));
        // A time later than now is refused on today's row, and nothing is sent.
        awaitToast("补卡时间不能晚于当前时间");
        assertEquals(kept, myMakeUps().size());
        assertTrue(!buka.isFinishing());
    }

    // ---- steps

    private static ClockActivity openClock() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ClockSteps.logInToMain();
        ClockActivity clock = open(new Intent(app, ClockActivity.class));
        Await.until("the user's clock card", () -> "张明".equals(text(clock, R.id.tv_name)));
        return clock;
    }

    private static ListView awaitDays(DakaMonthDetailsActivity month) {
        ListView days = month.findViewById(R.id.lv_data);
        // The month view lists one row per day up to today, so on the 17th it has 17 rows.
        Await.until("the days of the month", () -> days.getAdapter() != null && days.getAdapter().getCount() == LocalDate.now().getDayOfMonth());
        return days;
    }

    /** Turns the wheels of the time picker that is showing and confirms. */
    private static void pickTime(int hour, int minute) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Collects the dialog's NumberPickers depth first; the first found is taken as the hour
        // wheel and the second as the minute wheel.
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Runs the main thread's pending work so the picked time reaches the screen before the
        // caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // A NumberPicker is added without looking inside it, so its own children are never
        // searched.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private List<JsonObject> myMakeUps() {
        // isBuka "1" marks a make-up request among the stored clock records.
        return stored(server, "clocks", c -> field(c, "userId").equals("1001") && field(c, "isBuka").equals("1"));
    }
}
