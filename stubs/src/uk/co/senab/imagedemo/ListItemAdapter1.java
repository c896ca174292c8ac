/*
 * Stand-in for the uk.co.senab.imagedemo helper module that the app copied in and no registry
 * serves: the 3-column variant (6dp apart) used by the inspection, complaint and sign-off screens.
 * Each row shows an ItemEntity's title, text and pictures (see ImageGridAdapter).
 */
package uk.co.senab.imagedemo;

import android.content.Context;

import java.util.List;

public class ListItemAdapter1 extends ImageGridAdapter {

    public ListItemAdapter1(Context context, List<ItemEntity> items) {
        super(context, items, 3, 6);
    }
}
