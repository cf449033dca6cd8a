/*
 * Posts status-bar notifications that open a caller-supplied Intent when tapped, and can clear
 * them all. A lazily cached NotificationManager is shared by both methods. A static counter serves
 * as both notification id and PendingIntent request code, and it advances after each post so
 * earlier notifications are not replaced.
 */
package com.caltania.library.utils.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.caltania.library.R;

public class NotificationUtils {
    /**
     * 通知ID，每次发送后递增
     */
    protected static int messagenotificationid = 1000;
    /**
     * Fetched from NotificationManagerUnits on first use by either method and then reused.
     */
    protected static NotificationManager myNotificationManager;

    /**
     * Holds the most recently built notification; it is replaced on every showNotification call.
     */
    public static Notification myNotification;

    /**
     *
     * @param mContext 上下文
     * @param packerIntent 跳到页面的Intent
     * @param title 标题
     * @param content 内容
     * @param channelId 通知渠道ID
     */
    public static void showNotification(Context mContext, Intent packerIntent, String title, String content,String channelId) {
        if (myNotificationManager == null)
            myNotificationManager = NotificationManagerUnits.getInstance(mContext);

        // The caller's Intent is modified in place: its action and flags are overwritten before it
        // is wrapped.
        packerIntent.setAction(Intent.ACTION_VIEW);
        packerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using the current id as the request code keeps each PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's extras. For example,
        // the first call uses 1000 and the second uses 1001.
        PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, messagenotificationid, packerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        myNotification = new NotificationCompat.Builder(mContext, channelId)
        // 设置状态栏里面的图标（小图标）
        .setSmallIcon(R.mipmap.ic_launcher)
                // 状态栏显示的提示文字
        .setTicker(title)
                //下拉状态栏时显示的消息标题
        .setContentTitle(title)
                //上面标题下面的消息
        .setContentText(content)
                //通知产生的时间，会在通知信息里显示
        .setWhen(System.currentTimeMillis())
                // 点击通知后的动作，打开传入的意图
        .setContentIntent(mPendingIntent).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                //敲击后关闭通知
        .setAutoCancel(true)
        .build();
        // 点击后自动取消通知
        myNotification.flags = Notification.FLAG_AUTO_CANCEL;
        //发送该通知
        myNotificationManager.notify(messagenotificationid, myNotification);

        // Advanced only after a successful notify, so an exception earlier leaves the id
        // unchanged.
        messagenotificationid++;
    }

    /**
     * 取消所有通知
     *
     * @param context 上下文
     */
    public static void cancelAll(Context context) {
        if (myNotificationManager == null)
            myNotificationManager = NotificationManagerUnits.getInstance(context);

        myNotificationManager.cancelAll();
    }

}
