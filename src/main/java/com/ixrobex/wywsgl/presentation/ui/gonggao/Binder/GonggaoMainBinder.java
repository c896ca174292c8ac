/*
 * Renders GonggaoList items as rows of a multitype RecyclerView list and reports row taps to one
 * optional listener. onCreateViewHolder inflates the row layout, and onBindViewHolder hands the
 * item to ViewHolder.bindData, which fills the title, date and marker views and installs a click
 * handler on the row's base layout. The listener is read at tap time, so it can be registered
 * after rows are bound.
 */
package com.ixrobex.wywsgl.presentation.ui.gonggao.Binder;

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
import com.ixrobex.wywsgl.model.GonggaoList;

import me.drakeet.multitype.ItemViewBinder;

public class GonggaoMainBinder extends ItemViewBinder<GonggaoList, GonggaoMainBinder.ViewHolder> {

    /**
     * Null until setOperTsClickListener is called; while it is null, taps do nothing.
     */
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gonggao_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GonggaoList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.tv_tip) TextView tv_tip;
        @BindView(R.id.tousu_btn_base) LinearLayout mBase;
        @BindView(R.id.tv_dateView) TextView tv_dateView;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);

            mContext = itemView.getContext();

            ButterKnife.bind(this, itemView);
        }

        public void bindData(final GonggaoList item) {
            // The marker shows only when getIsRead() is exactly 1; any other value hides it with
            // GONE, so it takes no space.
            if(item.getIsRead() == 1){
                tv_tip.setVisibility(View.VISIBLE);
            }else{
                tv_tip.setVisibility(View.GONE);
            }
            if (item.getType() == 1) {
                tv_title.setText(item.getTitle());
            } else {
                tv_title.setText(item.getTitle());
            }
            tv_dateView.setText(item.getAddTimeStr());

            // Each bind replaces the previous listener, so a recycled row reports the item it was
            // last bound to.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored as a tag on mBase and read back from v, which is mBase
                    // itself because this listener is attached only there.
                    mBase.setTag(R.id.one, item);
                    if (operTsClickListener != null){
                        GonggaoList tag = (GonggaoList) v.getTag(R.id.one);
                        operTsClickListener.onDetail(v, tag);
                    }
                }
            });

        }
    }

    public interface OperTsClickListener{
        void onDetail(View v, GonggaoList item);
    }

    public void setOperTsClickListener(OperTsClickListener listener){
        this.operTsClickListener = listener;
    }
}
