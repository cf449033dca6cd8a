package com.caltania.hzj.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.MultiPicBookEntity;
import com.caltania.hzj.entity.PicBookEntity;
import com.caltania.hzj.entity.TypeInfoEntity;
import com.caltania.hzj.ui.activity.MainActivity;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.activity.home.HomeActivity;
import com.caltania.hzj.ui.activity.home.MultiPicActivity;
import com.caltania.hzj.ui.activity.home.MultiPicTableActivity;
import com.caltania.hzj.ui.activity.search.SearchActivity;
import com.caltania.hzj.ui.fragment.MineFragment;
import com.caltania.hzj.ui.fragment.PicBookFragment;
import com.caltania.hzj.ui.fragment.PicWallFragment;
import com.caltania.hzj.ui.fragment.RechargeFragment;
import com.caltania.library.core.BaseListActivity;
import com.caltania.library.core.BaseListFragment;
import com.caltania.library.entity.EventBusEntity;
import com.caltania.library.utils.EventBusUtils;
import com.caltania.library.utils.PreferencesUtils;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9-12 and 24: category home, last edited book, a type's books, search, the Home tabs. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
  private static final String DEMO = "13800000000";

  @Test
  public void categoryHomeSavesTheUserAndFillsTheTiles() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    assertEquals(MainActivity.class, main.getClass());
    assertEquals("1", PreferencesUtils.getStringValues(main, "user_id"));
    assertEquals("演示用户", PreferencesUtils.getStringValues(main, "nickname"));
    assertEquals("1", PreferencesUtils.getStringValues(main, "vip_card_num"));
    assertEquals("2", PreferencesUtils.getStringValues(main, "total_no_used_num"));
    assertEquals("1", PushAgent.getInstance(main).getAlias(com.caltania.hzj.umeng_push.UmengPushManger.ALIAS_TYPE));
    int[] nums = {R.id.tvOneNum, R.id.tvTwoNum, R.id.tvThreeNum, R.id.tvFourNum};
    String[] want = {"2", "2", "1", "1"};
    for (int i = 0; i < 4; i++) {
      TextView num = main.findViewById(nums[i]);
      assertEquals(View.VISIBLE, num.getVisibility());
      assertEquals(want[i], num.getText().toString());
    }
  }

  @Test
  public void lastEditedBookOpensTheEditor() throws Exception {
    String phone = "13907000001";
    AppRun.newUser(phone, "pw7001");
    Activity main = AppRun.login(phone, "pw7001");
    View btn = main.findViewById(R.id.btnLastEdit);
    assertEquals(View.GONE, btn.getVisibility());
    String copyId = post("ht-book-user/buyBook", "{\"jwt\":\""
        + PreferencesUtils.getStringValues(main, "token") + "\",\"htBookId\":1}");
    resume(main);
    assertEquals(View.VISIBLE, btn.getVisibility());
    AppRun.click(btn, 200);
    Intent intent = shadowOf(main).peekNextStartedActivity();
    assertEquals(EditPicBookTableActivity.class.getName(), intent.getComponent().getClassName());
    Bundle b = intent.getBundleExtra("bundle");
    assertEquals(1, b.getInt("bundle"));
    assertEquals("小红帽", b.getString("book_name"));
    assertEquals(copyId, "\"" + b.getString("book_user_id") + "\"");
    assertEquals(1, b.getInt("is_buy"));
    assertNotNull(AppRun.next(main));
  }

  @Test
  public void aTypeWithoutSubTypesListsItsBooks() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(main.findViewById(R.id.btnOne), 200);
    Activity list = AppRun.next(main);
    assertEquals(MultiPicActivity.class, list.getClass());
    AppRun.idle(1000);
    assertEquals("经典童话", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
    RecyclerView rv = list.findViewById(R.id.recyclerView);
    assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
    pull(list.findViewById(R.id.refreshLayout), 600);
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
    pull(list.findViewById(R.id.refreshLayout), -400);
    assertEquals(main.getString(R.string.load_complete), ShadowToast.getTextOfLatestToast());
    assertEquals(2, rv.getAdapter().getItemCount());
    AppRun.click(rv.findViewHolderForAdapterPosition(1).itemView, 100);
    Bundle b = shadowOf(list).getNextStartedActivity().getBundleExtra("bundle");
    assertEquals(2, b.getInt("bundle"));
    assertEquals(1, b.getInt("preview_type"));
    assertEquals(0, b.getInt("is_buy"));
  }

  @Test
  public void aTypeWithSubTypesHasOneTabEach() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(main.findViewById(R.id.btnTwo), 200);
    FragmentActivity table = (FragmentActivity) AppRun.next(main);
    assertEquals(MultiPicTableActivity.class, table.getClass());
    AppRun.idle(1500);
    ViewPager pager = table.findViewById(R.id.viewPager);
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("习惯养成", pager.getAdapter().getPageTitle(0).toString());
    assertEquals("情绪管理", pager.getAdapter().getPageTitle(1).toString());
    List<Fragment> tabs = table.getSupportFragmentManager().getFragments();
    RecyclerView rv = tabs.get(0).requireView().findViewById(R.id.recyclerView);
    assertEquals(List.of("好好刷牙"), names(rv));
    AppRun.click(rv.findViewHolderForAdapterPosition(0).itemView, 100);
    Intent intent = shadowOf(table).getNextStartedActivity();
    assertEquals(EditPicBookTableActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(3, intent.getBundleExtra("bundle").getInt("bundle"));
    assertEquals(1, intent.getBundleExtra("bundle").getInt("preview_type"));
    // 10010 (a book bought) reloads every tab's list.
    EventBusUtils.getInstance().sendMessage(10010);
    AppRun.idle(1000);
    assertEquals(List.of("好好刷牙"), names(rv));
  }

  @Test
  public void searchQueriesEachChangeFromPageOne() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(main.findViewById(R.id.btnOne), 200);
    Activity list = AppRun.next(main);
    AppRun.click(list.findViewById(R.id.btnSearch), 200);
    Activity search = AppRun.next(list);
    assertEquals(SearchActivity.class, search.getClass());
    AppRun.idle(800);
    RecyclerView rv = search.findViewById(R.id.recyclerView);
    assertEquals(6, rv.getAdapter().getItemCount());
    TextView et = search.findViewById(R.id.etSearch);
    et.setText("新年");
    AppRun.idle(800);
    assertEquals(List.of("过新年"), names(rv));
    et.setText("小");
    AppRun.idle(800);
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
  }

  @Test
  public void homeOpensOnMyBooksAndEachTabOpens() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(main.findViewById(R.id.ivRight), 200);
    FragmentActivity home = (FragmentActivity) AppRun.next(main);
    assertEquals(HomeActivity.class, home.getClass());
    AppRun.idle(1000);
    Fragment books = home.getSupportFragmentManager().findFragmentByTag("2");
    assertTrue(books instanceof PicBookFragment && books.isVisible());
    View v = books.requireView();
    assertEquals("演示用户", ((TextView) v.findViewById(R.id.tvName)).getText().toString());
    assertEquals(View.VISIBLE, v.findViewById(R.id.rl_container_vip).getVisibility());
    assertEquals("剩余2本", ((TextView) v.findViewById(R.id.tvVipNoUsedNum)).getText().toString());
    assertTrue(((TextView) v.findViewById(R.id.tvPicBookNum)).getText().toString().startsWith("我的绘本  共"));
    int[] tabs = {R.id.tabPicWall, R.id.tabRecharge, R.id.tabMine, R.id.tabPicBook};
    Class<?>[] want = {PicWallFragment.class, RechargeFragment.class, MineFragment.class, PicBookFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      AppRun.click(home.findViewById(tabs[i]), 800);
      Fragment shown = null;
      for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
      assertEquals(want[i], shown.getClass());
    }
    Events events = new Events();
    EventBus.getDefault().register(events);
    try {
      EventBusUtils.getInstance().sendMessage(10009);
      AppRun.idle(800);
    } finally {
      EventBus.getDefault().unregister(events);
    }
    assertTrue(events.types.contains(10006));
  }

  public static class Events {
    final List<Integer> types = new ArrayList<>();

    @Subscribe
    public void on(EventBusEntity e) {
      types.add(e.getType());
    }
  }

  private static List<String> names(RecyclerView rv) {
    List<String> out = new ArrayList<>();
    List<?> data = ((com.caltania.library.core.adapter.BaseListAdapter<?>) rv.getAdapter()).getListData();
    for (Object o : data) out.add(((MultiPicBookEntity) o).getHtBookName());
    return out;
  }

  /** A finger drag over the view by dy pixels (down pulls to refresh, up loads more). */
  private static void pull(View v, int dy) throws Exception {
    long t = SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
    }
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    AppRun.idle(1000);
  }

  private static void resume(Activity a) {
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
    InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    try {
      AppRun.idle(800);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  /** A call to the server as test set-up; returns the answer's data. */
  private static String post(String path, String json) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection)
        new java.net.URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    assertTrue(answer, answer.contains("\"code\":0"));
    return answer.replaceAll(".*\"data\":(\"?[^,}\"]*\"?).*", "$1");
  }
}
