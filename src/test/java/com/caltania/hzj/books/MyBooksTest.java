package com.caltania.hzj.books;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.PicBookEntity;
import com.caltania.hzj.ui.adapter.PicBookAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyBooksTest {
  /** Job 25: a long press renames a book, the delete button then the bottom bar deletes the chosen one. */
  @Test
  public void renameAndDeleteMyBooks() throws Exception {
    Activity home = Books.home("13910000001", 1, 4);
    Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("2");
    RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
    PicBookAdapter adapter = (PicBookAdapter) list.getAdapter();
    assertEquals(2, adapter.getItemCount());
    System.out.println("TEXTS " + AppRun.texts(tab.requireView()));

    Books.row(list, 1).performLongClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((TextView) dialog.findViewById(R.id.etName)).setText("我的小红帽");
    AppRun.click(dialog.findViewById(R.id.btnConfirm), 1500);
    PicBookEntity renamed = adapter.getItem(1);
    assertEquals("我的小红帽", renamed.getHtBookName());

    TextView delete = tab.requireView().findViewById(R.id.btnDelete);
    AppRun.click(delete, 100);
    assertEquals("确定删除", delete.getText().toString());
    AppRun.click(Books.row(list, 0), 100);
    AppRun.click(delete, 100);
    PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    AppRun.click(pop.getContentView().findViewById(R.id.btnDelete), 1500);
    assertEquals(1, adapter.getItemCount());
    assertEquals(renamed.getHtBookUserId(), adapter.getItem(0).getHtBookUserId());
    assertEquals("删除", delete.getText().toString());
    assertEquals(1, Books.call("ht-book-user/queryBasic", "{\"current\":1,\"jwt\":\"" + Books.token() + "\"}")
        .getAsJsonObject().get("total").getAsInt());
  }
}
