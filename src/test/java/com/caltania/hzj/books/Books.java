package com.caltania.hzj.books;

import android.app.Activity;
import android.view.View;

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
import java.nio.charset.StandardCharsets;

/** Set-up for the my-books tests: a fresh user who owns the given catalogue books, taken to HomeActivity. */
final class Books {
  static Activity main;

  /** Registers and logs in through the app, buys the books by the app's own server call, opens HomeActivity. */
  static Activity home(String phone, int... bookIds) throws Exception {
    AppRun.newUser(phone, "123456");
    main = AppRun.login(phone, "123456");
    for (int id : bookIds) buy(id);
    AppRun.click(main.findViewById(R.id.ivRight), 1500);
    return AppRun.next(main);
  }

  /** BUY_PIC_BOOK as EditPicBookTableActivity.buyPicBook sends it; the new copy's id. */
  static int buy(int bookId) throws Exception {
    return call("ht-book-user/buyBook", "{\"htBookId\":" + bookId + ",\"jwt\":\"" + token() + "\"}").getAsInt();
  }

  static String token() {
    return PreferencesUtils.getStringValues(RuntimeEnvironment.getApplication(), "token");
  }

  static String userId() {
    return PreferencesUtils.getStringValues(RuntimeEnvironment.getApplication(), "user_id");
  }

  /** The data of a JSON POST to the server. */
  static JsonElement call(String path, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hzj.root_url") + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    if (o.get("code").getAsInt() != 0) throw new IllegalStateException(path + ": " + o);
    return o.get("data");
  }

  /** DEDUCTION_PIC with a photo: the server puts the cut-out on the user's photo wall. */
  static void wallPhoto() throws Exception {
    String b = "----j10";
    HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hzj.root_url") + "ht-image/matting").openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("token", token());
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.png\"\r\n"
        + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    out.write(java.nio.file.Files.readAllBytes(new java.io.File("stubs/server/files/page_1_1.png").toPath()));
    out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
    c.getOutputStream().write(out.toByteArray());
    JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    if (o.get("code").getAsInt() != 0) throw new IllegalStateException("matting: " + o);
  }

  /** The row view at the position, laid out. */
  static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }
}
