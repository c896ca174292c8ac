package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.NameList;

import java.util.List;

/**
 * The choice list of the material screens' drop-down dialogs (category, sub-category): one row per
 * NameList with its name, and a check mark on the entry whose isChoose is set. The list is kept by
 * reference: callers refill it in place and call notifyDataSetChanged.
 */
public class DialogChooseAdapter extends BaseAdapter {

    private Context mContext;
    private List<NameList> nameList;

    public DialogChooseAdapter(Context context, List<NameList> nameList) {
        this.mContext = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return nameList == null ? 0 : nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NameList item = nameList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_item_dialog_choose, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(item.getName());
        // Both branches set colour and mark, so a recycled row never keeps the previous state.
        if (item.isChoose()) {
            holder.tv_name.setTextColor(Color.parseColor("#00C1DE"));
            holder.img_choose.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
            holder.img_choose.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView img_choose;
    }
}
