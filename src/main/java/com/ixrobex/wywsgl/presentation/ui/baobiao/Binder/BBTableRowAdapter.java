package com.ixrobex.wywsgl.presentation.ui.baobiao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Common part of the table adapters of the monthly project report (BB24Adapter, BB33Adapter,
 * BB44Adapter). Each row of a report section is one DataList whose dataTest list holds the row's
 * cells, left to right: a cell's str is its text and its colorValue (optional, "#RRGGBB") its
 * text colour. The first row of a section is its header row, shown bold on a grey background.
 * Missing cells are left blank; cells beyond the row layout's columns are not shown.
 */
abstract class BBTableRowAdapter extends BaseAdapter {
    private static final int HEADER_BG = Color.parseColor("#EEEEEE");
    private static final int CELL_TEXT = Color.parseColor("#333333");

    protected final Context mContext;
    protected final List<DataList> rowList;

    BBTableRowAdapter(Context mContext, List<DataList> rowList) {
        this.mContext = mContext;
        this.rowList = rowList;
    }

    /** The row layout, a horizontal LinearLayout of TextView cells. */
    protected abstract int rowLayout();

    /** The ids of the row layout's cells, left to right. */
    protected abstract int[] cellIds();

    @Override
    public int getCount() {
        return rowList.size();
    }

    @Override
    public Object getItem(int position) {
        return rowList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        DataList row = rowList.get(position);
        TextView[] cells;
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(rowLayout(), null);
            int[] ids = cellIds();
            cells = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                cells[i] = contentView.findViewById(ids[i]);
            }
            contentView.setTag(cells);
        } else {
            cells = (TextView[]) contentView.getTag();
        }
        boolean header = position == 0;
        contentView.setBackgroundColor(header ? HEADER_BG : Color.WHITE);
        List<DataList> values = row.getDataTest();
        for (int i = 0; i < cells.length; i++) {
            DataList cell = values != null && i < values.size() ? values.get(i) : null;
            cells[i].setText(cell == null || cell.getStr() == null ? "" : cell.getStr());
            cells[i].setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
            int color = CELL_TEXT;
            if (cell != null && !TextUtils.isEmpty(cell.getColorValue())) {
                try {
                    color = Color.parseColor(cell.getColorValue());
                } catch (IllegalArgumentException e) {
                    color = CELL_TEXT;
                }
            }
            cells[i].setTextColor(color);
        }
        return contentView;
    }
}
