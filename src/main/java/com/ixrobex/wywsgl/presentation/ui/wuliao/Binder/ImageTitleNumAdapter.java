/*
 * Binds ItemList entries into a banner, one page per item, each showing the item's first image and
 * a page counter. The banner library creates holders through onCreateHolder and binds each page
 * through onBindView, passing the page index and the page count.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.ItemList;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleNumAdapter extends BannerAdapter<ItemList, ImageTitleNumAdapter.BannerViewHolder> {

    private Context mContext;

    public ImageTitleNumAdapter(Context mContext,List<ItemList> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ItemList data, int position, int size) {
        Glide.with(mContext).load(data.getImg1()).into(holder.imageView);
        // The title is cleared on every bind so a reused holder never shows leftover text.
        holder.title.setText("");
        // position is 0-based, so the second of four pages reads "2/4".
        holder.numIndicator.setText((position+1)+"/"+size);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView title,numIndicator;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_banner);
            title = view.findViewById(R.id.bannerTitle);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
