package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Steps the work report, briefing, notice, report and month plan tests share: logging in to the main screen, tapping
 * its grids, lists and rows, toasts.
 */
public final class ReportSteps {
    public static final String AUTHORITY = "com.ixrobex.wywsgl.fileprovider";

    private ReportSteps() {
    }

    /** Logs in on the login screen as the user would and opens the main screen, once userinfo has drawn it. */
    public static MainActivity logInToMain(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText(account);
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(password);
        login.findViewById(R.id.l_btn_login).performClick();
        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = AppTestBase.open(toMain);
        TextView name = main.findViewById(R.id.f_1_tv_name);
        Await.until("userinfo on the home tab", () -> name.getText().length() > 0);
        while (Await.nextScreen() != null) {
            // screens opened on the way (none needed here)
        }
        return main;
    }

    /** Taps the item of a home grid that shows the given name and opens the screen it starts. */
    public static <T extends Activity> T openFromGrid(Activity main, int gridId, String name) {
        AdapterView<?> grid = main.findViewById(gridId);
        Await.until("\"" + name + "\" in the grid", () -> positionOf(grid, name) >= 0);
        tapItem(grid, positionOf(grid, name));
        return AppTestBase.open(Await.startedActivity());
    }

    /** The position of the item of a list or grid whose view shows the text, or -1. */
    public static int positionOf(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), text)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the item of a list or grid at the position. */
    public static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** The laid-out row of a recycler view at the position. */
    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is laid out", holder != null);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    public static void awaitToast(String text) {
        Await.until("the notice \"" + text + "\"", () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The intent as another screen receives it: its extras copied through a parcel, as the system hands them over. */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The share sheet the app opens next (a chooser, which names no screen of the app). */
    public static Intent awaitChooser() {
        Intent[] found = new Intent[1];
        Await.until("the share sheet", () -> {
            Intent next;
            while (found[0] == null
                    && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A small PNG in the app's cache, as a photo the camera took. */
    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Makes sure the app's FileProvider (AUTHORITY, paths res/xml/file_paths) is known to the package manager,
     * as the manifest entry would make it, so that a shared export gets its content URI.
     */
    public static void fileProvider() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if (pm.resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA) != null) {
            return;
        }
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.name = FileProvider.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.grantUriPermissions = true;
        info.metaData = new Bundle();
        info.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        shadowOf(pm).addOrUpdateProvider(info);
    }
}
