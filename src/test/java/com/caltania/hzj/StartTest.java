package com.caltania.hzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.caltania.hzj.ui.activity.WelcomeActivity;
import com.caltania.hzj.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void withoutTokenTheSplashRoutesToLogin() throws Exception {
    Activity splash = AppRun.launch();
    assertEquals(WelcomeActivity.class, splash.getClass());
    AppRun.idle(2500);
    assertTrue(splash.isFinishing());
    Activity login = AppRun.next(splash);
    assertEquals(LoginActivity.class, login.getClass());
    assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login).getVisibility());
  }
}
