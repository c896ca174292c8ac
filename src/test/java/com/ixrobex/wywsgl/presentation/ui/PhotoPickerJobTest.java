/*
 * Opens PhotoActivity on its own and checks its photo grid. Tapping the only tile and then the
 * dialog's top option must start a screen of the picture library. Photos are then handed back
 * through the library's static result listener, and the grid grows by their number.
 */
package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The photo picker screen: the add tile opens the gallery, and the photos picked fill the grid. */
public class PhotoPickerJobTest extends AppTestBase {

    @Test
    public void addTileOpensTheGalleryAndThePickedPhotosFillTheGrid() {
        PhotoActivity photos = open(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class));
        RecyclerView grid = photos.findViewById(R.id.recycler);
        // Before any pick the grid holds only the add tile.
        assertEquals(1, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The latest dialog is the choice the tile tap just opened.
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("相册", ((TextView) choice.findViewById(R.id.dialog_top)).getText().toString());
        choice.findViewById(R.id.dialog_top).performClick();
        Intent gallery = Await.startedActivity();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // two photos picked in the gallery come back as its screen hands them back
        PictureSelectionConfig.listener.onResult(Arrays.asList(photo("/sdcard/DCIM/a.jpg"), photo("/sdcard/DCIM/b.jpg")));
        // Runs the main-thread work the listener posted, so the adapter is updated before the
        // count is read.
        ShadowLooper.idleMainLooper();

        // 3 = the two photos + the add tile.
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    private static LocalMedia photo(String path) {
        // Only a path and a MIME type are set; the shown test never reads the files.
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType("image/jpeg");
        return media;
    }
}
