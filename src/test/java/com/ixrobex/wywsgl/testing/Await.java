package com.ixrobex.wywsgl.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app's asynchronous work: requests run on RxJava io threads and post their results to the main
 * looper, so the main looper is run (and its clock moved on a little, so that delayed posts come due) until the
 * condition holds or the time is up.
 */
public final class Await {
    public static final Duration TIMEOUT = Duration.ofSeconds(30);
    private static final Duration STEP = Duration.ofMillis(50);

    private Await() {
    }

    public static void until(String what, BooleanSupplier condition) {
        long deadline = System.nanoTime() + TIMEOUT.toNanos();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (true) {
            main.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out after " + TIMEOUT.getSeconds() + " s waiting for " + what);
            }
            main.idleFor(STEP);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted waiting for " + what, e);
            }
        }
    }

    /** The next screen that the app starts, once it has started one. */
    public static Intent startedActivity() {
        Intent[] next = new Intent[1];
        until("an activity to be started", () -> (next[0] = nextScreen()) != null);
        return next[0];
    }

    /**
     * The next activity started so far that is one of the app's screens, or null; system requests in between (the
     * runtime-permission dialog) are passed over.
     */
    public static Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return next;
            }
        }
        return null;
    }
}
