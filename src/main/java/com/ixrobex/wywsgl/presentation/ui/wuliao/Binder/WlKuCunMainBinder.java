/*
 * Binds DataList items into rows of the stock main list: onCreateViewHolder inflates the row
 * layout, and onBindViewHolder hands each item to the holder's bindData. The row shows the item's
 * date, odd-number string, sum and name. Tapping the row sends the item's dataId to the
 * OperTsClickListener set on the binder, which the inner holder reads at tap time.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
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
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

//库存主页
public class WlKuCunMainBinder extends ItemViewBinder<DataList, WlKuCunMainBinder.ViewHolder> {


    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected WlKuCunMainBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.wl_item_kucun_main, parent, false);

        return new WlKuCunMainBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull WlKuCunMainBinder.ViewHolder holder, @NonNull DataList item) {

        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        //日期
        @BindView(R.id.tv_rukuDate)
        TextView tv_rukuDate;
        //入库批号
        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        //入库数量
        @BindView(R.id.tv_sum)
        TextView tv_sum;
        //入库名称
        @BindView(R.id.tv_name)
        TextView tv_name;


        private Context mContext;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fields are bound here, before any bindData call uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final DataList item) {

            tv_rukuDate.setText(item.getRukuDate());
            tv_oddNumStr.setText(item.getOddNumStr());
            // Concatenating an empty string turns the sum into text; if getSum returns an int,
            // passing it straight to setText would be read as a string resource id.
            tv_sum.setText(item.getSum()+"");
            tv_name.setText(item.getName());

            // The handler is replaced on every bind, so a reused row reports the dataId of the
            // item it now shows; with no listener set, a tap does nothing.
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
