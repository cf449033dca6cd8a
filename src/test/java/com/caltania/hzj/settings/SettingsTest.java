package com.caltania.hzj.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.ui.activity.mine.SettingActivity;
import com.caltania.hzj.ui.activity.user.ModifyNicknameActivity;
import com.caltania.library.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /** Fresh user, logged in through the app: main screen -> HomeActivity -> settings icon. */
  static Activity settings(String phone) throws Exception {
    AppRun.newUser(phone, "pw1234");
    Activity main = AppRun.login(phone, "pw1234");
    AppRun.click(main.findViewById(R.id.ivRight), 1000);
    Activity home = AppRun.next(main);
    AppRun.idle(1000);
    AppRun.click(home.findViewById(R.id.ivRight), 300);
    Activity s = AppRun.next(home);
    assertEquals(SettingActivity.class, s.getClass());
    return s;
  }

  @Test
  public void changeNickname() throws Exception {
    Activity s = settings("13912000001");
    AppRun.click(s.findViewById(R.id.btnNickname), 300);
    Activity m = AppRun.next(s);
    assertEquals(ModifyNicknameActivity.class, m.getClass());
    EditText et = m.findViewById(R.id.etNickname);
    assertEquals("u13912000001", et.getText().toString());
    et.setText("");
    AppRun.click(m.findViewById(R.id.btnConfirm), 300);
    assertEquals("昵称不能未空", ShadowToast.getTextOfLatestToast());
    et.setText("小明");
    AppRun.click(m.findViewById(R.id.btnConfirm), 1000);
    assertTrue(m.isFinishing());
    assertEquals("小明", PreferencesUtils.getStringValues(m, "nickname"));
  }
}
