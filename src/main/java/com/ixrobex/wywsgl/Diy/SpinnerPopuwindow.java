/*
 * Builds a full-screen popup whose list shows the name of each TypeList item, with an optional
 * title above it. The caller's list is kept by reference and read by the inner adapter on every
 * getView. A tap on a row first calls the caller's listener and then closes the popup; a tap on
 * the shade, the back key or a touch outside also closes it. showPopupWindow and
 * dismissPopupWindow check isShowing(), so repeated calls do nothing.
 */
package com.ixrobex.wywsgl.Diy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list shown under a filter button: an optional title and the names of the given
 * items. A tap on an item goes to the caller's listener (with the item's position in the list)
 * and closes the list; a tap outside closes it too.
 */
public class SpinnerPopuwindow extends PopupWindow {

    private final List<TypeList> list;
    private final AdapterView.OnItemClickListener itemsOnClick;

    public SpinnerPopuwindow(Context context, String title, List<TypeList> list,
                             AdapterView.OnItemClickListener itemsOnClick) {
        super(context);
        // A null list becomes an empty one, so getCount() returns 0 and nothing is drawn instead
        // of failing. A non-null list is not copied: later changes to it appear only when the
        // ListView next asks for rows.
        this.list = list == null ? new ArrayList<>() : list;
        this.itemsOnClick = itemsOnClick;
        View view = LayoutInflater.from(context).inflate(R.layout.diy_spinner_popupwindow, null);
        TextView titleTv = view.findViewById(R.id.spinner_popup_title);
        // An empty or null title hides the title view, so the list starts at the top of the popup.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
        ListView listView = view.findViewById(R.id.spinner_popup_list);
        listView.setAdapter(new ItemAdapter(context));
        // The position passed on is the index into the list given to the constructor; id is the
        // same number, because getItemId returns the position.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            if (this.itemsOnClick != null) {
                this.itemsOnClick.onItemClick(parent, v, position, id);
            }
            // Runs after the caller's listener, so the listener still sees the popup as showing.
            dismissPopupWindow();
        });
        // A tap on the dimmed area below the list closes it.
        view.findViewById(R.id.spinner_popup_shade).setOnClickListener(v -> dismissPopupWindow());
        setContentView(view);
        // Filling the whole window below the anchor is what lets the shade view under a short list
        // catch taps.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take the back key and close on it; together with
        // outside-touchable and a non-null background, a touch outside the content dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the list just under the anchor. */
    public void showPopupWindow(View anchor) {
        // Guards against showing the same popup twice when the filter button is tapped again.
        if (!isShowing()) {
            showAsDropDown(anchor, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Adapter over the enclosing popup's list; it holds no data of its own.
     */
    private class ItemAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        ItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when the ListView has no recycled row to hand back. Reused
            // rows just get their name text replaced.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.diy_spinner_popupwindow_item, parent, false);
            }
            TextView name = convertView.findViewById(R.id.spinner_popup_item_name);
            name.setText(list.get(position).getName());
            return convertView;
        }
    }
}
