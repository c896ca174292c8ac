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

/**
 * Binds a DataList to one of two cards. Type 1 shows the daily check summary; any other type shows
 * an evaluation card.
 */
public class HistoryMainBinder extends ItemViewBinder<DataList, HistoryMainBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;
    private OperTrainClickListener operTrainClickListener;


    @Override
    protected HistoryMainBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_history_main, parent, false);
        return new HistoryMainBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(HistoryMainBinder.ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_dayStr)
        TextView tv_dayStr;
        @BindView(R.id.tv_sum1)
        TextView tv_sum1;
        @BindView(R.id.tv_sum2)
        TextView tv_sum2;

        //评价
        @BindView(R.id.ly_base_pj)
        LinearLayout mBase_pj;
        @BindView(R.id.tv_name_pj)
        TextView tv_name_pj;
        @BindView(R.id.tv_dayStr_pj)
        TextView tv_dayStr_pj;
        @BindView(R.id.tv_gwName_pj)
        TextView tv_gwName_pj;
        @BindView(R.id.tv_jcdName_pj)
        TextView tv_jcdName_pj;
        @BindView(R.id.tv_sum1_pj)
        TextView tv_sum1_pj;
        @BindView(R.id.tv_desc_pj)
        TextView tv_desc_pj;
        private ColorStateList mSum2DefaultColors;
        private ColorStateList mDescPjDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            mSum2DefaultColors = tv_sum2.getTextColors();
            mDescPjDefaultColors = tv_desc_pj.getTextColors();

        }

        public void bindData(final DataList item) {
            // Each branch hides the other card, because a recycled holder may last have shown
            // either one.
            if (item.getType() == 1) {
                mBase_pj.setVisibility(View.GONE);
                mBase.setVisibility(View.VISIBLE);
                tv_dayStr.setText(item.getDayStr());
                tv_sum1.setText("应检：" + item.getSum1() + "项");
                tv_sum2.setText("已检：" + item.getSum2() + "项");
                // Only null or empty skips the color. Any other value goes to Color.parseColor,
                // which throws on an unrecognised color format.
                if (!TextUtils.isEmpty(item.getColorValue())) {
                    tv_sum2.setTextColor(Color.parseColor(item.getColorValue()));
                } else {
                    tv_sum2.setTextColor(mSum2DefaultColors);
                }
            } else {
                mBase_pj.setVisibility(View.VISIBLE);
                mBase.setVisibility(View.GONE);
                tv_name_pj.setText(item.getName());
                tv_dayStr_pj.setText(item.getDayStr());
                tv_gwName_pj.setText(item.getGwName());
                tv_jcdName_pj.setText(item.getJcdName());
                tv_sum1_pj.setText(item.getSum1() + "分");
                if (TextUtils.isEmpty(item.getDesc())) {
                    // INVISIBLE rather than GONE keeps the description's space, so the card height
                    // does not change.
                    tv_desc_pj.setVisibility(View.INVISIBLE);
                } else {
                    tv_desc_pj.setVisibility(View.VISIBLE);
                }
                tv_desc_pj.setText(item.getDesc());
                if (!TextUtils.isEmpty(item.getColorValue())) {
                    tv_desc_pj.setTextColor(Color.parseColor(item.getColorValue()));
                } else {
                    tv_desc_pj.setTextColor(mDescPjDefaultColors);
                }
            }

            // Both containers get listeners whatever the type; only the visible one can be tapped.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tag is set at click time and read back from the same view, so vo is
                    // always this item.
                    mBase.setTag(R.id.one, item);
                    if (operTrainClickListener != null) {
                        DataList vo = (DataList) view.getTag(R.id.one);
                        operTrainClickListener.onDetail(view, vo);
                    }
                }
            });
            mBase_pj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operTrainClickListener != null) {
                        // Evaluation taps pass only the dataId, not the whole item.
                        operTrainClickListener.onDetailPJ(view, item.getDataId());
                    }
                }
            });
        }


    }

    public void setOperTrainClickListener(OperTrainClickListener listener) {
        this.operTrainClickListener = listener;
    }

    /**
     * onDetail serves summary cards and onDetailPJ serves evaluation cards. With no listener set,
     * taps on either card do nothing.
     */
    public interface OperTrainClickListener {
        void onDetail(View view, DataList item);

        void onDetailPJ(View view, int dataId);
    }
}
