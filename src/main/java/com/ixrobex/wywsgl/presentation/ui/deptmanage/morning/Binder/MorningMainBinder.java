/*
 * Shows one DataList record per row of a multi-type RecyclerView list. The binder inflates the row
 * layout, and the nested ViewHolder fills its text views, builds an image-strip adapter from the
 * record's image list and forwards row clicks to a listener. The listener is stored on the binder
 * and read only at click time, so it may be set before or after rows are bound.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.morning.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class MorningMainBinder extends ItemViewBinder<DataList, MorningMainBinder.ViewHolder> {
    /**
     * Rebuilt on each bind that has images, and holds one entry wrapping all image URLs of that
     * row.
     */
    private ArrayList<ItemEntity> itemEntities;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // Passing the parent with false lets the row take its layout params from the RecyclerView
        // without attaching it, since the RecyclerView attaches rows itself.
        View root = layoutInflater.inflate(R.layout.item_morning_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_timeStr)
        TextView mTimeStr;
        @BindView(R.id.tv_typeName)
        TextView mTypeName;
        @BindView(R.id.imgListview)
        ListView mImgListview;
        @BindView(R.id.tv_desc)
        TextView mDesc;
        @BindView(R.id.tv_address)
        TextView mAddress;
        @BindView(R.id.tv_workSum)
        TextView mWorkSum;
        @BindView(R.id.tv_factSum)
        TextView mFactSum;
        @BindView(R.id.tv_info)
        TextView mInfo;

        /**
         * Taken from the row view so the image adapter and screen metrics can be reached without a
         * reference to the activity.
         */
        private Context mContext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields, and must run before bindData, which uses them directly.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, including recycled rows, so each view is set again and the image
         * list is shown or hidden explicitly to drop a previous record's state.
         */
        public void bindData(DataList item) {
            mTimeStr.setText(item.getDateStr() + "  " + item.getTimeStr());
            mTypeName.setText(item.getTypeName());
            mDesc.setText(item.getDesc());
            mAddress.setText("GPS位置：" + item.getAddress());
            mWorkSum.setText("本日排班：" + item.getWorkSum() + "人");
            mFactSum.setText("出勤：" + item.getFactSum() + "人");
            mInfo.setText(item.getName());
            List<ImgList> imgList = item.getImgList();
            // With images, all img1 values go into one string list inside one ItemEntity, so the
            // ListView gets a single item. An empty list hides it with GONE so it takes no space.
            if (imgList.size() > 0) {
                mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < imgList.size(); i++) {
                        list.add(imgList.get(i).getImg1());
                    }
                // The width share is the list width minus 100 px, split four ways. For example,
                // 500 px gives (500 - 100) / 4 = 100. A list not laid out yet (a new row) still has
                // width 0, so the screen width stands in for it.
                int listWidth = mImgListview.getWidth() > 0 ? mImgListview.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                // The fourth argument, 4, matches the four-way split used for the width share.
                ItemEntity item1 = new ItemEntity("", "", "", 4, (listWidth - 100) / 4, 1, list);
                itemEntities.add(item1);
                mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
            } else {
                mImgListview.setVisibility(View.GONE);
            }

            // Each bind replaces the listener with one that captures this row's item. The item is
            // stored as the tag under R.id.one just before it is read back, so the callback gets
            // the record of the latest bind.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBase.setTag(R.id.one, item);
                    if (operTrainClickListener != null) {
                        DataList object = (DataList) v.getTag(R.id.one);
                        operTrainClickListener.onDetail(v, object);
                    }
                }
            });

        }
    }

    /**
     * Implemented by the hosting screen to open a record's detail.
     */
    public interface OperTrainClickListener {
        void onDetail(View view, DataList item);
    }

    private OperTrainClickListener operTrainClickListener;

    public void setOperTrainClickListener(OperTrainClickListener operTrainClickListener) {
        this.operTrainClickListener = operTrainClickListener;
    }
}
