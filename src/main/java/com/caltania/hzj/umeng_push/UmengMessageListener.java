package com.caltania.hzj.umeng_push;

import android.content.Context;
import android.content.Intent;

import com.caltania.hzj.app.EventBusConfig;
import com.caltania.hzj.ui.activity.WelcomeActivity;
import com.caltania.library.utils.EventBusUtils;
import com.caltania.library.utils.notification.NotificationManagerUnits;
import com.caltania.library.utils.notification.NotificationUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * 推送消息处理：收到的消息显示为通知，点击打开应用，并发送 PUSH_SUCCESS 事件
 */
public class UmengMessageListener extends UmengMessageHandler {

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        // The app is opened from its start screen, which picks login or home.
        Intent intent = new Intent(context, WelcomeActivity.class);
        NotificationUtils.showNotification(context, intent, msg.title, msg.text, NotificationManagerUnits.CHANNEL_ID);
        EventBusUtils.getInstance().sendMessage(EventBusConfig.PUSH_SUCCESS);
    }
}
