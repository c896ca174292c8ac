/*
 * Feeds a photo grid: each path in imagePaths gets a cell loaded through Glide, and one extra cell
 * at the end shows the staff_pho image. AppContext.isAllowEditPho selects the mode. When it is 0,
 * the delete buttons and the trailing cell are hidden; otherwise each photo cell shows a delete
 * button. A tap on delete passes the button and that cell's path to the listener registered
 * through setoperShowPhotoClick; the adapter itself does not remove anything from imagePaths.
 */
package com.ixrobex.wywsgl.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.application.AppContext;

import java.util.List;

public class ShowPhotoAdapter extends BaseAdapter {

    private List<String> imagePaths;
    private Context mContext;
    private operShowPhotoClick operShowPhotoClick;

    public ShowPhotoAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.imagePaths = list;
    }

    @Override
    public int getCount() {
        // The extra count is the trailing cell. For example, 3 paths give 4 cells: positions 0 to
        // 2 are photos and position 3 is the staff_pho cell.
        return imagePaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder gridView = null;
        final LayoutInflater layoutInflater = LayoutInflater.from(mContext);


        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_show_photo, null);
            gridView = new ViewHolder(convertView, position);
            convertView.setTag(gridView);
        } else {
            gridView = (ViewHolder) convertView.getTag();
            // On reuse, the tag on img_show is updated to the current position. For a new row, the
            // ViewHolder constructor has already set it.
            gridView.img_show.setTag(position);
        }

        // Photo cells keep img_show visible whatever the mode, and only the delete button follows
        // isAllowEditPho.
        if (position < imagePaths.size()) {
            Glide
                    .with(mContext)
                    .load(imagePaths.get(position))
                    .into(gridView.img_show);
            gridView.img_show.setVisibility(View.VISIBLE);
            if (AppContext.isAllowEditPho == 0) {
                gridView.btn_del.setVisibility(View.GONE);
            } else {
                gridView.btn_del.setVisibility(View.VISIBLE);
            }
        } else {
            // Setting the resource explicitly replaces whatever drawable a recycled photo cell was
            // showing. The delete button is hidden in both modes, so the trailing cell never
            // offers a delete.
            gridView.img_show.setImageResource(R.mipmap.staff_pho);
            gridView.btn_del.setVisibility(View.GONE);
            if (AppContext.isAllowEditPho == 0) {
                gridView.img_show.setVisibility(View.GONE);
            } else {
                gridView.img_show.setVisibility(View.VISIBLE);
            }
        }

        //点击删除图片
        gridView.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operShowPhotoClick != null) {
                    operShowPhotoClick.DelClick(view, imagePaths.get(position));
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        private ImageView img_show;
        private ImageView btn_del;

        public ViewHolder(View view, int position) {
            img_show = (ImageView) view.findViewById(R.id.img_show); 			//添加/显示图片
            btn_del = (ImageView) view.findViewById(R.id.btn_del);		//删除图片

            img_show.setTag(position);
        }

    }

    /**
     * Implemented by the host screen to handle a delete request for the given image path.
     */
    public interface operShowPhotoClick {
        public void DelClick(View view, String path);      //删除图片
    }

    public void setoperShowPhotoClick(operShowPhotoClick operShowPhotoClick) {
        this.operShowPhotoClick = operShowPhotoClick;
    }

}
