package com.caltania.hzj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Starts the app as its launcher does, and follows it from screen to screen. */
public class AppRun {
  private static final StringBuffer OUT = new StringBuffer();

  /** The port that surefire's hzj.root_url names; one server serves every test of the JVM. */
  public static void startServer() throws Exception {
    if (OUT.length() == 0) {
      OUT.append(' ');
      final java.io.PrintStream console = System.out;
      // The server prints the SMS codes it issues; the tests read them here as a user reads the SMS.
      System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
        @Override public void write(int b) { console.write(b); OUT.append((char) b); }
        @Override public void write(byte[] b, int off, int len) {
          console.write(b, off, len);
          OUT.append(new String(b, off, len, java.nio.charset.StandardCharsets.UTF_8));
        }
      }, true));
    }
    int port = java.net.URI.create(System.getProperty("hzj.root_url")).getPort();
    try {
      StubServer.start(port);
    } catch (Exception e) {
      if (!(e instanceof BindException) && !(e.getCause() instanceof BindException)) throw e;
    }
  }

  /** The last SMS code the server sent to this phone. */
  public static String smsCode(String phone) {
    java.util.regex.Matcher m =
        java.util.regex.Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(OUT);
    String code = null;
    while (m.find()) code = m.group(1);
    return code;
  }

  /** Registers a fresh account on the server directly (test set-up, not done through the app). */
  public static void newUser(String phone, String password) throws Exception {
    startServer();
    post("ht-user/sendSms", "{\"htUserPhone\":\"" + phone + "\"}");
    post("ht-user/register", "{\"htUserPhone\":\"" + phone + "\",\"htUserPassword\":\"" + password
        + "\",\"htUserName\":\"u" + phone + "\",\"htVerificationCode\":\"" + smsCode(phone) + "\"}");
  }

  private static void post(String path, String json) throws Exception {
    java.net.HttpURLConnection c = (java.net.HttpURLConnection)
        new java.net.URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    String answer = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    if (!answer.contains("\"code\":0")) throw new IllegalStateException(path + ": " + answer);
  }

  /** From the launcher to the login screen, logs in with phone and password; returns MainActivity. */
  public static Activity login(String phone, String password) throws Exception {
    startServer();
    Activity login = next(idleAndGet(launch(), 2500));
    View panel = login.findViewById(R.id.rl_login);
    ((TextView) panel.findViewById(R.id.etPhone)).setText(phone);
    ((TextView) panel.findViewById(R.id.etPwd)).setText(password);
    click(panel.findViewById(R.id.btnLogin), 1500);
    return next(login);
  }

  private static Activity idleAndGet(Activity a, long millis) throws Exception {
    idle(millis);
    return a;
  }

  /** A tap on the view, then the main looper run for the given time. */
  public static void click(View v, long millis) throws Exception {
    v.performClick();
    idle(millis);
  }

  /** The manifest's launcher activity, started with every permission the manifest asks for. */
  public static Activity launch() throws Exception {
    // The screens of an earlier test in this sandbox are closed, so they no longer answer its events.
    for (ActivityController<? extends Activity> c : STARTED) {
      try {
        c.pause().stop().destroy();
      } catch (Throwable ignored) {
        // already closed
      }
    }
    STARTED.clear();
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
    shadowOf(app).grantPermissions(info.requestedPermissions);
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return start(launcher);
  }

  private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

  public static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    STARTED.add(c);
    idle(200);
    return c.get();
  }

  /** Advances the main looper by the given time in 50 ms steps, letting the server's answers arrive meanwhile. */
  public static void idle(long millis) throws InterruptedException {
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }

  /** The activity that the given one started next, or null. */
  public static Activity next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent == null || intent.getComponent() == null ? null : start(intent);
  }

  public static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }

  public static void screenshot(Activity a, File file) throws Exception {
    View root = a.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(bmp));
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
