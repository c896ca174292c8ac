/*
 * Renders one reimbursement ContentList record as a row in a multitype RecyclerView list and
 * forwards row taps and delete taps to one registered listener. onCreateViewHolder inflates
 * item_baoxiao_main, and the ViewHolder binds its views through ButterKnife. onBindViewHolder
 * hands each record to bindData, which fills the texts and rewires both click handlers. The inner
 * ViewHolder is not static, so all holders share the outer binder's listener and DecimalFormat.
 * Setting the listener once therefore affects rows already on screen.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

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
import com.ixrobex.wywsgl.model.ContentList;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class BaoxiaoMainBinder extends ItemViewBinder<ContentList, BaoxiaoMainBinder.ViewHolder> {

    private ArrayList<ItemEntity> itemEntities;

    private OperTsClickListener operTsClickListener;
    private DecimalFormat df;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_baoxiao_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, ContentList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.baoxiao_btn_base)
        LinearLayout mBase;

        @BindView(R.id.view1)
        TextView view1;//单号

        @BindView(R.id.view2)
        TextView view2;//日期

        @BindView(R.id.view3)
        TextView view3;//状态

        @BindView(R.id.view4)
        TextView view4;//部门

        @BindView(R.id.view5)
        TextView view5;//报销类型

        @BindView(R.id.view6)
        TextView view6;//报销人

        @BindView(R.id.tv_descriptions)
        TextView tv_descriptions;//描述

        @BindView(R.id.view7)
        TextView view7;//金额

        @BindView(R.id.btn_del)
        ImageView btn_del;

        private Context mContext;

        public ViewHolder(View v) {
            super(v);
            mContext = v.getContext();
            ButterKnife.bind(this, v);
        }

        public void bindData(final ContentList item) {
            // The pattern keeps exactly two decimals with no grouping separator, so 1234.5 becomes
            // "1234.50" and 0 becomes "0.00". The format object is rebuilt on every bind and
            // stored in the field shared by all holders.
            df = new DecimalFormat("##########0.00");
            view1.setText(item.getOddNum() + "");
            view2.setText(item.getAddTimeStr() + "");
            view3.setText(item.getExamineStatusDepict() + "");
            // getColorValue must be a string that Color.parseColor accepts, such as "#RRGGBB".
            // Otherwise parseColor throws IllegalArgumentException and the bind fails.
            view3.setTextColor(Color.parseColor(item.getColorValue()));
            view4.setText(item.getDeptName() + "");
            view5.setText(item.getTypeName() + "");
            view6.setText(item.getName() + "");
            view7.setText(df.format(item.getMoney()) + "元");
            tv_descriptions.setText(item.getDescriptions());
            // Only an isAllowEdit of exactly 1 shows the delete icon. Any other value uses GONE,
            // so the icon takes no space and a recycled row loses an earlier VISIBLE state.
            if (item.getIsAllowEdit() == 1) {
                btn_del.setVisibility(View.VISIBLE);
            } else {
                btn_del.setVisibility(View.GONE);
            }
            // Both listeners are set again on every bind, so a recycled holder reports the record
            // it now shows rather than the one it showed first.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is stored on the clicked view under R.id.one and read straight
                    // back, so onDetail receives the same item this bind captured.
                    mBase.setTag(R.id.one, item);
                    if (operTsClickListener != null) {
                        ContentList position = (ContentList) v.getTag(R.id.one);
                        operTsClickListener.onDetail(v, position);
                    }
                }
            });
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operTsClickListener != null) {
                        // Only the record's data id is passed on for deletion, not the record
                        // itself or its position.
                        operTsClickListener.DelClick(view, item.getDataId());
                    }
                }
            });

        }
    }

    //定义一个点击接口事件
    public interface OperTsClickListener {
        void onDetail(View v, ContentList item);

        void DelClick(View v, int id);

    }

    //设置点击事件监听
    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
