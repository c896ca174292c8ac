/*
 * Shows one WuliaoList entry per RecyclerView row for a multitype adapter. The row layout is
 * inflated, ButterKnife fills the holder, and bindData writes the image, name, price, model, spec,
 * number and stock on each bind. Glide loads the image from the item's imgUrl2, or from a bundled
 * placeholder when that is empty. Tapping the row reports the item's dataId to an
 * OperTsClickListener if one is set.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.WuliaoList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class WlRukuBinder extends ItemViewBinder<WuliaoList, WlRukuBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected @NonNull
    ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.wl_item_ruku_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WuliaoList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_imgUrl2)
        ImageView img_imgUrl2;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        @BindView(R.id.tv_version)
        TextView tv_version;

        @BindView(R.id.tv_spec)
        TextView tv_spec;

        @BindView(R.id.tv_numStr)
        TextView tv_numStr;
        @BindView(R.id.tv_haveSum)
        TextView tv_haveSum;
        @BindView(R.id.tv_price)
        TextView tv_price;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final WuliaoList item) {
            // Both branches load into the same view, so a recycled row's previous picture is
            // replaced even when the item has no URL. In that case the wl_no mipmap is shown.
            if (TextUtils.isEmpty(item.getImgUrl2())) {
                Glide.with(mContext)
                        .load(R.mipmap.wl_no)
                        .into(img_imgUrl2);
            } else {
                Glide.with(mContext)
                        .load(item.getImgUrl2())
                        .into(img_imgUrl2);
            }
            tv_name.setText(item.getName());
            // For example, sell 12.5 and unit "kg" give "¥12.5/kg". Values are concatenated as
            // they are, so a null prints as "null".
            tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
            tv_version.setText("型号：" + item.getVersion());
            tv_spec.setText("规格：" + item.getSpec());

            tv_numStr.setText("编号：" + item.getNumStr());
            tv_haveSum.setText("当前库存：" + item.getHaveSum());
            // Set again on each bind with the captured item. The listener field is read at tap
            // time, so a listener set later still works.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != operTsClickListener) {
                        operTsClickListener.onDetails(v, item.getDataId());
                    }
                }
            });
        }
    }

    /**
     * Null until setOperTsClickListener is called; taps are ignored while it is null.
     */
    private OperTsClickListener operTsClickListener;


    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    //操作消息的回调
    public interface OperTsClickListener {

        /**
         * Receives the tapped view and the item's dataId.
         */
        void onDetails(View v, int dataId);          //查看详情
    }


}
