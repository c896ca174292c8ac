package com.ixrobex.wywsgl.presentation.ui.xcsk.Binder;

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
import com.ixrobex.wywsgl.model.ImgList;

import java.util.List;

/**
 * The clock photos of one person on one day, in the grid of the photo check screen
 * (KQUserinfoActivity). One cell per photo: the picture and its caption (the clock it belongs
 * to).
 */
public class XCSKKaoqinDakaAdapter extends BaseAdapter {
    private Context mContext;
    private List<ImgList> imgList;

    public XCSKKaoqinDakaAdapter(Context context, List<ImgList> lst) {
        this.mContext = context;
        this.imgList = lst;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImgList item = imgList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_xcsk_kq_img, null);
            holder = new ViewHolder();
            holder.img_daka = (ImageView) convertView.findViewById(R.id.img_daka);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The thumbnail is enough for a grid cell; without one the full picture is loaded.
        String url = TextUtils.isEmpty(item.getThumbImg()) ? item.getImg1() : item.getThumbImg();
        Glide.with(mContext).load(url).into(holder.img_daka);
        if (TextUtils.isEmpty(item.getName())) {
            holder.tv_name.setVisibility(View.GONE);
        } else {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name.setText(item.getName());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_daka;
        TextView tv_name;
    }
}
