/*
 * Stand-in for the cn.addapp.pickers (AndroidPicker) library, which no registry serves: an hour and
 * minute picker limited to the range set with setRangeStart/setRangeEnd. OK gives the listener
 * the two values as two-digit strings ("08", "05").
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class TimePicker extends WheelPicker {

    /** Hours 0..23. */
    public static final int HOUR_24 = 3;
    /** Hours 0..23 as well, shown with a.m./p.m. after them. */
    public static final int HOUR_12 = 4;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final int mode;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 23;
    private int endMinute = 59;
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener onTimePickListener;
    private NumberPicker hourView;
    private NumberPicker minuteView;

    public TimePicker(Activity activity) {
        this(activity, HOUR_24);
    }

    public TimePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setRangeStart(int startHour, int startMinute) {
        this.startHour = clamp(startHour, 0, 23);
        this.startMinute = clamp(startMinute, 0, 59);
    }

    public void setRangeEnd(int endHour, int endMinute) {
        this.endHour = clamp(endHour, 0, 23);
        this.endMinute = clamp(endMinute, 0, 59);
    }

    /** The time the picker opens on; it is moved into the range when outside it. */
    public void setSelectedItem(int hour, int minute) {
        this.selectedHour = hour;
        this.selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        int lastHour = Math.max(startHour, endHour);
        selectedHour = clamp(selectedHour, startHour, lastHour);

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);

        hourView = new NumberPicker(activity);
        hourView.setMinValue(startHour);
        hourView.setMaxValue(lastHour);
        hourView.setFormatter(value -> mode == HOUR_12
                ? String.format(Locale.CHINA, "%02d %s", value, value < 12 ? "AM" : "PM")
                : String.format(Locale.CHINA, "%02d", value));
        hourView.setValue(selectedHour);
        hourView.setWrapSelectorWheel(loops());
        hourView.setOnValueChangedListener((picker, oldVal, newVal) -> updateMinutes(newVal));
        style(hourView);

        minuteView = new NumberPicker(activity);
        minuteView.setFormatter(value -> String.format(Locale.CHINA, "%02d", value));
        style(minuteView);
        updateMinutes(selectedHour);
        minuteView.setValue(clamp(selectedMinute, minuteView.getMinValue(), minuteView.getMaxValue()));

        TextView colon = new TextView(activity);
        colon.setText(":");
        colon.setTextSize(textSize);
        colon.setPadding(16, 0, 16, 0);

        row.addView(hourView);
        row.addView(colon);
        row.addView(minuteView);
        return row;
    }

    /** Minutes allowed in the given hour: the range's first and last hours are cut at its minutes. */
    private void updateMinutes(int hour) {
        int min = hour == startHour ? startMinute : 0;
        int max = hour == Math.max(startHour, endHour) ? endMinute : 59;
        if (max < min) {
            max = min;
        }
        int current = minuteView.getValue();
        minuteView.setMinValue(min);
        minuteView.setMaxValue(max);
        minuteView.setValue(clamp(current, min, max));
        minuteView.setWrapSelectorWheel(loops());
    }

    private void style(NumberPicker picker) {
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29 && !lineVisible) {
            picker.setSelectionDividerHeight(0);
        }
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener == null || hourView == null) {
            return;
        }
        onTimePickListener.onTimePicked(String.format(Locale.CHINA, "%02d", hourView.getValue()),
                String.format(Locale.CHINA, "%02d", minuteView.getValue()));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
