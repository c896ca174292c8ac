/*
 * Uses the same recycling pattern: each getView reads the record at its position, reuses the
 * holder tagged on a recycled view, and writes every text, colour and visibility, so nothing from
 * the row shown there before stays. Labels are added here: a score of 95 shows as "95分", and a
 * remark "abc" shows as "备注：abc".
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.graphics.Color;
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
 * The checks of a checkpoint for one day on XCSKDayDetailActivity. One row per check: the checker,
 * the time, the score and the remark. The screen opens the check's score page on a row tap.
 */
public class XCSKDayRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    /**
     * Keeps the caller's list, not a copy; the screen changes it and then notifies the adapter.
     */
    public XCSKDayRecordAdapter(Context context, List<DataList> lst) {
        this.mContext = context;
        this.dataList = lst;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_day_record, null);
            holder = new ViewHolder();
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_realName.setText("检查人：" + item.getRealName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_score.setText(item.getScore() + "分");
        // The score takes the server's colour, which must parse or parseColor throws; an empty
        // colour resets it to #333333 for recycled rows.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_score.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_score.setTextColor(Color.parseColor("#333333"));
        }
        // The remark line collapses when there is no remark and is shown again otherwise, because
        // a recycled row may arrive hidden.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.tv_desc.setVisibility(View.GONE);
        } else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("备注：" + item.getDesc());
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_realName;
        TextView tv_timeStr;
        TextView tv_score;
        TextView tv_desc;
    }
}
