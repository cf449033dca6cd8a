package com.caltania.hzj.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.VipEntity;
import com.caltania.hzj.ui.activity.home.BuyVipActivity;
import com.caltania.hzj.ui.activity.home.HomeActivity;
import com.caltania.library.core.BaseFragment;
import com.caltania.library.utils.PreferencesUtils;
import com.caltania.paylibrary.PayAgent;
import com.caltania.paylibrary.enums.PayType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.BillingStandIn;

/** Jobs 28 and 29: buying a VIP package or credits by number through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
  @After
  public void unpaid() {
    BillingStandIn.paid = false;
  }

  /** Logs in and opens HomeActivity from MainActivity's right icon, then the given tab. */
  static Activity home(String phone, int tab) throws Exception {
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    AppRun.click(main.findViewById(R.id.ivRight), 300);
    Activity home = AppRun.next(main);
    assertTrue(home instanceof HomeActivity);
    AppRun.idle(800);
    AppRun.click(home.findViewById(tab), 800);
    return home;
  }

  @Test
  public void buyAVipPackage() throws Exception {
    Activity home = home("13911000001", R.id.tabRecharge);
    View page = ((HomeActivity) home).getSupportFragmentManager().findFragmentByTag("3").requireView();
    RecyclerView list = page.findViewById(R.id.recyclerView);
    assertEquals(2, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 480, 1600);
    AppRun.click(list.findViewHolderForAdapterPosition(1).itemView, 100);
    AppRun.click(page.findViewById(R.id.btnBuy), 300);

    Activity buy = AppRun.next(home);
    assertTrue(buy instanceof BuyVipActivity);
    VipEntity vip = buy.getIntent().getBundleExtra(BaseFragment.BUNDLE).getParcelable(BaseFragment.BUNDLE);
    assertEquals(3, vip.getHtVipId());

    // unpaid: the failure path leaves the screen open
    AppRun.click(buy.findViewById(R.id.btnWxBuy), 1500);
    assertEquals(PayType.WECHATPAY, PayAgent.currentPayType);
    assertFalse(buy.isFinishing());
    assertNull(ShadowToast.getTextOfLatestToast());

    BillingStandIn.paid = true;
    PreferencesUtils.saveString(home, "nickname", "stale");
    AppRun.click(buy.findViewById(R.id.btnZfbBuy), 1500);
    assertEquals(PayType.ALIPAY, PayAgent.currentPayType);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    assertTrue(buy.isFinishing());
    assertEquals("u13911000001", PreferencesUtils.getStringValues(home, "nickname"));
  }
}
