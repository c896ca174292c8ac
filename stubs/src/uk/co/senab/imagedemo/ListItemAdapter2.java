/*
 * Stand-in for the uk.co.senab.imagedemo helper module that the app copied in and no registry
 * serves: the tight 3-column variant (2dp apart) used by the clock-record and comment rows.
 * Each row shows an ItemEntity's title, text and pictures (see ImageGridAdapter).
 */
package uk.co.senab.imagedemo;

import android.content.Context;

import java.util.List;

public class ListItemAdapter2 extends ImageGridAdapter {

    public ListItemAdapter2(Context context, List<ItemEntity> items) {
        super(context, items, 3, 2);
    }
}
