/*
 * Handles taps on notifications built by GeTuiIntentService and NotificationUtil. The raw JSON in
 * the "data" extra goes to PushAgent.pushMessageInterface as clicked "getui" data. Then a fixed
 * splash activity starts in a new task.
 */
package com.welvelor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra("data");
        if (PushAgent.pushMessageInterface != null)
            PushAgent.pushMessageInterface.onReceiveMessageData("getui", extra, true);
        else Log.e("NotificationClick", "PushAgent pushMessageInterface is null");
        Intent intent1 = new Intent();
        intent1.setClassName("com.ixrobex.wywsgl", "com.ixrobex.wywsgl.presentation.ui.SplashActivity");
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }
}
