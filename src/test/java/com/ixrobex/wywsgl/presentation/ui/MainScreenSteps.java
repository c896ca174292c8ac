package com.ixrobex.wywsgl.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrobex.wywsgl.R;
import com.ixrobex.wywsgl.model.DataList;
import com.ixrobex.wywsgl.presentation.ui.login.LoginActivity;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Steps the main screen, profile, web page and push tests share: logging in to the main screen and acting on its lists
 * and dialogs.
 */
public final class MainScreenSteps {
    private MainScreenSteps() {
    }

    /** Logs in on the login screen, as the user would, and opens the main screen it starts, once userinfo is drawn. */
    public static MainActivity logInToMain(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.l_ed_name)).setText(account);
        ((TextView) login.findViewById(R.id.l_ed_pwd)).setText(password);
        tap(login, R.id.l_btn_login);
        Intent toMain = Await.startedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = AppTestBase.open(toMain);
        TextView name = main.findViewById(R.id.f_1_tv_name);
        Await.until("userinfo on the home tab", () -> name.getText().length() > 0);
        return main;
    }

    /**
     * Taps a view of the screen and lets the main looper run what the tap posted (fragment changes; ButterKnife's
     * click guard, which ignores every later click until its re-enable post has run).
     */
    public static void tap(Activity screen, int viewId) {
        AppTestBase.allowTap();
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of a dialog and lets the main looper run what the tap posted. */
    public static void tap(Dialog dialog, int viewId) {
        AppTestBase.allowTap();
        dialog.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen and opens the app screen that the tap starts. */
    public static <T extends Activity> T tapToOpen(Activity screen, int viewId) {
        tap(screen, viewId);
        return AppTestBase.open(Await.startedActivity());
    }

    /** The system web view that the served X5 view shows pages in where the X5 core is absent (as under the host). */
    public static android.webkit.WebView systemWebView(Activity screen, int x5ViewId) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(x5ViewId)).getView();
    }

    /** Taps the item of a grid or list whose position is given. */
    public static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
    }

    /** The dialog of this type that is showing, once one shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T showingDialog(Class<T> type) {
        Object[] found = new Object[1];
        Await.until("a " + type.getSimpleName() + " to show", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** Taps the button of the row of a message list whose title is given, once the list shows it. */
    public static void tapMessage(RecyclerView recycler, String title) {
        int[] at = {-1};
        Await.until("the message \"" + title + "\" in the list", () -> (at[0] = indexOf(recycler, title)) >= 0);
        recycler.scrollToPosition(at[0]);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(at[0]);
        row.itemView.findViewById(R.id.btn_base).performClick();
    }

    private static int indexOf(RecyclerView recycler, String title) {
        if (recycler.getAdapter() == null) {
            return -1;
        }
        List<?> items = ((me.drakeet.multitype.MultiTypeAdapter) recycler.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DataList && title.equals(((DataList) items.get(i)).getName())) {
                return i;
            }
        }
        return -1;
    }
}
