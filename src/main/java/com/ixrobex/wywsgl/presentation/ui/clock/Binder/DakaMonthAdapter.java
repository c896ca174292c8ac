/*
 * Shows one row per day of a month of clock-in records, each with its date, an optional make-up
 * button and either a nested list of that day's entries or a no-data label. getView binds a
 * DataList to a recycled row and gives the day's GpsList entries to a fresh DakaMonthItemAdapter.
 * Clicks from the make-up button, the nested rows and the nested delete icons all go to the one
 * OperBKClick set through setOperBKClick. A listener that is never set means these clicks do
 * nothing.
 */
package com.ixrobex.wywsgl.presentation.ui.clock.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.GpsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DakaMonthAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    /**
     * Static, so every instance shares one map, and each constructor replaces it; getIsSelected
     * returns the map of the most recently built adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperBKClick OperBKClick;
    private DakaMonthItemAdapter adapter;
    public DakaMonthAdapter(Context context, List<DataList> lst) {
        this.mContext = context;
        this.dataList = lst;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }
    /**
     * Puts a false entry for each index 0..size-1, so a list of 3 days gives {0=false, 1=false,
     * 2=false}; an empty list leaves the map empty.
     */
    private void initDate(){
        for(int i = 0; i < dataList.size(); i++) {
            getIsSelected().put(i,false);
        }
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final DataList bean = dataList.get(i);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        ViewHolder viewHolder = null;
        // Inflates and looks up the child views only when no recycled row is given; otherwise the
        // holder cached in the row's tag is reused.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_daka_month, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_date_show = (TextView) convertView.findViewById(R.id.tv_date_show);
            viewHolder.btn_buka = (TextView) convertView.findViewById(R.id.btn_buka);
            viewHolder.listview = (ListView4ScrollView) convertView.findViewById(R.id.lv_data);
            viewHolder.tv_no_data = (TextView) convertView.findViewById(R.id.tv_no_data);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_date_show.setText(bean.getDateClock()+"");
        // An isAllowBuKa of 0 hides the make-up button; any other value shows it.
        if(bean.getIsAllowBuKa()==0){
            viewHolder.btn_buka.setVisibility(View.GONE);
        }else{
            viewHolder.btn_buka.setVisibility(View.VISIBLE);
        }
        // Chooses between the nested list and the no-data label by the size of getGpsList, so that
        // list must not be null.
        if(bean.getGpsList().size()>0){
            viewHolder.listview.setVisibility(View.VISIBLE);
            viewHolder.tv_no_data.setVisibility(View.GONE);
            // The child adapter gets this list while it is still empty, so its initDate adds no
            // entries; the addAll that follows still shows every entry, because the adapter holds
            // the same list object.
            List<GpsList> gpsList = new ArrayList<>();
            adapter = new DakaMonthItemAdapter(mContext, gpsList);
            gpsList.addAll(bean.getGpsList());
            viewHolder.listview.setAdapter(adapter);
            // Passes a delete on a nested row up to this adapter's listener, checking for null at
            // click time so a listener set later is still used.
            adapter.setOperDelClick(new DakaMonthItemAdapter.OperDelClick() {
                @Override
                public void DelClick(int dataId) {
                    if(OperBKClick != null){
                        OperBKClick.DelClick(dataId);
                    }
                }
            });
        }else{
            viewHolder.listview.setVisibility(View.GONE);
            viewHolder.tv_no_data.setVisibility(View.VISIBLE);
        }

        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.btn_buka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the day's bean on the button under R.id.one and reads it back at once, so
                // the listener gets the DataList of the row that was clicked.
                finalViewHolder.btn_buka.setTag(R.id.one,bean);
                if(OperBKClick != null){
                    DataList bean = (DataList) view.getTag(R.id.one);
                    OperBKClick.Click(view,bean,1);//1:补卡
                }
            }
        });
        // pos indexes the day's own getGpsList, which has the same order as the copy shown in the
        // nested list; the day's date string goes with the entry.
        viewHolder.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if(OperBKClick != null){
                    OperBKClick.ItemClick(bean.getGpsList().get(pos),bean.getDateClock());
                }
            }
        });
        return convertView;
    }

    public void setOperBKClick(OperBKClick operBKClick) {
        OperBKClick = operBKClick;
    }

    /**
     * Callbacks for the host screen: Click for the make-up button (type 1), ItemClick for a nested
     * entry, and DelClick with the id of the entry to delete.
     */
    public interface OperBKClick{
        void Click(View view,DataList info,int type);
        void ItemClick(GpsList info,String date);
        void DelClick(int dataId);
    }

    class ViewHolder {
        private TextView tv_date_show;
        private TextView btn_buka;
        private ListView4ScrollView listview;
        private TextView tv_no_data;
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DakaMonthAdapter.isSelected = isSelected;
    }
}
