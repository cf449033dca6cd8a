/*
 * Checks page saving against the test server. Every test starts from bought, which unlocks a book
 * through the person tool's prompt. saved and gifFrames then wait for each page's composite and
 * read it back as a 960x1280 GIF. The tests check the frame count, the uploaded recording's bytes,
 * that saving the last page reveals video creation and its download, and that a saved page can be
 * reopened for editing. NATIVE graphics mode gives the tests real bitmap rendering.
 */
package com.caltania.hzj.editor;

import static com.caltania.hzj.editor.EditorSteps.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.widget.ProgressDialog;
import com.caltania.library.file.FileManagerUtils;
import com.kwz.glideimageview.GlideImageView;
import java.io.File;
import java.net.URL;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Pages saved as GIFs of their layers, a saved page re-edited, the book's video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorSaveTest {
  @Before
  public void setUp() {
    devices();
  }

  /**
   * Opens the book at row for a new user and confirms the first tool's prompt, asserting the
   * purchase toast, so every tool is unlocked afterwards.
   */
  private static EditPicBookTableActivity bought(String phone, int row) throws Exception {
    EditPicBookTableActivity a = openBook(phone, row);
    tool(a, "人物");
    answer(true);
    AppRun.idle(1500);
    assertEquals("购买成功", toast());
    return a;
  }

  @Test
  public void aPageWithGifStickersAndARecordingIsSavedLockedAndLeft() throws Exception {
    EditPicBookTableActivity a = bought("13990200001", 1);
    tool(a, "贴图");
    // Picks the animated category in the picture tool's category strip by its text.
    AppRun.click(row(a.findViewById(R.id.picSelectRecyclerView), "动图"), 500);
    RecyclerView gifs = a.findViewById(R.id.gifRecyclerView);
    AppRun.click(gifs.getChildAt(0), 1000);
    AppRun.click(gifs.getChildAt(1), 1000);
    tool(a, "配音");
    hold(a, a.findViewById(R.id.btnRecordAudio), 1600);
    long take = new File(page(a, 0).getPicBookFileEntity().getAudioFilePath()).length();

    tool(a, "保存");
    assertEquals("保存并进入下一页吗？", answer(true));
    // Three frames here, against one frame for the pages saved without stickers in the other
    // tests.
    assertEquals(3, gifFrames(saved(a, 0)));
    URL audio = new URL(page(a, 0).getPicBookFileEntity().getHtBookAudioSelf());
    // The uploaded recording has exactly the byte length of the local take.
    assertEquals(take, audio.openStream().readAllBytes().length);
    // After saving, the page's container holds only the composite image, and the pager has moved
    // on to the next page.
    assertEquals(1, layers(a, 0).getChildCount());
    assertEquals(1, pager(a).getCurrentItem());
    assertEquals("保存成功", toast());
  }

  @Test
  public void theLastPageSavedShowsCreateVideoWhichDownloadsTheVideo() throws Exception {
    EditPicBookTableActivity a = bought("13990200002", 1);
    tool(a, "保存");
    answer(true);
    saved(a, 0);
    // The button's parent is the strip whose visibility changes, so visibility is read there.
    View video = (View) a.findViewById(R.id.btnCreateVideo).getParent();
    assertEquals(View.GONE, video.getVisibility());
    // The last page is saved from its own save icon with a different prompt, and the pager then
    // returns to page 0.
    AppRun.click(page(a, 1).requireView().findViewById(R.id.ivSave), 300);
    assertEquals("确定生成绘本吗？", answer(true));
    assertEquals(1, gifFrames(saved(a, 1)));
    assertEquals(0, pager(a).getCurrentItem());
    assertEquals(View.VISIBLE, video.getVisibility());

    AppRun.click(a.findViewById(R.id.btnCreateVideo), 300);
    assertEquals("是否生成视频并且保存在本地？", answer(true));
    Dialog progress = ShadowDialog.getLatestDialog();
    assertTrue(progress instanceof ProgressDialog && progress.isShowing());
    // Polls at most 40 times 500 ms, about 20 s, for the download toast; its text after the fixed
    // prefix is the file's path.
    for (int i = 0; i < 40 && !toast().startsWith("下载完成"); i++) AppRun.idle(500);
    File mp4 = new File(toast().substring("下载完成，路径为：".length()));
    // getParent has no trailing slash, so one is appended to compare with the audio folder.
    assertEquals(FileManagerUtils.Companion.getInstance().getAudioFolder(), mp4.getParent() + "/");
    assertTrue(mp4.getName().endsWith(".mp4") && mp4.length() > 0);
    assertFalse(progress.isShowing());
    assertEquals(View.VISIBLE, ((View) a.findViewById(R.id.btnShare).getParent()).getVisibility());

    // a download that can't connect closes the progress and says so
    int closed;
    // Binding to port 0 takes a free port, and closing it at once leaves a port no one listens on,
    // so the download below is refused.
    try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
      closed = s.getLocalPort();
    }
    // The dialog is shown by hand because the URL is set straight into the view model's LiveData,
    // not through the create-video button.
    progress.show();
    a.getViewModel().getLdCreateVideoSuccess().setValue(
        "http://" + new URL(System.getProperty("hzj.root_url")).getHost() + ":" + closed + "/book.mp4");
    // At most 20 polls of 250 ms, 5 s in all, for the refused download to close the dialog.
    for (int i = 0; i < 20 && progress.isShowing(); i++) AppRun.idle(250);
    assertFalse(progress.isShowing());
    assertEquals("网络链接失败", toast());

    // an empty answer of CREATE_VIDEO
    a.getViewModel().getLdCreateVideoSuccess().setValue("");
    assertEquals("视频生成失败请重试", toast());
  }

  @Test
  public void aSavedPageIsReEditedFromTheBooksLayers() throws Exception {
    EditPicBookTableActivity a = bought("13990200003", 0);
    tool(a, "保存");
    answer(true);
    saved(a, 0);
    // Returns to the saved page 0 before opening a tool on it.
    pager(a).setCurrentItem(0);
    AppRun.idle(500);
    tool(a, "人物");
    assertEquals("确定该条绘本重新编辑吗？", answer(true));
    AppRun.idle(1500);
    assertEquals("删除成功，请重新编辑", toast());
    // isPicEdit is true again, so the page is back in edit mode.
    assertTrue(page(a, 0).isPicEdit());
    // background, protagonist, foreground, two matching pictures, one text
    assertEquals(6, layers(a, 0).getChildCount());
    // The bottom layer shows the entity's page image URL.
    assertEquals(page(a, 0).getPicBookFileEntity().getHtBookImages(),
        ((GlideImageView) layers(a, 0).getChildAt(0)).getImageUrl());
  }

  @Test
  public void theFirstSaveOfABoughtBookMakesTheUsersCopyOnLeavingTheEditedPage() throws Exception {
    EditPicBookTableActivity a = bought("13990200004", 0);
    String boughtCopy = a.getBookUserId();
    // Finishing the editor and reopening the same row from the kept list loads the book again as
    // bought.
    a.finish();
    AppRun.idle(1500);
    a = reopen(0);
    tool(a, "文字");
    // One more layer than the six that a bought page shows in the re-edit test above.
    assertEquals(7, layers(a, 0).getChildCount());
    pager(a).setCurrentItem(1);
    AppRun.idle(300);
    // Leaving the edited page raises a save prompt. Declining it sends the pager back to page 0;
    // accepting it below saves the page.
    answer(false);
    assertEquals(0, pager(a).getCurrentItem());
    pager(a).setCurrentItem(1);
    AppRun.idle(300);
    assertEquals("保存上页的编辑吗？", answer(true));
    AppRun.idle(3000);
    // The user id now differs from the bought one, so saving on leaving made the user's own copy.
    assertNotEquals(boughtCopy, a.getBookUserId());
    assertEquals(1, gifFrames(saved(a, 0)));
    assertEquals("保存成功", toast());
  }
}
