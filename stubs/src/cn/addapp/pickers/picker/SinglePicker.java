/*
 * Stand-in for the cn.addapp.pickers (AndroidPicker) library, which no registry serves: picks one
 * item of a list. The rows show each item's toString(); a tap marks a row (in the selected
 * colour), OK gives the listener its index and item.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> extends WheelPicker {

    private final List<T> items;
    private int selectedIndex = 0;
    private int selectedTextColor = Color.parseColor("#0288CE");
    private int unSelectedTextColor = Color.parseColor("#999999");
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean weightEnable;
    private float weightWidth = 1f;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    /** The row marked when the picker opens; an index outside the list marks the last row. */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setSelectedTextColor(int color) {
        this.selectedTextColor = color;
    }

    public void setUnSelectedTextColor(int color) {
        this.unSelectedTextColor = color;
    }

    /** Width of the list in px when weights are off. */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /** With weights on, the list takes weightWidth of the dialog's width. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setWeightWidth(float weightWidth) {
        this.weightWidth = weightWidth;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.onItemPickListener = listener;
    }

    private int clampedIndex() {
        if (items.isEmpty()) {
            return -1;
        }
        return Math.max(0, Math.min(items.size() - 1, selectedIndex));
    }

    @Override
    protected View makeCenterView() {
        selectedIndex = clampedIndex();
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);

        // The choice is shown as a plain tapped list rather than the scrolling wheel the library
        // uses, where the row stopped at the centre is the choice. Because of that, setCanLoop and
        // setWheelModeEnable have no effect in this picker: the list never wraps from its last row
        // back to its first.
        final ListView list = new ListView(activity);
        if (!lineVisible) {
            list.setDivider(null);
            list.setDividerHeight(0);
        }
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                T item = items.get(position);
                tv.setText(item == null ? "" : item.toString());
                tv.setTextSize(textSize);
                tv.setGravity(Gravity.CENTER);
                int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                boolean selected = position == selectedIndex;
                tv.setTextColor(selected ? selectedTextColor : unSelectedTextColor);
                tv.getPaint().setFakeBoldText(selected);
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            adapter.notifyDataSetChanged();
        });
        if (selectedIndex >= 0) {
            list.setSelection(selectedIndex);
        }

        LinearLayout.LayoutParams lp;
        if (weightEnable) {
            lp = new LinearLayout.LayoutParams(0, dialogListHeight(), weightWidth);
        } else {
            lp = new LinearLayout.LayoutParams(itemWidth, dialogListHeight());
        }
        row.addView(list, lp);
        return row;
    }

    /** At most about five rows high, so the dialog's buttons stay in view. */
    private int dialogListHeight() {
        float density = activity.getResources().getDisplayMetrics().density;
        int rowPx = (int) ((textSize * 1.35f + 24) * density);
        return Math.min(items.size(), 5) * rowPx + (int) (8 * density);
    }

    @Override
    protected void onSubmit() {
        if (onItemPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
