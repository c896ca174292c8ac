package com.ixrobex.wywsgl.presentation.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixrobex.wywsgl.Diy.SelfDialog;
import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.Store;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * Steps the training, complaint, task and cleaning tests share: rows of lists by their text, the confirm dialog,
 * records of the moment.
 */
public final class TrainingSteps {
    private TrainingSteps() {
    }

    /** The laid-out row of a recycler list whose texts contain the text, once it is there. */
    public static View recyclerRow(RecyclerView list, String text) {
        View[] found = new View[1];
        Await.until("a row with " + text, () -> {
            if (list.getAdapter() == null) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    found[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A row of a plain list or grid as its adapter makes it (listeners bound) whose texts contain the text. */
    public static View listRow(AdapterView<?> list, String text) {
        View[] found = new View[1];
        Await.until("a list row with " + text, () -> {
            Adapter adapter = list.getAdapter();
            if (adapter == null) {
                return false;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                View row = adapter.getView(i, null, list);
                if (texts(row).contains(text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** All texts of a view and its descendants, joined. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    /** The cell width (px) that a row's picture list was given for its pictures when the row was bound. */
    public static int pictureCellWidth(View row, int listId) {
        AdapterView<?> pictures = row.findViewById(listId);
        return ((ItemEntity) pictures.getAdapter().getItem(0)).getWidth();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /** Answers the app's confirm dialog (SelfDialog) with its yes button. */
    public static void yes() {
        Await.until("a confirm dialog", () -> selfDialog() != null);
        selfDialog().findViewById(R.id.self_dialog_yes).performClick();
    }

    public static Dialog selfDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SelfDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Now as the stand-in server writes times ("yyyy-MM-dd HH:mm"). */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * A complaint that came in just now on a checkpoint of project 11, waiting (status 1) or already rectified
     * (status 2); a test leaves none waiting, as the project overview (XCSKActivity) counts the waiting ones.
     */
    public static JsonObject complaint(Store store, int jcdId, String desc, int status) {
        JsonObject t = new JsonObject();
        t.addProperty("deptId", 11);
        t.addProperty("jcdId", jcdId);
        t.addProperty("oddNum", (int) (System.nanoTime() % 1000000));
        t.addProperty("typeId", 20091);
        t.addProperty("status", status);
        t.addProperty("address", "1号楼大堂");
        t.addProperty("name", "业主赵女士");
        t.addProperty("desc", desc);
        t.add("imgs", new JsonArray());
        t.addProperty("time", now());
        synchronized (store) {
            return store.insert("xcskComplaints", t);
        }
    }
}
