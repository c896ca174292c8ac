/*
 * Shows one PandianList entry per RecyclerView row for a multitype adapter. onCreateViewHolder
 * inflates the row and lets ButterKnife fill the holder, and onBindViewHolder calls bindData on
 * each bind to write the month, status with its color, number, creation date and name. The only
 * tap target is the whole row, and it reports the item's dataId to an OperPDClickListener set
 * through setOperTsClickListener.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.PandianList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class WlPanDianBinder extends ItemViewBinder<PandianList, WlPanDianBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected @NonNull
    ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.wl_item_pandian_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PandianList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.btn_base)
        LinearLayout btn_base;

        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_name)
        TextView tv_name;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final PandianList item) {
            tv_time.setText(item.getUseMonth());
            tv_status.setText(item.getExamineStatusStr());
            // An empty colorValue falls back to the black_1f resource on every bind, so a recycled
            // row never keeps a parsed color. A non-empty value goes through Color.parseColor,
            // which throws IllegalArgumentException if it cannot parse it.
            if (TextUtils.isEmpty(item.getColorValue())) {
                tv_status.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            } else {
                tv_status.setTextColor(Color.parseColor(item.getColorValue()));
            }

            tv_oddNum.setText(item.getOddNumStr());
            // The label is followed by applyDateStr as it is; a null date prints as "null".
            tv_create_time.setText("创建时间：" + item.getApplyDateStr());
            tv_name.setText(item.getName());

            // The listener field is checked when the row is tapped, not when it is bound. The
            // captured item supplies the current row's dataId.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != operPDClickListener) {
                        operPDClickListener.onDetails(v, item.getDataId());
                    }
                }
            });
        }
    }

    /**
     * One listener for all rows; while none is set, taps do nothing.
     */
    private OperPDClickListener operPDClickListener;


    public void setOperTsClickListener(OperPDClickListener operPDClickListener) {
        this.operPDClickListener = operPDClickListener;
    }

    //操作消息的回调
    public interface OperPDClickListener {

        /**
         * Receives the tapped view and the item's dataId.
         */
        void onDetails(View v, int dataId);          //查看详情
    }


}
