/*
 * Covers the editor's preview, its purchase prompts, the person tool's photo steps and the picture
 * and text tools, with each test starting from a new user at the main screen. login installs a
 * fake media player whose sounds last 5 s and records their sources in SOUNDS. open and openBought
 * walk to a book and may unlock it, and the remaining helpers tap views, read dialogs and poll
 * with until. Layer order is checked through kinds, which keeps only the capital letters of each
 * child's class name: GlideImageView reads GIV, SingleTouchView STV, EditTouchView ETV and
 * GifTouchView GTV.
 */
package com.caltania.hzj.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.databinding.ActivityEditPicBookTableBinding;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.fragment.EditPicBookFragment;
import com.caltania.hzj.ui.widget.*;
import com.caltania.library.entity.EventBusEntity;
import com.caltania.library.utils.PreferencesUtils;
import com.kwz.glideimageview.GlideImageView;
import java.io.*;
import java.util.*;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

/** The editor reached from the main screen by a fresh user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
  /**
   * Static because the provider lambda in the static login fills it; login clears it first.
   */
  static final List<DataSource> SOUNDS = new ArrayList<>();
  /**
   * Event types received through on while the test is registered on the EventBus.
   */
  final List<Integer> events = new ArrayList<>();

  @Subscribe
  public void on(EventBusEntity e) {
    events.add(e.getType());
  }

  @Test
  public void previewShowsTheLayersPlaysAndTurnsPages() throws Exception {
    EditPicBookTableActivity a = open(login("13980000001"), R.id.btnOne, "小红帽");
    assertEquals("小红帽", text(a, R.id.tvTitle));
    // Joins the page number label and the total label, the total carrying its separator.
    assertEquals("01  /  02", text(a, R.id.tvNum) + text(a, R.id.tvTotalNum));
    RelativeLayout l = layers(a, 0);
    String s = "";
    // Cuts each URL down to its file name after a space, so the layer order compares as one
    // string.
    for (int i = 0; i < l.getChildCount(); i++) s += ((GlideImageView) l.getChildAt(i)).getImageUrl().replaceAll(".*/", " ");
    assertEquals(" page_1_1.png matting_1.png prospect_1.png matching_1.png matching_2.png text_1.png", s);
    assertEquals(View.VISIBLE, page(a, 0).requireView().findViewById(R.id.ivPlayer).getVisibility());
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(page(a, 0).getPlayerAudioBg()).getState());
    // Sounds last 5 s, so after 5 s the preview has turned to page 02 and paused page 0's player.
    AppRun.idle(5000);
    assertEquals("02", text(a, R.id.tvNum));
    assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(page(a, 0).getPlayerAudioBg()).getState());
    // At this point each page has set its narration and then the same background music.
    AppRun.idle(6000); // the last page's narration ends without turning further
    assertEquals("02", text(a, R.id.tvNum));
    assertEquals(Arrays.asList(ds("narration_1.mp3"), ds("bgm_1.mp3"), ds("narration_2.mp3"), ds("bgm_1.mp3")), SOUNDS);
    // a page reset in preview keeps the text image alone
    a.getViewModel().getLdDeletePicBookSuccess().setValue(true);
    assertEquals("GIV GIV GIV", kinds(layers(a, 1)));
  }

  @Test
  public void chargedBookTakesTheFreeOfferThenTheQuotaIsRefused() throws Exception {
    Activity main = login("13980000002");
    EditPicBookTableActivity a = open(main, R.id.btnOne, "三只小猪");
    // Registered only around the purchase, so events holds just what the purchase posts.
    EventBus.getDefault().register(this);
    AppRun.click(tools(a).btnAddPic, 100);
    assertEquals("可以免费使用一本，确定选用该绘本吗？", prompt());
    confirm();
    EventBus.getDefault().unregister(this);
    assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    // The free offer is spent, so free_buy is now "0"; unlocking the free book in openBought
    // leaves it at "1".
    assertEquals("0", pref(a, "free_buy"));
    assertEquals(Arrays.asList(10010), events);
    assertTrue(Integer.parseInt(a.getBookUserId()) > 0);
    AppRun.click(tools(a).btnAddPic, 300);
    // Once the book is bought the tool opens with no prompt, and prompt returns null because the
    // last dialog is no longer showing.
    assertNull(prompt());
    assertEquals(2, a.getSelectItemPosition().get());
    // neither the free offer nor a package left: the server refuses, the book stays locked
    EditPicBookTableActivity b = open(main, R.id.btnThree, "过新年");
    AppRun.click(tools(b).btnAudio, 100);
    assertEquals("确定选用该绘本吗，将在套餐配额中减去一本。", prompt());
    confirm();
    // The refused purchase leaves the book locked, so the same prompt shows again on the next tap.
    assertEquals("套餐配额已用完，请先购买套餐", ShadowToast.getTextOfLatestToast());
    AppRun.click(tools(b).btnAudio, 100);
    assertEquals("确定选用该绘本吗，将在套餐配额中减去一本。", prompt());
  }

  @Test
  public void albumPhotoCroppedCompressedCutOutFlippedThenTakenFromTheWall() throws Exception {
    EditPicBookTableActivity a = openBought("13980000004");
    RelativeLayout l = layers(a, 0);
    AppRun.click(tools(a).btnPerson, 300);
    // Before a photo is placed, the cut-out button only asks for a picture to be selected.
    tap(a, R.id.btnDeletePicBg, 100);
    assertEquals("请选中需换主角的图片", ShadowToast.getTextOfLatestToast());
    tap(a, R.id.btnPhotoAlbum, 100);
    ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    // Answering the album request with a file Uri of the generated photo makes the app start the
    // crop.
    shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
    AppRun.idle(300);
    // the system's crop writes the cropped picture where it is told to
    ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
    assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
    // The test acts as the crop: it reads the picture the app passed, cuts a 180x280 region from
    // (10,10) and writes it as JPEG to the EXTRA_OUTPUT path.
    Bitmap picked = BitmapFactory.decodeStream(a.getContentResolver().openInputStream(crop.intent.getData()));
    Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (OutputStream o = new FileOutputStream(out.getPath())) {
      Bitmap.createBitmap(picked, 10, 10, 180, 280).compress(Bitmap.CompressFormat.JPEG, 95, o);
    }
    shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    // The cropped photo arrives as a SingleTouchView at index 1, just above the background.
    until(() -> l.getChildAt(1) instanceof SingleTouchView);
    SingleTouchView own = (SingleTouchView) l.getChildAt(1);
    assertEquals(1, own.getPicType());
    assertEquals(new File(out.getPath()), own.getFile());
    // The bitmap keeps the crop's 180 px width.
    assertEquals(180, own.getmBitmap().getWidth());
    assertEquals("GIV STV GIV GIV GIV ETV", kinds(l));

    tap(a, R.id.btnDeletePicBg, 100);
    // The cut-out sets picType to 2 and drops the file. Pixel (0,0), white in the photo at
    // (10,10), becomes transparent.
    until(() -> own.getPicType() == 2);
    assertNull(own.getFile());
    assertEquals(0, Color.alpha(own.getmBitmap().getPixel(0, 0)));
    tap(a, R.id.btnDeletePicBg, 100);
    assertEquals("该图片已去除背景了", ShadowToast.getTextOfLatestToast());

    Bitmap before = own.getmBitmap();
    // On a 180 px width the columns 40 and 139 mirror each other (179-40=139). At row 140 column
    // 40 is red, photo x 50, and column 139 is white, photo x 149, so a flip swaps them.
    tap(a, R.id.btnOrientation, 100);
    assertNotEquals(before.getPixel(40, 140), before.getPixel(139, 140));
    assertEquals(before.getPixel(40, 140), own.getmBitmap().getPixel(139, 140));
    assertEquals(before.getPixel(139, 140), own.getmBitmap().getPixel(40, 140));

    // the cut-out is on the photo wall now; picked there, it goes on this page as a second photo
    tap(a, R.id.btnPicWall, 100);
    Activity wall = AppRun.next(a);
    RecyclerView pics = wall.findViewById(R.id.recyclerView);
    until(() -> pics.getChildCount() > 0);
    AppRun.click(pics.getChildAt(0), 100);
    // Picking the first wall picture adds a seventh layer and finishes the wall.
    until(() -> l.getChildCount() == 7);
    assertTrue(wall.isFinishing());
    assertEquals("GIV STV STV GIV GIV GIV ETV", kinds(l));
    // The added second photo is the cut-out, with picType 2.
    assertEquals(2, ((SingleTouchView) l.getChildAt(2)).getPicType());
    // Page 1 is untouched and still starts with an image view.
    assertEquals("GIV", kinds(layers(a, 1)).substring(0, 3));
  }

  @Test
  public void pictureToolAddsStickersAndGifsTextToolAddsText() throws Exception {
    EditPicBookTableActivity a = openBought("13980000006");
    RelativeLayout l = layers(a, 0);
    // edit mode: the book's own text is an editable view at its place instead of the text image
    EditTouchView own = (EditTouchView) l.getChildAt(5);
    assertEquals("从前有个小姑娘\n大家都叫她小红帽", own.getStrokeEditView().getText().toString());
    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) own.getLayoutParams();
    // Margins and child count are checked together in one string.
    assertEquals("40 60 6", p.leftMargin + " " + p.topMargin + " " + l.getChildCount());

    AppRun.click(tools(a).btnAddPic, 500);
    RecyclerView cats = a.findViewById(R.id.picSelectRecyclerView), items = a.findViewById(R.id.gifRecyclerView);
    until(() -> cats.getChildCount() == 3);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < cats.getChildCount(); i++) names.addAll(AppRun.texts(cats.getChildAt(i)));
    assertEquals("[相关图, 贴纸, 动图]", names.toString());
    // The first related picture turns 6 layers into 5: two image layers go and one SingleTouchView
    // comes in.
    tap(items, null, 0); // a related picture takes the place of the page's matching pictures, once
    until(() -> l.getChildCount() == 5);
    assertEquals("GIV GIV GIV STV ETV", kinds(l));
    // A second related picture is only added, for 6 layers.
    tap(items, null, 0);
    until(() -> l.getChildCount() == 6);
    tap(cats, "贴纸", 0);
    assertEquals(3, items.getChildCount());
    // The third sticker adds a SingleTouchView with picType 0 at index 5.
    tap(items, null, 2);
    until(() -> l.getChildCount() == 7);
    assertEquals(0, ((SingleTouchView) l.getChildAt(5)).getPicType());
    tap(cats, "动图", 0);
    assertEquals(2, items.getChildCount());
    // The second GIF goes in at index 6, before the book's text.
    tap(items, null, 1);
    GifTouchView gif = (GifTouchView) l.getChildAt(6);
    until(() -> gif.getImageView().getDrawable() != null);
    assertTrue(gif.getUrl().endsWith("gif_2.gif"));

    // The new text goes in at index 6, before the GIF, so the GIF moves to 7 and the book's text
    // to 8.
    AppRun.click(tools(a).btnAddText, 300);
    String stickers = "GIV GIV GIV STV STV STV";
    assertEquals(stickers + " ETV GTV ETV", kinds(l));
    EditTouchView text = (EditTouchView) l.getChildAt(6);
    // Actions 0, 2 and 1 are down at y 10, move to 40 and up at 40; the 30 px drag sets topMargin
    // to 30.
    for (int[] m : new int[][] {{0, 10}, {2, 40}, {1, 40}}) { // dragged down by 30
      text.getStrokeEditView().dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 10, m[1], 0));
    }
    assertEquals(30, ((RelativeLayout.LayoutParams) text.getLayoutParams()).topMargin);
    // Deleting removes only the new text view.
    AppRun.click(text.findViewById(R.id.btnDelete), 100);
    assertEquals(stickers + " GTV ETV", kinds(l));
  }

  static Activity login(String phone) throws Exception {
    // Every sound gets 5 s here, the time the preview test waits between page turns.
    SOUNDS.clear();
    ShadowMediaPlayer.setMediaInfoProvider(ds -> {
      SOUNDS.add(ds);
      return new ShadowMediaPlayer.MediaInfo(5000, 0);
    });
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    AppRun.idle(1000);
    return main;
  }

  /** Taps the type tile, then the book named name: the editor in preview. */
  static EditPicBookTableActivity open(Activity main, int tileId, String name) throws Exception {
    AppRun.click(main.findViewById(tileId), 100);
    Activity list = AppRun.next(main);
    RecyclerView books = list.findViewById(R.id.recyclerView);
    // Waits until the list shows books, then taps the one whose texts contain name.
    until(() -> books.getChildCount() > 0);
    tap(books, name, 0);
    EditPicBookTableActivity e = (EditPicBookTableActivity) AppRun.next(list);
    // Waits until more than one page fragment exists, then lets the preview settle.
    until(() -> e.getSupportFragmentManager().getFragments().size() > 1);
    AppRun.idle(300);
    return e;
  }

  /** The free book 小红帽, unlocked through a tool's buy prompt; the free offer stays. */
  static EditPicBookTableActivity openBought(String phone) throws Exception {
    EditPicBookTableActivity a = open(login(phone), R.id.btnOne, "小红帽");
    AppRun.click(tools(a).btnPerson, 100);
    assertEquals("是否使用该绘本", prompt());
    confirm();
    assertEquals("1", pref(a, "free_buy"));
    return a;
  }

  static String pref(Activity a, String key) {
    return PreferencesUtils.getStringValues(a, key);
  }

  /** Lets the app run until c holds (at most 10 s). */
  static void until(java.util.function.BooleanSupplier c) throws Exception {
    // At most 100 polls of 100 ms. On timeout it returns quietly and leaves the next assertion to
    // fail.
    for (int i = 0; i < 100 && !c.getAsBoolean(); i++) AppRun.idle(100);
  }

  static void tap(Activity a, int id, long ms) throws Exception {
    AppRun.click(a.findViewById(id), ms);
  }

  static ActivityEditPicBookTableBinding tools(EditPicBookTableActivity a) {
    // The tool buttons are reached through the activity's data binding, found from the view pager
    // inside that layout.
    return DataBindingUtil.findBinding(a.findViewById(R.id.viewPager));
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static DataSource ds(String file) {
    // Server files are under files/ of the root URL property, so an expected source is built from
    // its file name.
    return DataSource.toDataSource(System.getProperty("hzj.root_url") + "files/" + file);
  }

  static String prompt() {
    Dialog d = ShadowDialog.getLatestDialog();
    // Null when the latest dialog is not showing, which tells a tool that opened directly from one
    // that prompted.
    return d.isShowing() ? ((TextView) d.findViewById(com.caltania.library.R.id.tvContent)).getText().toString() : null;
  }

  /** Confirms the prompt and waits for the toast that the purchase's answer shows. */
  static void confirm() throws Exception {
    // Counts toasts before the click and waits until one more shows, which is the purchase's
    // answer.
    int toasts = ShadowToast.shownToastCount();
    ShadowDialog.getLatestDialog().findViewById(com.caltania.library.R.id.btnRight).performClick();
    until(() -> ShadowToast.shownToastCount() > toasts);
  }

  static EditPicBookFragment page(EditPicBookTableActivity a, int i) {
    return (EditPicBookFragment) a.getSupportFragmentManager().getFragments().get(i);
  }

  static RelativeLayout layers(EditPicBookTableActivity a, int i) {
    return page(a, i).requireView().findViewById(R.id.rl_container);
  }

  static String kinds(ViewGroup g) {
    StringJoiner s = new StringJoiner(" ");
    // Removing lowercase letters keeps the capitals, so GlideImageView becomes GIV.
    for (int i = 0; i < g.getChildCount(); i++) s.add(g.getChildAt(i).getClass().getSimpleName().replaceAll("[a-z]", ""));
    return s.toString();
  }

  /** Taps the list item whose texts include text, or the nth when text is null. */
  static void tap(RecyclerView rv, String text, int nth) throws Exception {
    AppRun.idle(300);
    for (int i = 0; i < rv.getChildCount(); i++) {
      // A null text selects the child at position nth; otherwise the child is chosen by its texts.
      if (text == null ? i == nth : AppRun.texts(rv.getChildAt(i)).contains(text)) {
        AppRun.click(rv.getChildAt(i), 300);
        return;
      }
    }
    fail("no item " + text + " " + nth);
  }

  /** A red block on white, left of centre. */
  static File photo() throws Exception {
    // A 200x300 white image with a red rectangle from x 30 to 90 and y 60 to 240, so the cut-out
    // and the flip have distinct pixels to compare.
    Bitmap b = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.WHITE);
    Paint p = new Paint();
    p.setColor(Color.RED);
    new Canvas(b).drawRect(30, 60, 90, 240, p);
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
    try (OutputStream o = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
    return f;
  }
}
