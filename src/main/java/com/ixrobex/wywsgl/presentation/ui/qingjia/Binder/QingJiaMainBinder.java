/*
 * Renders each ContentList as one item_qingjia_main row in a MultiType list: an avatar, a name, an
 * optional coloured status label and a nested list of DetailList entries. onCreateViewHolder
 * inflates the row, and the ViewHolder binds its views through ButterKnife. onBindViewHolder hands
 * the item to bindData, which sets every view on each bind so a reused row carries nothing over.
 * Taps on the row's base view go to the OperQingJiaClickListener together with the bound item.
 */
package com.ixrobex.wywsgl.presentation.ui.qingjia.Binder;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ContentList;
import com.ixrobex.wywsgl.model.DetailList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Leave request binder, use to inflate item_qingjia_main layout and bind data with it
 */
public class QingJiaMainBinder extends ItemViewBinder<ContentList, QingJiaMainBinder.ViewHolder> {
    /**
     * May be null. It is read when the row is tapped, so it can be set after rows are bound.
     */
    private OperQingJiaClickListener operQingJiaClickListener;
    /**
     * One field on the binder shared by all holders. Each bindData call replaces it with a new
     * adapter, so it refers only to the most recently bound row.
     */
    private DetailsListAdapter detailsListAdapter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qingjia_btn_base) LinearLayout mBase;
        @BindView(R.id.qingjia_img_head) ImageView mHead;
        @BindView(R.id.qingjia_tv_name) TextView mName;
        @BindView(R.id.qingjia_tv_examineStatus) TextView mExamineStatus;

        @BindView(R.id.qingjia_list_detai) ListView4ScrollView mLvDetail;

        private Context mContext;
        /**
         * The label's colours from the layout, used to reset reused rows whose item has no colour.
         */
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the colour, so it holds the
            // layout's own colours.
            mDefaultStatusColors = mExamineStatus.getTextColors();
        }

        public void bindData(final ContentList item) {
            // Sex 1 loads the man placeholder, and any other value loads the woman placeholder.
            if (item.getSex() == 1) {//头像
                Glide.with(mContext)
                    .load(R.mipmap.man)
                    .into(mHead);
            } else {
                Glide.with(mContext)
                    .load(R.mipmap.woman)
                    .into(mHead);
            }
            // A second Glide request into the same ImageView replaces the first, so the avatar URL
            // wins when present and the placeholder stays when the URL is empty.
            if (!TextUtils.isEmpty(item.getAvatarImg())) {
                Glide.with(mContext)
                    .load(item.getAvatarImg())
                    .into(mHead);
            }
            mName.setText(item.getName());

            // A status that is null or empty hides the label.
            if (TextUtils.isEmpty(item.getExamineStatusStr())) {//状态
                mExamineStatus.setVisibility(View.GONE);
            } else {
                mExamineStatus.setVisibility(View.VISIBLE);
                mExamineStatus.setText(item.getExamineStatusStr());
                if (!TextUtils.isEmpty(item.getColorValue())) {
                    // The color must be a string Color.parseColor accepts, such as "#FF0000", or
                    // it throws IllegalArgumentException. When the color is empty, the label gets
                    // back its layout color.
                    mExamineStatus.setTextColor(Color.parseColor(item.getColorValue()));
                } else {
                    // Restores the layout colours so a reused row does not keep another item's
                    // colour.
                    mExamineStatus.setTextColor(mDefaultStatusColors);
                }
            }

            // A new list and adapter on each bind, so rows never share detail data.
            List<DetailList> list = new ArrayList<>();
            detailsListAdapter = new DetailsListAdapter(mContext, list);
            // A null or empty detail list hides the nested ListView and leaves its old adapter
            // attached.
            if (item.getDetailList() != null && item.getDetailList().size() > 0) {
                list.clear();
                mLvDetail.setVisibility(View.VISIBLE);
                list.addAll(item.getDetailList());//添加明细
                mLvDetail.setAdapter(detailsListAdapter);
                detailsListAdapter.notifyDataSetChanged();
            } else {
                mLvDetail.setVisibility(View.GONE);
            }

            // The click listener captures this bind's item.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored under R.id.one and read back from the clicked view, which
                    // is the same mBase, so the listener receives the item from the latest bind.
                    mBase.setTag(R.id.one, item);
                    if (operQingJiaClickListener != null) {
                        ContentList data = (ContentList) v.getTag(R.id.one);
                        operQingJiaClickListener.onDetail(v, data);
                    }
                }
            });

        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach false keeps the layout's root parameters without adding
        // the view yet.
        View view = inflater.inflate(R.layout.item_qingjia_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ContentList item) {
        holder.bindData(item);
    }

    /**
     * Callback for opening the details of a tapped row.
     */
    public interface OperQingJiaClickListener {
        /**
         * 跳转查看详情
         * @param item 查看的item
         */
        void onDetail(View v, ContentList item);
    }

    /**
     * Passing null turns off row taps, because the click handler checks for null.
     */
    public void setOperQingJiaClickListener(OperQingJiaClickListener operQingJiaClickListener) {
        this.operQingJiaClickListener = operQingJiaClickListener;
    }

}
