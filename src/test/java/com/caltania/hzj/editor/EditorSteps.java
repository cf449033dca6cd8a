/*
 * Steps shared by the editor tests. devices fakes the media player and microphone. openBook and
 * reopen walk from login to a book's editor. The other helpers tap tools, answer dialogs, hold the
 * record button and wait for saves. State is kept in static fields: played collects every source
 * given to the media player until devices or a test clears it, and list keeps the book list so
 * reopen can open a row again after the editor closes. devices must run first in each test so that
 * played starts empty.
 */
package com.caltania.hzj.editor;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.fragment.EditPicBookFragment;
import com.kwz.glideimageview.GlideImageView;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Steps shared by the editor's save and recording tests. */
final class EditorSteps {
  /**
   * Filled by the media info provider that devices installs, once for each data source set on a
   * fake player.
   */
  static final List<DataSource> played = new ArrayList<>();
  /**
   * Set by openBook; reopen reads it, so openBook must run before reopen.
   */
  static Activity list;

  /** Every sound lasts ten minutes; the microphone hears a tone in real time. */
  static void devices() {
    played.clear();
    ShadowMediaPlayer.setMediaInfoProvider(ds -> {
      played.add(ds);
      // 600000 ms, so no sound ends on its own during a test.
      return new ShadowMediaPlayer.MediaInfo(600_000, 0);
    });
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override public int readInByteArray(byte[] b, int off, int size, boolean blocking) {
        // Sleeping size/32 ms per read paces the input at 32 bytes per millisecond, so a 3200-byte
        // read takes 100 ms and a recording lasts about as long as the hold. An interrupt ends the
        // read with 0 bytes.
        try { Thread.sleep(size / 32); } catch (InterruptedException e) { return 0; }
        // A sawtooth of 0, 4, … 252 repeating every 64 bytes; the byte cast wraps 128 to 252 into
        // negative values.
        for (int i = 0; i < size; i++) b[off + i] = (byte) (i % 64 * 4);
        return size;
      }
    });
  }

  static boolean played(String source) {
    // Matches by DataSource equality, so source must be in the same string form the app used.
    return played.contains(DataSource.toDataSource(source));
  }

  static String toast() {
    // valueOf turns a missing toast into the text null, so callers can use startsWith without a
    // null check.
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }

  /** A fresh user opens the first type's book at row: the editor in preview. */
  static EditPicBookTableActivity openBook(String phone, int row) throws Exception {
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    AppRun.idle(1000);
    AppRun.click(main.findViewById(R.id.btnOne), 200);
    list = AppRun.next(main);
    AppRun.idle(1500);
    return reopen(row);
  }

  static EditPicBookTableActivity reopen(int row) throws Exception {
    // row indexes the list's visible children, not adapter positions.
    AppRun.click(((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(row), 200);
    Activity editor = AppRun.next(list);
    AppRun.idle(3000);
    return (EditPicBookTableActivity) editor;
  }

  /** Taps the bottom tool named so. */
  static void tool(Activity a, String name) throws Exception {
    // The tool strip is taken as the person button's parent, and the tool is found there by its
    // texts.
    AppRun.click(row(a.findViewById(R.id.btnPerson).getParent(), name), 500);
  }

  static View row(Object strip, String text) {
    ViewGroup g = (ViewGroup) strip;
    // Returns the first child whose texts contain text, or null if no child does.
    for (int i = 0; i < g.getChildCount(); i++) if (AppRun.texts(g.getChildAt(i)).contains(text)) return g.getChildAt(i);
    return null;
  }

  /** Answers the prompt shown; returns its text. */
  static String answer(boolean yes) throws Exception {
    // Reads the latest dialog, so callers call this right after the step that shows the prompt;
    // yes taps the right button, no the left.
    Dialog d = ShadowDialog.getLatestDialog();
    String text = ((TextView) d.findViewById(R.id.tvContent)).getText().toString();
    AppRun.click(d.findViewById(yes ? R.id.btnRight : R.id.btnLeft), 300);
    return text;
  }

  static ViewPager pager(Activity a) {
    return a.findViewById(R.id.viewPager);
  }

  static EditPicBookFragment page(EditPicBookTableActivity a, int i) {
    // Fragments are read in the manager's list order, which these tests treat as page order.
    return (EditPicBookFragment) a.getSupportFragmentManager().getFragments().get(i);
  }

  static RelativeLayout layers(EditPicBookTableActivity a, int i) {
    return page(a, i).requireView().findViewById(R.id.rl_container);
  }

  static String duration(Activity a) {
    return ((TextView) a.findViewById(R.id.tvDuration)).getText().toString();
  }

  static void touch(View v, int action) {
    v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
  }

  /** Holds v pressed for the real time given; returns the progress texts shown meanwhile. */
  static List<String> hold(Activity a, View v, long millis) throws Exception {
    List<String> shown = new ArrayList<>();
    touch(v, MotionEvent.ACTION_DOWN);
    // Loops on wall-clock time in 100 ms idles and keeps each distinct duration label in order, so
    // a caller sees the labels the counter passed through.
    for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
      AppRun.idle(100);
      if (!shown.contains(duration(a))) shown.add(duration(a));
    }
    touch(v, MotionEvent.ACTION_UP);
    // The extra second after release lets the take be finished before callers read the entity.
    AppRun.idle(1000);
    return shown;
  }

  /** Waits (30 s at most) for page i to be saved; returns the url of the composite it then shows. */
  static String saved(EditPicBookTableActivity a, int i) throws Exception {
    // At most 60 polls of 500 ms, 30 s in all, while isPicEdit stays true. If the page is still
    // unsaved, the latest toast becomes the failure message.
    for (int n = 0; n < 60 && page(a, i).isPicEdit(); n++) AppRun.idle(500);
    if (page(a, i).isPicEdit()) throw new AssertionError(toast());
    AppRun.idle(1000);
    // On a saved page the first layer is the composite image.
    return ((GlideImageView) layers(a, i).getChildAt(0)).getImageUrl();
  }

  /** Frames of the 960x1280 GIF at url, read by the JDK's GIF reader. */
  static int gifFrames(String url) throws Exception {
    // Takes the first GIF reader ImageIO offers; the size check throws with the actual width and
    // height.
    ImageReader r = ImageIO.getImageReadersByFormatName("gif").next();
    r.setInput(ImageIO.createImageInputStream(new URL(url).openStream()));
    if (r.getWidth(0) != 960 || r.getHeight(0) != 1280) throw new AssertionError(r.getWidth(0) + "x" + r.getHeight(0));
    // Passing true makes the reader scan the whole stream to count the frames.
    return r.getNumImages(true);
  }
}
