/*
 * Binds JouranlUserInfoItem entries to jouranl_total rows that show an avatar, the name, four
 * count labels and, when the entry has uncommitted dates, a nested MyGridView listing them. Each
 * getView builds a fresh JouranlTotlaItemAdapter over a new list, fills that list from
 * getUnCommittedList and attaches it, so no two rows share inner data. The jouranlTotlaItemAdapter
 * field holds only the adapter from the most recent bind.
 */
package com.ixrobex.wywsgl.presentation.ui.Jouranl.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.Diy.MyGridView;
import com.ixrobex.wywsgl.Diy.ZQImageViewRoundOval;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.JouranlObjectItem;
import com.ixrobex.wywsgl.model.JouranlUserInfoItem;

import java.util.ArrayList;
import java.util.List;

public class JouranlTotlaAdapter extends BaseAdapter {
    private JouranlTotlaItemAdapter jouranlTotlaItemAdapter;
    private Context mContext;
    private List<JouranlUserInfoItem> userInfoList;

    public JouranlTotlaAdapter (Context mContext, List<JouranlUserInfoItem> userInfoList) {
        this.mContext = mContext;
        this.userInfoList = userInfoList;
    }

    @Override
    public int getCount() {
        return userInfoList.size();
    }

    @Override
    public Object getItem(int directionvalue) {
        return userInfoList.get(directionvalue);
    }

    @Override
    public long getItemId(int directionvalue) {
        return directionvalue;
    }

    @Override
    public View getView(final int directionvalue, View contentView, ViewGroup arg2) {
        JouranlUserInfoItem item = userInfoList.get(directionvalue);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // With no recycled row, inflate one and cache its views in a ViewHolder tag. Otherwise
        // reuse the cached holder and refresh its position tag.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.jouranl_total, null);
            holder = new ViewHolder(contentView,directionvalue);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
            holder.tv_name.setTag(directionvalue);
        }

        // A getSex() of 1 picks R.mipmap.man as the default avatar; any other value picks
        // R.mipmap.woman.
        if(item.getSex()==1){
            Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);
        }else {
            Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);
        }
        // The URL request goes into the same view after the default icon and replaces it.
        if(!TextUtils.isEmpty(item.getUserThumb())){
            Glide.with(mContext).load(item.getUserThumb()).into(holder.img_avatarUrl);
        }

        holder.tv_name.setText(item.getRealName());

        // Each label joins a fixed prefix, the count and a unit suffix; a getDaySum() of 20 shows
        // the prefix, then "20", then the suffix.
        holder.tv_1.setText("本月共："+item.getDaySum()+"天");
        holder.tv_2.setText("日报："+item.getDailySum()+"份");
        holder.tv_3.setText("周报："+item.getWeeklySum()+"份");
        holder.tv_4.setText("月报："+item.getMonthlySum()+"份");

        List<JouranlObjectItem> unCommittedList = new ArrayList<>();
        // The inner adapter keeps this list by reference. Filling the list after construction is
        // therefore what the grid displays.
        jouranlTotlaItemAdapter = new JouranlTotlaItemAdapter(mContext,unCommittedList);
        // A null or empty uncommitted list hides the date area with GONE, so it takes no space in
        // the row.
        if(item.getUnCommittedList()!=null&&item.getUnCommittedList().size()>0){
            holder.ly_date.setVisibility(View.VISIBLE);
            unCommittedList.clear();
            unCommittedList.addAll(item.getUnCommittedList());
            // Attaching the adapter makes the grid read it, and notifyDataSetChanged asks it to
            // redraw from the filled list.
            holder.list_date.setAdapter(jouranlTotlaItemAdapter);
            jouranlTotlaItemAdapter.notifyDataSetChanged();
        }else {
            holder.ly_date.setVisibility(View.GONE);
        }
        return contentView;
    }

    class ViewHolder {
        private ZQImageViewRoundOval img_avatarUrl;
        private TextView tv_name,tv_1,tv_2,tv_3,tv_4;
        private LinearLayout ly_date;
        private MyGridView list_date;
        public ViewHolder(View view,int directionvalue) {
            img_avatarUrl = view.findViewById(R.id.img_avatarUrl);
            tv_name = view.findViewById(R.id.tv_name);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
            tv_3 = view.findViewById(R.id.tv_3);
            tv_4 = view.findViewById(R.id.tv_4);
            ly_date = view.findViewById(R.id.ly_date);
            list_date = view.findViewById(R.id.list_date);
            tv_name.setTag(directionvalue);
        }
    }
}
