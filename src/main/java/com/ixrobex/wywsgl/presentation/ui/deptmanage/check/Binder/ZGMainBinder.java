/*
 * Shows each DataList as one row in a multitype RecyclerView list and reports row taps to a
 * listener that the screen sets. onCreateViewHolder inflates the row layout, and the ViewHolder
 * binds its views. onBindViewHolder hands the item to bindData, which fills the texts and colours
 * the description. The listener field lives on the binder and is shared by all of its holders, and
 * onClick reads it at tap time, so a listener set after rows were bound still takes effect on the
 * next tap.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.check.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class ZGMainBinder extends ItemViewBinder<DataList, ZGMainBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_zg_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_gwName)
        TextView tv_gwName;
        @BindView(R.id.tv_jcdName)
        TextView tv_jcdName;
        @BindView(R.id.tv_sum1)
        TextView tv_sum1;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_dayStr)
        TextView tv_dayStr;

        private Context mContext;
        private ColorStateList mDefaultDescColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Captured right after binding and before any item recolours tv_desc, so it holds the
            // layout's own colours for later rows that carry no colorValue.
            mDefaultDescColors = tv_desc.getTextColors();
        }

        public void bindData(final DataList item) {
            tv_gwName.setText(item.getGwName());
            tv_jcdName.setText(item.getJcdName());
            // The score gets the 分 suffix by string concatenation, so a sum1 of 85 shows as "85分".
            tv_sum1.setText(item.getSum1() + "分");
            tv_desc.setText(item.getDesc());
            // Only a non-empty colorValue changes the color. Otherwise the layout's default color
            // is restored. Color.parseColor throws on a string it cannot
            // parse.
            if (!TextUtils.isEmpty(item.getColorValue())) {
                tv_desc.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                tv_desc.setTextColor(mDefaultDescColors);
            }
            tv_name.setText(item.getName());
            tv_dayStr.setText(item.getDayStr());

            // A new listener is set on each bind and replaces the one from the row's previous
            // item, because recycled holders are rebound to other items.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored as the tag and read back from v, which is mBase itself,
                    // so onDetail receives the item this row was last bound to.
                    mBase.setTag(R.id.one, item);
                    if (operZGClickListener != null) {
                        DataList event = (DataList) v.getTag(R.id.one);
                        operZGClickListener.onDetail(v, event);
                    }
                }
            });
        }

    }


    private OperZGClickListener operZGClickListener;

    public void setOperZGClickListener(OperZGClickListener operZGClickListener) {
        this.operZGClickListener = operZGClickListener;
    }

    public interface OperZGClickListener {
        void onDetail(View view, DataList item);
    }
}
