/*
 * Stand-in for the com.jiongbull:jlog logging library, which no registry serves: init(context)
 * gives the settings (setDebug switches logging on), e() logs an error line and json() logs a
 * JSON text pretty-printed, both through android.util.Log (long text in 4000-character parts).
 */
package com.jiongbull.jlog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JLog {

    private static final String DEFAULT_TAG = "JLog";
    private static final int MAX_LENGTH = 4000;

    private static final Settings SETTINGS = new Settings();

    private JLog() {
    }

    /** The logging settings; logging stays off until setDebug(true). */
    public static final class Settings {
        private volatile boolean debug;
        private Context context;

        private Settings() {
        }

        public Settings setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public boolean isDebug() {
            return debug;
        }

        public Context getContext() {
            return context;
        }
    }

    public static Settings init(Context context) {
        SETTINGS.context = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return SETTINGS;
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, msg);
    }

    public static void json(String json) {
        print(Log.DEBUG, DEFAULT_TAG, prettyJson(json));
    }

    private static String prettyJson(String json) {
        if (json == null) {
            return "null";
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(2);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            return "Invalid JSON: " + text;
        }
        return text;
    }

    private static void print(int priority, String tag, String msg) {
        if (!SETTINGS.debug) {
            return;
        }
        String text = msg == null ? "null" : msg;
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            int end = Math.min(text.length(), start + MAX_LENGTH);
            Log.println(priority, tag, text.substring(start, end));
            if (end >= text.length()) {
                break;
            }
        }
    }
}
