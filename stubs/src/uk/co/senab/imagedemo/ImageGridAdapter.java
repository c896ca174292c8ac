/*
 * Stand-in for the uk.co.senab.imagedemo helper module that the app copied in and no registry
 * serves: the shared part of ListItemAdapter, ListItemAdapter1 and ListItemAdapter2. Each list row
 * shows an entry's title and text (when given) and its pictures in a grid built in code, loaded
 * with Glide; a tap on a picture shows it large in a dialog, a tap there closes it.
 */
package uk.co.senab.imagedemo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

abstract class ImageGridAdapter extends BaseAdapter {

    protected final Context mContext;
    protected final List<ItemEntity> mItems;
    private final int mDefaultColumns;
    private final int mSpacingDp;

    ImageGridAdapter(Context context, List<ItemEntity> items, int defaultColumns, int spacingDp) {
        mContext = context;
        mItems = items == null ? new ArrayList<ItemEntity>() : items;
        mDefaultColumns = defaultColumns;
        mSpacingDp = spacingDp;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemEntity item = mItems.get(position);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(item.getTitle())) {
            row.addView(text(item.getTitle(), 15, "#333333"));
        }
        if (!TextUtils.isEmpty(item.getContent())) {
            row.addView(text(item.getContent(), 13, "#666666"));
        }

        int columns = item.getColumns() > 0 ? item.getColumns() : mDefaultColumns;
        int spacing = dp(mSpacingDp);
        int cell = item.getWidth();
        if (cell <= 0) {
            int available = parent == null ? 0 : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            cell = available > 0 ? (available - spacing * (columns - 1)) / columns : dp(80);
        }
        List<String> urls = item.getImageUrls();
        LinearLayout line = null;
        for (int i = 0; i < urls.size(); i++) {
            if (i % columns == 0) {
                line = new LinearLayout(mContext);
                line.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = spacing;
                row.addView(line, lp);
            }
            final String url = urls.get(i);
            ImageView image = new ImageView(mContext);
            image.setScaleType(item.getType() == ItemEntity.TYPE_FIT
                    ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cell, cell);
            if (i % columns != 0) {
                lp.leftMargin = spacing;
            }
            line.addView(image, lp);
            Glide.with(mContext).load(url).into(image);
            image.setOnClickListener(v -> showLarge(url));
        }
        return row;
    }

    /** Shows one picture over the screen; a tap closes it. */
    protected void showLarge(String url) {
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView big = new ImageView(mContext);
        big.setScaleType(ImageView.ScaleType.FIT_CENTER);
        big.setBackgroundColor(Color.BLACK);
        big.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(big, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(mContext).load(url).into(big);
        dialog.show();
    }

    private TextView text(String s, int sp, String color) {
        TextView tv = new TextView(mContext);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setPadding(0, dp(4), 0, 0);
        return tv;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
