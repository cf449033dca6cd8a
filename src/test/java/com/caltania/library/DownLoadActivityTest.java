/*
 * Robolectric tests of DownLoadActivity fed by EventBusUtils messages carrying a DownLoadEntity. A
 * progress message moves the bar and the percent text, a completion message with a file path
 * installs that file, and a failure message marks the screen failed. Installing first asks for the
 * unknown-sources settings page, then opens the APK through the app's FileProvider, and both
 * endings close the screen after a short wait.
 */
package com.caltania.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltania.hzj.AppRun;
import com.caltania.library.core.DownLoadActivity;
import com.caltania.library.download.DownLoadEntity;
import com.caltania.library.utils.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** An update's download shown from DownLoadEntity events, then installed or given up. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void progressThenInstallThroughTheFileProvider() throws Exception {
    Activity a = AppRun.start(new Intent(app, DownLoadActivity.class));
    EventBusUtils.getInstance().sendMessage(2, new DownLoadEntity(40, null));
    assertEquals(40, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());
    assertEquals("40%", ((TextView) a.findViewById(R.id.tvProgress)).getText().toString());

    File apk = new File(app.getFilesDir(), "update.apk");
    // Writing the file makes the path in the completion message point to something real.
    Files.write(apk.toPath(), new byte[] {1, 2, 3});
    EventBusUtils.getInstance().sendMessage(3, new DownLoadEntity(100, apk.getPath()));
    assertEquals("下载完成", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    // without the unknown-sources permission, its settings page is asked for first
    ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.intent.getAction());
    // Allowing installs before handing back the settings result lets the activity go on to start
    // the installer.
    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);

    Intent install = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertEquals("content", install.getData().getScheme());
    assertEquals("com.caltania.hzj.FileProvider", install.getData().getAuthority());
    // Without the read grant the installer could not open the content URI.
    assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    AppRun.idle(1100);
    // The screen closes on its own during the 1100 ms of idling rather than at once.
    assertTrue(a.isFinishing());
  }

  @Test
  public void aFailedDownloadClosesTheScreen() throws Exception {
    Activity a = AppRun.start(new Intent(app, DownLoadActivity.class));
    EventBusUtils.getInstance().sendMessage(4, new DownLoadEntity());
    assertEquals("下载失败", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    // The failed screen stays open at first and closes only after the wait.
    assertFalse(a.isFinishing());
    AppRun.idle(1100);
    assertTrue(a.isFinishing());
  }
}
