package com.ixrobex.wywsgl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ixrobex.wywsgl.LoginDB.DbHelper;
import com.ixrobex.wywsgl.testing.AppTestBase;
import com.ixrobex.wywsgl.testing.Await;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's start, as the host would run it: the stand-in server, then the launcher activity of the manifest in
 * Robolectric, following the activities it starts; a PNG of each screen reached goes to target/screens/.
 * Run 1 is a fresh install (splash, then the login screen); run 2 has the saved login of seeded user 100001
 * (splash, then logged in by itself, the main screen). Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp extends AppTestBase {
    private static final File SCREENS = new File("target/screens");
    private static final int[] TABS = {R.id.btn2, R.id.btn3, R.id.btn4};
    private static final long SETTLE = 4000;

    @Test
    public void start() throws Exception {
        launch("1");

        Map<String, Object> saved = new HashMap<>();
        saved.put("userName", "100001|000");
        saved.put("password", server.store().find("users", "userName", "100001").get("password").getAsString());
        saved.put("autoLogin", 1);
        saved.put("recentLogin", System.currentTimeMillis() / 1000);
        DbHelper.insert(RuntimeEnvironment.getApplication(), DbHelper.TABLE_USER, saved);
        Activity main = launch("2");
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            runFor(SETTLE);
            shoot(main, "2-" + main.getClass().getSimpleName() + "-tab" + (i + 2));
        }
    }

    /** Starts the launcher activity and follows the activities it starts, one after the other; returns the last. */
    private Activity launch(String run) throws IOException {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        for (int step = 0; next != null; step++) {
            screen = open(next);
            next = runFor(SETTLE);
            shoot(screen, run + "-" + step + "-" + screen.getClass().getSimpleName());
        }
        return screen;
    }

    /** Runs the app for a while (its requests, their results, delayed posts); the activity it starts, if any. */
    private static Intent runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Intent started = Await.nextScreen();
            if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Draws the screen's decor view into target/screens/<name>.png. */
    private static void shoot(Activity screen, String name) throws IOException {
        Await.until("the screen to be laid out", () -> screen.getWindow().getDecorView().getWidth() > 0);
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(SCREENS, name + ".png").getAbsolutePath());
    }
}
