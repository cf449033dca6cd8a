/*
 * Drives the recording tool of the page editor under Robolectric, using the fake media player and
 * microphone that EditorSteps.devices installs before each test. Each test has audioTool log in a
 * new user, open a book and unlock it, then presses the record button with hold or raw touch
 * events. It checks the page entity's audio path and duration, the duration label, the toasts
 * shown and which sources the media player was given.
 */
package com.caltania.hzj.editor;

import static com.caltania.hzj.editor.EditorSteps.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.PicBookFileEntity;
import com.caltania.hzj.ui.activity.edit.EditPicBookTableActivity;
import com.caltania.library.file.FileManagerUtils;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** A voice-over recorded on a page of a bought book. */
@RunWith(RobolectricTestRunner.class)
public class EditorRecordTest {
  private EditPicBookTableActivity a;
  private View record;

  @Before
  public void setUp() {
    devices();
  }

  /**
   * Taps the recording tool once to raise the use prompt and confirms it. After waiting for the
   * purchase, it taps the tool again so the record button is on screen.
   */
  private void audioTool(String phone) throws Exception {
    a = openBook(phone, 0);
    tool(a, "配音");
    assertEquals("是否使用该绘本", answer(true));
    AppRun.idle(1500);
    tool(a, "配音");
    record = a.findViewById(R.id.btnRecordAudio);
  }

  @Test
  public void twoTakesAreJoinedThenPlayedPreviewedAndDeleted() throws Exception {
    audioTool("13990100001");
    assertTrue(hold(a, record, 2600).contains("1/30s"));
    PicBookFileEntity e = page(a, 0).getPicBookFileEntity();
    File take1 = new File(e.getAudioFilePath());
    int d1 = e.getDuration();
    assertTrue(d1 >= 2);
    // getParent has no trailing slash, so one is appended to match the audio folder's form.
    assertEquals(FileManagerUtils.Companion.getInstance().getAudioFolder(), take1.getParent() + "/");
    assertEquals(d1 + "/30s", duration(a));

    hold(a, record, 1600);
    File joined = new File(e.getAudioFilePath());
    long takes = 0;
    // The joined file must be exactly the byte sum of the other files in its folder, that is, both
    // takes appended.
    for (File f : joined.getParentFile().listFiles()) if (!f.equals(joined)) takes += f.length();
    assertEquals(takes, joined.length());
    assertTrue(e.getDuration() > d1);
    assertEquals(e.getDuration() + "/30s", duration(a));

    AppRun.click(a.findViewById(R.id.btnPlayer), 300);
    assertTrue(played(e.getHitBookAudio()));
    // played only grows, so it is cleared before each check that must see only the next click's
    // sources.
    played.clear();
    AppRun.click(a.findViewById(R.id.btnTwoPreview), 300);
    assertTrue(played(joined.getPath()) && played(e.getHtBookSound()));
    AppRun.click(a.findViewById(R.id.btnDeleteAudio), 300);
    assertEquals("0/30s", duration(a));
    played.clear();
    AppRun.click(a.findViewById(R.id.btnTwoPreview), 300);
    assertTrue(played(e.getHitBookAudio()) && !played(joined.getPath()));
  }

  @Test
  public void tooSoonTooShortOverThirtySecondsAndMicrophoneErrorShowTheirStrings() throws Exception {
    audioTool("13990100002");
    // Two press-release pairs with no pause: the second press is refused with the button error,
    // and the too-short toast shows after an idle.
    for (int i = 0; i < 2; i++) {
      touch(record, MotionEvent.ACTION_DOWN);
      touch(record, MotionEvent.ACTION_UP);
    }
    assertEquals(a.getString(R.string.recorder_button_error), toast());
    AppRun.idle(1000);
    assertEquals(a.getString(R.string.recorder_duration), toast());
    assertNull(page(a, 0).getPicBookFileEntity().getAudioFilePath());
    // Lets real time pass so the next press is not refused as too soon, like the second one above.
    Thread.sleep(1000);
    // Held for 32 s, past the limit, so the label stops at 30/30s; one more take then gets the
    // duration toast and the stored duration stays 30.
    hold(a, record, 32_000);
    assertEquals("30/30s", duration(a));
    hold(a, record, 1500);
    assertEquals(a.getString(R.string.recorder_duration), toast());
    assertEquals(30, page(a, 0).getPicBookFileEntity().getDuration());

    // A read result of -1 makes every microphone read fail, which the recorder reports with the
    // record error toast.
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override public int readInByteArray(byte[] b, int off, int size, boolean blocking) {
        return -1;
      }
    });
    hold(a, record, 300);
    assertEquals(a.getString(R.string.record_error), toast());
  }
}
