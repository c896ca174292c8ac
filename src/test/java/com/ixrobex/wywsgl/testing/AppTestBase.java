package com.ixrobex.wywsgl.testing;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.ixrobex.wywsgl.Diy.ClickUtils;
import com.ixrobex.wywsgl.application.AppContext;
import com.luck.picture.lib.tools.DoubleUtils;

import stubserver.StubServer;

/**
 * Base of the app's Robolectric tests: one stand-in server (stubs/server, seed from stubs/server/seed) on a free
 * loopback port, started once and kept for the test JVM (strictly: per Robolectric sandbox; the tests of one SDK and
 * graphics mode share one), with the app's HTTP pointed at it before the application starts and before each test.
 * Tests drive the app's own screens and read the server's store to see what reached it; its data carries over from
 * test to test, so a test that changes a record uses a record of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static StubServer running;

    protected StubServer server;

    /** The stand-in server of this test JVM, started on first use; every plain-HTTP request of the app goes to it. */
    public static synchronized StubServer server() throws IOException {
        if (running == null) {
            running = StubServer.withSeed();
            running.start(0);
        }
        running.pointAppHere();
        return running;
    }

    /** Runs in the test's sandbox before its first application is made, so that the app's start is pointed too. */
    @BeforeClass
    public static void startServer() throws IOException {
        server();
    }

    @Before
    public void pointAppAtServer() throws IOException {
        server = server();
    }

    /**
     * ButterKnife's @OnClick listeners share one static switch: a tap turns it off until the main looper runs again,
     * so a test that ended right after a tap would leave every tap of the later tests ignored. (Within a test, let
     * the looper run, e.g. through Await, between two taps.)
     */
    @Before
    public void enableTaps() throws ReflectiveOperationException {
        allowTap();
        // PictureSelector likewise ignores an opening within 800 ms (real time) of the last, by a static time.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The app's own list screens likewise ignore a load-more within 800 ms of the last (ClickUtils).
        Field appLast = ClickUtils.class.getDeclaredField("lastClickTime");
        appLast.setAccessible(true);
        appLast.setLong(null, -1L);
    }

    /** A tap comes later than the last one: ButterKnife's switch is on again, as its posted reset would have set it. */
    public static void allowTap() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("ButterKnife has no tap switch to reset", e);
        }
    }

    /**
     * Each test runs on a fresh host device with its own storage folders, but androidx's FileProvider keeps the roots
     * it first read in a static cache: forget them, as a new process would.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** The app's screens keep a flag in a static field (leave details opened from the review queue): reset, as a new
     * process would start it. */
    @Before
    public void resetAppFlags() {
        AppContext.qingjiaDetails = 0;
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would for startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + intent.getComponent(), e);
        }
    }
}
