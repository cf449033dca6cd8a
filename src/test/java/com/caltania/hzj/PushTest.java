/*
 * Checks, under Robolectric, that the shared PushAgent's message handler is the app's
 * UmengMessageListener. Handling one message must post exactly one notification carrying the
 * message's title and text. Tapping that notification must open WelcomeActivity, and the handler
 * must publish exactly one PUSH_SUCCESS event on the default EventBus. A second test sets the push
 * alias through UmengPushManger, reads it back under ALIAS_TYPE, deletes it and expects no alias
 * to remain.
 */
package com.caltania.hzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.caltania.hzj.app.EventBusConfig;
import com.caltania.hzj.ui.activity.WelcomeActivity;
import com.caltania.hzj.umeng_push.UmengMessageListener;
import com.caltania.hzj.umeng_push.UmengPushManger;
import com.caltania.library.entity.EventBusEntity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A push message becomes the app's notification; the push alias follows the user id. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  /**
   * Records the type of every EventBusEntity posted while it is registered, in posting order, so
   * the test can compare the whole list and not just the last event.
   */
  public static class Events {
    final List<Integer> types = new ArrayList<>();

    /**
     * With the default POSTING thread mode, EventBus calls this on the posting thread, so events
     * posted synchronously inside handleMessage are already recorded when it returns.
     */
    @Subscribe
    public void on(EventBusEntity e) {
      types.add(e.getType());
    }
  }

  @Test
  public void aPushedMessageShowsANotification() {
    Application app = RuntimeEnvironment.getApplication();
    PushAgent agent = PushAgent.getInstance(app);
    // If the app's listener were not installed on the agent, the handleMessage call below would
    // exercise some other handler.
    assertTrue(agent.getMessageHandler() instanceof UmengMessageListener);
    Events events = new Events();
    EventBus.getDefault().register(events);
    // The subscriber is removed in finally, so a throwing handler does not leave it on the
    // process-wide default bus.
    try {
      agent.getMessageHandler().handleMessage(app, new UMessage("新绘本", "你的绘本已制作完成", null));
    } finally {
      EventBus.getDefault().unregister(events);
    }

    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The shadow records every notification posted to the manager; expecting exactly one shows the
    // handler posts once per message.
    List<Notification> shown = shadowOf(nm).getAllNotifications();
    assertEquals(1, shown.size());
    Notification n = shown.get(0);
    assertEquals("新绘本", n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("你的绘本已制作完成", n.extras.getString(Notification.EXTRA_TEXT));
    // The content intent is a PendingIntent; its saved Intent must target WelcomeActivity, so a
    // tap starts at the splash screen.
    assertEquals(WelcomeActivity.class.getName(),
        shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    // List equality demands exactly one event of type PUSH_SUCCESS; a duplicate post or any other
    // event type fails.
    assertEquals(List.of(EventBusConfig.PUSH_SUCCESS), events.types);
  }

  @Test
  public void theAliasIsTheUserIdUntilLogout() {
    PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
    // The same id goes to setAlias and deleteAlias; after deletion getAlias must give null, not
    // the old value.
    UmengPushManger.getInstance().setAlias(agent, "42");
    assertEquals("42", agent.getAlias(UmengPushManger.ALIAS_TYPE));
    UmengPushManger.getInstance().deleteAlias(agent, "42");
    assertNull(agent.getAlias(UmengPushManger.ALIAS_TYPE));
  }
}
