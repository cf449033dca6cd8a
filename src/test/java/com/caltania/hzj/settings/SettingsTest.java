/*
 * Walks the settings screens through the app and checks each change against the test server by
 * calling its HTTP API directly. settings logs in, goes from the main screen to home and then to
 * settings, and registers the test on the EventBus so that posted event types collect in events.
 * fresh first registers a new user with a known password. A test then opens a screen, types into
 * fields, taps a button and reads the latest toast, and most confirm the stored result through api
 * or login. tearDown unregisters the test after each test.
 */
package com.caltania.hzj.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.hzj.app.EventBusConfig;
import com.caltania.hzj.app.Setting;
import com.caltania.hzj.http.ApiService;
import com.caltania.hzj.ui.activity.WebDetailActivity;
import com.caltania.hzj.ui.activity.mine.CropPicActivity;
import com.caltania.hzj.ui.activity.mine.MineBusinessActivity;
import com.caltania.hzj.ui.activity.mine.ServiceCenterActivity;
import com.caltania.hzj.ui.activity.mine.SettingActivity;
import com.caltania.hzj.ui.activity.mine.SuggestActivity;
import com.caltania.hzj.ui.activity.user.LoginActivity;
import com.caltania.hzj.ui.activity.user.ModifyNicknameActivity;
import com.caltania.hzj.ui.activity.user.ModifyPasswordActivity;
import com.caltania.hzj.ui.activity.user.ModifyPhoneActivity;
import com.caltania.library.core.BaseActivity;
import com.caltania.library.entity.EventBusEntity;
import com.caltania.library.utils.PreferencesUtils;
import com.kwz.glideimageview.GlideImageView;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Extra key for the crop screen's input bundle and also for the path in its result.
   */
  private static final String BUNDLE = BaseActivity.Companion.getBUNDLE();
  /**
   * Set by settings; tests read its header image and name to see that changes reach it.
   */
  private Activity home;
  /**
   * Event types received by onEvent while this test is registered.
   */
  private final List<Integer> events = new ArrayList<>();

  @Subscribe
  public void onEvent(EventBusEntity e) {
    events.add(e.getType());
  }

  @After
  public void tearDown() {
    // Unregisters so that only the next test's instance is subscribed.
    EventBus.getDefault().unregister(this);
  }

  /** Logs in through the app: main screen -> HomeActivity (my-books tab) -> settings icon. */
  private Activity settings(String phone, String pwd) throws Exception {
    // The main screen and home both have an ivRight button: the first opens home and the second
    // opens settings.
    Activity main = AppRun.login(phone, pwd);
    AppRun.click(main.findViewById(R.id.ivRight), 300);
    home = AppRun.next(main);
    AppRun.idle(1000);
    AppRun.click(home.findViewById(R.id.ivRight), 300);
    Activity s = AppRun.next(home);
    assertEquals(SettingActivity.class, s.getClass());
    // Registered after the navigation, so events holds only types posted by the test's own steps.
    EventBus.getDefault().register(this);
    return s;
  }

  private Activity fresh(String phone) throws Exception {
    AppRun.newUser(phone, "pw1234");
    return settings(phone, "pw1234");
  }

  private static Activity open(Activity from, int button) throws Exception {
    AppRun.click(from.findViewById(button), 300);
    // Returns the activity started by the click.
    return AppRun.next(from);
  }

  /**
   * Sets the text directly on the field, with no key events.
   */
  private static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /**
   * Returns the latest toast, which may be an older one if the click shows none.
   */
  private static String toastAfter(Activity a, int id, long ms) throws Exception {
    AppRun.click(a.findViewById(id), ms);
    return ShadowToast.getTextOfLatestToast();
  }

  private static void confirmDialog() throws Exception {
    AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight), 300);
  }

  /** The server's answer to a POST (its state seen as another client sees it). */
  private static String api(String path, String json, String token) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    if (token != null) c.setRequestProperty("token", token);
    c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  private static String login(String phone, String pwd) throws Exception {
    // Logs in directly with the server and returns the raw JSON answer.
    return api("ht-user/userLogin", "{\"htUserPhone\":\"" + phone + "\",\"htUserPassword\":\"" + pwd + "\"}", null);
  }

  private static String pref(Activity a, String key) {
    return PreferencesUtils.getStringValues(a, key);
  }

  /**
   * The crop must finish with RESULT_OK and the path of its saved file under BUNDLE, which is
   * decoded here.
   */
  private static Bitmap bitmapOf(Activity crop) {
    Intent result = shadowOf(crop).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
    return BitmapFactory.decodeFile(result.getStringExtra(BUNDLE));
  }

  /**
   * A blank PNG of w by h in the files dir, named after its size.
   */
  private static File image(int w, int h) throws Exception {
    File img = new File(RuntimeEnvironment.getApplication().getFilesDir(), w + "x" + h + ".png");
    try (FileOutputStream out = new FileOutputStream(img)) {
      Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return img;
  }

  @Test
  public void changeAvatar() throws Exception {
    Activity s = fresh("13912000001");
    // A wider-than-tall image, so a square result shows that the crop was applied.
    File img = image(300, 200);
    AppRun.click(s.findViewById(R.id.btnHeader), 300);
    Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
    // The pick may be wrapped in a chooser, in which case the inner intent is read from
    // EXTRA_INTENT.
    Intent get = Intent.ACTION_CHOOSER.equals(pick.getAction()) ? pick.getParcelableExtra(Intent.EXTRA_INTENT) : pick;
    assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
    // The pick must ask for a single picture.
    assertFalse(get.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
    // The result is delivered to the outer intent, the one that was started.
    shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
    AppRun.idle(300);
    Intent cropIntent = shadowOf(s).getNextStartedActivityForResult().intent;
    // The crop activity is started by hand from the intent the settings screen asked for.
    Activity crop = AppRun.start(cropIntent);
    assertEquals(CropPicActivity.class, crop.getClass());
    assertEquals("设置头像", ((TextView) crop.findViewById(R.id.tvTitle)).getText().toString());
    // ivRight confirms the crop; 1500 ms gives it time to write its file.
    AppRun.click(crop.findViewById(R.id.ivRight), 1500);
    Bitmap cut = bitmapOf(crop);
    // Square within one pixel.
    assertEquals(cut.getWidth(), cut.getHeight(), 1);

    // Feeds the crop's result back to settings, which then uploads the avatar.
    shadowOf(s).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    AppRun.idle(2000);
    String url = pref(s, Setting.HEADER_URL);
    // The stored header URL points to the test server.
    assertTrue(url, url.startsWith(System.getProperty("hzj.root_url")));
    assertEquals(url, ((GlideImageView) s.findViewById(R.id.ivHeader)).getImageUrl());
    // REFRESH_USER_INFO is posted and home shows the same URL.
    assertTrue(events.contains(EventBusConfig.REFRESH_USER_INFO));
    assertEquals(url, ((GlideImageView) home.findViewById(R.id.ivHeader)).getImageUrl());
    // The server's user record, fetched with the stored token, holds the new image URL.
    String info = api("ht-user/getUserByJWT", "{}", pref(s, Setting.TOKEN));
    assertTrue(info, info.contains("\"htUserImage\":\"" + url + "\""));
  }

  /** CropPicActivity as a caller starts it with a ratio and title: the crop keeps that ratio. */
  @Test
  public void cropKeepsTheGivenRatio() throws Exception {
    // The input is a Bundle nested under BUNDLE, carrying the image path, a 2:1 ratio and a title.
    Bundle b = new Bundle();
    b.putString(BUNDLE, image(400, 400).getAbsolutePath());
    b.putInt(CropPicActivity.WIDTH_RATIO, 2);
    b.putInt(CropPicActivity.HEIGHT_RATIO, 1);
    b.putString(CropPicActivity.TITLE, "封面");
    Activity crop = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), CropPicActivity.class)
        .putExtra(BUNDLE, b));
    assertEquals("封面", ((TextView) crop.findViewById(R.id.tvTitle)).getText().toString());
    AppRun.click(crop.findViewById(R.id.ivRight), 1500);
    Bitmap cut = bitmapOf(crop);
    // The cut's width over its height is 2.0 within 0.05.
    assertEquals(2.0, cut.getWidth() / (double) cut.getHeight(), 0.05);
  }

  @Test
  public void changeNickname() throws Exception {
    Activity s = fresh("13912000002");
    Activity m = open(s, R.id.btnNickname);
    assertEquals(ModifyNicknameActivity.class, m.getClass());
    // A new user's default nickname is u followed by the phone number.
    assertEquals("u13912000002", ((TextView) m.findViewById(R.id.etNickname)).getText().toString());
    // An empty nickname is refused with a toast and the screen stays open.
    type(m, R.id.etNickname, "");
    assertEquals("昵称不能未空", toastAfter(m, R.id.btnConfirm, 300));
    assertFalse(m.isFinishing());
    type(m, R.id.etNickname, "小明");
    AppRun.click(m.findViewById(R.id.btnConfirm), 1000);
    assertTrue(m.isFinishing());
    // The new nickname is stored, home shows it after the refresh event, and the server has it.
    assertEquals("小明", pref(m, Setting.NICKNAME));
    assertTrue(events.contains(EventBusConfig.REFRESH_USER_INFO));
    assertEquals("小明", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
    assertTrue(api("ht-user/getUserByJWT", "{}", pref(m, Setting.TOKEN)).contains("\"htUserName\":\"小明\""));
  }

  @Test
  public void changePhone() throws Exception {
    Activity s = fresh("13912000003");
    Activity m = open(s, R.id.btnPhone);
    assertEquals(ModifyPhoneActivity.class, m.getClass());
    // Sending a code needs the new phone. Confirm checks old phone, password, new phone and code
    // in that order, naming the first missing field.
    assertEquals(m.getString(R.string.please_input_new_phone), toastAfter(m, R.id.btnSendCode, 300));
    assertEquals(m.getString(R.string.please_input_phone), toastAfter(m, R.id.btnConfirm, 300));
    type(m, R.id.etOldPhone, "13912000003");
    assertEquals(m.getString(R.string.please_input_password), toastAfter(m, R.id.btnConfirm, 300));
    type(m, R.id.etPassword, "pw1234");
    assertEquals(m.getString(R.string.please_input_new_phone), toastAfter(m, R.id.btnConfirm, 300));
    type(m, R.id.etNewPhone, "13912000013");
    assertEquals(m.getString(R.string.please_input_code), toastAfter(m, R.id.btnConfirm, 300));

    // With the new phone typed, sending the code succeeds.
    assertEquals(m.getString(R.string.send_code_success), toastAfter(m, R.id.btnSendCode, 1000));
    TextView send = m.findViewById(R.id.btnSendCode);
    // The send button is disabled during the countdown, its label being digits and a seconds
    // suffix.
    assertFalse(send.isEnabled());
    assertTrue(send.getText().toString(), send.getText().toString().matches("\\d+秒"));
    // AppRun.smsCode gives the code the server issued for the new number.
    type(m, R.id.etCode, AppRun.smsCode("13912000013"));
    assertEquals("修改手机号成功", toastAfter(m, R.id.btnConfirm, 1000));
    assertTrue(m.isFinishing());
    assertEquals("13912000013", pref(m, Setting.PHONE));
    // The new number logs in with the unchanged password.
    assertTrue(login("13912000013", "pw1234").contains("\"isReg\":1"));
  }

  @Test
  public void changePassword() throws Exception {
    Activity s = fresh("13912000004");
    Activity m = open(s, R.id.btnPassword);
    assertEquals(ModifyPasswordActivity.class, m.getClass());
    type(m, R.id.etOldPassword, "wrong1");
    type(m, R.id.etNewPassword, "new123");
    type(m, R.id.etAgainNewPassword, "new124");
    // The mismatch is reported first, while the old password is still wrong.
    assertEquals("两次新密码不一致", toastAfter(m, R.id.btnConfirm, 300));
    type(m, R.id.etAgainNewPassword, "new123");
    // With matching new passwords, the wrong old password is refused and the screen stays open.
    assertEquals("原密码错误", toastAfter(m, R.id.btnConfirm, 1000));
    assertFalse(m.isFinishing());
    type(m, R.id.etOldPassword, "pw1234");
    assertEquals("修改密码成功", toastAfter(m, R.id.btnConfirm, 1000));
    assertTrue(m.isFinishing());
    assertTrue(login("13912000004", "new123").contains("\"isReg\":1"));
    // The old password no longer logs in.
    assertTrue(login("13912000004", "pw1234").contains("密码错误"));
  }

  @Test
  public void clearCache() throws Exception {
    // A 20 KB file in the cache dir so that the size label does not start at 0K.
    File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
    try (FileOutputStream out = new FileOutputStream(junk)) {
      out.write(new byte[20 * 1024]);
    }
    // Uses an account that already exists instead of a new user.
    Activity s = settings("13800000000", "123456");
    TextView size = s.findViewById(R.id.tvMemory);
    assertNotEquals("0K", size.getText().toString());
    AppRun.click(s.findViewById(R.id.btnClearMemory), 300);
    confirmDialog();
    // 3200 ms lets the clearing started by the confirmed dialog finish.
    AppRun.idle(3200);
    assertFalse(junk.exists());
    assertEquals("0K", size.getText().toString());
    // With the cache at 0K, a second tap answers with a toast.
    assertEquals("缓存已清空", toastAfter(s, R.id.btnClearMemory, 300));
  }

  @Test
  public void feedbackHelpBusinessAndServiceCentre() throws Exception {
    Activity s = fresh("13912000005");
    Activity f = open(s, R.id.btnSuggest);
    assertEquals(SuggestActivity.class, f.getClass());
    // The feedback form checks name, contact and suggestion in that order before submitting.
    assertEquals("请输入姓名", toastAfter(f, R.id.btnConfirm, 300));
    type(f, R.id.etName, "王五");
    assertEquals("请输入联系方式", toastAfter(f, R.id.btnConfirm, 300));
    type(f, R.id.etInfo, "13912000005");
    assertEquals("请输入意见建议", toastAfter(f, R.id.btnConfirm, 300));
    type(f, R.id.etSuggest, "多一些绘本");
    assertEquals("提交意见成功", toastAfter(f, R.id.btnConfirm, 1000));
    assertTrue(f.isFinishing());

    Activity web = open(s, R.id.btnServiceCenter);
    assertEquals(WebDetailActivity.class, web.getClass());
    assertEquals("客户与常见问题", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
    // The web screen loads problem.html under the root URL property.
    assertEquals(System.getProperty("hzj.root_url") + "problem.html",
        shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

    Activity business = open(s, R.id.btnBusiness);
    assertEquals(MineBusinessActivity.class, business.getClass());
    assertTrue(AppRun.texts(business.getWindow().getDecorView()).contains("商务合作"));

    // The service centre activity is started directly by intent here.
    Activity centre = AppRun.start(new Intent(s, ServiceCenterActivity.class));
    assertTrue(AppRun.texts(centre.getWindow().getDecorView()).contains("客服与常见问题"));
  }

  @Test
  public void logOut() throws Exception {
    Activity s = fresh("13912000006");
    String userId = pref(s, Setting.USER_ID);
    // While logged in, the push alias user_id equals the stored user id.
    assertEquals(userId, PushAgent.getInstance(s).getAlias("user_id"));
    AppRun.click(s.findViewById(R.id.btnLogout), 300);
    confirmDialog();
    assertTrue(s.isFinishing());
    // Logging out finishes both settings and home and opens the login screen.
    assertTrue(home.isFinishing());
    assertEquals(LoginActivity.class, AppRun.next(s).getClass());
    // Each public String field of Setting is used as a preference key and must read back as empty.
    for (java.lang.reflect.Field field : Setting.class.getFields()) {
      if (field.getType() == String.class) assertEquals(field.getName(), "", pref(s, (String) field.get(null)));
    }
    // The push alias and the in-memory token are cleared too.
    assertNull(PushAgent.getInstance(s).getAlias("user_id"));
    assertEquals("", ApiService.Companion.getToken());
  }

  /** A screen that hands errors to ExitUtils.exitCode gets code 789 (session expired on the server). */
  @Test
  public void forcedLogOut() throws Exception {
    Activity s = settings("13800000000", "123456");
    Activity m = open(s, R.id.btnNickname);
    // Replacing the token makes the next request fail as an expired session.
    ApiService.Companion.setToken("expired-session");
    assertEquals("登录已失效，请重新登录", toastAfter(m, R.id.btnConfirm, 1000));
    // The nickname screen and settings both close, login opens, LOGOUT is posted, and the token is
    // cleared in memory and in preferences.
    assertTrue(m.isFinishing());
    assertTrue(s.isFinishing());
    assertEquals(LoginActivity.class, AppRun.next(m).getClass());
    assertTrue(events.contains(EventBusConfig.LOGOUT));
    assertEquals("", ApiService.Companion.getToken());
    assertEquals("", pref(m, Setting.TOKEN));
  }
}
