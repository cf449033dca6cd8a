package com.caltania.hzj.books;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import com.caltania.library.utils.PreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** A fresh user owning catalogue books, in HomeActivity; the server's answers; the screens' lists. */
final class Books {
  static final List<Integer> copies = new ArrayList<>();

  /** Registers, logs in through the app, buys the books by the app's own call, opens HomeActivity from MainActivity. */
  static Activity home(String phone, int... bookIds) throws Exception {
    AppRun.newUser(phone, "123456");
    Activity main = AppRun.login(phone, "123456");
    copies.clear();
    for (int id : bookIds) copies.add(call("ht-book-user/buyBook", "{\"htBookId\":" + id + ",\"jwt\":\"" + pref("token") + "\"}").getAsInt());
    AppRun.click(main.findViewById(R.id.ivRight), 1500);
    return AppRun.next(main);
  }

  /** The editor's calls on a copy of book 1: page 1 saved with an own picture, the video made. Both URLs. */
  static String[] make(int copy) throws Exception {
    String own = wallPhoto(), ids = "\"htBookUserId\":\"" + copy + "\",\"htUserId\":\"" + pref("user_id") + "\"";
    call("ht-book-user/updateImage", "{" + ids + ",\"index\":0,\"list\":\"" + own + "\"}");
    return new String[] {own, call("ht-book-user/gifToVideo", "{\"htBookId\":1," + ids + "}").getAsString()};
  }

  static String pref(String key) {
    return PreferencesUtils.getStringValues(RuntimeEnvironment.getApplication(), key);
  }

  static JsonElement call(String path, String json) throws Exception {
    return post(path, "application/json", json.getBytes(UTF_8));
  }

  /** DEDUCTION_PIC with a photo: the server puts the cut-out on the user's photo wall; its URL. */
  static String wallPhoto() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n\r\n".getBytes(UTF_8));
    out.write(Files.readAllBytes(Paths.get("stubs/server/files/page_1_1.png")));
    out.write("\r\n--b--\r\n".getBytes(UTF_8));
    return post("ht-image/matting", "multipart/form-data; boundary=b", out.toByteArray()).getAsString();
  }

  private static JsonElement post(String path, String type, byte[] body) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("token", pref("token"));
    c.setRequestProperty("Content-Type", type);
    c.getOutputStream().write(body);
    JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), UTF_8)).getAsJsonObject();
    if (o.get("code").getAsInt() != 0) throw new IllegalStateException(path + ": " + o);
    return o.get("data");
  }

  /** HomeActivity's tab fragment (1 photo wall, 2 my books). */
  static Fragment tab(Activity home, int n) {
    return ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(String.valueOf(n));
  }

  static View root(Object screen) {
    return screen instanceof Fragment ? ((Fragment) screen).requireView() : ((Activity) screen).getWindow().getDecorView();
  }

  static String text(Object screen, int id) {
    return ((TextView) root(screen).findViewById(id)).getText().toString();
  }

  static RecyclerView list(Object screen) {
    return root(screen).findViewById(R.id.recyclerView);
  }

  static int count(Object screen) {
    return list(screen).getAdapter().getItemCount();
  }

  /** The row at the position, the list laid out on a tall screen. */
  static View row(Object screen, int position) {
    RecyclerView list = list(screen);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  static void tap(Object screen, int position) throws Exception {
    AppRun.click(row(screen, position), 100);
  }

  /** A click in the latest pop-up window. */
  static void popClick(int id) throws Exception {
    AppRun.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id), 1000);
  }

  /** A finger dragging the screen's refresh layout by dy (down > 0 refreshes, up < 0 loads more). */
  static void drag(Object screen, int dy) throws Exception {
    View layout = root(screen).findViewById(R.id.refreshLayout);
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < 4; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, 400 + dy * i / 3, 0));
    }
    AppRun.idle(1500);
  }
}
