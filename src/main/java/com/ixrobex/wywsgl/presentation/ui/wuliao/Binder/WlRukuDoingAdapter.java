package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The stock-in records (入库记录) of one material, for an order or a transfer: per DataList who booked
 * it in (name), when (str), the quantity booked (sum) and the note (desc, hidden when empty).
 */
public class WlRukuDoingAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataLists;

    public WlRukuDoingAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        return dataLists == null ? 0 : dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList item = dataLists.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_ruku_doing, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_sum = (TextView) convertView.findViewById(R.id.tv_sum);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        holder.tv_str.setText(item.getStr());
        holder.tv_sum.setText("入库数：" + item.getSum());
        // An empty note hides its line; the text is cleared too so a recycled row keeps nothing.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
            holder.tv_desc.setText("");
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("备注：" + item.getDesc());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_str;
        TextView tv_sum;
        TextView tv_desc;
    }
}
