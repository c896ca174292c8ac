/*
 * Shows up to six leave records, one row per record, with four text fields (type name, date
 * string, leave date, description) filled from that record. Rows are recycled through a holder
 * kept as the view's tag. Every bind overwrites all four fields, so no text from an earlier record
 * survives on a reused row.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.QingjiaList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;

public class DescRecordAdapter extends BaseAdapter {

  private Context mContext;
  private List<QingjiaList> clockList;
  private ArrayList<ItemEntity> itemEntities;

  public DescRecordAdapter(Context mContext, List<QingjiaList> clockList) {
    super();
    this.mContext = mContext;
    this.clockList = clockList;
  }

  @Override public int getCount() {
    // A null list gives zero rows, and a longer list is cut to its first six; for example, ten
    // records show rows 0 to 5.
    return clockList == null ? 0 : Math.min(6, clockList.size());
  }

  @Override public Object getItem(int arg0) {
    // Does not check for null or apply the cap; the position must be below getCount.
    return clockList.get(arg0);
  }

  @Override public long getItemId(int arg0) {
    return arg0;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    // Positions come from getCount, so only the first six records are ever read here.
    QingjiaList item = clockList.get(position);
    LayoutInflater inflater = LayoutInflater.from(mContext);
    final ViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_desc_record, null);
      holder = new ViewHolder();

      holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
      holder.tv_dateStr = (TextView) convertView.findViewById(R.id.tv_dateStr);
      holder.tv_qingjiaDate = (TextView) convertView.findViewById(R.id.tv_qingjiaDate);
      holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
      convertView.setTag(holder);
    } else {
      // A reused row already holds its four text views, so no lookup is repeated.
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tv_typeName.setText(item.getTypeName());
    holder.tv_dateStr.setText(item.getDateStr());
    holder.tv_qingjiaDate.setText(item.getQingjiaDate());
    holder.tv_desc.setText(item.getDesc());
    return convertView;
  }

  class ViewHolder {
    private TextView tv_typeName;
    private TextView tv_dateStr;
    private TextView tv_qingjiaDate;
    private TextView tv_desc;
  }
}
