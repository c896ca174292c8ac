/*
 * Adapts CostList records to rows of a multitype RecyclerView list. onCreateViewHolder inflates
 * item_costprofit_main, and the ViewHolder constructor binds its views through ButterKnife.
 * onBindViewHolder then hands each record to bindData, which fills the text fields and wires the
 * row click. A click goes to the optional OperTsClickListener held by the binder, and holders read
 * that field at click time, so a listener set after rows are shown still takes effect.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.CostList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * 成本利润的适配器
 * */
public class CostProfitBinder  extends ItemViewBinder<CostList, CostProfitBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;
    private OperTsClickListener operTsClickListener;

    /**
     * Receives the clicked view and the dataId of the CostList shown in that row.
     */
    public interface OperTsClickListener {
        void onDetail(View view, int dataId);
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_costprofit_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CostList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private Context mContext;
        @BindView(R.id.tv_deptName) TextView tv_deptName;
        @BindView(R.id.tv_billingAmount) TextView tv_billingAmount;
        @BindView(R.id.tv_cost) TextView tv_cost;
        @BindView(R.id.tv_profit) TextView tv_profit;
        @BindView(R.id.tv_profitRate) TextView tv_profitRate;

        @BindView(R.id.tousu_btn_base) LinearLayout mBase;

        public ViewHolder(View view) {
            super(view);
            mContext = itemView.getContext();
            ButterKnife.bind(this, view);
        }

        public void bindData(final CostList bean) {
            tv_deptName.setText(bean.getDeptName());
            tv_billingAmount.setText(bean.getBillingAmount());
            tv_cost.setText(bean.getCost());
            tv_profit.setText(bean.getProfit());
            // The rate is shown with a percent sign added, so a profitRate of 12.5 displays as
            // 12.5%.
            tv_profitRate.setText(bean.getProfitRate()+"%");
            // Color.parseColor throws IllegalArgumentException when colorValue is not a recognised
            // colour string such as #FF0000, so binding fails on a bad value.
            tv_profitRate.setTextColor(Color.parseColor(bean.getColorValue()));
            // Each bind replaces the previous listener, so a recycled row reports the bean it
            // currently shows rather than an earlier one.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks do nothing.
                    if (operTsClickListener != null) {
                        CostList data = (CostList) v.getTag(R.id.one);
                        operTsClickListener.onDetail(v,bean.getDataId());
                    }
                }
            });
        }

    }

    public void setOperTsClickListener(OperTsClickListener ltsClickListener) {
        this.operTsClickListener = ltsClickListener;
    }

}
