/*
 * Renders each WuliaoList item as a RecyclerView row in a multitype list, showing image, name,
 * stock, price and a minus/count/plus stepper, and reports taps to one OperTsClickListener held by
 * the binder. onCreateViewHolder inflates the row and the ViewHolder constructor binds its widgets
 * by id. onBindViewHolder passes each item to bindData, which fills the widgets and attaches fresh
 * click handlers that capture that item. The minus and plus handlers change the item's sum in
 * place before calling the listener, so the listener receives the new count, but nothing here
 * redraws the row. While no listener is set, every tap is ignored and the sum stays unchanged.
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

public class QGMainBinder extends ItemViewBinder<WuliaoList, QGMainBinder.ViewHolder> {

    /**
     * The holder is an inner, non-static class so that its click handlers can read the binder's
     * operTsClickListener field at the moment of the click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        @BindView(R.id.img_imgUrl2)
        ImageView img_imgUrl2;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_haveSum)
        TextView tv_haveSum;
        @BindView(R.id.tv_pirce)
        TextView tv_pirce;
        @BindView(R.id.img_jian)
        ImageView img_jian;
        @BindView(R.id.tv_sum)
        TextView tv_sum;
        @BindView(R.id.img_jia)
        ImageView img_jia;

        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bindData(final WuliaoList item) {
            // A null or empty image URL falls back to the bundled wl_no placeholder, so a reused
            // row never keeps the previous item's picture.
            if (!TextUtils.isEmpty(item.getImgUrl2())) {
                Glide.with(mContext).load(item.getImgUrl2()).into(img_imgUrl2);
            } else {
                Glide.with(mContext).load(R.mipmap.wl_no).into(img_imgUrl2);
            }
            tv_name.setText(item.getName());
            tv_haveSum.setText("项目库存：" + item.getHaveSum());
            // Builds the price label, e.g. sell 12 with unit "box" gives "¥12/box", and sell 12
            // with an empty unit gives "¥12".
            if (TextUtils.isEmpty(item.getUnit())) {
                tv_pirce.setText("¥" + item.getSell());
            } else {
                tv_pirce.setText("¥" + item.getSell() + "/" + item.getUnit());
            }
            // A zero sum hides the minus button and the count, leaving only plus. Both branches
            // set visibility explicitly because holders are reused for other items.
            if (item.getSum() == 0) {
                img_jian.setVisibility(View.GONE);
                tv_sum.setVisibility(View.GONE);
            } else {
                img_jian.setVisibility(View.VISIBLE);
                tv_sum.setVisibility(View.VISIBLE);
            }
            // A zero sum gets a single space as text rather than "0", although the view is already
            // hidden in that case.
            if (item.getSum() != 0) {
                tv_sum.setText(item.getSum() + "");
            } else {
                tv_sum.setText(" ");
            }
            // Tapping the count reports the current sum without changing it.
            tv_sum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        operTsClickListener.Total(v, item.getDataId(), item.getSum());
                    }
                }
            });
            img_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        // For example, sum 3 becomes 2 on the item, and onJian then receives 2.
                        int sum = item.getSum();
                        item.setSum(--sum);
                        operTsClickListener.onJian(v, item.getDataId(), item.getSum());
                    }
                }
            });
            img_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        // For example, sum 0 becomes 1 on the item, and onJia then receives 1. The
                        // minus button and count only reappear after the row is bound again.
                        int sum = item.getSum();
                        item.setSum(++sum);
                        operTsClickListener.onJia(v, item.getDataId(), item.getSum());
                    }
                }
            });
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

    /**
     * Inflating with attachToRoot false keeps the parent's layout params while letting
     * RecyclerView add the view itself.
     */
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wl_qg_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, @NonNull WuliaoList item) {
        holder.bindData(item);
    }

    private ArrayList<ItemEntity> itemEntities;

    private OperTsClickListener operTsClickListener;

    /**
     * Total reports a tap on the count, onJia and onJian report the sum after the change, and
     * onDetails reports a tap on the whole row. The dataId argument identifies the item in each
     * callback.
     */
    public interface OperTsClickListener {
        void Total(View view, int dataId, int sum);

        void onJia(View view, int dataId, int sum);// 加

        void onJian(View view, int dataId, int sum); // 减

        void onDetails(View view, int dataId); // 详情
    }

    /**
     * Handlers read this field when they fire, so setting or clearing the listener also applies to
     * rows that are already bound.
     */
    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
