/*
 * Binds JouranlReportList entries to jouranl_write rows, each showing a report-type label and a
 * nested ListView4ScrollView of the entry's template items. Each bind builds a fresh
 * JouranlWriteItemAdapter over a new list copied from getContentList. A click on any inner item is
 * passed to the operJouranlWriteClick callback with the row's type, and the callback field is read
 * at click time. The static position map is rebuilt by each constructor call and shared by all
 * instances.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlReportList;
import com.ixrobex.wywsgl.model.JouranlTemplateItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JouranlWriteAdapter extends BaseAdapter {
    private List<JouranlReportList> reportTypeList;
    private Context mContext;
    private operJouranlWriteClick operJouranlWriteClick;
    /**
     * Static, so a new adapter of this class replaces the map seen through getIsSelected by every
     * instance.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private JouranlWriteItemAdapter writeItemAdapter;

    public JouranlWriteAdapter(Context mContext, List<JouranlReportList>reportTypeList) {
        this.mContext = mContext;
        this.reportTypeList = reportTypeList;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();

    }
    /**
     * Maps each position to false: three report types give {0=false, 1=false, 2=false}. An empty
     * list leaves the map empty.
     */
    private void initDate(){
        for(int i = 0; i < reportTypeList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        return reportTypeList.size();
    }

    @Override
    public Object getItem(int directionvalue) {
        return reportTypeList.get(directionvalue);
    }

    @Override
    public long getItemId(int directionvalue) {
        return directionvalue;
    }

    @Override
    public View getView(final int directionvalue, View contentView, ViewGroup arg2) {
        final JouranlReportList bean = reportTypeList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Inflates only when no row is recycled and caches its views in a ViewHolder tag. A reused
        // row takes its holder from the tag.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.jouranl_write, null);
            holder = new ViewHolder(contentView,directionvalue);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.tv_name.setTag(directionvalue);
        }

        // Types 1, 2 and 3 each set a fixed label; any other type sets no text, so tv_name keeps
        // whatever it last held.
        if(bean.getType()==1){
            holder.tv_name.setText("日报");
        }else if(bean.getType()==2){
            holder.tv_name.setText("周报");
        }else if(bean.getType()==3){
            holder.tv_name.setText("月报");
        }

        // A new list and adapter per bind tie the inner list to this row. The adapter keeps the
        // list by reference, so the addAll below is what it shows.
        List<JouranlTemplateItem> itemList = new ArrayList<>();
        writeItemAdapter = new JouranlWriteItemAdapter(mContext,itemList);
        // A null or empty content list hides the inner list with GONE. A non-empty one is made
        // visible, filled and attached.
        if( bean.getContentList()!=null&&bean.getContentList().size() > 0){
            itemList.clear();
            holder.list_content.setVisibility(View.VISIBLE);
            itemList.addAll(bean.getContentList());
            holder.list_content.setAdapter(writeItemAdapter);
            writeItemAdapter.notifyDataSetChanged();
        }else {
            holder.list_content.setVisibility(View.GONE);
        }
        // The handler is set even when the inner list is hidden. Every item reports the same
        // bean.getType(), whatever position was clicked.
        holder.list_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (operJouranlWriteClick != null) {
                    operJouranlWriteClick.JumpClick(view,bean.getType());
                }
            }
        });

        return contentView;
    }
    public void setoperJouranlWriteClick(operJouranlWriteClick listener){
        this.operJouranlWriteClick = listener;
    }
    public interface operJouranlWriteClick{
        /**
         * The second argument carries the row's report type, as passed by the inner item click
         * handler.
         */
        void JumpClick(View view,int isCanDel);
    }
    class ViewHolder {
        LinearLayout btn_ly;
        TextView tv_name;
        ListView4ScrollView list_content;
        public ViewHolder(View view,int directionvalue) {
            btn_ly = view.findViewById(R.id.btn_ly);
            tv_name = view.findViewById(R.id.tv_name);
            list_content = view.findViewById(R.id.list_content);
            tv_name.setTag(directionvalue);
        }
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        JouranlWriteAdapter.isSelected = isSelected;
    }
}
