/*
 * Binds a List<DataList> to item_dept_user_do cells. Each bind loads the sex placeholder and then
 * any avatar through Glide, sets the real name, and attaches a new delete listener that captures
 * the row's item. The adapter never edits the list; the listener set through
 * setOperKQJClickListtener receives the dataId, and removing the person is left to whoever holds
 * the list.
 */
package com.ixrobex.wywsgl.presentation.ui.deptSet.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.roundimage.CircleImageView;

import java.util.List;

/**
 * Grid of the people linked to an area on its detail screen: avatar and real name, with a delete
 * mark that reports the person's dataId through OperDDelClickListtener.
 */
public class DeptUserDoAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    /**
     * Stays null until setOperKQJClickListtener is called; it is read at tap time, not at bind
     * time.
     */
    private OperDDelClickListtener operDDelClickListtener;

    public DeptUserDoAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = dataList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dept_user_do, null);
            holder = new ViewHolder();
            holder.img_avatarImg = convertView.findViewById(R.id.img_avatarImg);
            holder.tv_realName = convertView.findViewById(R.id.tv_realName);
            holder.img_del = convertView.findViewById(R.id.img_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Sex 1 gives the man image and any other value the woman image. Loading it on every bind
        // also clears a recycled cell's old avatar.
        Glide.with(mContext).asBitmap().load(item.getSex() == 1 ? R.mipmap.man : R.mipmap.woman).into(holder.img_avatarImg);
        // The remote avatar replaces the placeholder only when isAvatar is 1 and avatarImg is
        // non-empty.
        if (item.getIsAvatar() == 1 && !TextUtils.isEmpty(item.getAvatarImg())) {
            Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_avatarImg);
        }
        holder.tv_realName.setText(item.getRealName());
        // A new listener per bind, so a recycled cell reports the person it now shows.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDDelClickListtener != null) {
                    // The dataId is sent rather than the position, so the receiver gets the
                    // person's id whatever the order of the list.
                    operDDelClickListtener.onDel(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        CircleImageView img_avatarImg;
        TextView tv_realName;
        ImageView img_del;
    }

    public void setOperKQJClickListtener(OperDDelClickListtener listener) {
        this.operDDelClickListtener = listener;
    }

    public interface OperDDelClickListtener {
        /**
         * The view passed in is img_del, the mark that was pressed.
         */
        void onDel(View view, int dataId);
    }
}
