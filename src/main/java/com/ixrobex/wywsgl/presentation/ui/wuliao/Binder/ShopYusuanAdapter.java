package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.YusuanList;

import java.util.List;

/**
 * The budget grid (物料预算) of the cart and of the order details: one cell per YusuanList with the
 * amount (desc, e.g. "1200.00元") over its label (name, e.g. "本单金额"). The screens rewrite a
 * cell's desc when the quantities change and call notifyDataSetChanged.
 */
public class ShopYusuanAdapter extends BaseAdapter {

    private Context mContext;
    private List<YusuanList> yusuanList;

    public ShopYusuanAdapter(Context context, List<YusuanList> yusuanList) {
        this.mContext = context;
        this.yusuanList = yusuanList;
    }

    @Override
    public int getCount() {
        return yusuanList == null ? 0 : yusuanList.size();
    }

    @Override
    public Object getItem(int position) {
        return yusuanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final YusuanList item = yusuanList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_yusuan, parent, false);
            holder = new ViewHolder();
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_desc.setText(item.getDesc());
        holder.tv_name.setText(item.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_desc;
        TextView tv_name;
    }
}
