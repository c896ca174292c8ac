/*
 * Binds CostList rows to list items that show a name, an amount with 元, a percentage and a
 * two-part bar. The bar is built from LinearLayout weights: view_bar weighs the clamped share, and
 * view_rest weighs what is left of 100. The colour from colorValue, or a default when that value
 * is empty or cannot be read, paints both the bar and the percentage text.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder;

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
import com.ixrobex.wywsgl.model.CostList;

import java.util.List;

/**
 * 本月运营成本构成（ListView4ScrollView）：每行一个成本项，名称、金额、占比，
 * 以及按占比伸缩的色条（颜色取自 colorValue）。
 */
public class MonthCostAdapter extends BaseAdapter {
    private Context mContext;
    private List<CostList> costList;

    public MonthCostAdapter(Context mContext, List<CostList> costList) {
        this.mContext = mContext;
        this.costList = costList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return costList == null ? 0 : costList.size();
    }

    @Override
    public Object getItem(int position) {
        return costList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no view is offered for reuse; the holder in the tag keeps the five
        // looked-up views.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cost_month_cost, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_cost = (TextView) convertView.findViewById(R.id.tv_cost_amount);
            holder.tv_prop = (TextView) convertView.findViewById(R.id.tv_prop);
            holder.view_bar = convertView.findViewById(R.id.view_bar);
            holder.view_rest = convertView.findViewById(R.id.view_rest);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CostList bean = costList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_cost.setText(bean.getCost() + "元");

        // prop is the share of this item in percent (0-100), as in the profit-rate lists.
        double prop = bean.getProp();
        // The clamped copy is used only for the bar weights; the label below shows the original
        // value. For example, prop 120 gives bar weight 100 and rest 0 while the label reads 120%,
        // and prop -5 gives weights 0 and 100.
        if (prop < 0) {
            prop = 0;
        } else if (prop > 100) {
            prop = 100;
        }
        holder.tv_prop.setText(bean.getProp() + "%");
        // The default is reset for every row, so a recycled row does not keep the previous row's
        // colour when colorValue is empty or cannot be read.
        int color = Color.parseColor("#44D4A9");
        if (!TextUtils.isEmpty(bean.getColorValue())) {
            try {
                color = Color.parseColor(bean.getColorValue());
            } catch (IllegalArgumentException e) {
                // keeps the default colour for a value Color cannot read
            }
        }
        holder.view_bar.setBackgroundColor(color);
        holder.tv_prop.setTextColor(color);
        // The cast requires view_bar's parent in the item layout to be a LinearLayout;
        // setLayoutParams after the weight change asks for a new layout pass.
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) holder.view_bar.getLayoutParams();
        barParams.weight = (float) prop;
        holder.view_bar.setLayoutParams(barParams);
        LinearLayout.LayoutParams restParams = (LinearLayout.LayoutParams) holder.view_rest.getLayoutParams();
        // Using the clamped value keeps both weights between 0 and 100 with a sum of 100. For
        // example, prop 35 gives bar 35 and rest 65.
        restParams.weight = (float) (100 - prop);
        holder.view_rest.setLayoutParams(restParams);
        return convertView;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_cost;
        TextView tv_prop;
        View view_bar;
        View view_rest;
    }
}
