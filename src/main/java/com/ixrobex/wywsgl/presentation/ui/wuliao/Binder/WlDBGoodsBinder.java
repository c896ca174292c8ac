/*
 * Binds WuliaoList items into selectable goods rows for a multitype list: onCreateViewHolder
 * inflates the row layout, and onBindViewHolder hands each item to the holder's bindData. The
 * holder shows a chosen or not-chosen icon from the item's choose flag, the picture or a
 * placeholder, and the text details. Row taps are forwarded with the item's dataId to the
 * OperTsClickListener set on the binder. The holder reads that field at tap time, so a listener
 * set after rows are bound still receives taps.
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

//调拨-添加点击页面
public class WlDBGoodsBinder extends ItemViewBinder<WuliaoList, WlDBGoodsBinder.ViewHolder> {


    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.wl_item_db_goods_choose, parent, false);

        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WuliaoList item) {

        holder.bindData(item);
    }

    /**
     * Declared as an inner class so its click handler can reach the binder's operTsClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        //待选
        @BindView(R.id.img_status)
        ImageView img_status;
        //商品
        @BindView(R.id.img_imgUrl2)
        ImageView img_imgUrl2;
        //商品名称
        @BindView(R.id.tv_name)
        TextView tv_name;
        //价格
        @BindView(R.id.tv_price)
        TextView tv_price;
        //型号
        @BindView(R.id.tv_version)
        TextView tv_version;
        //规格
        @BindView(R.id.tv_spec)
        TextView tv_spec;
        //现有库存
        @BindView(R.id.tv_numStr)
        TextView tv_numStr;

        private Context mContext;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields through the matching ViewBinding class; this must happen
            // before bindData touches any of them.
            ButterKnife.bind(this, itemView);



        }

        public void bindData(final WuliaoList item) {


            // The icon is reset from isChoose on every bind, so a reused row never keeps the
            // previous item's state.
            if (item.isChoose()) {
                img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.goods_y));
            } else {
                img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.goods_n));
            }

            // An empty or null image address falls back to the placeholder picture.
            if (TextUtils.isEmpty(item.getImgUrl2())) {
                Glide.with(mContext).load(R.mipmap.wl_no).into(img_imgUrl2);
            } else {
                Glide.with(mContext).load(item.getImgUrl2()).into(img_imgUrl2);
            }

            tv_name.setText(item.getName());
            tv_price.setText("¥"+item.getSell()+"/"+item.getUnit());
            tv_version.setText("型号："+item.getVersion());
            tv_spec.setText("规格："+item.getSpec());
            tv_numStr.setText("现有库存："+item.getHaveSum());

            // Each bind replaces the click handler, so a reused row reports the dataId of the item
            // it now shows; with no listener set, a tap does nothing.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        operTsClickListener.onDetails(v, item.getDataId());
                    }
                }
            });

        }
    }


    private OperTsClickListener operTsClickListener;

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    public interface OperTsClickListener {//按钮点击事件
        void onDetails(View view, int id);//设置查看事件
    }
}
