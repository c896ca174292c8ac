/*
 * Renders each DataList complaint as a list row through MultiType's ItemViewBinder.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes each item to
 * the holder's bindData. bindData fills the texts, sets the status views, and builds an image list
 * adapter. It also attaches click handlers that forward the item to one OperTsClickListener. That
 * listener is shared by every holder and set through setOperTsClickListener. The itemEntities
 * field is also shared and is replaced on each bind that has images.
 */
package com.ixrobex.wywsgl.presentation.ui.tousu.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import uk.co.senab.imagedemo.ListItemAdapter;

public class TouSuMainBinder extends ItemViewBinder<DataList, TouSuMainBinder.ViewHolder> {

    /**
     * Shared by all holders because ViewHolder is an inner class; each bind with images assigns a
     * fresh list here and hands it to that row's adapter.
     */
    private ArrayList<ItemEntity> itemEntities;
    /**
     * Read only when a click happens, so a listener set after rows are bound still receives their
     * clicks; while null, clicks do nothing.
     */
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_tousu_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList dataList) {
        holder.bindData(dataList);
    }


    /**
     * Non-static so its click handlers can reach the binder's operTsClickListener and
     * itemEntities.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tousu_btn_base)
        LinearLayout mBase;

        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;


        @BindView(R.id.tv_statusStr)
        TextView tv_statusStr;

        @BindView(R.id.btn_status)
        TextView btn_status;

        @BindView(R.id.imgListview)
        ListView mImgListview;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_typeName)
        TextView tv_typeName;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_timeStr)
        TextView tv_timeStr;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Fills the @BindView fields through TouSuMainBinder$ViewHolder_ViewBinding; bindData
            // relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {
            tv_oddNum.setText("单号：" + item.getOddNum());
            // Rows are recycled, so both branches set both views' visibility. Otherwise a row that
            // showed the button for a status 1 item would keep it when rebound to a status 2 item.
            if (item.getStatus() == 1) {
                tv_statusStr.setVisibility(View.GONE);
                btn_status.setVisibility(View.VISIBLE);
            } else {
                tv_statusStr.setVisibility(View.VISIBLE);
                btn_status.setVisibility(View.GONE);
                tv_statusStr.setText(item.getStatusStr());
                // Status 2 text is drawn in gray_line2; any other status other than 1 uses
                // black_1f.
                if (item.getStatus() == 2) {
                    tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
                } else {
                    tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_1f));
                }
            }
            tv_desc.setText("备注：" + item.getDesc());
            tv_address.setText("位置：" + item.getAddress());
            tv_typeName.setText("投诉类型：" + item.getTypeName());
            tv_name.setText("投诉人：" + item.getName());
            tv_timeStr.setText(item.getTimeStr());

            // getImgList must return a non-null list, since size() is called on it directly.
            List<ImgList> imgList = item.getImgList();

            if (imgList.size() > 0) {
                mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> strings = new ArrayList<>();
                // Only getImg1 of each entry is collected, in list order.
                for (int i = 0; i < imgList.size(); i++) {
                    strings.add(imgList.get(i).getImg1());
                }
                // Cell width is a quarter of the list width, e.g. 800 px gives 200 px. Before the
                // list is laid out getWidth() is 0, so the screen width stands in for it.
                int listWidth = mImgListview.getWidth() > 0 ? mImgListview.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
                // One entity wraps all the image URLs, so the adapter always receives a
                // single-element list.
                ItemEntity itemEntity = new ItemEntity("",
                        "",
                        "",
                        4, listWidth / 4,
                        1, strings);
                itemEntities.add(itemEntity);

                ListItemAdapter listItemAdapter = new ListItemAdapter(
                        mContext,
                        itemEntities);
                // A new adapter is set on every bind, which replaces the images left over from the
                // item this recycled row showed before.
                mImgListview.setAdapter(listItemAdapter);
            }else{
                mImgListview.setVisibility(View.GONE);
            }

            // A new listener is attached on each bind and captures this bind's item, so a recycled
            // row reports the data it currently shows.
            btn_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag goes on btn_status, which is also the clicked view read back below,
                    // so data is the same object as item.
                    btn_status.setTag(R.id.one, item);
                    if (operTsClickListener != null) {
                        DataList data = (DataList) view.getTag(R.id.one);
                        operTsClickListener.onAdd(view, data);
                    }
                }
            });

            // A click anywhere on the row's base layout reports the item through onDetail.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBase.setTag(R.id.one, item);
                    if (operTsClickListener != null) {
                        DataList data = (DataList) view.getTag(R.id.one);
                        operTsClickListener.onDetail(view, data);
                    }

                }
            });


        }
    }


    /**
     * onAdd comes from the status button, which is visible only for status 1 items; onDetail comes
     * from the row itself.
     */
    public interface OperTsClickListener {
        void onAdd(View view, DataList data);

        void onDetail(View view, DataList data);
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
