/*
 * Renders training entries for a MultiType RecyclerView list. onCreateViewHolder inflates the
 * training row layout, and onBindViewHolder hands the DataList item to the holder's bindData. The
 * holder's views are injected by ButterKnife through the generated
 * XCSKPeiXunMainBinder$ViewHolder_ViewBinding class. bindData fills labelled texts and a
 * three-column nested list of image URLs built through ListItemAdapter.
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

public class XCSKPeiXunMainBinder extends ItemViewBinder<DataList,XCSKPeiXunMainBinder.ViewHolder>{

    /**
     * Shared by all holders this binder creates; each bind with images replaces it with a new
     * one-entity list.
     */
    private ArrayList<ItemEntity> itemEntities;
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, since RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_xcsk_peixun_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.peixun_btn_base)
        LinearLayout mBase;

        @BindView(R.id.tv_typeName)
        TextView tv_typeName;

        @BindView(R.id.tv_dateStr)
        TextView tv_dateStr;

        @BindView(R.id.tv_timeStr)
        TextView tv_timeStr;

        @BindView(R.id.tv_factSum)
        TextView tv_factSum;

        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.imgListview)
        ListView mImgListview;

        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            // Kept for building the nested ListItemAdapter in bindData.
            mContext = itemView.getContext();
            // Fills the @BindView fields, which stay null until this runs, so it must come before
            // any bindData call.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {

            // Date and weekday are joined with no separator; name and time below are joined by a
            // full-width space.
            tv_dateStr.setText(item.getDateStr() + item.getWeeks());
            tv_typeName.setText(item.getTypeName());
            // The prefixes are fixed labels: training description, GPS, and number of participants
            // followed by the unit 人.
            tv_desc.setText("培训说明：" + item.getDesc());
            tv_address.setText("GPS：" + item.getAddress());
            tv_factSum.setText("参培人数：" + item.getFactSum() + "人");
            tv_timeStr.setText(item.getName() + "　" + item.getTimeStr());



            List<ImgList> tmpImgList = item.getImgList();
            // A recycled holder may have had its image list hidden, so VISIBLE is set again
            // whenever images exist.
            if (tmpImgList.size() > 0) {
                mImgListview.setVisibility(ListView.VISIBLE);

                itemEntities = new ArrayList<ItemEntity>();
                ArrayList<String> tmpData = new ArrayList<String>();
                for (int i = 0;i < tmpImgList.size();i++){
                    tmpData.add(tmpImgList.get(i).getImg1());
                }

                // Three columns, each cell a third of the list width: a 300px list gives 100px.
                ItemEntity item1 = new ItemEntity("",
                        "", "",
                        3,mImgListview.getWidth()/3
                        ,1,
                        tmpData);
                itemEntities.add(item1);
                mImgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
            }else{

                mImgListview.setVisibility(ListView.GONE);
            }


        }
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    public interface OperTsClickListener{
    }
}
