/*
 * Adapts a private copy of the chosen LocalMedia list to RecyclerView cells. While the list holds
 * fewer than selectMax items, one extra cell follows the last item and acts as the add cell.
 * Positions 0 to size-1 bind media, and position size binds the add cell, which calls
 * onAddPicClickListener. The delete mark edits the list in place and sends the remove, insert and
 * change notices itself. setList and remove(int) change the data without any notice. Taps and long
 * taps reach the listeners with the holder's adapter position as read at that moment.
 */
package com.ixrobex.wywsgl.photoUtils.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.photoUtils.listener.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen pictures and videos with an "add" cell at the end while fewer than the maximum
 * are chosen. Each chosen cell has a delete mark that takes it out of the list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Values returned by getItemViewType: TYPE_CAMERA for the add cell and TYPE_PICTURE for a
     * media cell. Both inflate the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final Context context;
    /**
     * getData returns this list itself, so changes made through it appear in the grid after a
     * notify.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The add cell is shown only while the list holds fewer items than this; the default is 9.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    /** Called when the "add" cell is tapped. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Copies the given list, so later changes to the caller's list do not reach the grid. Null
        // gives an empty list. No notify is sent.
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * An out-of-range position is ignored. No notify is sent, so the caller has to send one.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One extra cell for add while below the maximum. For example, 3 items with selectMax 9
        // give 4 cells, and 9 items give 9 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // The add cell sits one past the last media item; that position exists only when
        // getItemCount counted the extra cell.
        return position == list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One layout serves both view types; onBindViewHolder toggles its add label, delete mark
        // and duration text.
        View view = mInflater.inflate(R.layout.item_grid_image_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled holder may still carry a media image, delete mark or duration, so the add
            // cell clears or hides each of them.
            viewHolder.mImg.setImageDrawable(null);
            viewHolder.mAdd.setVisibility(View.VISIBLE);
            viewHolder.mDel.setVisibility(View.INVISIBLE);
            viewHolder.tvDuration.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // Clears any long-click listener left from a media binding, so a long press on the add
            // cell is not handled.
            viewHolder.itemView.setOnLongClickListener(null);
            return;
        }
        viewHolder.mAdd.setVisibility(View.GONE);
        viewHolder.mDel.setVisibility(View.VISIBLE);
        viewHolder.mDel.setOnClickListener(view -> {
            // Reads the position at click time and not the bound position, because earlier
            // deletions shift cells without rebinding them.
            int index = viewHolder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid had no add cell; removing one brings it back at the end.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds from the removed index to the end so that later cells pick up their new
                // positions; the +1 covers the add cell after them.
                notifyItemRangeChanged(index, list.size() + 1);
            }
        });
        // The add cell has returned above, so position is below list.size() here.
        LocalMedia media = list.get(position);
        String path = mediaPath(media);
        long duration = media.getDuration();
        // Audio cells show the duration over an empty picture; video cells show both a thumbnail
        // and the duration.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        boolean isAudio = PictureMimeType.isHasAudio(media.getMimeType());
        viewHolder.tvDuration.setVisibility(isVideo || isAudio ? View.VISIBLE : View.GONE);
        viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
        if (isAudio) {
            viewHolder.mImg.setImageDrawable(null);
        } else {
            // A content path of an original that was neither cropped nor compressed is loaded as a
            // Uri; any other path is passed to Glide as a string.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()
                            ? android.net.Uri.parse(path) : path)
                    .centerCrop()
                    .into(viewHolder.mImg);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at tap time, so it matches the list after any deletions.
                mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (mItemLongClickListener != null) {
                mItemLongClickListener.onItemLongClick(viewHolder, viewHolder.getAdapterPosition(), v);
                // Returns true only when a listener exists, so without one the long press is not
                // consumed.
                return true;
            }
            return false;
        });
    }

    /** The path to show: the compressed or cropped copy when there is one, else the original. */
    private static String mediaPath(LocalMedia media) {
        // Checked in order: a crop only gives the crop path, and any compressed item gives the
        // compressed path. Otherwise a non-empty Android Q copy path is used, and if there is
        // none, the original path. For example, an item both cropped and compressed takes the
        // compressed path.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            return media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    /**
     * Looks up the cell's picture, delete mark, add label and duration text once per inflated
     * view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mDel;
        TextView mAdd;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mDel = view.findViewById(R.id.iv_del);
            mAdd = view.findViewById(R.id.tv_add);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
