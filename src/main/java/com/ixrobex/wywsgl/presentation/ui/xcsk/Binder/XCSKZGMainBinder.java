package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The current rectifications (整改) of a department on ZGActivity, one DataList per row: post/area,
 * checkpoint, score, the rectification state in the server's colour, the checker and the day.
 * Row taps go to the single OperZGClickListener.
 */
public class XCSKZGMainBinder extends ItemViewBinder<DataList, XCSKZGMainBinder.ViewHolder> {

    private OperZGClickListener operZGClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_xcsk_zg, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mBase;
        TextView tv_gwName;
        TextView tv_jcdName;
        TextView tv_sum1;
        TextView tv_desc;
        TextView tv_name;
        TextView tv_dayStr;

        public ViewHolder(View itemView) {
            super(itemView);
            mBase = (LinearLayout) itemView.findViewById(R.id.ly_base);
            tv_gwName = (TextView) itemView.findViewById(R.id.tv_gwName);
            tv_jcdName = (TextView) itemView.findViewById(R.id.tv_jcdName);
            tv_sum1 = (TextView) itemView.findViewById(R.id.tv_sum1);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_dayStr = (TextView) itemView.findViewById(R.id.tv_dayStr);
        }

        public void bindData(final DataList item) {
            tv_gwName.setText(item.getGwName());
            tv_jcdName.setText(item.getJcdName());
            tv_sum1.setText(item.getSum1() + "分");
            tv_desc.setText(item.getDesc());
            // Both branches set the colour, so a recycled holder never keeps another row's colour.
            if (!TextUtils.isEmpty(item.getColorValue())) {
                tv_desc.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                tv_desc.setTextColor(Color.parseColor("#666666"));
            }
            tv_name.setText(item.getName());
            tv_dayStr.setText(item.getDayStr());

            // Replaced on every bind, so a tap reports the item this holder shows now.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operZGClickListener != null) {
                        operZGClickListener.onDetail(v, item);
                    }
                }
            });
        }
    }

    public void setOperZGClickListener(OperZGClickListener operZGClickListener) {
        this.operZGClickListener = operZGClickListener;
    }

    public interface OperZGClickListener {
        void onDetail(View view, DataList item);
    }
}
