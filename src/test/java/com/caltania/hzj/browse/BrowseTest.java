/*
 * Robolectric tests of the main category screen, the per-type book lists, search and
 * HomeActivity's tabs, run against the server at the hzj.root_url system property. Each test logs
 * in either the demo account or a freshly made user, and some change server state directly through
 * post and buy. The tests then drive the app by clicks, drags, LiveData values or EventBus
 * messages. They check views, preferences and the extras of started activities. The helpers find,
 * text and vis take an Activity or a View as root, and started reads Robolectric's queue of
 * started intents.
 */
package com.caltania.hzj.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.caltania.hzj.app.EventBusConfig;
import com.caltania.hzj.entity.MultiPicBookEntity;
import com.caltania.hzj.entity.PicBookEntity;
import com.caltania.hzj.entity.TypeInfoEntity;
import com.caltania.hzj.ui.activity.MainActivity;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.activity.home.MultiPicTableActivity;
import com.caltania.hzj.ui.activity.search.SearchActivity;
import com.caltania.hzj.ui.fragment.*;
import com.caltania.hzj.ui.viewmodel.MainViewModel;
import com.caltania.hzj.umeng_push.UmengPushManger;
import com.caltania.library.core.adapter.BaseListAdapter;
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

/** Category home, last edited book, a type's books, search, the Home tabs. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
  /**
   * The demo account logs in with "123456", while PWD is the password for the users that newUser
   * creates.
   */
  private static final String DEMO = "13800000000", PWD = "pw7007";

  @Test
  public void categoryHomeSavesTheUserAndFillsTheTiles() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    // Login saves the user's id and nickname in preferences and sets the push alias to the same
    // user id.
    assertEquals("1", PreferencesUtils.getStringValues(main, "user_id"));
    assertEquals("演示用户", PreferencesUtils.getStringValues(main, "nickname"));
    assertEquals("1", PushAgent.getInstance(main).getAlias(UmengPushManger.ALIAS_TYPE));
    int[] nums = {R.id.tvOneNum, R.id.tvTwoNum, R.id.tvThreeNum, R.id.tvFourNum};
    int[] icons = {R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour};
    // Expected book counts on the four category tiles, in tile order.
    String[] want = {"2", "2", "1", "1"};
    for (int i = 0; i < 4; i++) {
      assertEquals(View.VISIBLE, vis(main, nums[i]));
      assertEquals(want[i], text(main, nums[i]));
      // Glide keeps its target as a tag on the view, and the target's string form is searched for
      // the tile's image name, type_1.png through type_4.png.
      String icon = "" + find(main, icons[i]).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
      assertTrue(icon, icon.contains("type_" + (i + 1) + ".png"));
    }
    // With the token stored, the next start skips the login.
    assertEquals(MainActivity.class, AppRun.next(idle(AppRun.launch(), 2500)).getClass());
  }

  @Test
  public void tilesAndTheLastEditButtonFollowTheirRules() throws Exception {
    MainActivity main = (MainActivity) AppRun.login(DEMO, "123456");
    MainViewModel vm = main.getViewModel();
    // A count of 0 hides the badge; a shorter list leaves the other tiles; an empty one is ignored.
    vm.getLdTypeInfoList().setValue(List.of(new TypeInfoEntity(1, 9, "t.png", 0, 0, "新类")));
    assertEquals(View.GONE, vis(main, R.id.tvOneNum));
    // Tile two keeps its badge "2" from the list loaded at login.
    assertEquals("2", text(main, R.id.tvTwoNum));
    vm.getLdTypeInfoList().setValue(List.of());
    AppRun.click(find(main, R.id.btnOne), 100);
    // Tile one still opens type 9 "新类", so the empty list changed nothing.
    Bundle b = started(main, MultiPicTableActivity.class);
    assertEquals(List.of(9, "新类"), List.of(b.getInt("type_id"), b.getString("bundle")));
    AppRun.click(find(main, R.id.btnTwo), 100);
    // Tile two has no entry in the one-item list, so its click starts nothing. The earlier intent
    // was already taken by started, so the queue is empty.
    assertNull(shadowOf(main).getNextStartedActivity());
    // A book with an empty name hides the last-edit button, a named one shows it, and null hides
    // it again.
    vm.getLdPicBookEntity().setValue(new PicBookEntity(1, "", 5, null, null, false));
    assertEquals(View.GONE, vis(main, R.id.btnLastEdit));
    vm.getLdPicBookEntity().setValue(new PicBookEntity(1, "小红帽", 5, null, null, false));
    assertEquals(View.VISIBLE, vis(main, R.id.btnLastEdit));
    vm.getLdPicBookEntity().setValue(null);
    assertEquals(View.GONE, vis(main, R.id.btnLastEdit));
  }

  @Test
  public void lastEditedBookOpensTheEditor() throws Exception {
    Activity main = AppRun.login(newUser("13907000001"), PWD);
    // A fresh user has no last edited book, so the button starts hidden.
    assertEquals(View.GONE, vis(main, R.id.btnLastEdit));
    String copyId = buy(main, 1);
    var instr = InstrumentationRegistry.getInstrumentation();
    // The copy is bought on the server without the app's involvement, so the pause and resume give
    // the screen its chance to load again, and 800 ms of idle time lets the answer arrive.
    instr.callActivityOnPause(main);
    instr.callActivityOnResume(main);
    AppRun.idle(800);
    assertEquals(View.VISIBLE, vis(main, R.id.btnLastEdit));
    AppRun.click(find(main, R.id.btnLastEdit), 200);
    Bundle b = started(main, EditPicBookTableActivity.class);
    // The editor gets book id 1, its name, the copy id returned by buy, and is_buy 1.
    assertEquals(List.of(1, "小红帽", copyId, 1),
        List.of(b.getInt("bundle"), b.getString("book_name"), b.getString("book_user_id"), b.getInt("is_buy")));
    // The editor starts with them (the editor itself is covered by the editor tests).
    assertEquals(EditPicBookTableActivity.class,
        AppRun.start(new Intent(main, EditPicBookTableActivity.class).putExtra("bundle", b)).getClass());
  }

  @Test
  public void aTypeWithoutSubTypesListsItsBooks() throws Exception {
    Activity main = AppRun.login(newUser("13907000002"), PWD);
    AppRun.click(find(main, R.id.btnOne), 200);
    Activity list = idle(AppRun.next(main), 1000);
    // Tile one's type opens a single list in a two-column grid rather than tabs.
    assertEquals("经典童话", text(list, R.id.tvTitle));
    RecyclerView rv = find(list, R.id.recyclerView);
    assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
    // Before the buy the first book is not owned (isBuy 0), and after a downward pull reloads the
    // list it shows isBuy 1.
    assertEquals(0, book(rv, 0).isBuy());
    buy(main, 1);
    pull(find(list, R.id.refreshLayout), 600);
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
    assertEquals(1, book(rv, 0).isBuy());
    // Both fit on the first page of 16: loading more finds nothing and says so.
    pull(find(list, R.id.refreshLayout), -400);
    assertEquals(list.getString(R.string.load_complete), ShadowToast.getTextOfLatestToast());
    // The list still holds the same two books after the empty load.
    assertEquals(2, rv.getAdapter().getItemCount());
    AppRun.click(rv.findViewHolderForAdapterPosition(0).itemView, 100);
    Bundle b = started(list, EditPicBookTableActivity.class);
    // Opening a book from a type list sends preview_type 1, with is_buy taken from the reloaded
    // row.
    assertEquals(List.of(1, "小红帽", 1, 1),
        List.of(b.getInt("bundle"), b.getString("book_name"), b.getInt("preview_type"), b.getInt("is_buy")));
  }

  @Test
  public void aTypeWithSubTypesHasOneTabEach() throws Exception {
    Activity main = AppRun.login(newUser("13907000003"), PWD);
    AppRun.click(find(main, R.id.btnTwo), 200);
    FragmentActivity table = (FragmentActivity) idle(AppRun.next(main), 1500);
    assertEquals(MultiPicTableActivity.class, table.getClass());
    ViewPager pager = find(table, R.id.viewPager);
    // Tile two's type has two subtypes, one ViewPager page each, and the second is titled "情绪管理".
    assertEquals("2 情绪管理", pager.getAdapter().getCount() + " " + pager.getAdapter().getPageTitle(1));
    // Both tab fragments already exist, so each tab's list can be read without paging to it.
    List<Fragment> tabs = table.getSupportFragmentManager().getFragments();
    RecyclerView rv = find(tabs.get(0).requireView(), R.id.recyclerView);
    assertEquals(List.of("好好刷牙"), names(rv));
    assertEquals(List.of("不生气了"), names(find(tabs.get(1).requireView(), R.id.recyclerView)));
    // 10010 (a book bought) reloads the lists.
    buy(main, 3);
    EventBusUtils.getInstance().sendMessage(10010);
    AppRun.idle(1000);
    assertEquals(List.of("好好刷牙"), names(rv));
    AppRun.click(rv.findViewHolderForAdapterPosition(0).itemView, 100);
    Bundle b = started(table, EditPicBookTableActivity.class);
    // Book 3 opens with is_buy 1, which shows that the reload picked up the buy made on the
    // server.
    assertEquals(List.of(3, 1, 1), List.of(b.getInt("bundle"), b.getInt("preview_type"), b.getInt("is_buy")));
  }

  @Test
  public void searchQueriesEachChangeFromPageOne() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(find(main, R.id.btnOne), 200);
    Activity list = AppRun.next(main);
    AppRun.click(find(list, R.id.btnSearch), 200);
    Activity search = idle(AppRun.next(list), 800);
    assertEquals(SearchActivity.class, search.getClass());
    RecyclerView rv = find(search, R.id.recyclerView);
    // With no text entered, the search lists six books.
    assertEquals(6, rv.getAdapter().getItemCount());
    TextView et = find(search, R.id.etSearch);
    et.setText("小");
    AppRun.idle(800);
    assertEquals(List.of("小红帽", "三只小猪"), names(rv));
    // typed quickly: only the answer for the last text is listed
    et.setText("三");
    et.setText("小红");
    AppRun.idle(800);
    assertEquals(List.of("小红帽"), names(rv));
    // Nothing on page 1: the empty view, no "all loaded" toast.
    int toasts = ShadowToast.shownToastCount();
    et.setText("恐龙");
    AppRun.idle(800);
    assertEquals(0, rv.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, vis(search, R.id.empty_layout_view));
    assertEquals(toasts, ShadowToast.shownToastCount());
  }

  @Test
  public void homeOpensOnMyBooksAndEachTabOpens() throws Exception {
    Activity main = AppRun.login(DEMO, "123456");
    AppRun.click(find(main, R.id.ivRight), 200);
    FragmentActivity home = (FragmentActivity) idle(AppRun.next(main), 1000);
    // HomeActivity tags its tab fragments, and tag "2" holds the books fragment, which is visible
    // on open.
    Fragment books = home.getSupportFragmentManager().findFragmentByTag("2");
    assertTrue(books instanceof PicBookFragment && books.isVisible());
    View v = books.requireView();
    assertEquals("演示用户", text(v, R.id.tvName));
    assertEquals(View.VISIBLE, vis(v, R.id.rl_container_vip));
    // The remaining count in the header is read back from the vip_no_used_num preference.
    assertEquals("剩余" + PreferencesUtils.getStringValues(home, "vip_no_used_num") + "本", text(v, R.id.tvVipNoUsedNum));
    int count = ((RecyclerView) find(v, R.id.recyclerView)).getAdapter().getItemCount();
    // The total line counts the rows in the books list.
    assertEquals("我的绘本  共" + count + "本", text(v, R.id.tvPicBookNum));
    // REFRESH_USER_INFO redraws the header from the preferences: no VIP row without a card.
    PreferencesUtils.saveString(home, "vip_card_num", "0");
    EventBusUtils.getInstance().sendMessage(EventBusConfig.REFRESH_USER_INFO);
    // This check follows the send with no idle time, so the header is redrawn while the message is
    // being sent.
    assertEquals(View.GONE, vis(v, R.id.rl_container_vip));
    // 10009 (after a payment) reloads the user into the preferences and sends 10006.
    PreferencesUtils.saveString(home, "nickname", "");
    // The recorder is registered only around the 10009 send, so it sees just that message and what
    // it causes.
    Events events = new Events();
    EventBus.getDefault().register(events);
    EventBusUtils.getInstance().sendMessage(10009);
    AppRun.idle(800);
    EventBus.getDefault().unregister(events);
    // The list holds the sent 10009 and then the 10006 that the app posts in reply, and the
    // cleared nickname is back from the reload.
    assertEquals(List.of(10009, 10006), events.types);
    assertEquals("演示用户", text(v, R.id.tvName));
    assertEquals(View.VISIBLE, vis(v, R.id.rl_container_vip));
    int[] tabs = {R.id.tabPicWall, R.id.tabRecharge, R.id.tabMine, R.id.tabPicBook};
    Class<?>[] want = {PicWallFragment.class, RechargeFragment.class, MineFragment.class, PicBookFragment.class};
    // Each tab click must leave exactly one visible fragment, of the class at the same index in
    // want.
    for (int i = 0; i < tabs.length; i++) {
      AppRun.click(find(home, tabs[i]), 800);
      List<Class<?>> shown = new ArrayList<>();
      for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown.add(f.getClass());
      assertEquals(List.of(want[i]), shown);
    }
    // The home tab finishes HomeActivity.
    AppRun.click(find(home, R.id.tabHome), 100);
    assertTrue(home.isFinishing());
  }

  public static class Events {
    final List<Integer> types = new ArrayList<>();

    @Subscribe
    public void on(EventBusEntity e) {
      types.add(e.getType());
    }
  }

  /**
   * Makes the user on the server and returns the phone, so the call can be passed straight to
   * login.
   */
  private static String newUser(String phone) throws Exception {
    AppRun.newUser(phone, PWD);
    return phone;
  }

  /** Set-up on the server: the logged-in user takes the book; returns the copy's id. */
  private static String buy(Activity a, int bookId) throws Exception {
    // The body is {"jwt":"<token>","htBookId":<id>}, with the token saved at login, for example
    // htBookId 1 for the first book.
    return post("ht-book-user/buyBook", "{\"jwt\":\"" + PreferencesUtils.getStringValues(a, "token") + "\",\"htBookId\":" + bookId + "}");
  }

  /**
   * The root is cast to Activity or View, and the result type comes from the caller's variable, so
   * a mismatch fails with ClassCastException at the call site.
   */
  private static <T extends View> T find(Object root, int id) {
    return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
  }

  private static String text(Object root, int id) {
    return ((TextView) find(root, id)).getText().toString();
  }

  private static int vis(Object root, int id) {
    return ((View) find(root, id)).getVisibility();
  }

  /** The extras of the activity that the given one started, checked to be of the class. */
  private static Bundle started(Activity from, Class<?> cls) {
    // Robolectric's getNextStartedActivity removes the intent from its queue, so each started
    // intent can be read only once. If nothing was started it returns null, and the next line
    // throws.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    // The screens pass their data as a Bundle under the "bundle" extra.
    return intent.getBundleExtra("bundle");
  }

  private static Activity idle(Activity a, long ms) throws Exception {
    AppRun.idle(ms);
    return a;
  }

  private static MultiPicBookEntity book(RecyclerView rv, int i) {
    return (MultiPicBookEntity) ((BaseListAdapter<?>) rv.getAdapter()).getItem(i);
  }

  private static List<String> names(RecyclerView rv) {
    List<String> out = new ArrayList<>();
    // Reads each row's book name from the adapter's list data, in order.
    for (Object o : ((BaseListAdapter<?>) rv.getAdapter()).getListData()) out.add(((MultiPicBookEntity) o).getHtBookName());
    return out;
  }

  /** A finger drag over the view by dy pixels (down pulls to refresh, up loads more). */
  private static void pull(View v, int dy) throws Exception {
    // The drag starts at the view's centre. With dy 600 the ten moves go to y+60 up to y+600, 10
    // ms apart, and the finger lifts at 120 ms.
    float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    // 1000 ms of idle time lets the refresh or load-more request finish.
    AppRun.idle(1000);
  }

  /** A call to the server as test set-up; returns the answer's data (a string's quotes dropped). */
  private static String post(String path, String json) throws Exception {
    // The URL is hzj.root_url plus the path, and writing a body makes HttpURLConnection send it as
    // a POST.
    var c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(json.getBytes(UTF_8));
    String answer = new String(c.getInputStream().readAllBytes(), UTF_8);
    // A reply without "code":0 fails the test, with the reply as the message.
    assertTrue(answer, answer.contains("\"code\":0"));
    // The greedy leading .* lands on the last "data": key. From {"code":0,"data":"42"} the result
    // is 42, and from ..."data":7,"msg"... it is 7. With no "data": key the pattern does not
    // match, and the whole reply is returned.
    return answer.replaceAll(".*\"data\":\"?([^,}\"]*).*", "$1");
  }
}
