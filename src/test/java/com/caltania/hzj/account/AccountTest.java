/*
 * Runs the login screen's flows against the stub server: phone and password login, its refusals,
 * third-party login with phone binding, registration by SMS code, password reset and the policy
 * pages. Each test reaches the screen through the splash, acts with AppRun clicks followed by
 * waits, and reads the outcome from the latest toast. It also checks the activities started and
 * the "token" and "login_type" values stored in preferences. Each test uses its own phone number,
 * so accounts made by one test do not meet another's.
 */
package com.caltania.hzj.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.BuildConfig;
import com.caltania.hzj.R;
import com.caltania.hzj.entity.ThirdLoginEntity;
import com.caltania.hzj.ui.activity.MainActivity;
import com.caltania.hzj.ui.activity.WebDetailActivity;
import com.caltania.hzj.ui.activity.user.ForgetPasswordActivity;
import com.caltania.hzj.ui.activity.user.ThirdLoginBindingActivity;
import com.caltania.library.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Log in, third-party log in, bind a phone, register, reset the password, policy pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

  /**
   * The server starts before launch so the app's requests are answered; after the 2500 ms idle,
   * the activity the splash started is returned, which is the login screen when no token is
   * stored.
   */
  private static Activity loginScreen() throws Exception {
    AppRun.startServer();
    Activity splash = AppRun.launch();
    AppRun.idle(2500);
    return AppRun.next(splash);
  }

  /**
   * The TextView cast covers the EditText fields; a wrong id gives null and a
   * NullPointerException.
   */
  private static void type(View root, int id, String text) {
    ((TextView) root.findViewById(id)).setText(text);
  }

  /**
   * Only the latest toast is read, so each assertion must follow the action whose toast it checks;
   * an action that shows no toast leaves the previous text in place.
   */
  private static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  private static String pref(Activity a, String key) {
    return PreferencesUtils.getStringValues(a, key);
  }

  @Test
  public void logInWithPhoneAndPassword() throws Exception {
    // newUser creates the account on the server first, so the login meets an existing phone and
    // password.
    AppRun.newUser("13960000001", "pw6a");
    Activity main = AppRun.login("13960000001", "pw6a");
    assertEquals(MainActivity.class, main.getClass());
    // A non-empty stored token shows the session was saved.
    assertFalse(pref(main, "token").isEmpty());
    assertEquals("登录成功", toast());
  }

  @Test
  public void logInRefusesEmptyFieldsNoAgreementWrongPasswordAndUnknownPhone() throws Exception {
    AppRun.newUser("13960000002", "pw6b");
    Activity login = loginScreen();
    View p = login.findViewById(R.id.rl_login);
    View btn = p.findViewById(R.id.btnLogin);
    // Both fields are empty and the expected toast asks for the phone, so the phone is checked
    // before the password.
    AppRun.click(btn, 300);
    assertEquals("请输入手机号", toast());
    type(p, R.id.etPhone, "13960000002");
    AppRun.click(btn, 300);
    assertEquals("请输入密码", toast());
    type(p, R.id.etPwd, "wrong");
    // The next assertion finds the unticked icon after one click, so the box starts ticked on this
    // screen and this click unticks it.
    AppRun.click(p.findViewById(R.id.btnSelectAgreement), 100);
    // the unticked box shows its own icon
    ImageView box = p.findViewById(R.id.btnSelectAgreement);
    // getCreatedFromResId tells which drawable resource the ImageView is showing.
    assertEquals(R.mipmap.icon_select_no, shadowOf(box.getDrawable()).getCreatedFromResId());
    AppRun.click(btn, 300);
    assertEquals("请先阅读协议并且同意", toast());
    // Third-party login is refused with the same agreement toast, so it checks the box as well.
    AppRun.click(p.findViewById(R.id.btnQQ), 300);
    assertEquals("请先阅读协议并且同意", toast());
    // The box is ticked again so the remaining attempts reach the server; the 1500 ms waits leave
    // time for its answers.
    AppRun.click(p.findViewById(R.id.btnSelectAgreement), 100);
    AppRun.click(btn, 1500);
    assertEquals("密码错误", toast());
    // An unregistered number gets the not-registered toast instead of the wrong-password one.
    type(p, R.id.etPhone, "13960099999");
    AppRun.click(btn, 1500);
    assertEquals("该账号还未注册", toast());
    // No activity started and an empty token show that none of the failed attempts logged in.
    assertEquals(null, shadowOf(login).getNextStartedActivity());
    assertEquals("", pref(login, "token"));
  }

  @Test
  public void thirdPartyLogInOfUnknownAccountOpensBinding() throws Exception {
    Activity login = loginScreen();
    AppRun.click(login.findViewById(R.id.rl_login).findViewById(R.id.btnQQ), 1500);
    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(ThirdLoginBindingActivity.class.getName(), next.getComponent().getClassName());
    // The entity is parcelled under the key "bundle" inside a bundle extra that is also named
    // "bundle".
    ThirdLoginEntity e = next.getBundleExtra("bundle").getParcelable("bundle");
    // The QQ button yields login type 2 here; the WeChat flow below ends with "1" stored as
    // login_type.
    assertEquals(2, e.getLoginType());
    assertEquals("qq_user", e.getNickname());
    assertFalse(e.getOpenId().isEmpty());
  }

  @Test
  public void bindPhoneThenLogInWithOpenId() throws Exception {
    Activity login = loginScreen();
    AppRun.click(login.findViewById(R.id.rl_login).findViewById(R.id.btnWx), 1500);
    Activity bind = AppRun.next(login);
    assertEquals(ThirdLoginBindingActivity.class, bind.getClass());
    TextView send = bind.findViewById(R.id.btnSendCode);
    type(bind.getWindow().getDecorView(), R.id.etPhone, "13960000004");
    AppRun.click(send, 1500);
    // After the code is sent, the button is disabled and its label counts down, ending in the
    // seconds character.
    assertFalse(send.isEnabled());
    assertTrue(send.getText().toString().endsWith("秒"));
    // Advancing the main looper by 61 s runs out the countdown, after which the button is enabled
    // again with its first label; a countdown longer than that would fail here.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    assertTrue(send.isEnabled());
    assertEquals("获取验证码", send.getText().toString());
    // smsCode gives the code the stub server issued for this phone, so the real code is typed.
    type(bind.getWindow().getDecorView(), R.id.etCode, AppRun.smsCode("13960000004"));
    type(bind.getWindow().getDecorView(), R.id.etPwd, "pw6d");
    AppRun.click(bind.findViewById(R.id.btnRegister), 3000);
    assertTrue(bind.isFinishing());
    // MainActivity is started by the login screen, not by the binding screen, which has finished.
    Activity main = AppRun.next(login);
    assertEquals(MainActivity.class, main.getClass());
    assertEquals("1", pref(main, "login_type"));
    assertFalse(pref(main, "token").isEmpty());
  }

  @Test
  public void registerWithSmsCode() throws Exception {
    Activity login = loginScreen();
    // This btnRegister is looked up from the whole activity, not inside rl_login, and switches to
    // the register panel.
    AppRun.click(login.findViewById(R.id.btnRegister), 200);
    View r = login.findViewById(R.id.rl_register);
    assertEquals(View.VISIBLE, r.getVisibility());
    type(r, R.id.etPhone, "13960000005");
    AppRun.click(r.findViewById(R.id.btnSendCode), 1500);
    assertEquals("验证码已发送", toast());
    String code = AppRun.smsCode("13960000005");
    // Appending "1" makes a wrong code; the refusal leaves the register panel open with its
    // fields.
    type(r, R.id.etCode, code + "1");
    type(r, R.id.etPassword, "pw6e");
    type(r, R.id.etNickname, "六");
    AppRun.click(r.findViewById(R.id.btnRegister), 1500);
    assertEquals("验证码错误", toast());
    assertEquals(View.VISIBLE, r.getVisibility());
    type(r, R.id.etCode, code);
    AppRun.click(r.findViewById(R.id.btnRegister), 1500);
    assertEquals("注册成功", toast());
    // Success hides the register panel and clears its phone field, and the login panel is shown in
    // its place.
    assertEquals(View.GONE, r.getVisibility());
    assertEquals("", ((TextView) r.findViewById(R.id.etPhone)).getText().toString());
    View p = login.findViewById(R.id.rl_login);
    assertEquals(View.VISIBLE, p.getVisibility());
    type(p, R.id.etPhone, "13960000005");
    type(p, R.id.etPwd, "pw6e");
    AppRun.click(p.findViewById(R.id.btnLogin), 1500);
    assertEquals(MainActivity.class, AppRun.next(login).getClass());
  }

  @Test
  public void resetForgottenPassword() throws Exception {
    AppRun.newUser("13960000006", "old6");
    Activity login = loginScreen();
    AppRun.click(login.findViewById(R.id.rl_login).findViewById(R.id.btnForgetPwd), 200);
    Activity forget = AppRun.next(login);
    assertEquals(ForgetPasswordActivity.class, forget.getClass());
    View f = forget.getWindow().getDecorView();
    type(f, R.id.etPhone, "13960000006");
    AppRun.click(f.findViewById(R.id.btnSendCode), 1500);
    type(f, R.id.etCode, AppRun.smsCode("13960000006"));
    type(f, R.id.etPassword, "new6");
    // A mismatched confirmation is refused with a toast and the reset screen stays open.
    type(f, R.id.etAgainPassword, "new7");
    AppRun.click(f.findViewById(R.id.btnConfirm), 1500);
    assertEquals("两次输入的密码不一致", toast());
    assertFalse(forget.isFinishing());
    type(f, R.id.etAgainPassword, "new6");
    AppRun.click(f.findViewById(R.id.btnConfirm), 1500);
    assertEquals("密码修改成功", toast());
    assertTrue(forget.isFinishing());
    View p = login.findViewById(R.id.rl_login);
    // The new password logs in, which proves the change reached the server.
    type(p, R.id.etPhone, "13960000006");
    type(p, R.id.etPwd, "new6");
    AppRun.click(p.findViewById(R.id.btnLogin), 1500);
    assertEquals(MainActivity.class, AppRun.next(login).getClass());
  }

  @Test
  public void policyLinksOpenTheirPages() throws Exception {
    Activity login = loginScreen();
    // The three arrays are parallel: the i-th link must open the page with the i-th title and
    // route.
    String[] titles = {"服务条款", "隐私政策", "儿童隐私保护政策"};
    String[] pages = {"TermsOfService", "PrivacyPolicy", "ChildrenPrivacy"};
    int[] links = {R.id.btnOne, R.id.btnTwo, R.id.btnThree};
    // Both panels carry the same three links; the register panel is opened by clicking btnRegister
    // before its round.
    for (int panel : new int[] {R.id.rl_login, R.id.rl_register}) {
      if (panel == R.id.rl_register) AppRun.click(login.findViewById(R.id.btnRegister), 100);
      for (int i = 0; i < 3; i++) {
        AppRun.click(login.findViewById(panel).findViewById(links[i]), 100);
        Activity web = AppRun.next(login);
        assertEquals(WebDetailActivity.class, web.getClass());
        assertEquals(titles[i], ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        WebView view = web.findViewById(R.id.webView);
        assertNotNull(view);
        // The loaded URL is BuildConfig.ROOT_URL followed by the hash route and the page name.
        assertEquals(BuildConfig.ROOT_URL + "#/policy/" + pages[i], shadowOf(view).getLastLoadedUrl());
        // a page that asks for the location is refused
        boolean[] allowed = {true};
        // allowed starts true, so the assertion passes only if the callback was invoked with allow
        // false; a callback never called would leave it true.
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt(BuildConfig.ROOT_URL,
            (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
      }
    }
  }
}
