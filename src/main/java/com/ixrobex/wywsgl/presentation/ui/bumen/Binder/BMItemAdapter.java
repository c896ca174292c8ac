/*
 * Turns each DataList of the given list into a department row and recycles rows through a
 * ViewHolder stored as the view's tag. Each bind sets the name, the status text and its colour,
 * the address line and the head-count line. It then gives the delete button a fresh click listener
 * that captures that row's item, so a recycled row reports the item it currently shows. The caller
 * installs OperBMClickClistener through setOperBMClickClistener, either before or after the rows
 * exist.
 */
package com.ixrobex.wywsgl.presentation.ui.bumen.Binder;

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
 * The projects (departments) under a structure node: name, state, address and staffing (planned
 * and actual head count). The delete button reports the row's dataId and name through
 * OperBMClickClistener; a tap on the row is left to the list's item click listener.
 */
public class BMItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    /**
     * May stay null, in which case a delete tap does nothing.
     */
    private OperBMClickClistener operBMClickClistener;

    public BMItemAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
        ViewHolder holder;
        final DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bm_dept, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            holder.btn_del = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_status.setText(item.getStatusStr());
        // colorValue is passed to Color.parseColor, so "#FF0000" gives red text; without a value
        // the status falls back to the gray_555 colour resource. Both branches set a colour so
        // that a recycled row does not keep the previous row's colour.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_status.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gray_555));
        }
        // An empty or null address hides the line instead of showing the bare label.
        if (TextUtils.isEmpty(item.getAddress())) {
            holder.tv_address.setVisibility(View.GONE);
        } else {
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText("地址：" + item.getAddress());
        }
        // For example, a workSum of 10 and a factSum of 8 give "编制 10人    在岗 8人".
        holder.tv_sum.setText("编制 " + item.getWorkSum() + "人    在岗 " + item.getFactSum() + "人");
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // the tap.
                if (operBMClickClistener != null) {
                    operBMClickClistener.onDel(v, item.getDataId(), item.getName());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_status;
        TextView tv_address;
        TextView tv_sum;
        TextView btn_del;
    }

    public interface OperBMClickClistener {
        void onDel(View view, int dataId, String name);
    }

    public void setOperBMClickClistener(OperBMClickClistener operBMClickClistener) {
        this.operBMClickClistener = operBMClickClistener;
    }
}
