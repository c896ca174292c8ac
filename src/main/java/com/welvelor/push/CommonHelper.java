package com.welvelor.push;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Helpers shared by the push receivers.
 */
public class CommonHelper {
    private static final String TAG = "CommonHelper";

    /**
     * Turns the "pushMsg" extra of a Huawei notification event into one JSON object. Huawei sends
     * the custom key/value pairs as a JSON array of one-key objects, e.g.
     * [{"pushType":"1"},{"dataId":"12"}], which becomes {"pushType":"1","dataId":"12"}; a JSON
     * object is copied as it is. Text that is not JSON is kept under "message", and a missing
     * payload gives an empty object.
     */
    public static JSONObject HuaWeiMsg(String pushMsg) {
        JSONObject result = new JSONObject();
        if (TextUtils.isEmpty(pushMsg)) {
            return result;
        }
        String text = pushMsg.trim();
        try {
            if (text.startsWith("[")) {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        copy(item, result);
                    }
                }
            } else if (text.startsWith("{")) {
                copy(new JSONObject(text), result);
            } else {
                result.put("message", pushMsg);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Huawei push message is not JSON: " + pushMsg, e);
            try {
                result = new JSONObject();
                result.put("message", pushMsg);
            } catch (JSONException ignored) {
                // put only fails for a null key, and the key is a constant
            }
        }
        return result;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
