/*
 * Shows one day's clock-in entries as rows inside a DakaMonthAdapter row. getView takes one of two
 * layouts depending on getIsBuka: a normal entry shows its type, project, location and fence, and
 * a make-up entry shows its type name and a status coloured by getColorValue. A details button
 * opens ClockDetailsActivity with the entry. A delete icon reports the entry's data id through the
 * OperDelClick set by the parent adapter.
 */
package com.ixrobex.wywsgl.presentation.ui.clock.Binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.GpsList;
import com.ixrobex.wywsgl.presentation.ui.clock.ClockDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class DakaMonthItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<GpsList> gpsList;

    /**
     * Static and replaced by each constructor, so all instances share the map of the most recently
     * built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperDelClick OperDelClick;

    public DakaMonthItemAdapter(Context context, List<GpsList> lst) {
        this.mContext = context;
        this.gpsList = lst;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }
    /**
     * Adds index keys 0..size-1 set to false for the list as it is when the adapter is built;
     * items added later get no entry.
     */
    private void initDate(){
        for(int i = 0; i < gpsList.size(); i++) {
            getIsSelected().put(i,false);
        }
    }
    @Override
    public int getCount() {
        return gpsList.size();
    }

    @Override
    public Object getItem(int i) {
        return gpsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final GpsList bean = gpsList.get(i);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder = null;
        // Views are looked up once per inflated row and cached in its tag; each branch below sets
        // the visibility of every view it uses, because a recycled row keeps the state of its last
        // item.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_daka_month_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_railAddress = (TextView) convertView.findViewById(R.id.tv_railAddress);
            viewHolder.tv_gps = (TextView) convertView.findViewById(R.id.tv_gps);
            viewHolder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            viewHolder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.btn_look_details = (TextView) convertView.findViewById(R.id.btn_look_details);
            viewHolder.tv_dept_name = (TextView) convertView.findViewById(R.id.tv_dept_name);
            viewHolder.btn_del = (ImageView) convertView.findViewById(R.id.btn_del);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_time.setText(bean.getTimeStr()+"");
        // getIsBuka 0 takes the normal-entry layout; any other value takes the make-up layout in
        // the else branch.
        if(bean.getIsBuka() == 0){//正常打卡
            viewHolder.tv_typeName.setVisibility(View.GONE);
            viewHolder.tv_statusStr.setVisibility(View.GONE);
            viewHolder.tv_type.setVisibility(View.VISIBLE);
            viewHolder.tv_type.setText(bean.getTypeName());

            // A deptId of exactly 0 hides the project line; any other id shows it with
            // getDeptName.
            if(bean.getDeptId()==0){
                viewHolder.tv_dept_name.setVisibility(View.GONE);
            }else{
                viewHolder.tv_dept_name.setVisibility(View.VISIBLE);
                viewHolder.tv_dept_name.setText("签到项目："+bean.getDeptName());
            }

            // Type 1 shows the location with one label, type 2 shows it with another label plus
            // the details button, and any other type hides both.
            if(bean.getType() == 1){
                viewHolder.tv_gps.setVisibility(View.VISIBLE);
                viewHolder.btn_look_details.setVisibility(View.GONE);
                viewHolder.tv_gps.setText("打卡位置："+bean.getLocationAddress());
            }else if(bean.getType() == 2){
                viewHolder.tv_gps.setVisibility(View.VISIBLE);
                viewHolder.btn_look_details.setVisibility(View.VISIBLE);
                viewHolder.tv_gps.setText("签到位置："+bean.getLocationAddress());
            }else{
                viewHolder.tv_gps.setVisibility(View.GONE);
                viewHolder.btn_look_details.setVisibility(View.GONE);
                viewHolder.tv_gps.setText(bean.getLocationAddress());
            }

            // This runs after the type block on purpose: a WIFI fence (railType 1) hides the
            // location line even for type 1 or 2, and any other fence type shows it again, even
            // for an unlisted type.
            if(TextUtils.isEmpty(bean.getRailAddress())){
                viewHolder.tv_railAddress.setVisibility(View.GONE);
            }else{
                viewHolder.tv_railAddress.setVisibility(View.VISIBLE);
                if(bean.getRailType() == 1){
                    viewHolder.tv_railAddress.setText("围栏名称："+bean.getRailAddress()+"(WIFI)");
                    viewHolder.tv_gps.setVisibility(View.GONE);
                }else{
                    viewHolder.tv_railAddress.setText("围栏名称："+bean.getRailAddress());
                    viewHolder.tv_gps.setVisibility(View.VISIBLE);
                }
            }

            // An isAllowEdit of 0 hides the delete icon; any other value shows it. The make-up
            // branch applies the same rule.
            if(bean.getIsAllowEdit()==0){
                viewHolder.btn_del.setVisibility(View.GONE);
            }else{
                viewHolder.btn_del.setVisibility(View.VISIBLE);
            }
        }else{//补卡
            // A make-up entry hides the location, type, fence, project and details views and shows
            // only the type name and status.
            viewHolder.tv_gps.setVisibility(View.GONE);
            viewHolder.tv_typeName.setVisibility(View.VISIBLE);
            viewHolder.tv_statusStr.setVisibility(View.VISIBLE);
            viewHolder.tv_type.setVisibility(View.GONE);
            viewHolder.tv_railAddress.setVisibility(View.GONE);
            viewHolder.tv_dept_name.setVisibility(View.GONE);
            viewHolder.btn_look_details.setVisibility(View.GONE);
            viewHolder.tv_typeName.setText(bean.getTypeName());
            viewHolder.tv_statusStr.setText(bean.getStatusStr());
            // The status is recoloured only when a colour string is present; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            if (!TextUtils.isEmpty(bean.getColorValue())) {
                viewHolder.tv_statusStr.setTextColor(Color.parseColor(bean.getColorValue()));
            }
            if(bean.getIsAllowEdit()==0){
                viewHolder.btn_del.setVisibility(View.GONE);
            }else{
                viewHolder.btn_del.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.btn_look_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the details screen with the signed-in user's name from AppContext and the
                // entry itself, so GpsList must be storable as an Intent extra.
                Intent intent = new Intent(mContext, ClockDetailsActivity.class);
                intent.putExtra("realName", AppContext.realName);
                intent.putExtra("item", bean);
                mContext.startActivity(intent);
            }
        });

        // Sends only the entry's data id; the null check runs at click time, so a listener set
        // after binding still gets the click.
        viewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(OperDelClick != null){
                    OperDelClick.DelClick(bean.getDataId());
                }
            }
        });
        return convertView;
    }

    public void setOperDelClick(OperDelClick operDelClick) {
        OperDelClick = operDelClick;
    }

    /**
     * Set by DakaMonthAdapter, which forwards the id to its own listener.
     */
    public interface OperDelClick{
        void DelClick(int dataId);
    }

    class ViewHolder {
        private TextView tv_time;
        private TextView tv_railAddress;
        private TextView tv_gps;
        private TextView tv_typeName;
        private TextView tv_statusStr;
        private TextView tv_type;
        private TextView btn_look_details;
        private TextView tv_dept_name;
        private ImageView btn_del;
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DakaMonthItemAdapter.isSelected = isSelected;
    }
}
