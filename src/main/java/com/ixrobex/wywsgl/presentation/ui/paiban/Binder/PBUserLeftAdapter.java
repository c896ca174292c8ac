package com.ixrobex.wywsgl.presentation.ui.paiban.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;

import java.util.List;

/**
 * Fixed left column of the shift table: one name per row, in the same order, height and
 * alternating background as the rows of the data table beside it.
 */
public class PBUserLeftAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> dataList;

    public PBUserLeftAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_name;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pb_left_item, null);
            tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(tv_name);
        } else {
            tv_name = (TextView) convertView.getTag();
        }
        tv_name.setText(dataList.get(position));
        // Same striping as the data rows: even rows white, odd rows gray.
        if (position % 2 == 0) {
            tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }
        return convertView;
    }
}
