/*
 * Renders one list row per DateList entry: a year label followed by a grid of that year's months,
 * with a fresh DateMonthAdapter built for the grid each time the row is bound. A tap on a month
 * cell goes to the registered operDateClick callback with that cell's month and year. A static
 * position-to-boolean map, shared by every instance, is rebuilt and set to false for each row
 * whenever an adapter is constructed.
 */
package com.ixrobex.wywsgl.presentation.ui.train.Binder;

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

public class DateTimeAdapter extends BaseAdapter {
    private Context mContext;
    private List<DateList> dateList;
    /**
     * Static, so one map serves every DateTimeAdapter; constructing another adapter replaces it
     * for all callers of getIsSelected.
     */
    private static HashMap<Integer,Boolean> isSelected;
    private DateMonthAdapter dateMonthAdapter;

    public DateTimeAdapter(final Context mContext,List<DateList> dateList){
        this.mContext = mContext;
        this.dateList = dateList;
        // The map must exist before initDate runs, since initDate writes through getIsSelected();
        // swapping these two lines throws NullPointerException.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Puts false for positions 0 to size-1; an empty list leaves the map empty, and rows added to
     * dateList afterwards get no entry.
     */
    private void initDate(){
        for (int i = 0; i < dateList.size(); i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DateList dateObj = dateList.get(position);
        final ViewHolder viewHolder;
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        // Rows are recycled, so inflation and child lookup happen only for a new row; a reused row
        // gets its cached holder back from the tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_cost_date_time,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_year = convertView.findViewById(R.id.tv_year);
            viewHolder.gv_month = convertView.findViewById(R.id.gv_month);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        viewHolder.tv_year.setText(dateObj.getYear() + "年 ");
        // The grid's click handler reads this same monthList, so a cell's position indexes
        // straight into it and matches what the grid adapter was given.
        final List<MonthItem> monthList = new ArrayList<>();
        dateMonthAdapter = new DateMonthAdapter(mContext,monthList);
        monthList.clear();
        monthList.addAll(dateObj.getMonthItem());
        viewHolder.gv_month.setAdapter(dateMonthAdapter);
        dateMonthAdapter.notifyDataSetChanged();

        // Replaced on every bind so a recycled row reports the months of the year it now shows;
        // the inner position shadows the row position and is the month cell's index.
        viewHolder.gv_month.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until setoperDateClick has been called.
                if (operDateClick !=null){
                    operDateClick.ChooseDate(view,monthList.get(position).getMonth(),monthList.get(position).getYear());
                }
            }
        });

        return convertView;
    }

    class ViewHolder{
        private TextView tv_year;
        private MyGridView gv_month;

    }

    public interface operDateClick{
        void   ChooseDate(View view,int month, int year);
    }

    /**
     * The field shares its name with the interface; in expressions the name refers to this field.
     */
    private operDateClick operDateClick;
    public void   setoperDateClick(operDateClick operDateClick)
    {
        this.operDateClick=operDateClick;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Swaps the shared map for every instance until the next constructor call replaces it again.
     */
    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        DateTimeAdapter.isSelected = isSelected;
    }
}
