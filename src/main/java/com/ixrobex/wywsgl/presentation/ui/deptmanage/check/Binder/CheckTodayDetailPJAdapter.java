/*
 * Binds each DataList in the given list to an item_check_today_pj row and caches the row's five
 * views in a ViewHolder kept as the view's tag. Every bind rewrites all four texts, the status
 * color and the click listener, so a recycled row carries nothing over from its last item. A tap
 * on the row's btn_base goes to whatever listener is set at that moment and passes the item's
 * dataId, not its position.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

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
 * Today's posts or regions for a project inspection (评检): the name, how many checkpoints it
 * holds (sum), how many checks were made (sum1) and how many need rectification (sum2). The row reports its dataId
 * through OperDetailClickListener.
 */
public class CheckTodayDetailPJAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as passed, not copied. After the screen changes it, notifyDataSetChanged is needed
     * before the list redraws.
     */
    private List<DataList> dataList;
    /**
     * Null until setOperDetailClickListener is called; while it is null, taps do nothing.
     */
    private OperDetailClickListener operDetailClickListener;

    public CheckTodayDetailPJAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and never reaches getItem
        // or getView, which do not check for null.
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
        // Final so that the click listener made below captures this row's own item.
        final DataList item = dataList.get(position);
        // Inflate and look up the views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_today_pj, null);
            holder = new ViewHolder();
            holder.btn_base = convertView.findViewById(R.id.btn_base);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_jcdName = convertView.findViewById(R.id.tv_jcdName);
            holder.tv_sum = convertView.findViewById(R.id.tv_sum);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // With sum 5, sum1 3 and sum2 1, the row reads "检查点：5个" and "已检3项 / 整改1项".
        holder.tv_jcdName.setText("检查点：" + item.getSum() + "个");
        holder.tv_sum.setText("已检" + item.getSum1() + "项 / 整改" + item.getSum2() + "项");
        holder.tv_status.setText(item.getStatusStr());
        // colorValue must be in a form Color.parseColor accepts, such as "#RRGGBB". Any other text
        // makes it throw IllegalArgumentException.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            holder.tv_status.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            // Set in this branch too, because a recycled row would otherwise keep the previous
            // item's status color.
            holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gray_555));
        }
        // A new listener is set on each bind, so a recycled row reports its current item's dataId.
        holder.btn_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the rows are drawn still
                // receives taps.
                if (operDetailClickListener != null) {
                    operDetailClickListener.onDetail(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout btn_base;
        TextView tv_name;
        TextView tv_jcdName;
        TextView tv_sum;
        TextView tv_status;
    }

    public void setOperDetailClickListener(OperDetailClickListener listener) {
        this.operDetailClickListener = listener;
    }

    /**
     * The second argument is the row's dataId.
     */
    public interface OperDetailClickListener {
        /**
         * Despite its name, position receives the row's dataId, not its index in the list.
         */
        void onDetail(View view, int position);
    }
}
