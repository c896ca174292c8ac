/*
 * Stand-in for the uk.co.senab.imagedemo helper module that the app copied in and no registry
 * serves: the picture grid used on most detail screens: 4 columns unless the entry says otherwise, 4dp apart.
 * Each row shows an ItemEntity's title, text and pictures (see ImageGridAdapter).
 */
package uk.co.senab.imagedemo;

import android.content.Context;

import java.util.List;

public class ListItemAdapter extends ImageGridAdapter {

    public ListItemAdapter(Context context, List<ItemEntity> items) {
        super(context, items, 4, 4);
    }
}
