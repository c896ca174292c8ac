/*
 * Stand-in for the cn.addapp.pickers (AndroidPicker) library, which no registry serves: the shared
 * part of its pickers, a dialog over the activity with Cancel and OK. OK hands the choice to the
 * picker's listener; Cancel and back close it without a choice.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class WheelPicker {

    protected final Activity activity;
    protected boolean lineVisible = true;
    protected boolean topLineVisible = true;
    protected boolean wheelModeEnable = true;
    protected boolean canLoop = true;
    protected int textSize = 16;
    private AlertDialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Lines around the selected row. */
    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    /** The line between the buttons and the wheel. */
    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /** Wheel mode lets the values run round from the last back to the first. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    /** Whether scrolling past the last value comes back to the first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Text size of the values, in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    protected boolean loops() {
        return canLoop && wheelModeEnable;
    }

    /** The picker's own views. */
    protected abstract View makeCenterView();

    /** Called on OK: hands the current choice to the listener. */
    protected abstract void onSubmit();

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .setPositiveButton("确定", (d, which) -> onSubmit())
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
