/*
 * Robolectric test of the me tab's consumption records and the yearly bill screen, reusing
 * BuyTest's helpers. It makes a fresh user and creates an order for package 2 directly on the
 * server. It then queries today's range and a past January with no records. Finally it steps the
 * yearly bill back one year and forward again.
 */
package com.caltania.hzj.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.home.HomeActivity;
import com.caltania.hzj.ui.activity.mine.ConsumeDetailActivity;
import com.caltania.library.utils.PreferencesUtils;
import com.caltania.library.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The me tab's consumption records by date range, and the yearly bill. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
  /**
   * Text of the TextView with the given id under root.
   */
  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Clicks the date label to open its picker, sets the date and confirms. The month is zero-based
   * as in DatePicker, so 0 is January.
   */
  static void pick(View label, int year, int month, int day) throws Exception {
    AppRun.click(label, 100);
    DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
    d.updateDate(year, month, day);
    AppRun.click(d.getButton(DialogInterface.BUTTON_POSITIVE), 100);
  }

  @Test
  public void recordsByDateAndYearlyBill() throws Exception {
    HomeActivity home = BuyTest.home("13911000003", R.id.tabMine);
    String order = BuyTest.serverCall("ht-assets/createOrder", "{\"jwt\":\""
        + PreferencesUtils.getStringValues(home, "token") + "\",\"htVipId\":2,\"payType\":1}");
    assertTrue(order, order.contains("\"code\":0"));
    View mine = home.getSupportFragmentManager().findFragmentByTag("4").requireView();
    assertEquals("u13911000003", text(mine, R.id.tvName));
    // The new user has used no books and has none left.
    assertEquals("已使用0本，剩余0本", text(mine, R.id.tvNum));
    String today = TimeUtils.INSTANCE.getDate();
    // Both date labels start at today.
    assertEquals(today, text(mine, R.id.tvStartTime));
    assertEquals(today, text(mine, R.id.tvEndTime));
    RecyclerView list = mine.findViewById(R.id.recyclerView);

    AppRun.click(mine.findViewById(R.id.btnQuery), 800);
    BuyTest.layout(list);
    List<String> shown = AppRun.texts(list);
    // The order is listed as "月度套餐 10本" at 29.90, while the total stays 0.00.
    assertTrue(shown.toString(), shown.contains("月度套餐 10本") && shown.contains("29.90"));
    assertEquals("0.00", text(mine, R.id.tvTotalMoney));

    pick(mine.findViewById(R.id.tvStartTime), 2020, 0, 1);
    pick(mine.findViewById(R.id.tvEndTime), 2020, 0, 31);
    // Month 0 shows as 01 in the labels.
    assertEquals("2020-01-01", text(mine, R.id.tvStartTime));
    assertEquals("2020-01-31", text(mine, R.id.tvEndTime));
    AppRun.click(mine.findViewById(R.id.btnQuery), 800);
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, mine.findViewById(R.id.empty_layout_view).getVisibility());

    AppRun.click(mine.findViewById(R.id.btnYearBill), 300);
    Activity bill = AppRun.next(home);
    assertTrue(bill instanceof ConsumeDetailActivity);
    AppRun.idle(800);
    View root = bill.getWindow().getDecorView();
    int year = TimeUtils.INSTANCE.getYearNumber();
    assertEquals(year + "年", text(root, R.id.tvYear));
    RecyclerView rows = bill.findViewById(R.id.recyclerView);
    // The current year has one row, the previous year has none and shows the empty view, and next
    // returns to one row.
    assertEquals(1, rows.getAdapter().getItemCount());
    assertEquals("0.00", text(root, R.id.tvTotalMoney));
    AppRun.click(bill.findViewById(R.id.btnPrevious), 800);
    assertEquals((year - 1) + "年", text(root, R.id.tvYear));
    assertEquals(0, rows.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, bill.findViewById(R.id.empty_layout_view).getVisibility());
    AppRun.click(bill.findViewById(R.id.btnNext), 800);
    assertEquals(1, rows.getAdapter().getItemCount());
  }
}
