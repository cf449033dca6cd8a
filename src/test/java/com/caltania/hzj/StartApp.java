package com.caltania.hzj;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command (mvn -Pstart test): the app from its manifest under Robolectric, against
 * the server from stubs/, each screen it reaches saved as target/screens/NN-Name.png with its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    AppRun.startServer();
    System.out.println("server: " + System.getProperty("hzj.root_url"));
    Activity a = AppRun.launch();
    for (int n = 1; a != null && n <= 8; n++) {
      AppRun.idle(2500);
      String name = String.format("%02d-%s", n, a.getClass().getSimpleName());
      AppRun.screenshot(a, new File("target/screens/" + name + ".png"));
      System.out.println("== " + name + ": " + AppRun.texts(a.getWindow().getDecorView()));
      a = AppRun.next(a);
    }
  }
}
