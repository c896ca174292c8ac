package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.List;

/**
 * The patrol rows of a department for one day (DeptActivity, XCSKMonthDetailActivity). One row per
 * checkpoint: its post/area, the checkpoint, how many checks and work scans it had, and its status
 * in the colour the server gives. Tapping a row reports the checkpoint's dataId, which the screens
 * send on to the day-detail screen.
 */
public class XCSKDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    private OperDetailClickListener operDetailClickListener;

    public XCSKDetailAdapter(Context context, List<DataList> lst) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList item = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_detail, null);
            holder = new ViewHolder();
            holder.ly_base = (LinearLayout) convertView.findViewById(R.id.ly_base);
            holder.tv_gwName = (TextView) convertView.findViewById(R.id.tv_gwName);
            holder.tv_jcdName = (TextView) convertView.findViewById(R.id.tv_jcdName);
            holder.tv_sum1 = (TextView) convertView.findViewById(R.id.tv_sum1);
            holder.tv_sum2 = (TextView) convertView.findViewById(R.id.tv_sum2);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_gwName.setText("岗位/区域：" + item.getGwName());
        holder.tv_jcdName.setText("检查点：" + item.getJcdName());
        holder.tv_sum1.setText("检查：" + item.getSum1() + "次");
        holder.tv_sum2.setText("作业扫码：" + item.getSum2() + "次");
        holder.tv_statusStr.setText(item.getStatusStr());
        // Only a non-empty colour is parsed; otherwise the default colour is put back, so a
        // recycled row doesn't keep another row's colour.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_statusStr.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_statusStr.setTextColor(Color.parseColor("#666666"));
        }
        holder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDetailClickListener != null) {
                    operDetailClickListener.onDetail(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    public void setOperDetailClickListener(OperDetailClickListener listener) {
        this.operDetailClickListener = listener;
    }

    /**
     * dataId is the checkpoint of the tapped row.
     */
    public interface OperDetailClickListener {
        void onDetail(View view, int dataId);
    }

    class ViewHolder {
        LinearLayout ly_base;
        TextView tv_gwName;
        TextView tv_jcdName;
        TextView tv_sum1;
        TextView tv_sum2;
        TextView tv_statusStr;
    }
}
