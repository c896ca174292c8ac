/*
 * Shows each DataList record as a row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder hands the record to ViewHolder.bindData, which
 * fills the name, date and status texts and wires two click handlers. Both handlers report through
 * one OperQianpiClickListener field on the binder, shared by all rows and read at click time. A
 * listener set through setOperQianpiClickListener therefore also reaches rows that were bound
 * before the call.
 */
package com.ixrobex.wywsgl.presentation.ui.qianpi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.qingjia.Binder.DetailsListAdapter;

import me.drakeet.multitype.ItemViewBinder;

public class QianPiMainBinder extends ItemViewBinder<DataList, QianPiMainBinder.ViewHolder> {

    /**
     * 适配器
     */
    private DetailsListAdapter detailsListAdapter;
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_qianpi_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private Context  mContext;

        public ViewHolder(View root) {
            super(root);
            mContext = root.getContext();
            // Fills the @BindView fields below; bindData relies on them being non-null.
            ButterKnife.bind(this, root);
        }

        @BindView(R.id.qianpi_btn_base)
        LinearLayout mBase;
        @BindView(R.id.qp_tv_name)
        TextView     mName;
        @BindView(R.id.qp_tv_month)
        TextView     mMonth;
        @BindView(R.id.qp_tv_status)
        TextView     mStatus;
        @BindView(R.id.btn_del)
        ImageView    btn_del;



        public void bindData(final DataList item) {
            mName.setText(item.getTypeName());
            mMonth.setText(item.getApplyDateStr());
            mStatus.setText(item.getExamineStatusStr());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each record must carry a colour such as "#FF0000".
            mStatus.setTextColor(Color.parseColor(item.getColorValue()));

            // Only a value of exactly 1 shows the delete icon. INVISIBLE rather than GONE keeps
            // its space, so rows do not shift between editable and locked records.
            if (item.getIsAllowEdit() == 1){
                btn_del.setVisibility(View.VISIBLE);
            } else {
                btn_del.setVisibility(View.INVISIBLE);
            }

            // Both listeners are replaced on every bind and capture this bind's item. A recycled
            // holder therefore reports the dataId of the record it now shows, not the one it
            // showed before.
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operQianpiClickListener != null){
                        operQianpiClickListener.onDel(v, item.getDataId());
                    }
                }
            });
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operQianpiClickListener != null){
                        operQianpiClickListener.onDetail(v, item.getDataId());
                    }
                }
            });
        }
    }

    private OperQianpiClickListener operQianpiClickListener;

    /**
     *  点击事件
     * @param operQianpiClickListener
     */
    public void setOperQianpiClickListener(OperQianpiClickListener operQianpiClickListener) {
        this.operQianpiClickListener = operQianpiClickListener;
    }

    public interface OperQianpiClickListener {
        /**
         *  详情操作
         * @param v
         * @param dataId
         */
        void onDetail(View v, int dataId);

        /**
         *  删除
         * @param v
         * @param dataId
         */
        void onDel(View v, int dataId);

    }
}
