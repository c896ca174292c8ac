package com.ixrobex.wywsgl.DateUtil;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year-month picker in a bottom dialog, limited to the months between the start and end times
 * given. The choice goes to {@link ResultHandler#handle(String)} as "yyyy-MM-dd HH:mm" (the chosen
 * year and month; day and time are those of the time the picker was opened at, the day kept
 * within the month), so that its first 7 characters are "yyyy-MM". When made with
 * {@code showAll} true the dialog also has an "全部" (all months) button, which hands back "0".
 */
public class CustomMonthPicker {

    /** Receives "yyyy-MM-dd HH:mm", or "0" for "all months". */
    public interface ResultHandler {
        void handle(String time);
    }

    /** What the "all months" button hands back. */
    public static final String ALL = "0";

    private final Context context;
    private final ResultHandler handler;
    private final String title;
    private final boolean showAll;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    private boolean canAccess;
    private boolean loop = true;
    private boolean showTime = false;

    private Dialog dialog;
    private NumberPicker yearPv;
    private NumberPicker monthPv;

    /**
     * @param startDate the earliest month, as "yyyy-MM-dd HH:mm"
     * @param endDate   the latest month, as "yyyy-MM-dd HH:mm"
     * @param title     the dialog's title
     * @param showAll   whether an "all months" button (handing back "0") is offered
     */
    public CustomMonthPicker(Context context, ResultHandler resultHandler, String startDate, String endDate,
                             String title, boolean showAll) {
        this.context = context;
        this.handler = resultHandler;
        this.title = title;
        this.showAll = showAll;
        Date start = CustomDatePicker.parse(startDate);
        Date end = CustomDatePicker.parse(endDate);
        if (start != null && end != null && !start.after(end)) {
            canAccess = true;
            startCalendar.setTime(start);
            endCalendar.setTime(end);
        }
    }

    /** Kept for the callers' sake: a month picker has no hour and minute columns. */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** Whether the columns wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        applyLoop();
    }

    /** Opens the picker at the month of the given time ("yyyy-MM-dd HH:mm"), kept within the range. */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        Date d = CustomDatePicker.parse(time);
        selectedCalendar.setTime(d == null ? startCalendar.getTime() : d);
        selectedCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.MILLISECOND, 0);
        clampMonth();
        ensureDialog();
        refreshColumns();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The month now selected, as "yyyy-MM-dd HH:mm". */
    public String getSelectedTime() {
        return new SimpleDateFormat(CustomDatePicker.FORMAT, Locale.CHINA).format(selectedCalendar.getTime());
    }

    private static int monthIndex(Calendar c) {
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    private void setMonth(int year, int month0) {
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month0);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clampMonth() {
        if (monthIndex(selectedCalendar) < monthIndex(startCalendar)) {
            setMonth(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH));
        } else if (monthIndex(selectedCalendar) > monthIndex(endCalendar)) {
            setMonth(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH));
        }
    }

    private void ensureDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                Window window = getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.diy_custom_month_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView titleTv = dialog.findViewById(R.id.month_picker_title);
        titleTv.setText(title == null ? "" : title);
        yearPv = dialog.findViewById(R.id.month_picker_year);
        monthPv = dialog.findViewById(R.id.month_picker_month);
        yearPv.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        monthPv.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setMonth(newVal, selectedCalendar.get(Calendar.MONTH));
            clampMonth();
            refreshColumns();
        });
        monthPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setMonth(selectedCalendar.get(Calendar.YEAR), newVal - 1);
            clampMonth();
            refreshColumns();
        });
        View all = dialog.findViewById(R.id.month_picker_all);
        all.setVisibility(showAll ? View.VISIBLE : View.GONE);
        all.setOnClickListener(v -> {
            if (handler != null) {
                handler.handle(ALL);
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.month_picker_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.month_picker_ok).setOnClickListener(v -> {
            if (handler != null) {
                handler.handle(getSelectedTime());
            }
            dialog.dismiss();
        });
        applyLoop();
    }

    private void refreshColumns() {
        if (yearPv == null) {
            return;
        }
        int y = selectedCalendar.get(Calendar.YEAR);
        int m = selectedCalendar.get(Calendar.MONTH) + 1;
        int sy = startCalendar.get(Calendar.YEAR), ey = endCalendar.get(Calendar.YEAR);
        setRange(yearPv, sy, ey, y);
        setRange(monthPv, y == sy ? startCalendar.get(Calendar.MONTH) + 1 : 1,
                y == ey ? endCalendar.get(Calendar.MONTH) + 1 : 12, m);
        applyLoop();
    }

    private static void setRange(NumberPicker p, int min, int max, int value) {
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = i < 10 ? "0" + i : String.valueOf(i);
        }
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(labels);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    private void applyLoop() {
        if (yearPv == null) {
            return;
        }
        yearPv.setWrapSelectorWheel(loop);
        monthPv.setWrapSelectorWheel(loop);
    }
}
