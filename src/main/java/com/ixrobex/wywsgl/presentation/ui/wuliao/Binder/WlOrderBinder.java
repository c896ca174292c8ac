/*
 * Shows one OrderList entry per RecyclerView row for a multitype adapter. onCreateViewHolder
 * inflates the row layout and lets ButterKnife fill the holder's views, and onBindViewHolder hands
 * each item to the holder's bindData. bindData rewrites every text, color, icon visibility and
 * listener on each call, so a recycled row keeps nothing from its previous item. Taps on the row,
 * the cancel icon and the again icon all go to one OperTsClickListener set on the binder; while
 * none is set, they do nothing.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.OrderList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class WlOrderBinder extends ItemViewBinder<OrderList, WlOrderBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected @NonNull ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.wl_item_orded_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_useMonth)
        TextView tv_useMonth;
        @BindView(R.id.tv_examineStatusStr)
        TextView tv_examineStatusStr;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.btn_base)
        LinearLayout btn_base;

        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.btn_cancel)
        ImageView btn_cancel;
        @BindView(R.id.btn_again)
        ImageView btn_again;
        private Context mContext;
        /**
         * Text colors the status view has in the layout, saved so that bindData can restore them.
         */
        private ColorStateList mStatusDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, so tv_examineStatusStr is already set, and before any
            // bindData call, so it holds the layout's colors rather than a color parsed from an
            // item.
            mStatusDefaultColors = tv_examineStatusStr.getTextColors();
        }

        public void bindData(final OrderList item) {
            tv_examineStatusStr.setText(item.getExamineStatusStr());
            // A non-empty colorValue goes through Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse. Otherwise the saved default
            // is restored, because a recycled row would still show the previous item's color.
            if (!TextUtils.isEmpty(item.getColorValue())) {
                tv_examineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                tv_examineStatusStr.setTextColor(mStatusDefaultColors);
            }

            tv_oddNumStr.setText(item.getOddNumStr());
            // String concatenation turns a null useMonth into the text "null".
            tv_useMonth.setText("使用月份：" + item.getUseMonth());
            // Joins date and name with two spaces, so "A" and "B" become "A  B".
            tv_info.setText(item.getApplyDateStr() + "  " + item.getName());

            // An empty desc clears the text explicitly, so a reused row does not keep the old
            // description.
            if (!TextUtils.isEmpty(item.getDesc())) {
                tv_desc.setText(item.getDesc());
            } else {
                tv_desc.setText("");
            }

            // The description color comes from the item's str field when it is non-empty, and from
            // the gray_4 resource otherwise.
            if (!TextUtils.isEmpty(item.getStr())) {
                tv_desc.setTextColor(Color.parseColor(item.getStr()));
            } else {
                tv_desc.setTextColor(mContext.getResources().getColor(R.color.gray_4));
            }
            // type picks the action icons. A type of 1 shows only cancel, and 2 shows only again.
            // Any other value hides both: cancel as INVISIBLE, so it still takes up its space, and
            // again as GONE.
            if (item.getType() == 1) {
                btn_cancel.setVisibility(View.VISIBLE);
                btn_again.setVisibility(View.GONE);
            } else if (item.getType() == 2) {
                btn_cancel.setVisibility(View.GONE);
                btn_again.setVisibility(View.VISIBLE);
            } else {
                btn_cancel.setVisibility(View.INVISIBLE);
                btn_again.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind and capture this item, so a recycled row
            // reports its current item's dataId. operTsClickListener is read at tap time, so a
            // listener set after binding still takes effect.
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != operTsClickListener) {
                        operTsClickListener.onCancel(v, item.getDataId(), item.getType());
                    }
                }
            });
            btn_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != operTsClickListener) {
                        operTsClickListener.onAgain(v, item.getDataId(), item.getType());
                    }
                }
            });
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
     * One listener shared by all rows of this binder; it stays null until setOperTsClickListener
     * is called.
     */
    private OperTsClickListener operTsClickListener;


    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    //操作消息的回调
    public interface OperTsClickListener {

        /**
         * Receives the row's dataId and type as bound. The cancel icon is visible only when type
         * is 1.
         */
        void onCancel(View v, int dataId, int type);             //作废

        /**
         * Called from the again icon, which is visible only when type is 2.
         */
        void onAgain(View v, int dataId, int type);             //再次申请


        /**
         * Fired by a tap anywhere on btn_base, whatever the type.
         */
        void onDetails(View v, int dataId);          //查看详情
    }


}
