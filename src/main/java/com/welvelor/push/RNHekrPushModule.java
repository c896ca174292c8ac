/*
 * Links a configuration map and a callback to PushAgent. config turns the map into JSON and
 * initializes push. It then relays client-id and message events to the optional callback after
 * building a parameter map for sendEvent. Initialization errors are caught and printed, so config
 * never throws.
 */
package com.welvelor.push;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RNHekrPushModule {

    public RNHekrPushModule(Context context) {
        mContext = context;
    }
    public static final String TAG = RNHekrPushModule.class.getSimpleName();
    public void config(HashMap _config, final OnCallback callback){
        try{
            // The map becomes the pushJson that PushAgent.initialize reads, so on MIUI devices it
            // needs a "xiaomi" entry with AppId and AppKey.
            JSONObject config = new JSONObject(_config);
            PushAgent.initialize(mContext, config, new PushMessageInterface() {
                @Override
                public void onReceiveClientId(String type, String clientId) {
                    Map params = new HashMap<>();
                    params.put("clientId", clientId);
                    params.put("type", type);
                    Log.i(TAG, "type: " + type + " clientId: " + clientId);
                    sendEvent("PushOnClientEventName", params);
                    // callback may be null; the event map is still built and sent in that case.
                    if (callback != null) {
                        callback.onReceiveClientId(type, clientId);
                    }
                }

                @Override
                public void onReceiveMessageData(String type, String message, boolean select) {
                    Map params = new HashMap<>();
                    params.put("message", message);
                    params.put("select", select);
                    sendEvent("PushOnMessageEventName", params);
                    if (callback != null) {
                        callback.onReceiveMessageData(type, message, select);
                    }
                }
            });
        }catch (Exception e){
            // A failed initialize, such as one missing Xiaomi keys, is only printed here.
            e.printStackTrace();
        }
    }

    private final Context mContext;


    /**
     * A null params is replaced with an empty map.
     */
    private void sendEvent(String eventName, Map params) {
       if(params == null){
           params = new HashMap();
       }
    }

    /**
     * An optional listener for the same two events as PushMessageInterface; each call runs after
     * sendEvent.
     */
    public interface OnCallback {
        void onReceiveClientId(String type, String clientId);

        void onReceiveMessageData(String type, String message, boolean select);
    }
}
