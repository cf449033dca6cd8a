/*
 * Robolectric tests that share a made book's page and video through the share preview, preview a
 * book's pages with narration, buy a book, and play a video full screen. Screens are opened with
 * their extras nested under the "bundle" key and given idle time before checks. The share test
 * swaps a recording subclass into ShareUtils' static instance field, so each share call the app
 * makes is noted and then passed on. The field is cleared before the recorded calls are compared.
 * The helpers home, make, tap, tab, text, root and popClick and the copies list come from the
 * static import of Books.
 */
package com.caltania.hzj.books;

import static com.caltania.hzj.books.Books.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.activity.home.PreviewPicBookTableActivity;
import com.caltania.hzj.ui.activity.player.VideoPlayerActivity;
import com.caltania.hzj.ui.activity.share.SharePreviewActivity;
import com.caltania.umeng.share.ShareUtils;
import com.kwz.glideimageview.GlideImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPlayTest {
  /** Notes what the app hands to the share stand-in, then hands it on. */
  static class Shares extends ShareUtils {
    /**
     * Each entry is the platform and the arguments joined by single spaces, in call order, so the
     * whole list can be checked as one string.
     */
    final List<String> seen = new ArrayList<>();

    @Override
    public void shareImage(Activity a, SHARE_MEDIA p, String url, UMShareListener l) {
      seen.add(p + " " + url);
      // Calling the parent keeps the app's own share path running after the call is noted.
      super.shareImage(a, p, url, l);
    }

    @Override
    public void shareVideo(Activity a, String url, String title, String text, String cover, SHARE_MEDIA p, UMShareListener l) {
      seen.add(p + " " + url + " " + title + " " + text + " " + cover);
      super.shareVideo(a, url, title, text, cover, p, l);
    }
  }

  /**
   * The extras go under the "bundle" key of the Intent, and 1500 ms of idle time lets the screen
   * load before it is returned.
   */
  private static Activity start(Class<?> cls, Bundle extras) throws Exception {
    Activity a = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bundle", extras));
    AppRun.idle(1500);
    return a;
  }

  /** From the detail's tile: the share preview at the tile, its share button, ShareActivity's share button. */
  private static Activity share(Activity detail, int tile, String counter) throws Exception {
    tap(detail, tile);
    Activity preview = AppRun.next(detail);
    AppRun.idle(1500);
    // The counter is tvNum followed by tvTotalNum: for the first of three tiles they read "01" and
    // "  /  03", giving "01  /  03".
    assertEquals(counter, text(preview, R.id.tvNum) + text(preview, R.id.tvTotalNum));
    AppRun.click(preview.findViewById(R.id.btnShare), 100);
    Activity share = AppRun.next(preview);
    // The share screen's first two texts must be the book's name and the series label for user
    // u13910000004.
    assertEquals("[小红帽, u13910000004的绘本系列]", AppRun.texts(root(share)).subList(0, 2).toString());
    AppRun.click(share.findViewById(R.id.btnShare), 100);
    return share;
  }

  /** A made page and the video of a book, from its detail tiles through the share preview, shared. */
  @Test
  public void shareAMadeBook() throws Exception {
    Activity home = home("13910000004", 1);
    String[] made = make(copies.get(0));
    Shares shares = new Shares();
    // ShareUtils keeps its object in a private static field named instance, and setting that field
    // by reflection makes the app share through the recorder.
    Field instance = ShareUtils.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, shares);
    tap(tab(home, 2), 0);
    Activity detail = AppRun.next(home);
    AppRun.idle(1500);

    Activity page = share(detail, 0, "01  /  03");
    // made[0] is the page image the share preview shows, and a page shows no play icon.
    assertEquals(made[0], ((GlideImageView) page.findViewById(R.id.ivBg)).getImageUrl());
    assertEquals(View.GONE, page.findViewById(R.id.ivPlayer).getVisibility());
    popClick(R.id.btnWx);
    // Tile 2 is the third of three tiles, the video, which shows the play icon.
    Activity video = share(detail, 2, "03  /  03");
    assertEquals(View.VISIBLE, video.findViewById(R.id.ivPlayer).getVisibility());
    ((TextView) video.findViewById(R.id.etTitle)).setText("我的小红帽");
    popClick(R.id.btnWb);
    // Cleared so the recorder does not stay in the static field for later tests.
    instance.set(null, null);
    // Expected: one WEIXIN image share of the page, then one SINA video share with made[1], the
    // typed title, the default text and the first page's image as cover.
    assertEquals("[WEIXIN " + made[0] + ", SINA " + made[1] + " 我的小红帽 亲子、知识、口才、安全，看自己的绘本，感觉就是不一样。 "
        + System.getProperty("hzj.root_url") + "files/page_1_1.png]", shares.seen.toString());
    Bundle b = new Bundle(); // the editor's share button once the video is made: on the video
    b.putInt("book_user_id", copies.get(0));
    b.putInt("bundle", 1);
    b.putInt("type", 1);
    // With type 1 the preview opens on the third item, the video, so the counter reads "03".
    assertEquals("03", text(start(SharePreviewActivity.class, b), R.id.tvNum));
  }

  /** PreviewPicBookTableActivity from its Intent: a fragment a page playing its narration, the counter; 购买. */
  @Test
  public void previewABooksPages() throws Exception {
    AppRun.newUser("13930000001", "123456");
    AppRun.login("13930000001", "123456");
    List<ShadowMediaPlayer> players = new ArrayList<>();
    // Every data source reports a 3000 ms duration and no preparation delay, and each created
    // player's shadow is recorded in creation order.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    Bundle b = new Bundle();
    b.putInt("bundle", 2);
    b.putString("book_name", "三只小猪");
    Activity preview = start(PreviewPicBookTableActivity.class, b);
    assertEquals("三只小猪 01  /  02", text(preview, R.id.tvTitle) + " " + text(preview, R.id.tvNum) + text(preview, R.id.tvTotalNum));
    ((ViewPager) preview.findViewById(R.id.viewPager)).setCurrentItem(1);
    AppRun.idle(200);
    assertEquals("02", text(preview, R.id.tvNum));
    String files = System.getProperty("hzj.root_url") + "files/";
    // The second fragment's background is the second page's image.
    assertEquals(files + "page_2_2.png", ((GlideImageView) ((FragmentActivity) preview).getSupportFragmentManager()
        .getFragments().get(1).requireView().findViewById(R.id.ivBg)).getImageUrl());
    // Moving to page two stops the first page's narration player and starts a second player on
    // that page's narration.
    assertEquals(2, players.size());
    assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
    assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    assertEquals(DataSource.toDataSource(files + "narration_2.mp3"), players.get(1).getDataSource());

    // 购买 takes the new user's free pick (BUY_PIC_BOOK) and opens the editor on the book
    AppRun.click(preview.findViewById(R.id.btnBuy), 1000);
    // A successful buy shows a toast, finishes the preview and starts the editor for the same
    // book.
    assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    assertTrue(preview.isFinishing());
    Activity editor = AppRun.next(preview);
    assertTrue(editor instanceof EditPicBookTableActivity);
    AppRun.idle(1000);
    assertEquals("三只小猪", text(editor, R.id.tvTitle));
    // with the free pick taken and no package, the server refuses the next charged book
    b.putInt("bundle", 3);
    Activity other = start(PreviewPicBookTableActivity.class, b);
    AppRun.click(other.findViewById(R.id.btnBuy), 1000);
    assertEquals("套餐配额已用完，请先购买套餐", ShadowToast.getTextOfLatestToast());
    // A refused buy leaves the preview open.
    assertFalse(other.isFinishing());
  }

  /** VideoPlayerActivity plays the path under the bundle with its controller; back closes it. */
  @Test
  public void playAVideoFullScreen() throws Exception {
    Bundle b = new Bundle();
    b.putString("bundle", "/sdcard/hzj/audio/video_1.mp4");
    Activity player = start(VideoPlayerActivity.class, b);
    ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
    assertEquals("/sdcard/hzj/audio/video_1.mp4", video.getVideoPath());
    // The shadow does not prepare on its own, so the test fires the activity's prepared listener,
    // after which the activity has started playback.
    video.getOnPreparedListener().onPrepared(null);
    assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    // The back button finishes the player.
    AppRun.click(player.findViewById(R.id.btn_back), 100);
    assertTrue(player.isFinishing());
  }
}
