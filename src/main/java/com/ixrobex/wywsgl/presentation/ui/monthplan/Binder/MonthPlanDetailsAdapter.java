/*
 * Supplies ListView rows for a list of DataList plan entries, reusing row views through a
 * ViewHolder kept in each view's tag. Each row shows the plan's name, type, content and time. When
 * the entry has a photo time, the row also shows a report block with description, GPS address,
 * photographer and a nested image list; otherwise it shows the no-data text plus edit and report
 * buttons. Button clicks go to an OperMPClickListener set through setOperMPClickListtener. A
 * static position-to-boolean selection map gets one false per entry whenever an adapter is
 * constructed.
 */
package com.ixrobex.wywsgl.presentation.ui.monthplan.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class MonthPlanDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataLists;
    /**
     * Static, so one map is shared by every instance of this adapter and each constructor replaces
     * it; keys are row positions 0 to size-1.
     */
    private static HashMap<Integer, Boolean> isSelected;


    private OperMPClickListener operMPClickListener;// 事件回调监听
    /**
     * Rebuilt for each bound row that has images, so it only ever holds the entry of the most
     * recently bound such row.
     */
    private ArrayList<ItemEntity> itemEntities;

    /**
     * The caller's list is stored by reference, so later changes to it show up in getCount and
     * getView, but the selection map is filled only here and gets no keys for entries added
     * afterwards.
     */
    public MonthPlanDetailsAdapter(Context context, List<DataList> planEntities){
        this.mContext = context;
        this.dataLists = planEntities;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }
    // 初始化isSelected的数据
    private void initDate(){
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the plan when the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList item = dataLists.get(position);
        LayoutInflater lf = LayoutInflater.from(mContext);
        ViewHolder holder;

        // A recycled convertView already carries its ViewHolder in the tag, so findViewById runs
        // only for newly inflated rows.
        if(convertView == null){
            convertView = lf.inflate(R.layout.item_month_plan_details,null);
            holder = new ViewHolder();
            holder.tv_name =  convertView.findViewById(R.id.tv_name);

            holder.tv_typeName =  convertView.findViewById(R.id.tv_typeName);

            holder.btn_edit = convertView.findViewById(R.id.btn_edit);
            holder.btn_clean = convertView.findViewById(R.id.btn_clean);
            holder.btn_baobei = convertView.findViewById(R.id.btn_baobei);
            holder.tv_content=  convertView.findViewById(R.id.tv_content);

            holder.tv_timeStr=  convertView.findViewById(R.id.tv_timeStr);

            holder.tv_no_data = convertView.findViewById(R.id.tv_no_data);
            holder.ly_bb = convertView.findViewById(R.id.ly_bb);
            holder.mImgListview=  convertView.findViewById(R.id.imgListview);
            holder.tv_desc =  convertView.findViewById(R.id.tv_desc);
            holder.tv_address=   convertView.findViewById(R.id.tv_address);
            holder.tv_paiZhaoTime=   convertView.findViewById(R.id.tv_paiZhaoTime);
            holder.tv_pzRealName = convertView.findViewById(R.id.tv_pzRealName);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText("计划"+item.getPlanId()+"  "+item.getName());
        holder.tv_typeName.setText(item.getTypeName());
        holder.tv_content.setText("计划说明："+item.getContent());

        holder.tv_timeStr.setText("计划时间："+item.getTimeStr());

        // A null or empty photo time means no report has been filed yet. Both branches set every
        // visibility because a recycled row otherwise keeps the state of the row it showed last.
        if(TextUtils.isEmpty(item.getPaiZhaoTime())){
            holder.ly_bb.setVisibility(View.GONE);
            holder.tv_no_data.setVisibility(View.VISIBLE);
            holder.btn_edit.setVisibility(View.VISIBLE);
            holder.btn_baobei.setVisibility(View.VISIBLE);
        }else{
            holder.btn_edit.setVisibility(View.GONE);
            holder.btn_baobei.setVisibility(View.GONE);
            holder.tv_no_data.setVisibility(View.GONE);
            holder.ly_bb.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("报备说明："+item.getDesc());
            holder.tv_address.setText("GPS位置："+item.getAddress());
            holder.tv_paiZhaoTime.setText(item.getPaiZhaoTime());
            holder.tv_pzRealName.setText(item.getPzRealName());
            List<ImgList> imgLists = item.getImgList();
            // Each img1 value becomes one URL in a single ItemEntity whose width argument is a
            // third of the list view's current width, e.g. 900 px gives 300. The nested list gets
            // a fresh adapter on every bind.
            if (imgLists!=null && imgLists.size()>0){
                holder.mImgListview.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<>();
                ArrayList<String> list = new ArrayList<>();
                for(int j = 0; j< imgLists.size(); j++) {
                    list.add(imgLists.get(j).getImg1());
                }
                ItemEntity itemEntity = new ItemEntity("", "", "", 3, holder.mImgListview.getWidth()/3, 1, list);
                itemEntities.add(itemEntity);
                holder.mImgListview.setAdapter(new ListItemAdapter1(mContext ,itemEntities));
            }else {
                // Hidden both for a null image list and for an empty one.
                holder.mImgListview.setVisibility(View.GONE);
            }
        }

        // Listeners are reattached on each bind so that a recycled row's buttons act on this
        // position's item, not the one the row held before. Edit passes code 1, report passes code
        // 2, delete passes only the data id, and a click does nothing while no listener is set.
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    operMPClickListener.onEdit(v, item, 1);
                }
            }
        });
        holder.btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    operMPClickListener.onDel(v, item.getDataId());
                }
            }
        });
        holder.btn_baobei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    operMPClickListener.onBB(v, item, 2);
                }
            }
        });
        return convertView;
    }


    public void setOperMPClickListtener (OperMPClickListener operMPClickListtener) {
        this.operMPClickListener = operMPClickListtener;
    }

    /**
     * 每个item的选择状态
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for all instances; the next constructor call replaces it again.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        MonthPlanDetailsAdapter.isSelected = isSelected;
    }

    class ViewHolder{
        TextView tv_name,tv_typeName;
        ImageView  btn_edit,btn_clean,btn_baobei;
        TextView tv_content,tv_timeStr;
        LinearLayout ly_bb;
        ListView mImgListview;
        TextView tv_desc,tv_address,tv_paiZhaoTime,tv_pzRealName,tv_no_data;
    }

    /**
     * Callbacks for the three row buttons; getView passes 1 for edit and 2 for report, so one
     * handler can tell them apart.
     */
    public interface OperMPClickListener{
        public void onEdit(View v, DataList entity, int code);
        public void onDel(View v, int id);
        public void onBB(View v, DataList entity, int code);
    }


}
