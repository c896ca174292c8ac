/*
 * Binds today's registrations to rows of name, time and optional note, and makes each row open its
 * registration's detail screen. getView inflates a row once and caches its text views in a
 * ViewHolder tag. On every bind it rewrites the texts and sets a new click listener. That listener
 * passes the row item's dataId, with the adapter's context, to UIHelper.showTaskRegisterDetail.
 */
package com.ixrobex.wywsgl.presentation.ui.TaskRegister.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.Util.UIHelper;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * Today's work registrations (TaskRegisterActivity, today tab): the post or checkpoint, when it
 * was registered and the note. A row tap opens the registration's details.
 */
public class TodayAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public TodayAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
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
        final DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_today, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = convertView.findViewById(R.id.tv_timeStr);
            holder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        // An empty note hides its line, and the else branch makes it visible again for recycled
        // rows.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(item.getDesc());
        }
        // A new listener is set on each bind because the row view is recycled. It captures the
        // final item, so a tap opens the registration the row shows now, not one the view held
        // earlier.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showTaskRegisterDetail(mContext, item.getDataId());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_desc;
    }
}
