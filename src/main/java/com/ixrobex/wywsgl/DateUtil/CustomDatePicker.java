/*
 * Shows a bottom dialog for picking a date and time within fixed bounds, and hands the choice to a
 * callback. The constructor reads both bounds and turns the picker on only when both parse and the
 * start is not after the end; otherwise show does nothing. Each show call sets the selection from
 * text, clamps it into the bounds, builds the dialog the first time, and fills the columns.
 * selectedCalendar is the one shared state. Every column listener writes into it, clamps it, and
 * rebuilds all column ranges, and the OK button formats it for the handler.
 */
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date-time picker in a bottom dialog: year, month, day and (when {@link #showSpecificTime(boolean)}
 * is on) hour and minute columns, limited to the start and end times given. The choice goes to
 * {@link ResultHandler#handle(String)} as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    /** Receives the chosen time as "yyyy-MM-dd HH:mm". */
    public interface ResultHandler {
        void handle(String time);
    }

    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final String title;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * The single selection that listeners write and refreshColumns reads. Its seconds and
     * milliseconds are zeroed by clampToRange so that it compares with the bounds at minute
     * precision.
     */
    private final Calendar selectedCalendar = Calendar.getInstance();
    /**
     * Set only by the constructor, and only for readable, ordered bounds. While false, show
     * returns at once and no dialog is ever built.
     */
    private boolean canAccess;
    private boolean showTime = true;
    private boolean loop = true;

    private Dialog datePickerDialog;
    private NumberPicker yearPv;
    private NumberPicker monthPv;
    private NumberPicker dayPv;
    private NumberPicker hourPv;
    private NumberPicker minutePv;
    private View hourGroup;
    private View minuteGroup;

    /**
     * @param startDate the earliest time that can be chosen, "yyyy-MM-dd HH:mm"
     * @param endDate   the latest time that can be chosen, "yyyy-MM-dd HH:mm"
     * @param title     the dialog's title
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate,
                            String title) {
        this.context = context;
        this.handler = resultHandler;
        this.title = title;
        Date start = parse(startDate);
        Date end = parse(endDate);
        // Equal bounds are accepted and give a single-minute range, so every column holds one
        // value.
        if (start != null && end != null && !start.after(end)) {
            canAccess = true;
            startCalendar.setTime(start);
            endCalendar.setTime(end);
            // Bounds read through "yyyy-MM-dd HH:mm:ss" can carry seconds. Zeroing them keeps
            // before and after in clampToRange in step with the zeroed selection.
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
        }
    }

    static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // The first pattern that parses wins. "yyyy-MM" alone gives the first of the month at
        // 00:00, and "yyyy-MM-dd" gives that day at 00:00.
        String[] patterns = {FORMAT, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM"};
        for (String p : patterns) {
            // A new formatter is made for each attempt because SimpleDateFormat keeps parse state
            // and is not thread-safe. The fixed locale keeps digit and field handling the same on
            // every device.
            SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINA);
            // Strict mode rejects out-of-range fields such as month 13 or "2023-02-29", instead of
            // rolling them into the next month.
            sdf.setLenient(false);
            try {
                Date d = sdf.parse(time.trim());
                if (d != null) {
                    return d;
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        // A null result leaves canAccess false in the constructor, and makes show fall back to the
        // start bound.
        return null;
    }

    /** Whether the hour and minute columns are shown (they are by default). */
    public void showSpecificTime(boolean show) {
        showTime = show;
        // This has no effect before the dialog exists. ensureDialog calls applyTimeVisibility
        // again, so a setting made before the first show still applies.
        applyTimeVisibility();
    }

    /** Whether the columns wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        // Like the time visibility, this is reapplied by ensureDialog and by each refreshColumns.
        applyLoop();
    }

    /**
     * Opens the picker at the given time ("yyyy-MM-dd HH:mm"); a time outside the range opens it at
     * the nearest end, an unreadable one at the start.
     */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        Date d = parse(time);
        if (d == null) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else {
            selectedCalendar.setTime(d);
        }
        // Clamping must come before the columns are filled, so that every column's range holds the
        // selected value. For example, with start 2024-03-10 08:00, an opening time of 2024-01-01
        // becomes 2024-03-10 08:00.
        clampToRange();
        // The dialog is built once and reused. Later calls only reset the selection and the
        // columns.
        ensureDialog();
        refreshColumns();
        datePickerDialog.show();
    }

    public boolean isShowing() {
        return datePickerDialog != null && datePickerDialog.isShowing();
    }

    public void dismiss() {
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    /** The time now selected, as "yyyy-MM-dd HH:mm". */
    public String getSelectedTime() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedCalendar.getTime());
    }

    /**
     * Both checks compare full instants. Only one bound can be crossed, because the constructor
     * made sure start is not after end.
     */
    private void clampToRange() {
        selectedCalendar.set(Calendar.SECOND, 0);
        selectedCalendar.set(Calendar.MILLISECOND, 0);
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }
    }

    private void ensureDialog() {
        if (datePickerDialog != null) {
            return;
        }
        // Size and gravity are set in onCreate, which runs on the first show. That makes the
        // window full width and bottom-aligned around its content.
        datePickerDialog = new Dialog(context) {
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
        // This must come before setContentView; asking for a window feature once content has been
        // added throws.
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setCancelable(true);
        datePickerDialog.setContentView(R.layout.diy_custom_date_picker);
        Window window = datePickerDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView titleTv = datePickerDialog.findViewById(R.id.date_picker_title);
        titleTv.setText(title == null ? "" : title);
        yearPv = datePickerDialog.findViewById(R.id.date_picker_year);
        monthPv = datePickerDialog.findViewById(R.id.date_picker_month);
        dayPv = datePickerDialog.findViewById(R.id.date_picker_day);
        hourPv = datePickerDialog.findViewById(R.id.date_picker_hour);
        minutePv = datePickerDialog.findViewById(R.id.date_picker_minute);
        hourGroup = datePickerDialog.findViewById(R.id.date_picker_hour_group);
        minuteGroup = datePickerDialog.findViewById(R.id.date_picker_minute_group);
        for (NumberPicker p : new NumberPicker[]{yearPv, monthPv, dayPv, hourPv, minutePv}) {
            // Blocking the picker's inner text field keeps the soft keyboard from opening, so
            // values change only by scrolling.
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
        yearPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The day is dropped to 1 before the year or month changes, so a long day cannot
            // overflow. Otherwise, setting February while the day is 31 would roll the calendar
            // into March. keepDay then restores the day.
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            selectedCalendar.set(Calendar.YEAR, newVal);
            keepDay();
        });
        monthPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // The column shows 1 to 12, while Calendar.MONTH counts from 0.
            selectedCalendar.set(Calendar.MONTH, newVal - 1);
            keepDay();
        });
        dayPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedCalendar.set(Calendar.DAY_OF_MONTH, newVal);
            // Clamping and refreshing on each change recomputes the later columns. Their limits
            // depend on whether the earlier columns sit at a bound.
            clampToRange();
            refreshColumns();
        });
        hourPv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedCalendar.set(Calendar.HOUR_OF_DAY, newVal);
            clampToRange();
            refreshColumns();
        });
        minutePv.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedCalendar.set(Calendar.MINUTE, newVal);
            clampToRange();
            refreshColumns();
        });
        datePickerDialog.findViewById(R.id.date_picker_cancel).setOnClickListener(v -> datePickerDialog.dismiss());
        datePickerDialog.findViewById(R.id.date_picker_ok).setOnClickListener(v -> {
            if (handler != null) {
                handler.handle(getSelectedTime());
            }
            datePickerDialog.dismiss();
        });
        applyTimeVisibility();
        applyLoop();
    }

    /** After a year or month change, keeps the chosen day where the new month has it. */
    private void keepDay() {
        // The day column has not been refreshed yet, so it still shows the day chosen before the
        // change. For example, day 31 moved to April (30 days) becomes 30, and day 29 moved to
        // February 2023 becomes 28.
        int day = dayPv != null ? dayPv.getValue() : 1;
        int max = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        clampToRange();
        refreshColumns();
    }

    /** Sets each column's range from the start and end times and shows the selected time. */
    private void refreshColumns() {
        if (yearPv == null) {
            return;
        }
        int y = selectedCalendar.get(Calendar.YEAR);
        int mo = selectedCalendar.get(Calendar.MONTH) + 1;
        int d = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        int h = selectedCalendar.get(Calendar.HOUR_OF_DAY);
        int mi = selectedCalendar.get(Calendar.MINUTE);

        int sy = startCalendar.get(Calendar.YEAR), ey = endCalendar.get(Calendar.YEAR);
        int sm = startCalendar.get(Calendar.MONTH) + 1, em = endCalendar.get(Calendar.MONTH) + 1;
        int sd = startCalendar.get(Calendar.DAY_OF_MONTH), ed = endCalendar.get(Calendar.DAY_OF_MONTH);
        int sh = startCalendar.get(Calendar.HOUR_OF_DAY), eh = endCalendar.get(Calendar.HOUR_OF_DAY);
        int smi = startCalendar.get(Calendar.MINUTE), emi = endCalendar.get(Calendar.MINUTE);

        setRange(yearPv, sy, ey, y);
        // A column follows a bound only while every earlier column equals that bound; otherwise it
        // spans its natural range. For example, with start 2024-03-10 08:30 and a selection of
        // 2024-03-15 10:00, months run from 3, days from 10, and hours from 0, since day 15 is not
        // 10.
        boolean atStartY = y == sy, atEndY = y == ey;
        setRange(monthPv, atStartY ? sm : 1, atEndY ? em : 12, mo);
        boolean atStartM = atStartY && mo == sm, atEndM = atEndY && mo == em;
        // Away from the end month, the last day is the selected month's real length: 28 to 31, or
        // 29 for February in a leap year.
        setRange(dayPv, atStartM ? sd : 1, atEndM ? ed : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        boolean atStartD = atStartM && d == sd, atEndD = atEndM && d == ed;
        setRange(hourPv, atStartD ? sh : 0, atEndD ? eh : 23, h);
        boolean atStartH = atStartD && h == sh, atEndH = atEndD && h == eh;
        setRange(minutePv, atStartH ? smi : 0, atEndH ? emi : 59, mi);
        // Wrapping is reapplied after the new minimum and maximum are set on each column.
        applyLoop();
    }

    private static void setRange(NumberPicker p, int min, int max, int value) {
        // Each label is padded to two digits, so 5 shows as "05", while a year such as 2024 shows
        // as it is.
        String[] labels = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            labels[i - min] = i < 10 ? "0" + i : String.valueOf(i);
        }
        // Displayed values must be swapped while the range can hold them.
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(labels);
        // The value is held within the new range, in case the selection lies outside the range
        // being set.
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    private void applyTimeVisibility() {
        // The views do not exist until ensureDialog runs.
        if (hourGroup == null) {
            return;
        }
        hourGroup.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteGroup.setVisibility(showTime ? View.VISIBLE : View.GONE);
    }

    private void applyLoop() {
        if (yearPv == null) {
            return;
        }
        for (NumberPicker p : new NumberPicker[]{yearPv, monthPv, dayPv, hourPv, minutePv}) {
            p.setWrapSelectorWheel(loop);
        }
    }
}
