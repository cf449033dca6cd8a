package com.caltania.hzj.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.kwz.glideimageview.GlideImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: a book played in preview. */
@RunWith(RobolectricTestRunner.class)
public class Editor1PlayTest {
  @Test
  public void previewShowsLayersPlaysAndTurnsPages() throws Exception {
    EditPicBookTableActivity a = Editor1Run.open("13980000001", R.id.btnOne, "小红帽");
    assertEquals("小红帽", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("01", ((TextView) a.findViewById(R.id.tvNum)).getText().toString());
    RelativeLayout l = Editor1Run.layers(a, 0);
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < l.getChildCount(); i++) {
      String u = ((GlideImageView) l.getChildAt(i)).getImageUrl();
      s.append(u.substring(u.lastIndexOf('/') + 1)).append(' ');
    }
    assertEquals("page_1_1.png matting_1.png prospect_1.png matching_1.png matching_2.png text_1.png ", s.toString());
    AppRun.idle(3000);
    assertEquals("02", ((TextView) a.findViewById(R.id.tvNum)).getText().toString());
  }
}
