package com.ixrobex.wywsgl.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixrobex.wywsgl.application.AppContext;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Process-wide stack of the app's open activities, used on logout to close them all before the
 * login screen opens. The singleton registers itself for the application's activity lifecycle
 * callbacks when it is first fetched, and from then on every created activity is pushed and every
 * destroyed one removed; fetch it once at start-up (AppContext.onCreate) so that it sees every
 * screen.
 */
public class ExitApp implements Application.ActivityLifecycleCallbacks {

    private static ExitApp instance;

    private final LinkedList<Activity> activityStack = new LinkedList<>();

    private ExitApp() {
    }

    /** The application whose activities are tracked (the first getInstance() once it exists registers). */
    private static Application trackedApp;

    public static synchronized ExitApp getInstance() {
        if (instance == null) {
            instance = new ExitApp();
        }
        Application app = AppContext.getInstance();
        if (app != null && app != trackedApp) {
            // a new application (process) starts with no screens of the old one
            synchronized (instance.activityStack) {
                instance.activityStack.clear();
            }
            app.registerActivityLifecycleCallbacks(instance);
            trackedApp = app;
        }
        return instance;
    }

    /**
     * Finishes every tracked activity that is not already finishing, newest first, and empties
     * the stack.
     */
    public void clear() {
        List<Activity> open;
        synchronized (activityStack) {
            open = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (int i = open.size() - 1; i >= 0; i--) {
            Activity activity = open.get(i);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activityStack) {
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
