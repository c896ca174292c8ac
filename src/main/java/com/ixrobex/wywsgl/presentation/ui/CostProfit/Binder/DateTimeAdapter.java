/*
 * Lists years in a ListView, each row showing a year label and a grid of that year's months, built
 * from the DateList items passed to the constructor. getView gives every call a fresh
 * DateMonthAdapter over a copy of the row's MonthItem list. It also attaches a grid click handler
 * that reports the chosen month and year to the operDateClick callback when one is set. The static
 * isSelected map is replaced by each new instance and filled with false for every position, so all
 * instances share the state of the newest one.
 */
package com.ixrobex.wywsgl.presentation.ui.CostProfit.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.DateList;
import com.ixrobex.wywsgl.presentation.ui.CostProfit.MonthItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择日期的适配器
 * */
public class DateTimeAdapter extends BaseAdapter {
    private Context mContext;
    private operDateClick operDateClick;
    private List<DateList> dateList;
    /**
     * Static map keyed by list position and shared by every instance; each constructor overwrites
     * it.
     */
    private static HashMap<Integer,Boolean> isSelected;
    private DateMonthAdapter dateMonthAdapter;

    public DateTimeAdapter(Context context, List<DateList> dateList) {
        this.mContext = context;
        this.dateList = dateList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    private void initDate() {
        // Adds one false entry per position present at construction; if dateList grows later, no
        // entries are added.
        for (int i = 0; i < dateList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    public int getCount() {
        return dateList.size();
    }

    public Object getItem(int position) {
        return dateList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    class ViewHolder{
        private TextView tv_year;
        private MyGridView gv_month;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        DateList dateListItem = dateList.get(position);
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        // Reuses the holder stored in the view's tag when the list passes back a recycled row, and
        // skips inflation and view lookup.
        if(view == null){
            view = inflater.inflate(R.layout.item_cost_date_time,null);
            holder = new ViewHolder();
            holder.tv_year = (TextView)view.findViewById(R.id.tv_year);
            holder.gv_month = (MyGridView)view.findViewById(R.id.gv_month);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_year.setText(dateListItem.getYear() + "年 ");

        // The month list is a fresh copy for each call, and the click handler below captures it;
        // both are replaced when a recycled row is rebound to another year.
        final List<MonthItem> monthValue = new ArrayList<>();
        dateMonthAdapter = new DateMonthAdapter(mContext,monthValue);
        monthValue.clear();
        monthValue.addAll(dateListItem.getMonthItem());
        holder.gv_month.setAdapter(dateMonthAdapter);
        dateMonthAdapter.notifyDataSetChanged();

        holder.gv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(operDateClick != null){
                    operDateClick.ChooseDate(view,monthValue.get(position).getMonth(),monthValue.get(position).getYear());
                }
            }
        });
        return view;
    }
    public void setoperDateClick(operDateClick operDateClick){
        this.operDateClick = operDateClick;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        DateTimeAdapter.isSelected = isSelected;
    }

    public interface operDateClick{
        public void ChooseDate(View view, int month, int year);
    };
}
