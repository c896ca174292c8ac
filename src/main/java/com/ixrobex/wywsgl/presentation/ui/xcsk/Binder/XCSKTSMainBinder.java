/*
 * Renders complaint entries for a MultiType RecyclerView list and reports row taps through an
 * optional listener. onCreateViewHolder inflates the complaint row layout, and onBindViewHolder
 * passes the item to the holder's bindData. bindData sets labelled texts, colours the status by
 * its code, builds a four-column nested image list and installs a click handler on the base
 * layout. The listener is kept on the binder, so every holder uses whichever one was set last,
 * read at click time.
 */
package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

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

public class XCSKTSMainBinder extends ItemViewBinder<DataList,XCSKTSMainBinder.ViewHolder>{

    private ArrayList<ItemEntity> itemEntities;
    /**
     * Read by each holder's click handler when the tap happens, so it can be set before or after
     * rows are bound; while it is null, taps do nothing.
     */
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_xcsk_tousu_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tousu_btn_base)
        LinearLayout mBase;

        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;

        @BindView(R.id.tv_statusStr)
        TextView tv_statusStr;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_typeName)
        TextView tv_typeName;
        @BindView(R.id.tv_timeStr)
        TextView tv_timeStr;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.imgListview)
        ListView mImgListview;

        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {

            // The fixed prefixes label order number, location, complaint type and complainant.
            tv_oddNum.setText("单号：" + item.getOddNum());
            tv_statusStr.setText(item.getStatusStr());
            // Status 1 is shown in red, 2 in gray_line2 and any other value in black_1f. The
            // colour is set in every branch because a recycled holder keeps the previous row's
            // colour.
            if (item.getStatus() == 1){
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.red));
            }else if(item.getStatus() == 2) {
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            }else{
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            }
            tv_address.setText("位置：" + item.getAddress());
            tv_typeName.setText("投诉类型：" + item.getTypeName());
            tv_name.setText("投诉人：" + item.getName());
            tv_timeStr.setText(item.getTimeStr());


            List<ImgList> tmpImgList = item.getImgList();
            if (tmpImgList.size() > 0) {
                mImgListview.setVisibility(ListView.VISIBLE);

                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> tmpData = new ArrayList<String>();
                for (int i = 0;i < tmpImgList.size();i++){
                    tmpData.add(tmpImgList.get(i).getImg1());
                }

                // Four columns, each a quarter of the list width: a 400px list gives 100px cells.
                ItemEntity item1 = new ItemEntity("",
                        "", "",
                        4,mImgListview.getWidth()/4
                        ,1,
                        tmpData);
                itemEntities.add(item1);
                mImgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
            }else{

                mImgListview.setVisibility(ListView.GONE);
            }

            // Replaces any listener from an earlier bind, so a recycled holder reports its current
            // item.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is stored as a tag on mBase and then read back from the clicked
                    // view, which is mBase itself, so onDetail gets the item bound last.
                    mBase.setTag(R.id.one,item);
                    if (operTsClickListener != null) {
                        DataList objectTag = (DataList) view.getTag(R.id.one);
                                        operTsClickListener.onDetail(view, objectTag);
                    }
                }
            });
        }
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    /**
     * A tap on a row's base layout calls onDetail with that row's bound item.
     */
    public interface OperTsClickListener{
        void onAdd(View view, DataList item);

        void onDetail(View view, DataList item);
    }
}
