/*
 * Renders one list row per DataList entry as a month grid: a background strip, 31 day cells, and
 * thin separator views between them. getView builds or reuses a ViewHolder, paints the row white
 * or gray by position parity, blanks every day cell, then walks the entry's child DataList items
 * and writes each child's name and color into the cell whose number equals its dataId. Cells 29,
 * 30 and 31 are then shown or hidden from the static month flags on AppContext, so those flags
 * must be set before the list draws or is refreshed. A static position-to-Boolean map is filled
 * with false for every starting position when an adapter is built, and static accessors share it
 * across all instances; this adapter only fills it and never reads it back.
 */
package com.ixrobex.wywsgl.presentation.ui.paiban.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder.DakaRecordAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Backs a list widget through BaseAdapter. Row count, items and ids all come straight from the
 * list field, so what is shown follows whatever list that field holds at draw time.
 */
public class PBUserMonthDataAdapter extends BaseAdapter {
    /**
     * Used both to inflate row layouts and to resolve the two row background colors.
     */
    private Context mContext;
    /**
     * Rows in display order; each element carries its own child list of per-day entries, which
     * getView reads. The list is kept by reference, so a caller that mutates it must call
     * notifyDataSetChanged or updateListView for the change to appear.
     */
    private List<DataList> list;
    private DakaRecordAdapter dakaRecordAdapter;

    /**
     * Static, so one map is shared by every instance of this adapter and outlives any single one.
     * Each constructor call replaces it with a fresh map. Keys are row positions.
     */
    private static HashMap<Integer, Boolean> isSelected;

    /**
     * Stores the context and list as given, then seeds the selection map; a null list fails in
     * initDate when its size is read.
     */
    public PBUserMonthDataAdapter(Context mContext, List<DataList> list) {
        super();
        this.mContext = mContext;
        this.list = list;
        // Must be created before initDate runs, since initDate writes through getIsSelected and
        // would otherwise hit null or the map left by an earlier adapter.
        isSelected = new HashMap<Integer, Boolean>();
        // Runs after the list is stored, because initDate sizes the map from it.
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Puts one false entry per current position: a list of 3 rows gives {0=false, 1=false,
        // 2=false}, and an empty list gives an empty map.
        for (int i = 0; i < list.size(); i++) {
            // Goes through the static getter, which returns the same map the constructor has just
            // assigned.
            getIsSelected().put(i, false);
        }
    }

    /**
     * Swaps in a new row list and asks the widget to redraw. The selection map is not resized
     * here, so its keys still match the size of the list given to the constructor.
     */
    public void updateListView(List<DataList> list) {
        // Stored by reference; getCount and getView read this list from the next redraw on.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is the list size, so the widget asks getView only for positions 0 to
        // size-1.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's DataList object itself; an index outside the list throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id does not follow its row when the list is reordered
        // or replaced.
        return position;
    }

    /**
     * The list widget calls this for each visible row, passing either a recycled row of this
     * adapter or null. Every call resets all per-row state: the background, the texts and colors
     * of all 31 cells, and the visibility of the last three cells. This is needed because a
     * recycled view keeps whatever the previous row wrote into it.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The row's data. Its getDataList() must not be null, since the fill loop below reads its
        // size.
        final DataList item = list.get(position);

        // One of the two branches below fills this, so it is never null after the if/else.
        ViewHolder holder = null;
        // A null view means no row is available for reuse. The layout is inflated and every child
        // is looked up once, and the holder saved as the tag spares the findViewById calls on
        // later reuse.
        if (view == null) {
            holder = new ViewHolder();
            // Passing null as the parent inflates the row without attaching it, and the widget
            // attaches the returned view itself. With no parent, the layout_ attributes on the XML
            // root are not applied.
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.pb_user_listview_concent, null);

            // The row's outer layout, recolored below for the alternating stripes.
            holder.bg_ly = (LinearLayout) view.findViewById(R.id.bg_ly);

            // Day cells: tv_N shows the child entry whose dataId is N.
            holder.tv_1 = (TextView) view
                    .findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) view
                    .findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) view
                    .findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) view
                    .findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) view
                    .findViewById(R.id.tv_5);
            holder.tv_6 = (TextView) view
                    .findViewById(R.id.tv_6);
            holder.tv_7 = (TextView) view
                    .findViewById(R.id.tv_7);
            holder.tv_8 = (TextView) view
                    .findViewById(R.id.tv_8);
            holder.tv_9 = (TextView) view
                    .findViewById(R.id.tv_9);
            holder.tv_10 = (TextView) view
                    .findViewById(R.id.tv_10);
            holder.tv_11 = (TextView) view
                    .findViewById(R.id.tv_11);
            holder.tv_12 = (TextView) view
                    .findViewById(R.id.tv_12);
            holder.tv_13 = (TextView) view
                    .findViewById(R.id.tv_13);
            holder.tv_14 = (TextView) view
                    .findViewById(R.id.tv_14);
            holder.tv_15 = (TextView) view
                    .findViewById(R.id.tv_15);
            holder.tv_16 = (TextView) view
                    .findViewById(R.id.tv_16);
            holder.tv_17 = (TextView) view
                    .findViewById(R.id.tv_17);
            holder.tv_18 = (TextView) view
                    .findViewById(R.id.tv_18);
            holder.tv_19 = (TextView) view
                    .findViewById(R.id.tv_19);
            holder.tv_20 = (TextView) view
                    .findViewById(R.id.tv_20);
            holder.tv_21 = (TextView) view
                    .findViewById(R.id.tv_21);
            holder.tv_22 = (TextView) view
                    .findViewById(R.id.tv_22);
            holder.tv_23 = (TextView) view
                    .findViewById(R.id.tv_23);
            holder.tv_24 = (TextView) view
                    .findViewById(R.id.tv_24);
            holder.tv_25 = (TextView) view
                    .findViewById(R.id.tv_25);
            holder.tv_26 = (TextView) view
                    .findViewById(R.id.tv_26);
            holder.tv_27 = (TextView) view
                    .findViewById(R.id.tv_27);
            holder.tv_28 = (TextView) view
                    .findViewById(R.id.tv_28);
            holder.tv_29 = (TextView) view
                    .findViewById(R.id.tv_29);
            holder.tv_30 = (TextView) view
                    .findViewById(R.id.tv_30);
            holder.tv_31 = (TextView) view
                    .findViewById(R.id.tv_31);

            // Of these separators, getView later changes only xian29 and xian30, whose visibility
            // is tied to tv_29 and tv_30; the rest keep the state they were inflated with.
            holder.xian1 = (View) view
                    .findViewById(R.id.xian1);
            holder.xian2 = (View) view
                    .findViewById(R.id.xian2);
            holder.xian3 = (View) view
                    .findViewById(R.id.xian3);
            holder.xian4 = (View) view
                    .findViewById(R.id.xian4);
            holder.xian5 = (View) view
                    .findViewById(R.id.xian5);
            holder.xian6 = (View) view
                    .findViewById(R.id.xian6);
            holder.xian7 = (View) view
                    .findViewById(R.id.xian7);
            holder.xian8 = (View) view
                    .findViewById(R.id.xian8);
            holder.xian9 = (View) view
                    .findViewById(R.id.xian9);
            holder.xian10 = (View) view
                    .findViewById(R.id.xian10);
            holder.xian11 = (View) view
                    .findViewById(R.id.xian11);
            holder.xian12 = (View) view
                    .findViewById(R.id.xian12);
            holder.xian13 = (View) view
                    .findViewById(R.id.xian13);
            holder.xian14 = (View) view
                    .findViewById(R.id.xian14);
            holder.xian15 = (View) view
                    .findViewById(R.id.xian15);
            holder.xian16 = (View) view
                    .findViewById(R.id.xian16);
            holder.xian17 = (View) view
                    .findViewById(R.id.xian17);
            holder.xian18 = (View) view
                    .findViewById(R.id.xian18);
            holder.xian19 = (View) view
                    .findViewById(R.id.xian19);
            holder.xian20 = (View) view
                    .findViewById(R.id.xian20);
            holder.xian21 = (View) view
                    .findViewById(R.id.xian21);

            holder.xian22 = (View) view
                    .findViewById(R.id.xian22);
            holder.xian23 = (View) view
                    .findViewById(R.id.xian23);
            holder.xian24 = (View) view
                    .findViewById(R.id.xian24);
            holder.xian25 = (View) view
                    .findViewById(R.id.xian25);
            holder.xian26 = (View) view
                    .findViewById(R.id.xian26);
            holder.xian27 = (View) view
                    .findViewById(R.id.xian27);
            holder.xian28 = (View) view
                    .findViewById(R.id.xian28);
            holder.xian29 = (View) view
                    .findViewById(R.id.xian29);
            holder.xian30 = (View) view
                    .findViewById(R.id.xian30);
            // The holder rides on the view itself, so a recycled view brings its own cell
            // references back through getTag.
            view.setTag(holder);
        } else {
            // The cast relies on every recycled view having been created above and tagged with a
            // ViewHolder; any other tag type would throw ClassCastException.
            holder = (ViewHolder) view.getTag();
        }


        //隔行换色
        if (position % 2 == 0) {
            // Even positions are white and odd ones gray, so positions 0, 1 and 2 come out white,
            // gray, white. Both branches set a color so a recycled row never keeps the wrong
            // stripe.
            holder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }

        // Every day cell is cleared first, because a recycled view may still hold another row's text and color.
        TextView[] dayCells = {holder.tv_1, holder.tv_2, holder.tv_3, holder.tv_4, holder.tv_5, holder.tv_6,
                holder.tv_7, holder.tv_8, holder.tv_9, holder.tv_10, holder.tv_11, holder.tv_12, holder.tv_13,
                holder.tv_14, holder.tv_15, holder.tv_16, holder.tv_17, holder.tv_18, holder.tv_19, holder.tv_20,
                holder.tv_21, holder.tv_22, holder.tv_23, holder.tv_24, holder.tv_25, holder.tv_26, holder.tv_27,
                holder.tv_28, holder.tv_29, holder.tv_30, holder.tv_31};
        // Only text and background are cleared here; the visibility of cells 29 to 31 is decided
        // separately after the fill.
        for (TextView dayCell : dayCells) {
            dayCell.setText("");
            dayCell.setBackgroundColor(Color.parseColor("#00000000"));
        }

        //判断DataID
        for (int i = 0; i < item.getDataList().size(); i++) {

            // Each child entry is compared against all 31 day numbers. An entry with a dataId
            // outside 1 to 31 touches no cell. If two entries share a dataId, the later one wins
            // because the loop keeps going. A day with no matching entry stays blank and
            // transparent. Each child must be a DataList, or the cast throws.
            if (((DataList) item.getDataList().get(i)).getDataId() == 1) {
                // Cell 1 takes the child's name. Color.parseColor accepts forms such as #RRGGBB or
                // #AARRGGBB and throws IllegalArgumentException on anything it cannot read, which
                // ends this getView call with the row half filled.
                holder.tv_1.setText(((DataList) item.getDataList().get(i)).getName());
                // A null or empty color value makes TextUtils.isEmpty return true, so the cell
                // goes transparent without reaching parseColor.
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_1.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_1.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            // Same steps as day 1, applied to cell 2. Each of the 31 blocks differs only in the
            // dataId it tests and the cell it writes.
            if (((DataList) item.getDataList().get(i)).getDataId() == 2) {
                holder.tv_2.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_2.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_2.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            // Every block's condition is evaluated even after an earlier block matched. Because a
            // dataId equals at most one of the numbers 1 to 31, at most one block writes for each
            // child.
            if (((DataList) item.getDataList().get(i)).getDataId() == 3) {
                holder.tv_3.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_3.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_3.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 4) {
                holder.tv_4.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_4.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_4.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 5) {
                holder.tv_5.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_5.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_5.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 6) {
                holder.tv_6.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_6.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_6.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 7) {
                holder.tv_7.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_7.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_7.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            // Take a child list of two entries: (dataId 8, name A, color #FF0000), then (dataId 8,
            // name B, empty color). The first pass sets cell 8 to A on red, and the second
            // rewrites it to B on transparent.
            if (((DataList) item.getDataList().get(i)).getDataId() == 8) {
                holder.tv_8.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_8.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_8.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 9) {
                holder.tv_9.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_9.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_9.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 10) {
                holder.tv_10.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_10.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_10.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 11) {
                holder.tv_11.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_11.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_11.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 12) {
                holder.tv_12.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_12.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_12.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 13) {
                holder.tv_13.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_13.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_13.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 14) {
                holder.tv_14.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_14.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_14.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 15) {
                holder.tv_15.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_15.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_15.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 16) {
                holder.tv_16.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_16.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_16.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 17) {
                holder.tv_17.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_17.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_17.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 18) {
                holder.tv_18.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_18.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_18.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 19) {
                holder.tv_19.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_19.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_19.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 20) {
                holder.tv_20.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_20.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_20.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 21) {
                holder.tv_21.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_21.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_21.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 22) {
                holder.tv_22.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_22.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_22.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 23) {
                holder.tv_23.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_23.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_23.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 24) {
                holder.tv_24.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_24.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_24.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 25) {
                holder.tv_25.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_25.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_25.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 26) {
                holder.tv_26.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_26.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_26.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 27) {
                holder.tv_27.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_27.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_27.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 28) {
                holder.tv_28.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_28.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_28.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }
            
            // Cell 29 is filled the same way even when the month flag below then hides it. In a
            // shorter month its text stays set but is not shown.
            if (((DataList) item.getDataList().get(i)).getDataId() == 29) {
                holder.tv_29.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_29.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_29.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            if (((DataList) item.getDataList().get(i)).getDataId() == 30) {
                holder.tv_30.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_30.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_30.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

            // Day 31 has a cell but no separator of its own in the holder.
            if (((DataList) item.getDataList().get(i)).getDataId() == 31) {
                holder.tv_31.setText(((DataList) item.getDataList().get(i)).getName());
                if (!TextUtils.isEmpty(((DataList) item.getDataList().get(i)).getColorValue())) {
                    holder.tv_31.setBackgroundColor(Color.parseColor(((DataList) item.getDataList().get(i)).getColorValue()));
                } else {
                    holder.tv_31.setBackgroundColor(Color.parseColor("#00000000"));
                }

            }

        }

        //判断月份天数
        if (AppContext.month29 == 0) {
            //29天以下
            holder.tv_29.setVisibility(View.GONE);
            // A zero month29 flag hides cell 29 and separator 29 together, and any other value
            // shows both. GONE, unlike INVISIBLE, also frees the space they held in the row. Both
            // branches set visibility so a recycled row never keeps a state set under an earlier
            // flag value.
            holder.xian29.setVisibility(View.GONE);
        } else {
            holder.tv_29.setVisibility(View.VISIBLE);
            holder.xian29.setVisibility(View.VISIBLE);
        }

        // Same rule for day 30 and its separator. The flags are read on every getView, so after
        // changing them the adapter must be refreshed, for example with notifyDataSetChanged,
        // before rows already on screen reflect the change.
        if (AppContext.month30 == 0) {
            //30天以下
            holder.tv_30.setVisibility(View.GONE);
            holder.xian30.setVisibility(View.GONE);
        } else {
            holder.tv_30.setVisibility(View.VISIBLE);
            holder.xian30.setVisibility(View.VISIBLE);
        }

        // Day 31 has no separator, so only the cell is toggled. For a 30-day month set as
        // month29=1, month30=1, month31=0, cells 1 to 30 and separators 29 and 30 show, while cell
        // 31 is gone. The three flags are checked independently, and nothing here forces them to
        // agree with each other.
        if (AppContext.month31 == 0) {
            //31天以下
            holder.tv_31.setVisibility(View.GONE);
        } else {
            holder.tv_31.setVisibility(View.VISIBLE);
        }

        // When a recycled view came in, this is that same view object, now refilled for this
        // position.
        return view;
    }

    /**
     * Cached child references for one inflated row, created once per inflated view and reused for
     * as long as that view is recycled.
     */
    final static class ViewHolder {

        /**
         * The number in each cell name matches the dataId that the getView fill loop writes into
         * it.
         */
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;
        TextView tv_8;
        TextView tv_9;
        TextView tv_10;
        TextView tv_11;
        TextView tv_12;
        TextView tv_13;
        TextView tv_14;
        TextView tv_15;
        TextView tv_16;
        TextView tv_17;
        TextView tv_18;
        TextView tv_19;
        TextView tv_20;
        TextView tv_21;
        TextView tv_22;
        TextView tv_23;
        TextView tv_24;
        TextView tv_25;
        TextView tv_26;
        TextView tv_27;
        TextView tv_28;
        TextView tv_29;
        TextView tv_30;
        TextView tv_31;

        /**
         * Thirty separators for thirty-one cells; only xian29 and xian30 are used after inflation.
         */
        View xian1;
        View xian2;
        View xian3;
        View xian4;
        View xian5;
        View xian6;
        View xian7;
        View xian8;
        View xian9;
        View xian10;
        View xian11;
        View xian12;
        View xian13;
        View xian14;
        View xian15;
        View xian16;
        View xian17;
        View xian18;
        View xian19;
        View xian20;
        View xian21;
        View xian22;
        View xian23;
        View xian24;
        View xian25;
        View xian26;
        View xian27;
        View xian28;
        View xian29;
        View xian30;

        /**
         * The row root whose background carries the stripe color.
         */
        LinearLayout bg_ly;

    }

    /**
     * Returns whichever map the latest constructor call or setIsSelected installed, not one tied
     * to a particular adapter instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for every adapter instance at once, and a later constructor call
     * overwrites it again. Nothing here checks that its keys match the current row count.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        PBUserMonthDataAdapter.isSelected = isSelected;
    }

}
