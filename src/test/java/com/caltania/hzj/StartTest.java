/*
 * Drives WelcomeActivity under Robolectric through two routes. Without a stored token, the splash
 * finishes itself after its delay and the activity it starts is LoginActivity with the login panel
 * shown. When every requested permission is denied, the dialog's positive button opens the
 * app-details settings screen once, in the splash's own task. The cancelled result from that
 * screen makes the splash request the permissions again while it stays open.
 */
package com.caltania.hzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.caltania.hzj.ui.activity.WelcomeActivity;
import com.caltania.hzj.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void withoutTokenTheSplashRoutesToLogin() throws Exception {
    Activity splash = AppRun.launch();
    assertEquals(WelcomeActivity.class, splash.getClass());
    // The splash must have finished itself after 2500 ms of idle time; AppRun.next then yields the
    // activity it started.
    AppRun.idle(2500);
    assertTrue(splash.isFinishing());
    Activity login = AppRun.next(splash);
    assertEquals(LoginActivity.class, login.getClass());
    // The login panel, not the register one, is the panel shown first.
    assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login).getVisibility());
  }

  @Test
  public void aDeniedPermissionOpensTheSettingsOnceAndAsksAgainOnReturn() throws Exception {
    // setup() runs the activity through create, start and resume; the permission request recorded
    // by then is kept so a later one can be told apart.
    Activity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    String[] asked = request.requestedPermissions;
    int[] denied = new int[asked.length];
    // The results array is parallel to the requested permissions, with every entry denied.
    java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
    // Draining the started-activity queue leaves only what the dialog click starts for the check
    // below.
    while (shadowOf(splash).getNextStartedActivity() != null) {
      // the permission request itself
    }
    // The denied answer goes in under request code 1000; the following steps rely on the activity
    // answering it with an AlertDialog.
    splash.onRequestPermissionsResult(1000, asked, denied);
    AppRun.idle(200);
    // The cast fails unless the latest dialog is an androidx AlertDialog.
    AppRun.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE), 200);
    Intent settings = shadowOf(splash).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // Without NEW_TASK the settings screen opens in the splash's task, which is what lets its
    // result come back through receiveResult below.
    assertEquals(0, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    // A null here proves the click started exactly one activity.
    assertNull(shadowOf(splash).getNextStartedActivity());
    // back from the settings screen, the permissions are checked again
    shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
    // assertNotSame compares identity, so only a new PermissionsRequest object, that is a second
    // request, passes.
    assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
    assertFalse(splash.isFinishing());
  }
}
