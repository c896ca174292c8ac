package com.ixrobex.wywsgl.presentation.ui.clock.Binder;

import android.content.Context;
import android.text.TextUtils;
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
 * The nearby addresses under the map of LocationMapActivity. One row per address: its name, its
 * description (street address) and a check mark on the chosen one. The screen moves the choice
 * (setChoose) and calls notifyDataSetChanged.
 */
public class LMapAdapter extends BaseAdapter {
    private Context mContext;
    private List<NameList> list;

    public LMapAdapter(Context context, List<NameList> lst) {
        this.mContext = context;
        this.list = lst;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final NameList item = list.get(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_location_map, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An address without a name shows its description as the main line, the way the screen
        // builds the returned address from desc alone in that case.
        if (TextUtils.isEmpty(item.getName())) {
            viewHolder.tv_name.setText(item.getDesc());
            viewHolder.tv_desc.setVisibility(View.GONE);
        } else {
            viewHolder.tv_name.setText(item.getName());
            viewHolder.tv_desc.setVisibility(View.VISIBLE);
            viewHolder.tv_desc.setText(item.getDesc());
        }
        viewHolder.img_choose.setVisibility(item.isChoose() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder {
        private TextView tv_name;
        private TextView tv_desc;
        private ImageView img_choose;
    }
}
