/*
 * Binds ManageList rows to a ListView as an icon, a name and a description. getView reuses row
 * views through a ViewHolder stored in the view's tag. It picks a bundled icon by the row's dataId
 * and loads it with Glide. The constructor also fills a static position-to-false map that is
 * exposed through static accessors.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ManageList;

import java.util.HashMap;
import java.util.List;

public class ManageDeptAdapter extends BaseAdapter {

    private Context mContext;
    private List<ManageList> deptList;
    /**
     * Static and shared by all instances: building a new adapter replaces the map every caller of
     * getIsSelected sees.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public ManageDeptAdapter(Context context, List<ManageList> lists ){
        this.mContext=context;
        this.deptList=lists;
        isSelected = new HashMap<Integer, Boolean>();
        // Must follow the deptList assignment, since initDate loops over its size and gives each
        // position 0 to size-1 the value false.
        initDate();
    }

    private void initDate() {
        for(int i=0; i< deptList.size();i++) {
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return deptList.size();
    }

    @Override
    public Object getItem(int i) {
        return deptList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, not the row's dataId.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ManageList item = deptList.get(i);

        LayoutInflater inflater=LayoutInflater.from(mContext);
        ViewHolder  tag = null;
        // Child lookups happen only for a new view; a recycled view reads its holder back from the
        // tag.
        if(view==null){
            view= inflater.inflate(R.layout.item_dept_manage,null);
            tag=new ViewHolder();
            tag.mImg = view.findViewById(R.id.d_img);
            tag.mName = view.findViewById(R.id.d_name);
            tag.mDesc = view.findViewById(R.id.d_desc);
            view.setTag(tag);
        }else{
            tag=(ViewHolder)view.getTag();
        }

        // Ids outside 1 to 8 load no image and the view is cleared, so a recycled view shows no icon.
        if (item.getDataId() == 1){
            // Example: dataId 3 fails the checks for 1 and 2 and loads d_kq. Glide's into replaces
            // any request the recycled ImageView still had pending.
            Glide.with(mContext).load(R.mipmap.d_yg).into(tag.mImg);
        } else if (item.getDataId() == 2){
            Glide.with(mContext).load(R.mipmap.d_ch).into(tag.mImg);
        } else if (item.getDataId() == 3){
            Glide.with(mContext).load(R.mipmap.d_kq).into(tag.mImg);
        } else if (item.getDataId() == 4){
            Glide.with(mContext).load(R.mipmap.d_check).into(tag.mImg);
        } else if (item.getDataId() == 5){
            Glide.with(mContext).load(R.mipmap.d_ts).into(tag.mImg);
        } else if (item.getDataId() == 6){
            Glide.with(mContext).load(R.mipmap.d_px).into(tag.mImg);
        } else if (item.getDataId() == 7){
            Glide.with(mContext).load(R.mipmap.d_myd).into(tag.mImg);
        } else if (item.getDataId() == 8){
            Glide.with(mContext).load(R.mipmap.d_dt).into(tag.mImg);
        } else {
            Glide.with(mContext).load((Integer) null).into(tag.mImg);
        }
        // Name and description are set on every bind so a recycled row never keeps the old text.
        tag.mName.setText(item.getName());
        tag.mDesc.setText(item.getDesc());
        return view;
    }

    class ViewHolder{
        ImageView mImg;
        TextView mName;
        TextView mDesc;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ManageDeptAdapter.isSelected = isSelected;
    }
}
