package com.caltania.hzj.editor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.hzj.ui.fragment.EditPicBookFragment;

import org.robolectric.shadows.ShadowMediaPlayer;

/** Shared steps of the editor tests (issue 8): a fresh user opens a book from the main screen. */
final class Editor1Run {
  private Editor1Run() {
  }

  /** Every sound plays for a second, as the device's player would. */
  static void sounds() {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
  }

  /** Registers phone, logs in, taps the type tile and then the book named name: the editor in preview. */
  static EditPicBookTableActivity open(String phone, int tileId, String name) throws Exception {
    sounds();
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    AppRun.idle(1000);
    AppRun.click(main.findViewById(tileId), 100);
    Activity list = AppRun.next(main);
    AppRun.idle(1500);
    RecyclerView rv = list.findViewById(R.id.recyclerView);
    for (int i = 0; i < rv.getChildCount(); i++) {
      if (AppRun.texts(rv.getChildAt(i)).contains(name)) AppRun.click(rv.getChildAt(i), 100);
    }
    EditPicBookTableActivity editor = (EditPicBookTableActivity) AppRun.next(list);
    AppRun.idle(2000);
    return editor;
  }

  static EditPicBookFragment page(EditPicBookTableActivity a, int i) {
    Fragment f = a.getSupportFragmentManager().getFragments().get(i);
    return (EditPicBookFragment) f;
  }

  static RelativeLayout layers(EditPicBookTableActivity a, int i) {
    return page(a, i).requireView().findViewById(R.id.rl_container);
  }

  static <T extends View> T child(ViewGroup g, Class<T> cls, int nth) {
    for (int i = 0; i < g.getChildCount(); i++) {
      if (cls.isInstance(g.getChildAt(i)) && nth-- == 0) return cls.cast(g.getChildAt(i));
    }
    return null;
  }
}
