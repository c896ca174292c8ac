/*
 * A ListView adapter that draws one row per DataList entry: a circular avatar, the real name, the
 * user name and a delete button. getView reuses row views through a ViewHolder kept in the view's
 * tag. It shows a gender placeholder before loading any remote avatar, and it hands delete taps to
 * an OperDetailClickListener that the caller registers. A static map from row position to a flag
 * is reset by each constructor, with a false flag for every row.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.deptMapping.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class MappDetailUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Keyed by row position. Because it is static, every instance shares it, and constructing a
     * new adapter replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperDetailClickListener operDetailClickListener;
    private MappDetailItemAdapter itemAdapter;

    //构造方法，参数是上下文对象和要显示的数据
    public MappDetailUserAdapter(Context context, List<DataList> dataList){
        //初始化
        this.mContext = context;
        this.dataList = dataList;
        isSelected = new HashMap<>();
        // Runs after the map is created, since filling it through getIsSelected before that would
        // hit a null map.
        initDate();
    }

    private void initDate() {
        // Puts false for positions 0 to size minus one; for example, three entries give keys 0, 1
        // and 2, and an empty list leaves the map empty.
        for (int i = 0; i<dataList.size(); i++){
            getIsSelected().put(i,false);
        }
    }

    //适配器中的数据集中数据的个数
    @Override
    public int getCount() {
        return dataList.size();
    }

    //获取数据集中与指定索引对应的数据项
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    //获取指定行对应的ID
    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an item's ID shifts when entries before it are
        // removed.
        return position;
    }

    //获取一个在数据集中指定索引的视图来显示数据
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        //当前需要显示的数据
        final DataList item = dataList.get(position);

        //调用view的holder存储item中的每个控件，避免重复查找控件id
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only a fresh row pays for inflation and the four findViewById lookups; a recycled row
        // gets its holder back from the tag.
        if (convertView == null) {
            //根据自定义的Item布局加载布局
            convertView = inflater.inflate(R.layout.item_mapping_detail_user,null);
            holder = new ViewHolder();

            holder.img_avatarImg = (CircleImageView)convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = (TextView)convertView.findViewById(R.id.tv_realName);
            holder.tv_userName = (TextView)convertView.findViewById(R.id.tv_userName);
            holder.btn_del = (TextView)convertView.findViewById(R.id.btn_del);

            convertView.setTag(holder);//将Holder存储到convertView中

        } else {
            //若convertView已经存在则直接使用（复用）
            holder = (ViewHolder) convertView.getTag();
        }

        // The placeholder comes first: sex 1 shows the man icon, and any other value, including 0,
        // shows the woman icon.
        if (item.getSex() == 1){
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.man)
                    .into(holder.img_avatarImg);
        }else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(R.mipmap.woman)
                    .into(holder.img_avatarImg);
        }
        // A non-empty avatar URL starts a second Glide load into the same view, which replaces the
        // placeholder request, so the remote image is what stays.
        if (!TextUtils.isEmpty(item.getAvatarImg())){
            Glide.with(mContext)
                    .load(item.getAvatarImg())
                    .into(holder.img_avatarImg);
        }

        holder.tv_realName.setText(item.getRealName());
        holder.tv_userName.setText(item.getUserName());

        //设置删除数据接口回调
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is registered, taps on delete do nothing.
                if (operDetailClickListener!=null){
                    operDetailClickListener.onDel(v, item.getDataId());
                }

            }
        });

        return convertView;
    }

    class ViewHolder{
        CircleImageView img_avatarImg;
        TextView tv_realName,tv_userName,btn_del;
    }

    /**
     * 删除数据的接口回调
     */
    public interface OperDetailClickListener{
        void onDel(View v, int dataId);
    }
    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replacing the map changes it for every instance at once.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        MappDetailUserAdapter.isSelected = isSelected;
    }
}
