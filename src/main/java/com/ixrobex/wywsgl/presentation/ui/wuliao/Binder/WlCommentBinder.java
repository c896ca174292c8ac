/*
 * Renders each CommentList item as a RecyclerView row in a multitype list, showing the comment
 * text, the author's name with the date, a rating, and an image list when the comment has
 * pictures. bindData reads the rating from a string and packs all image URLs into one ItemEntity,
 * which it hands to a ListItemAdapter2 set on the row's ListView4ScrollView. A tap on the row is
 * forwarded with the comment's dataId to one OperTsClickListener. Taps are ignored while no
 * listener is set.
 */
package com.ixrobex.wywsgl.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrobex.wywsgl.Diy.ListView4ScrollView;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.CommentList;
import com.ixrobex.wywsgl.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import per.wsj.library.AndRatingBar;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter2;

public class WlCommentBinder extends ItemViewBinder<CommentList, WlCommentBinder.ViewHolder> {

    /**
     * The holder is an inner class so it can reach the binder's itemEntities and
     * operTsClickListener fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.btn_base)
        LinearLayout btn_base;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.imgListview)
        ListView4ScrollView mImgListview;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.comment_rating)
        AndRatingBar comment_rating;

        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
        }

        public void bindData(final CommentList item) {
            // 物料评论
            tv_content.setText(item.getContent());
            // Joins name and date with two spaces, e.g. name "A" and date "D" give "A  D".
            tv_name.setText(item.getName() + "  " + item.getDateStr());
            // The rating string must parse as a float, e.g. "4.5" gives 4.5. Float.parseFloat
            // throws on null or non-numeric text.
            comment_rating.setRating((Float.parseFloat(item.getStr())));
            comment_rating.setClickable(false);

            List<ImgList> imgList = item.getImgList();
            // A null or empty image list hides the list view. Both branches set visibility because
            // holders are reused.
            if (imgList != null && imgList.size() > 0) {
                mImgListview.setVisibility(View.VISIBLE);
                // This list lives on the binder, not the holder, so every bind replaces the list
                // that the new adapter receives.
                itemEntities = new ArrayList<>();
                ArrayList<String> imgUrls = new ArrayList<>();
                // Collects each image's getImg1 value in order. For example, two images give a
                // list of two URLs.
                for (int i = 0; i < imgList.size(); i++) {
                    String img1 = imgList.get(i).getImg1();
                    imgUrls.add(img1);
                }
                // The width is divided by three, e.g. 900 px gives 300. Before the view has been
                // laid out, getWidth returns 0, so 0 is passed.
                ItemEntity itemEntity = new ItemEntity("", "", "", 3, mImgListview.getWidth() / 3, 1, imgUrls);
                itemEntities.add(itemEntity);
                ListAdapter adapter = new ListItemAdapter2(mContext, itemEntities);
                mImgListview.setAdapter(adapter);
            } else {
                mImgListview.setVisibility(View.GONE);
            }
            // Row taps report only the dataId, and only when a listener is set.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        operTsClickListener.onDetails(v, item.getDataId());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wl_item_comment_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, @NonNull CommentList item) {
        holder.bindData(item);
    }

    private ArrayList<ItemEntity> itemEntities;

    private OperTsClickListener operTsClickListener;

    public interface OperTsClickListener {
        void onDetails(View view, int dataId); // 詳情
    }

    /**
     * The listener is read at click time, so replacing or clearing it affects rows that are
     * already bound.
     */
    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }
}
