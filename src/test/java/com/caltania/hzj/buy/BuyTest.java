/*
 * Robolectric tests of buying a VIP package from HomeActivity's recharge tab and buying
 * single-book credits by count on BuyNoVipActivity. BillingStandIn.paid decides whether a payment
 * succeeds. Each test first tries a payment while unpaid and checks the order recorded on the
 * server for today. It then sets paid and checks the success path, and the @After method puts the
 * flag back. The static helpers home, serverCall, todaysRecords and layout are also used by
 * RecordsTest.
 */
package com.caltania.hzj.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.VipEntity;
import com.caltania.hzj.ui.activity.home.BuyNoVipActivity;
import com.caltania.hzj.ui.activity.home.BuyVipActivity;
import com.caltania.hzj.ui.activity.home.HomeActivity;
import com.caltania.hzj.ui.adapter.VipSelectAdapter;
import com.caltania.library.core.BaseFragment;
import com.caltania.library.utils.PreferencesUtils;
import com.caltania.library.utils.TimeUtils;
import com.caltania.paylibrary.PayAgent;
import com.caltania.paylibrary.enums.PayType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.BillingStandIn;

/** Buying a VIP package or credits by number; the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
  @After
  public void unpaid() {
    // paid is static, so without this reset a paid state would carry into the next test.
    BillingStandIn.paid = false;
  }

  /** Logs a fresh user in, opens HomeActivity from MainActivity's right icon, then the given tab. */
  public static HomeActivity home(String phone, int tab) throws Exception {
    // Makes the user with password "123456", logs in, opens HomeActivity from the right icon, then
    // after 800 ms clicks the view whose id is tab.
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    AppRun.click(main.findViewById(R.id.ivRight), 300);
    HomeActivity home = (HomeActivity) AppRun.next(main);
    AppRun.idle(800);
    AppRun.click(home.findViewById(tab), 800);
    return home;
  }

  /** A POST to the server from the test (set-up or check). */
  public static String serverCall(String path, String json) throws Exception {
    // Returns the raw reply without checking its code, so callers look for what they need in it.
    java.net.HttpURLConnection c = (java.net.HttpURLConnection)
        new java.net.URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
  }

  /**
   * Whether the package row at position is marked selected in the adapter.
   */
  static boolean selected(RecyclerView list, int position) {
    return ((VipSelectAdapter) list.getAdapter()).getItem(position).isSelect();
  }

  /** Today's records of the user logged in on this context, as the server answers CONSUME_LIST. */
  public static String todaysRecords(android.content.Context c) throws Exception {
    // Start and end date are both today, so only today's records come back.
    String today = TimeUtils.INSTANCE.getDate();
    return serverCall("ht-assets/queryBasic", "{\"jwt\":\"" + PreferencesUtils.getStringValues(c, "token")
        + "\",\"startDate\":\"" + today + "\",\"endDate\":\"" + today + "\"}");
  }

  public static void layout(RecyclerView list) {
    // An exact 480 by 200 measure and layout gives the list a size so it binds rows for
    // findViewHolderForAdapterPosition and text reads.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 200);
  }

  @Test
  public void buyAVipPackage() throws Exception {
    HomeActivity home = home("13911000001", R.id.tabRecharge);
    // Fragment tag "3" is the recharge tab's page.
    View page = home.getSupportFragmentManager().findFragmentByTag("3").requireView();
    RecyclerView list = page.findViewById(R.id.recyclerView);
    layout(list);
    assertEquals(2, list.getAdapter().getItemCount());
    // The first of two packages starts selected, and clicking the second moves the single
    // selection to it.
    assertTrue(selected(list, 0));
    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, 100);
    assertTrue(selected(list, 1));
    assertFalse(selected(list, 0));
    AppRun.click(page.findViewById(R.id.btnBuy), 300);

    Activity buy = AppRun.next(home);
    assertTrue(buy instanceof BuyVipActivity);
    // BuyVipActivity gets the chosen package as a Parcelable stored under the BUNDLE key, inside a
    // Bundle extra under the same key. The second package has htVipId 3.
    VipEntity vip = buy.getIntent().getBundleExtra(BaseFragment.BUNDLE).getParcelable(BaseFragment.BUNDLE);
    assertEquals(3, vip.getHtVipId());

    // unpaid: the OnPayListener's failure path leaves the screen open
    ShadowToast.reset();
    AppRun.click(buy.findViewById(R.id.btnWxBuy), 1500);
    assertEquals(PayType.WECHATPAY, PayAgent.currentPayType);
    assertFalse(buy.isFinishing());
    assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
    // Though the payment failed, an order of 199.00 is already in today's records.
    String records = todaysRecords(home);
    assertTrue(records, records.contains("\"htAssetsAmount\":\"199.00\""));

    // paid (test only): toast, 10009 makes HomeActivity reload USER_INFO, the screen closes
    BillingStandIn.paid = true;
    // A stale nickname shows whether the reload after payment rewrote the preferences.
    PreferencesUtils.saveString(home, "nickname", "stale");
    AppRun.click(buy.findViewById(R.id.btnZfbBuy), 1500);
    assertEquals(PayType.ALIPAY, PayAgent.currentPayType);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    assertTrue(buy.isFinishing());
    assertEquals("u13911000001", PreferencesUtils.getStringValues(home, "nickname"));
  }

  @Test
  public void buyCreditsByNumber() throws Exception {
    AppRun.newUser("13911000002", "123456");
    AppRun.login("13911000002", "123456");
    Activity buy = AppRun.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BuyNoVipActivity.class));
    TextView money = buy.findViewById(R.id.tvMoney);
    // One credit costs 3.9 and the count starts at 1. Minus at 1 is refused with a toast and
    // leaves the price unchanged.
    assertEquals("3.9", money.getText().toString());
    AppRun.click(buy.findViewById(R.id.btnMinus), 100);
    assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
    assertEquals("3.9", money.getText().toString());
    AppRun.click(buy.findViewById(R.id.btnPlus), 100);
    AppRun.click(buy.findViewById(R.id.btnPlus), 100);
    // Two plus clicks make 3 credits, 3 × 3.9 = 11.7, and one minus then gives 2 × 3.9 = 7.8.
    assertEquals("11.7", money.getText().toString());
    // The count 3 must appear as text somewhere on the screen.
    assertTrue(AppRun.texts(buy.getWindow().getDecorView()).contains("3"));
    AppRun.click(buy.findViewById(R.id.btnMinus), 100);
    assertEquals("7.8", money.getText().toString());

    AppRun.click(buy.findViewById(R.id.btnWxBuy), 1500);
    assertEquals(PayType.WECHATPAY, PayAgent.currentPayType);
    assertFalse(buy.isFinishing());
    String records = todaysRecords(buy);
    // The unpaid attempt still records 7.80 for "单本绘本 x2".
    assertTrue(records, records.contains("\"htAssetsAmount\":\"7.80\""));
    assertTrue(records, records.contains("单本绘本 x2"));

    BillingStandIn.paid = true;
    AppRun.click(buy.findViewById(R.id.btnZfbBuy), 1500);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    assertTrue(buy.isFinishing());
  }
}
