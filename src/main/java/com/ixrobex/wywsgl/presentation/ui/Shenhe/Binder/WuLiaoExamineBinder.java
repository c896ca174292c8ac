/*
 * Shows one material request per RecyclerView row and forwards taps on the row's button to a
 * single listener held by the binder. onCreateViewHolder inflates the row layout, and ButterKnife
 * fills the holder's fields. onBindViewHolder passes each WuliaoList to bindData, which writes the
 * texts, toggles the examine indicator and rewires the click handler. The listener is read when a
 * tap happens, so it may be set before or after the rows are bound.
 */
package com.ixrobex.wywsgl.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.WuliaoList;

import me.drakeet.multitype.ItemViewBinder;

public class WuLiaoExamineBinder extends ItemViewBinder<WuliaoList,WuLiaoExamineBinder.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.wuliao_item_shenhe_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WuliaoList item) {
        holder.bindData(item);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deptName)
        TextView tv_deptName;
        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        @BindView(R.id.tv_useMonth)
        TextView tv_useMonth;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_isAllowExamine)
        TextView tv_isAllowExamine;
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final WuliaoList item) {
            tv_deptName.setText(item.getDeptName());
            // The order number and usage month are shown with fixed label prefixes. Because this
            // is string concatenation, a null value shows as the text null.
            tv_oddNumStr.setText("订单号："+item.getOddNumStr());
            tv_useMonth.setText("使用月份："+item.getUseMonth());
            // The name and the apply date share one view, separated by two spaces.
            tv_name.setText(item.getName()+"  "+item.getApplyDateStr());
            // The indicator is set both ways, because a recycled holder may still show the
            // previous row's state. Only the value 1 makes it visible.
            if (item.getIsAllowExamine() == 1){
                tv_isAllowExamine.setVisibility(View.VISIBLE);
            }else {
                tv_isAllowExamine.setVisibility(View.GONE);
            }
            // Rebuilt on every bind so the handler captures the item this row currently shows.
            // That item is placed in the button's tag and read back before the listener gets it.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        WuliaoList item = (WuliaoList) view.getTag(R.id.one);
                        operStaffClickListener.onDetail(view, item);
                    }
                }
            });
        }
    }

    /**
     * One listener serves all rows; while it is null, taps are ignored.
     */
    private OperStaffClickListener operStaffClickListener;

    public interface OperStaffClickListener{
        void onDetail(View view,WuliaoList item);
    }

    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }
}
