/*
 * Binds PandianList items into rows of the transfer main list: onCreateViewHolder inflates the row
 * layout, and onBindViewHolder passes each item to bindData. The row shows the item's number
 * string, month, status text, description and name. When the item has a colour value, the number
 * and status texts take that colour. A tap on the row sends the item's dataId to the
 * OperPDClickListener registered through setOperTsClickListener, read only when the tap happens.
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

//调拨主页
public class WlDiaoBaoBinder extends ItemViewBinder<PandianList, WlDiaoBaoBinder.ViewHolder> {


    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected WlDiaoBaoBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.wl_item_diaobao_main, parent, false);

        return new WlDiaoBaoBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull WlDiaoBaoBinder.ViewHolder holder, @NonNull PandianList item) {

        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        //调拨单号
        @BindView(R.id.tv_time)
        TextView tv_time;
        //状态
        @BindView(R.id.tv_status)
        TextView tv_status;
        //月份
        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;
        //创建日期
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        //名称
        @BindView(R.id.tv_name)
        TextView tv_name;


        private Context mContext;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final PandianList item) {

            // tv_time shows the odd-number string and tv_oddNum shows the use month.
            tv_time.setText(item.getOddNumStr());
            tv_oddNum.setText(item.getUseMonth());
            tv_status.setText(item.getExamineStatusStr());

            // With no colour value, both texts use the black_1f resource. Otherwise the string is
            // parsed, so "#FF0000" makes both red; a string Color.parseColor does not recognise
            // makes it throw IllegalArgumentException.
            if (TextUtils.isEmpty(item.getColorValue())) {
                tv_status.setTextColor(mContext.getResources().getColor(R.color.black_1f));
                tv_time.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            } else {
                tv_status.setTextColor(Color.parseColor(item.getColorValue()));
                tv_time.setTextColor(Color.parseColor(item.getColorValue()));
            }
            tv_create_time.setText(item.getDesc());
            tv_name.setText(item.getName());

            // The handler is set anew on each bind, so a reused row reports the dataId of its
            // current item.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operPDClickListener != null) {
                        operPDClickListener.onDetails(v, item.getDataId());
                    }
                }
            });

        }
    }


    private WlDiaoBaoBinder.OperPDClickListener operPDClickListener;

    /**
     * Passing null stops row taps from being reported, since the handler checks for null first.
     */
    public void setOperTsClickListener(WlDiaoBaoBinder.OperPDClickListener operPDClickListener) {
        this.operPDClickListener = operPDClickListener;
    }

    public interface OperPDClickListener {//按钮点击事件
        void onDetails(View view, int id);//设置查看事件
    }
}
