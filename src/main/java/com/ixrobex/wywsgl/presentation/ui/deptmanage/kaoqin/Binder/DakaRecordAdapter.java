/*
 * Feeds a list widget with up to six clock records, one text row each, with each name colored from
 * the record's color string. Rows are recycled through a holder stored as the view's tag. The
 * default text colors captured when a row is first inflated are reapplied to undo a color left by
 * an earlier record. When the backing list has more than five records, only the fifth row shows
 * its "more" marker.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ClockList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;

public class DakaRecordAdapter extends BaseAdapter {

  private Context mContext;
  private List<ClockList> clockList;
  private ArrayList<ItemEntity> itemEntities;

  public DakaRecordAdapter(Context mContext, List<ClockList> clockList) {
    super();
    this.mContext = mContext;
    this.clockList = clockList;
  }

  @Override public int getCount() {
    // A null list gives zero rows. Otherwise the count is capped at six, so a list of 8 shows rows
    // 0 to 5, and items 6 and 7 are never bound.
    return clockList == null ? 0 : Math.min(6, clockList.size());
  }

  @Override public Object getItem(int arg0) {
    // Neither the null check nor the six-row cap applies here, so callers must pass a position
    // below getCount.
    return clockList.get(arg0);
  }

  @Override public long getItemId(int arg0) {
    return arg0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    ClockList item = clockList.get(position);
    LayoutInflater inflater = LayoutInflater.from(mContext);
    final ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_daka_record, null);
      holder = new ViewHolder();

      holder.tv = (TextView) convertView.findViewById(R.id.tv);
      // Captured before any record color is applied, so this is the layout's own color state list.
      holder.defaultColors = holder.tv.getTextColors();
      holder.tv_more = (TextView) convertView.findViewById(R.id.tv_more);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tv.setText(item.getName());
    // An empty color value restores the row's default text color. A non-empty value must
    // be a string Color.parseColor accepts.
    if (!TextUtils.isEmpty(item.getColorValue())) {
      holder.tv.setTextColor(Color.parseColor(item.getColorValue()));
    } else {
      holder.tv.setTextColor(holder.defaultColors);
    }
    // Example: with 7 records, rows 0 to 5 are shown and only row 4 makes tv_more visible; with
    // exactly 5, every row hides it. Each branch sets the visibility because a recycled row may
    // still show the marker from its last use.
    if (clockList.size() > 5) {
      if (position == 4) {
        holder.tv_more.setVisibility(View.VISIBLE);
      } else {
        holder.tv_more.setVisibility(View.GONE);
      }
    } else {
      holder.tv_more.setVisibility(View.GONE);
    }
    return convertView;
  }

  class ViewHolder {
    private TextView tv;
    private TextView tv_more;
    private ColorStateList defaultColors;
  }
}
