/*
 * Lists KaoqinjiList entries in a BaseAdapter, with one item_staff_kqj_choose row per entry
 * showing the name, two counts, a delete button and three icons switched by the entry's flags. The
 * constructor keeps the list by reference and resets a static map from position to Boolean,
 * setting every current position to false. getView reuses rows through a ViewHolder kept in the
 * row tag. A delete tap passes the entry's data id to the listener given to
 * setOperKQJClickListtener.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.KaoqinjiList;

import java.util.HashMap;
import java.util.List;

public class StaffKQJChooseAdapter extends BaseAdapter {

    /**
     * Static, so one map is shared by every instance of this class; each constructor call replaces
     * it with a fresh map, and the static accessors let outside code read or swap it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    /**
     * 上下文
     */
    private Context mContext;

    private List<KaoqinjiList> kaoqinjiList;
    public StaffKQJChooseAdapter(Context mContext, List<KaoqinjiList> kaoqinjiList) {
        this.mContext = mContext;
        this.kaoqinjiList = kaoqinjiList;
        // Must come before initDate, which fills this map through getIsSelected; with an empty
        // list the map stays empty.
        isSelected = new HashMap<>();
        // 初始化数据
        initDate();
    }

    // 初始化 设置所有item都为未选择
    private void initDate(){
        // Keys are row positions 0..size-1, so a three-entry list gives {0=false, 1=false,
        // 2=false}; entries added to the list later get no key here.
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
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KaoqinjiList item = kaoqinjiList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_kqj_choose, null);
            holder = new ViewHolder();
            holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.mTvAllSum = (TextView) convertView.findViewById(R.id.tv_allSum);
            holder.mTvUseSum = (TextView) convertView.findViewById(R.id.tv_useSum);
            holder.mBtnDel = (TextView) convertView.findViewById(R.id.btn_del);
            holder.mBtnDr = (TextView) convertView.findViewById(R.id.btn_dr);
            holder.mLyInfo = (LinearLayout) convertView.findViewById(R.id.ly_info);
            holder.mImghasFaceInfo = (ImageView) convertView.findViewById(R.id.img_hasFaceInfo);
            holder.mImghasZhiWen = (ImageView) convertView.findViewById(R.id.img_hasZhiWen);
            holder.mImghasPassword = (ImageView) convertView.findViewById(R.id.img_hasPassword);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(item.getName());
        holder.mTvAllSum.setText("容量  "+item.getAllSum());
        holder.mTvUseSum.setText("已用  "+item.getUseSum());
        // This adapter always shows the delete button and info area and hides the other button;
        // StaffKQJChooseUNAdapter uses the same layout with the opposite settings.
        holder.mBtnDel.setVisibility(View.VISIBLE);
        holder.mBtnDr.setVisibility(View.GONE);
        holder.mLyInfo.setVisibility(View.VISIBLE);
        // Only a flag of exactly 1 shows the icon; 0 or any other value hides it with GONE, so it
        // takes no space. The two icons below follow the same rule.
        if (item.getHasFaceInfo() == 1){
            holder.mImghasFaceInfo.setVisibility(View.VISIBLE);
        }else {
            holder.mImghasFaceInfo.setVisibility(View.GONE);
        }
        if (item.getHasZhiWen() == 1){
            holder.mImghasZhiWen.setVisibility(View.VISIBLE);
        }else {
            holder.mImghasZhiWen.setVisibility(View.GONE);
        }
        if (item.getHasPassword() == 1){
            holder.mImghasPassword.setVisibility(View.VISIBLE);
        }else {
            holder.mImghasPassword.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a tap reports the id of the item now shown; with no listener set the tap does nothing.
        holder.mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operKQJDelClickListtener != null){
                    operKQJDelClickListtener.onDel(v,item.getDataId());
                }
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views; mBtnDr is only ever hidden in this adapter.
     */
    class ViewHolder{
        TextView           mName;
        TextView           mTvAllSum;
        TextView           mTvUseSum;
        TextView           mBtnDel;
        TextView           mBtnDr;
        LinearLayout       mLyInfo;
        ImageView          mImghasFaceInfo;
        ImageView          mImghasZhiWen;
        ImageView          mImghasPassword;
    }
    /**
     * Stays null until setOperKQJClickListtener is called, which the click handler checks.
     */
    private OperKQJDelClickListtener operKQJDelClickListtener;
    public void setOperKQJClickListtener(OperKQJDelClickListtener operKQJDelClickListtener) {
        this.operKQJDelClickListtener = operKQJDelClickListtener;
    }
    public interface OperKQJDelClickListtener{
        void onDel(View v,int dataID);
    }
    /**
     * Returns the shared static map, which is null until the first adapter is constructed.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffKQJChooseAdapter.isSelected = isSelected;
    }


}
