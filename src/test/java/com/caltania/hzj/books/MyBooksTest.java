/*
 * Tests the "my books" tab and the photo wall of HomeActivity, and a book's detail screen, against
 * the stub server through the Books helpers. Each test creates a fresh user who owns the chosen
 * catalogue books, then renames, selects, deletes, refreshes or pages through the lists. It checks
 * the rows, labels and toasts on screen, then asks the server directly so the screen and the
 * stored data are both verified.
 */
package com.caltania.hzj.books;

import static com.caltania.hzj.books.Books.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.PicBookFileEntity;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.activity.edit.MinePicBookDetailActivity;
import com.caltania.library.core.adapter.BaseListAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBooksTest {
  /**
   * The list's texts in List form, for example "[a, b]", compared as one string.
   */
  private static String rows(Object screen) {
    return AppRun.texts(list(screen)).toString();
  }

  /** The screen's select button, the rows, the button again, the bottom bar's delete (and a prompt's confirm). */
  private static void delete(Object screen, int button, int... positions) throws Exception {
    // The first click on the button enters selection mode, the taps select rows, and the second
    // click brings up the bottom bar, whose delete is clicked; only an Activity screen then gets a
    // dialog whose btnRight confirms.
    AppRun.click(root(screen).findViewById(button), 100);
    // With no positions nothing is selected, which the refusal checks rely on.
    for (int p : positions) tap(screen, p);
    AppRun.click(root(screen).findViewById(button), 100);
    popClick(R.id.btnDelete);
    if (screen instanceof Activity) AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight), 1500);
  }

  private static Dialog rename(Fragment tab, String name) throws Exception {
    // A long press on the first row opens the rename dialog; it is returned so the caller can see
    // whether it stayed open.
    row(tab, 0).performLongClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.etName)).setText(name);
    AppRun.click(dialog.findViewById(R.id.btnConfirm), 1500);
    return dialog;
  }

  private static int myBooks() throws Exception {
    // The user's book count on the server is the "total" of the first page of queryBasic.
    return call("ht-book-user/queryBasic", "{\"current\":1,\"jwt\":\"" + pref("token") + "\"}").getAsJsonObject().get("total").getAsInt();
  }

  /** A long press renames a book; the delete button, a selection and the bottom bar delete one. */
  @Test
  public void renameAndDeleteMyBooks() throws Exception {
    // Tab 2 is my books; buying books 4 and 1 gives the two rows checked next.
    Fragment tab = tab(home("13910000001", 4, 1), 2);
    assertEquals("[小红帽, 不生气了]", rows(tab));
    rename(tab, "我的小红帽");
    assertEquals("[我的小红帽, 不生气了]", rows(tab));
    delete(tab, R.id.btnDelete, 1);
    assertEquals("[我的小红帽]", rows(tab));
    // The button shows its starting label again once the delete is done.
    assertEquals("删除", text(tab, R.id.btnDelete));
    // The server agrees that exactly one book remains.
    assertEquals(1, myBooks());
  }

  /** No selection deletes nothing; an empty name is refused; a server refusal keeps the list; an empty list has no selection. */
  @Test
  public void refusalsOfMyBooks() throws Exception {
    Fragment tab = tab(home("13910000005", 1), 2);
    // Nothing selected: the delete is refused with a toast and the server still holds the book.
    delete(tab, R.id.btnDelete);
    assertEquals("请选择需删除的绘本", ShadowToast.getTextOfLatestToast());
    assertEquals(1, myBooks());
    // An empty name is refused with a toast and the dialog stays showing.
    assertTrue(rename(tab, "").isShowing());
    assertEquals("修改的名称不能为空", ShadowToast.getTextOfLatestToast());
    // The copy is deleted on the server behind the screen's back, so the next rename is refused
    // and the list keeps its stale row.
    call("ht-book-user/deleteBooks", "{\"htUserId\":\"" + pref("user_id") + "\",\"list\":[" + copies.get(0) + "]}");
    rename(tab, "新名字");
    assertEquals("绘本不存在", ShadowToast.getTextOfLatestToast());
    assertEquals("[小红帽]", rows(tab));
    // Dragging down 700 refreshes the list; it comes back empty and the count label reads 0.
    drag(tab, 700);
    assertEquals("[]", rows(tab));
    assertEquals("我的绘本  共0本", text(tab, R.id.tvPicBookNum));
    // On an empty list the button does not enter selection mode, so its label is unchanged.
    AppRun.click(root(tab).findViewById(R.id.btnDelete), 100);
    assertEquals("删除", text(tab, R.id.btnDelete));
  }

  /** A book's detail; edit again; a new copy from an empty page tile; a page and the video deleted. */
  @Test
  public void aBooksDetail() throws Exception {
    Activity home = home("13910000002", 1);
    int copy = copies.get(0);
    // made[0] is the own picture saved on page 1 and made[1] the video URL.
    String[] made = make(copy);
    tap(tab(home, 2), 0);
    Activity detail = AppRun.next(home);
    AppRun.idle(1500);
    assertEquals("[绘本详情, 小红帽, 编辑, 再次编辑]", AppRun.texts(root(detail)).toString());
    // Four tiles: row 2 carries the player icon and row 3 opens the editor.
    assertEquals(4, count(detail));
    assertEquals(made[0], ((PicBookFileEntity) ((BaseListAdapter<?>) list(detail).getAdapter()).getItem(0)).getHtBookImagesBySelf());
    assertEquals(View.VISIBLE, row(detail, 2).findViewById(R.id.ivPlayer).getVisibility());

    tap(detail, 3);
    Intent edit = shadowOf(detail).getNextStartedActivity();
    // The editor receives is_buy 1 and the copy's id as a string under book_user_id.
    assertEquals(1, edit.getBundleExtra("bundle").getInt("is_buy"));
    assertEquals(String.valueOf(copy), edit.getBundleExtra("bundle").getString("book_user_id"));
    assertEquals(EditPicBookTableActivity.class, AppRun.start(edit).getClass());

    // The seeded pages all have pictures: an empty page tile as the grid would hold one.
    ((BaseListAdapter<PicBookFileEntity>) list(detail).getAdapter()).addItem(new PicBookFileEntity());
    // The added tile sits at position 4 and shows the new-book label.
    assertEquals("[新建绘本]", AppRun.texts(row(detail, 4)).toString());
    AppRun.click(row(detail, 4), 1500);
    Activity fresh = AppRun.next(detail);
    AppRun.idle(1500);
    assertEquals(MinePicBookDetailActivity.class, fresh.getClass());
    assertEquals(3, count(fresh));
    // A new copy was created: a fresh detail screen with 3 tiles, and two books in the my-books
    // tab.
    assertEquals(2, count(tab(home, 2)));

    // Selecting only row 3 is refused with a toast, so that tile does not count as an edit record.
    delete(detail, R.id.btnSelect, 3);
    assertEquals("请选择需删除的编辑记录", ShadowToast.getTextOfLatestToast());
    // Rows 0 and 2, the own picture and the video, are deleted; the server afterwards holds an
    // empty video and no own picture on the first page.
    delete(detail, R.id.btnSelect, 0, 2);
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertEquals(3, count(detail));
    JsonObject book = call("ht-book/getBook", "{\"htBookId\":1,\"htBookUserId\":" + copy + "}").getAsJsonObject();
    assertEquals("", book.get("htBookVideo").getAsString());
    assertFalse(book.getAsJsonArray("htBookImages").get(0).getAsJsonObject().has("htBookImagesBySelf"));
  }

  /** The photo wall tab, four columns, paged by 20; photos chosen with the right button deleted. */
  @Test
  public void thePhotoWall() throws Exception {
    Activity home = home("13910000003");
    // 21 photos are put on the wall directly, one more than the page size.
    for (int i = 0; i < 21; i++) wallPhoto();
    AppRun.click(home.findViewById(R.id.tabPicWall), 1500);
    Fragment wall = tab(home, 1);
    assertEquals(4, ((GridLayoutManager) list(wall).getLayoutManager()).getSpanCount());
    // The first page holds 20 of the 21 photos.
    assertEquals(20, count(wall));
    // The list is laid out before the drag.
    row(wall, 0);
    // Dragging up 700 loads the next page, bringing the count to 21.
    drag(wall, -700);
    assertEquals(21, count(wall));
    delete(wall, R.id.tvRight);
    assertEquals("请选择需删除的照片", ShadowToast.getTextOfLatestToast());
    // Two photos are deleted; both the screen and the server, asked for up to 50, then hold 19.
    delete(wall, R.id.tvRight, 0, 1);
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertEquals(19, count(wall));
    assertEquals("删除", text(wall, R.id.tvRight));
    assertEquals(19, call("ht-image/queryByUserId", "{\"size\":50,\"jwt\":\"" + pref("token") + "\"}").getAsJsonArray().size());
  }
}
