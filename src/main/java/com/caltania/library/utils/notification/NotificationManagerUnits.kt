package com.caltania.library.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationManagerUnits {

    /**
     * The channel created by getInstance; pass it as NotificationUtils.showNotification's channelId.
     */
    const val CHANNEL_ID = "message"

    /**
     * The system notification manager, with the app's channel created on Android 8 and later.
     */
    @JvmStatic
    fun getInstance(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return manager
    }
}
