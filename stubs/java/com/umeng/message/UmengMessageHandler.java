// Stand-in for the Umeng push SDK: receives the messages pushed to the app; subclasses show them.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    /** Where a pushed message is delivered. */
    public void handleMessage(Context context, UMessage msg) {
        dealWithNotificationMessage(context, msg);
    }

    /** A message meant to be shown as a notification; this base shows nothing. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }
}
