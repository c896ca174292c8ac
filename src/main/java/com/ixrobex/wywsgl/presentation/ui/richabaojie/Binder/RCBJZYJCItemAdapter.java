/*
 * Binds a list of DataList records to ListView rows. Each row shows a sort number, an avatar, a
 * name, a text, a GPS address, an optional description and a nested image list. getView reuses row
 * views through a ViewHolder kept in the view's tag, and it rebinds every field on each call. Row
 * clicks go to an OperJCListtener registered with setoperJCListtener. A static map of per-position
 * selection flags is rebuilt by each constructor call and shared by every instance.
 */
package com.ixrobex.wywsgl.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.model.ImgList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class RCBJZYJCItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;
    /**
     * Static, so every instance shares one map, and each new adapter replaces it; its keys are the
     * positions 0 to size-1 that initDate fills.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperJCListtener operJCListtener;

    /**
     * Overwritten by each getView call that has images, so it only holds the entity of the row
     * bound last.
     */
    private ArrayList<ItemEntity> itemEntities;

    /**
     * dataLists is kept by reference and must not be null; the selection map is sized from it now,
     * so items added later get no entry.
     */
    public RCBJZYJCItemAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Goes through getIsSelected so the static map just assigned is the one filled; a list of
        // three gives keys 0, 1 and 2, all false.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList dataList = dataLists.get(position);
        ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates only when no recycled view is offered; the holder caches the findViewById
        // results in the tag so later calls skip the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_rcbj_zy_jc_item, null);
            holder = new ViewHolder();
            holder.mSort = convertView.findViewById(R.id.tv_sort);
            holder.mHead = convertView.findViewById(R.id.img_head);
            holder.mRealName = convertView.findViewById(R.id.tv_realName);
            holder.mStr = convertView.findViewById(R.id.tv_str);
            holder.mImgListview = convertView.findViewById(R.id.imgListview);
            holder.mGps =  convertView.findViewById(R.id.tv_gps);
            holder.ly_pho= convertView.findViewById(R.id.ly_pho);
            holder.ly_base= convertView.findViewById(R.id.ly_base);
            holder.tv_desc= convertView.findViewById(R.id.tv_desc);
            holder.img_go= convertView.findViewById(R.id.img_go);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.img_go.setVisibility(View.GONE);
        // A global flag in AppContext decides whether the description shows; both branches set
        // visibility because a recycled row may carry an earlier row's state.
        if(AppContext.ShowDesc==1){
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText("作业登记说明："+dataList.getDesc());
        }else{
            holder.tv_desc.setVisibility(View.GONE);
        }
        holder.mSort.setText(dataList.getSort()+"");
        // An uploaded avatar is used when getIsAvatar is 1; otherwise the bundled man icon for sex
        // 1 and the woman icon for any other value.
        if(dataList.getIsAvatar()==1){
            Glide.with(mContext).load(dataList.getAvatarImg()).into(holder.mHead);
        }else{
            if(dataList.getSex()==1){
                Glide.with(mContext).load(R.mipmap.man).into(holder.mHead);
            }else{
                Glide.with(mContext).load(R.mipmap.woman).into(holder.mHead);
            }
        }
        holder.mRealName.setText(dataList.getRealName());
        holder.mStr.setText(dataList.getStr());
        holder.mGps.setText("GPS位置："+dataList.getAddress());

        List<ImgList> imgList = dataList.getImgList();
        // getImgList must not return null here; each image's getImg1 value is collected into one
        // ItemEntity that the nested ListItemAdapter1 shows.
        if(imgList.size()>0){
            holder.mImgListview.setVisibility(View.VISIBLE);
            holder.ly_pho.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<ItemEntity>();

            ArrayList<String> images = new ArrayList<>();
            for(int j=0;j<imgList.size();j++){
                images.add(imgList.get(j).getImg1());
            }
            // The per-image width is (list width - 100) / 3 with integer division, e.g. a list 400
            // pixels wide gives 100.
            ItemEntity entity = new ItemEntity("","","", 3, (holder.mImgListview.getWidth()-100)/3, 1, images);
            itemEntities.add(entity);
            holder.mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));
        }else{
            holder.mImgListview.setVisibility(View.GONE);
            holder.ly_pho.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so it captures this row's dataList; the callback
        // field is read at click time, so registering it after rows are shown still works.
        holder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(operJCListtener!=null){
                    operJCListtener.Details(v,dataList.getDataId());
                }
            }
        });

        return convertView;

    }
    class ViewHolder {
        CircleImageView mHead;
        TextView mRealName;
        TextView mSort;
        TextView mStr;
        ListView mImgListview;
        LinearLayout ly_pho,ly_base;
        TextView mGps;
        TextView tv_desc;
        ImageView img_go;

    }

    public interface OperJCListtener {
        public void Details(View v, int dataId);
    }

    public void setoperJCListtener(OperJCListtener operJCListtener) {
        this.operJCListtener = operJCListtener;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        RCBJZYJCItemAdapter.isSelected = isSelected;
    }

}
