/*
 * Robolectric tests that drive real app screens to check shared library behaviour. An error code
 * from the server is toasted, and the login-expired code also clears the token and opens the login
 * screen. A list shows 16 rows, appends a page on pull-up and starts over on refresh. Unset or
 * null string preferences read as empty.
 */
package com.caltania.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.buy.BuyTest;
import com.caltania.hzj.ui.activity.home.BuyVipActivity;
import com.caltania.hzj.ui.activity.home.HomeActivity;
import com.caltania.hzj.ui.activity.user.LoginActivity;
import com.caltania.library.core.BaseFragment;
import com.caltania.library.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The library rules the app's screens rest on, seen through those screens. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
  @Test
  public void aNonZeroCodeReachesTheScreenAsHttpException() throws Exception {
    AppRun.newUser("13904000001", "123456");
    AppRun.login("13904000001", "123456");
    // a BuyVipActivity without a plan asks PAY_INFO for plan 0: code 1, its message shown
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyVipActivity.class)
        .putExtra(BaseFragment.BUNDLE, new Bundle());
    Activity buy = AppRun.start(intent);
    AppRun.click(buy.findViewById(com.caltania.hzj.R.id.btnWxBuy), 1000);
    assertEquals("套餐不存在", ShadowToast.getTextOfLatestToast());
    // An ordinary error code leaves the screen open.
    assertFalse(buy.isFinishing());
    // code 789 (login expired): the screen's handler logs out to the login screen
    PreferencesUtils.saveString(buy, "token", "expired");
    AppRun.click(buy.findViewById(com.caltania.hzj.R.id.btnZfbBuy), 1000);
    assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    assertTrue(buy.isFinishing());
    assertEquals(LoginActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    assertEquals("", PreferencesUtils.getStringValues(buy, "token"));
  }

  /** Scrolls the list to its end, then drags the refresh layout up past its footer and lets go. */
  static void pullUp(RecyclerView list) throws Exception {
    BuyTest.layout(list);
    // The oversized scroll stops at the last row, so canScrollVertically(1) turns false, which the
    // layout needs before it takes a pull up.
    list.scrollBy(0, 100000);
    View v = (View) list.getParent();
    long t = SystemClock.uptimeMillis();
    int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
    // The MOVE to 150 (dy -40, beyond the touch slop) starts PULL_UP and is intercepted, so it
    // sets no offset. The second MOVE reaches onTouchEvent and is clamped at -2 × footerHeight
    // (-120 px at density 1), and on UP 120 ≥ 60 starts the load-more.
    float[] ys = {190, 150, -400, -400};
    for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
    AppRun.idle(800);
  }

  @Test
  public void aListFragmentPagesAndRefreshes() throws Exception {
    HomeActivity home = BuyTest.home("13904000002", com.caltania.hzj.R.id.tabMine);
    String jwt = PreferencesUtils.getStringValues(home, "token");
    // The 17 orders are one more than the 16 rows of the first load, so the second page holds
    // exactly one.
    for (int i = 0; i < 17; i++) {
      BuyTest.serverCall("ht-assets/createOrder", "{\"jwt\":\"" + jwt + "\",\"htVipId\":2,\"payType\":0}");
    }
    View mine = home.getSupportFragmentManager().findFragmentByTag("4").requireView();
    RecyclerView list = mine.findViewById(R.id.recyclerView);
    AppRun.click(mine.findViewById(com.caltania.hzj.R.id.btnQuery), 800);
    assertEquals(16, list.getAdapter().getItemCount());
    // pulling up at the list's end loads the next page, appended (auto load-more is off)
    pullUp(list);
    assertEquals(17, list.getAdapter().getItemCount());
    // A pull past the last page adds no rows and shows a toast instead.
    pullUp(list);
    assertEquals(17, list.getAdapter().getItemCount());
    assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
    // a refresh starts again from page 1
    AppRun.click(mine.findViewById(com.caltania.hzj.R.id.btnQuery), 800);
    // Refreshing replaces the 17 rows with the 16 of page 1.
    assertEquals(16, list.getAdapter().getItemCount());
  }

  @Test
  public void preferencesReadEmptyWhenAbsent() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("", PreferencesUtils.getStringValues(c, "nickname"));
    PreferencesUtils.saveString(c, "nickname", "n");
    // A null Context still finds the value, so reading does not rely on the Context passed in.
    assertEquals("n", PreferencesUtils.getStringValues(null, "nickname"));
    PreferencesUtils.saveString(c, "nickname", null);
    // Saving null clears the value back to empty.
    assertEquals("", PreferencesUtils.getStringValues(c, "nickname"));
  }
}
