package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.TypeList;

import java.util.List;

/**
 * The suppliers an order is signed for (签收供应商): one row per TypeList with its name, the number
 * of its materials, and a radio mark that follows isChoose. WLSignActivity sets isChoose on a tap
 * and calls notifyDataSetChanged.
 */
public class WlSignSupplierAdapter extends BaseAdapter {

    private Context mContext;
    private List<TypeList> supplierList;

    public WlSignSupplierAdapter(Context context, List<TypeList> supplierList) {
        this.mContext = context;
        this.supplierList = supplierList;
    }

    @Override
    public int getCount() {
        return supplierList == null ? 0 : supplierList.size();
    }

    @Override
    public Object getItem(int position) {
        return supplierList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TypeList item = supplierList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_sign_supplier, parent, false);
            holder = new ViewHolder();
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        // The supplier's materials of this order; no count when the list was not sent.
        if (item.getWuliaoList() != null) {
            holder.tv_count.setText("共" + item.getWuliaoList().size() + "项");
        } else {
            holder.tv_count.setText("");
        }
        holder.img_choose.setImageResource(item.isChoose() ? R.mipmap.wl_choose_yes : R.mipmap.wl_choose_no);
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        TextView tv_name;
        TextView tv_count;
    }
}
