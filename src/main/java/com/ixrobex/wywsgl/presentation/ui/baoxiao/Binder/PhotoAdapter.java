/*
 * Feeds a ListView with one image per path string, loaded by Glide, and reports taps on each row's
 * delete icon to one optional listener together with that row's path. Rows are reused through a
 * ViewHolder in the view's tag, and the image view carries the row position as its tag.
 */
package com.ixrobex.wywsgl.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> imagePaths;
    private operShowPhotoClick operShowPhotoClick;

    public PhotoAdapter(Context mContext, List<String> imagePaths) {
        this.mContext = mContext;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        return imagePaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.jouranl_show_photo, null);
            viewHolder = new ViewHolder(view,i);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)view.getTag();
            // A reused row gets its new position as the image tag here, while a new row gets it in
            // the ViewHolder constructor.
            viewHolder.img_show.setTag(i);
        }
        Glide.with(mContext).load(imagePaths.get(i)).into(viewHolder.img_show);
        // The listener is replaced on each getView so that it captures the current position i. It
        // reads imagePaths.get(i) at click time, so if the list changed in between, it reports the
        // path now at i.
        viewHolder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operShowPhotoClick != null){
                    operShowPhotoClick.DelClick(view,imagePaths.get(i));
                }
            }
        });
        return view;
    }

    class ViewHolder{
        private ImageView img_show;
        private ImageView btn_del;

        public ViewHolder(View view, int i) {
            img_show = (ImageView) view.findViewById(R.id.img_show);
            btn_del = (ImageView) view.findViewById(R.id.btn_del);
            img_show.setTag(i);
        }
    }

    //定义一个点击事件接口
    public interface operShowPhotoClick{
        void DelClick(View v,String path);
    }
    //设置点击事件的set方法
    public void setoperShowPhotoClick(operShowPhotoClick listener){
        this.operShowPhotoClick = listener;
    }
}
