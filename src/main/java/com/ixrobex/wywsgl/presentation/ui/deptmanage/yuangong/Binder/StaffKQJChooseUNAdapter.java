/*
 * Works like StaffKQJChooseAdapter over the same KaoqinjiList data and the same
 * item_staff_kqj_choose layout. Each row hides the delete button and the info area with its icons
 * and shows only the name, the counts and the other button. Rows are recycled through a ViewHolder
 * kept in the row tag. Tapping the visible button passes the entry's data id to onDr of the
 * registered OperKQJClickListtener. Its static selection map is separate from
 * StaffKQJChooseAdapter's and is reset to all-false positions on each construction.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinjiList;

import java.util.HashMap;
import java.util.List;

public class StaffKQJChooseUNAdapter extends BaseAdapter {

    /**
     * Shared by all instances of this class; each new adapter replaces it, so code that kept the
     * old map through getIsSelected still holds the previous one.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * 上下文
     */
    private Context mContext;

    private List<KaoqinjiList> kaoqinjiList;
    public StaffKQJChooseUNAdapter(Context mContext, List<KaoqinjiList> kaoqinjiList) {
        this.mContext = mContext;
        this.kaoqinjiList = kaoqinjiList;
        isSelected = new HashMap<>();
        // 初始化数据
        initDate();
    }

    // 初始化 设置所有item都为未选择
    private void initDate(){
        // Writes one false entry per current position, e.g. keys 0 and 1 for a two-item list.
        for(int i=0;i<kaoqinjiList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return kaoqinjiList.size();
    }

    @Override
    public Object getItem(int position) {
        return kaoqinjiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KaoqinjiList item = kaoqinjiList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        if (convertView == null) {
            // Same layout as StaffKQJChooseAdapter, so rows from both adapters contain the same
            // views and differ only in what getView shows or hides.
            convertView = inflater.inflate(R.layout.item_staff_kqj_choose, null);
            holder = new ViewHolder();
            holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvAllSum = (TextView) convertView.findViewById(R.id.tv_allSum);
            holder.mTvUseSum = (TextView) convertView.findViewById(R.id.tv_useSum);
            holder.mBtnDel = (TextView) convertView.findViewById(R.id.btn_del);
            holder.mBtnDr = (TextView) convertView.findViewById(R.id.btn_dr);
            holder.mLyInfo = (LinearLayout) convertView.findViewById(R.id.ly_info);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(item.getName());
        holder.mTvAllSum.setText("容量  "+item.getAllSum());
        holder.mTvUseSum.setText("已用  "+item.getUseSum());
        // The visibilities are fixed: the delete button and info area are GONE, so a row shows
        // only the name, the counts and this button.
        holder.mBtnDel.setVisibility(View.GONE);
        holder.mBtnDr.setVisibility(View.VISIBLE);
        holder.mLyInfo.setVisibility(View.GONE);

        // Rebound on every getView so that a recycled row reports the id of the item it now shows;
        // a null listener makes the tap a no-op.
        holder.mBtnDr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operKQJClickListtener != null){
                    operKQJClickListtener.onDr(v,item.getDataId());
                }
            }
        });
        return convertView;
    }
    class ViewHolder{
        TextView           mName;
        TextView           mTvAllSum;
        TextView           mTvUseSum;
        TextView           mBtnDel;
        TextView           mBtnDr;
        LinearLayout       mLyInfo;
        LinearLayout       mLyhasFaceInfo;
        LinearLayout       mLyhasZhiWen;
        LinearLayout       mLyhasPassword;
    }
    /**
     * Stays null until setOperKQJClickListtener is called.
     */
    private OperKQJClickListtener operKQJClickListtener;
    public void setOperKQJClickListtener(OperKQJClickListtener operKQJClickListtener) {
        this.operKQJClickListtener = operKQJClickListtener;
    }
    public interface OperKQJClickListtener{
        void onDr(View v,int dataID);
    }
    /**
     * Returns null before any instance has been built.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffKQJChooseUNAdapter.isSelected = isSelected;
    }


}
